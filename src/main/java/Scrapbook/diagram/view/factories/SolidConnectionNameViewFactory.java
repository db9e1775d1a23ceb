package Scrapbook.diagram.view.factories;

import org.eclipse.gmf.runtime.diagram.ui.view.factories.BasicNodeViewFactory;

/**
 * The name label (4002) of a solid connection; it has no styles of its own.
 */
public class SolidConnectionNameViewFactory extends BasicNodeViewFactory {
}
