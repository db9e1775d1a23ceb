/*
 * Binds the standard GMF diagram action bar to the Scrapbook editor by naming its class and its
 * ID.
 */
package Scrapbook.diagram.part;

import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramActionBarContributor;

public class ScrapbookDiagramActionBarContributor extends DiagramActionBarContributor {

	protected Class getEditorClass() {
		return ScrapbookDiagramEditor.class;
	}
	
	protected String getEditorId() {
		return ScrapbookDiagramEditor.ID;
	}
	
}
