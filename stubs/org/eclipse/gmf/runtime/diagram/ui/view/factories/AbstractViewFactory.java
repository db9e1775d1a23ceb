/* Stand-in for GMF's view factory: makes, styles and inserts a view, then lets the subclass decorate it. */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

public abstract class AbstractViewFactory {

	/**
	 * GMF's version also takes an index, a persisted flag and a preferences hint; none of these
	 * exist here.
	 */
	public View createView(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		View view = newView();
		view.setType(semanticHint);
		view.setElement(semanticAdapter.getAdapter(EObject.class));
		view.getStyles().addAll(createStyles(view));
		if (view instanceof Edge) {
			containerView.getDiagram().insertEdge((Edge) view);
		} else if (containerView != null) {
			containerView.insertChild(view);
		}
		decorateView(view, semanticAdapter);
		return view;
	}

	protected abstract View newView();

	protected List createStyles(View view) {
		return new ArrayList();
	}

	protected void decorateView(View view, IAdaptable semanticAdapter) {
	}
}
