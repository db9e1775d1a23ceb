/*
 * Creates the edge view of a dotted connection and decorates it with a child of type 4003. The
 * child is made from the same semantic adapter, so the label shows the same connection element.
 */
package Scrapbook.diagram.view.factories;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.ConnectionViewFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The edge view (3002) of a dotted connection, with its name label.
 */
public class DottedConnectionViewFactory extends ConnectionViewFactory {

	protected void decorateView(View view, IAdaptable semanticAdapter) {
		new DottedConnectionNameViewFactory().createView(semanticAdapter, view, "4003");
	}
}
