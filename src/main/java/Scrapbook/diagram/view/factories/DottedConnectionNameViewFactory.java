package Scrapbook.diagram.view.factories;

import org.eclipse.gmf.runtime.diagram.ui.view.factories.BasicNodeViewFactory;

/**
 * The name label (4003) of a dotted connection; it has no styles of its own.
 */
public class DottedConnectionNameViewFactory extends BasicNodeViewFactory {
}
