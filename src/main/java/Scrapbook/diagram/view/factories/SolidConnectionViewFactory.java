/*
 * Gives each solid connection edge a child of type 4002, made from the same semantic adapter, when
 * the edge view is decorated.
 */
package Scrapbook.diagram.view.factories;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.ConnectionViewFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The edge view (3001) of a solid connection, with its name label.
 */
public class SolidConnectionViewFactory extends ConnectionViewFactory {

	protected void decorateView(View view, IAdaptable semanticAdapter) {
		new SolidConnectionNameViewFactory().createView(semanticAdapter, view, "4002");
	}
}
