/* Stand-in for GMF's view provider: creates views through the factory classes its subclass picks. */
package org.eclipse.gmf.runtime.diagram.core.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.AbstractViewFactory;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public abstract class AbstractViewProvider {

	protected abstract Class getDiagramViewClass(IAdaptable semanticAdapter, String diagramKind);

	protected abstract Class getNodeViewClass(IAdaptable semanticAdapter, View containerView, String semanticHint);

	protected abstract Class getEdgeViewClass(IAdaptable semanticAdapter, View containerView, String semanticHint);

	protected EObject getSemanticElement(IAdaptable semanticAdapter) {
		// Unlike GMF, which resolves the element if it is a proxy, this returns the adapter's
		// object as is.
		return semanticAdapter == null ? null : semanticAdapter.getAdapter(EObject.class);
	}

	/**
	 * GMF's create methods also take a preferences hint, and its node and edge methods take an
	 * index and a persisted flag; these take neither.
	 */
	public Diagram createDiagram(IAdaptable semanticAdapter, String diagramKind) {
		return (Diagram) createView(getDiagramViewClass(semanticAdapter, diagramKind), semanticAdapter, null, diagramKind);
	}

	public Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		return (Node) createView(getNodeViewClass(semanticAdapter, containerView, semanticHint), semanticAdapter, containerView, semanticHint);
	}

	public Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		return (Edge) createView(getEdgeViewClass(semanticAdapter, containerView, semanticHint), semanticAdapter, containerView, semanticHint);
	}

	private View createView(Class factoryClass, IAdaptable semanticAdapter, View containerView, String semanticHint) {
		if (factoryClass == null) {
			return null;
		}
		try {
			AbstractViewFactory factory = (AbstractViewFactory) factoryClass.getDeclaredConstructor().newInstance();
			return factory.createView(semanticAdapter, containerView, semanticHint);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
