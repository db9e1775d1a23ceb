package Scrapbook.diagram.view.factories;

import org.eclipse.gmf.runtime.diagram.ui.view.factories.DiagramViewFactory;

/**
 * The diagram view (79) of a ScrapBookDiagram.
 */
public class ScrapBookDiagramViewFactory extends DiagramViewFactory {
}
