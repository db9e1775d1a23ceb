/*
 * Gives each scrap item node a child of type 4001, made from the same semantic adapter. The host
 * reads the first child's type as the label hint.
 */
package Scrapbook.diagram.view.factories;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.BasicNodeViewFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The node view (1001) of a scrap item, with its name label.
 */
public class ScrapItemViewFactory extends BasicNodeViewFactory {

	protected void decorateView(View view, IAdaptable semanticAdapter) {
		new ScrapItemScrapNameViewFactory().createView(semanticAdapter, view, "4001");
	}
}
