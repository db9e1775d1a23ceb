/* Stand-in for GMF's diagram view factory. */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;

public class DiagramViewFactory extends AbstractViewFactory {

	protected View newView() {
		return NotationFactory.eINSTANCE.createDiagram();
	}
}
