/*
 * Defines the Scrapbook diagram editor on top of GMF's document editor. It adds the Scrapbook
 * tools to the palette and supplies the keybinding context, preferences hint and contributor ID.
 * An input given as a URIEditorInput is handled by the plugin's shared document provider; any
 * other input is handled by the superclass. The editing domain comes from the open diagram
 * document when there is one.
 */
package Scrapbook.diagram.part;

import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDiagramDocument;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDocument;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDocumentProvider;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditor;
import org.eclipse.ui.IEditorInput;

public class ScrapbookDiagramEditor extends DiagramDocumentEditor {

	/**
	 * Editor ID; the action bar contributor returns it too, so both must name the same editor.
	 */
	public static final String ID = "Scrapbook.diagram.part.ScrapbookDiagramEditorID"; //$NON-NLS-1$

	public static final String CONTEXT_ID = "Scrapbook.diagram.ui.diagramContext"; //$NON-NLS-1$

	public ScrapbookDiagramEditor() {
		super(true);
	}

	protected String getContextID() {
		return CONTEXT_ID;
	}

	protected PaletteRoot createPaletteRoot(PaletteRoot existingPaletteRoot) {
		// The superclass builds the root first, and only then does the factory add the Scrapbook
		// entries to that same root.
		PaletteRoot root = super.createPaletteRoot(existingPaletteRoot);
		new ScrapbookPaletteFactory().fillPalette(root);
		return root;
	}

	protected PreferencesHint getPreferencesHint() {
		return ScrapbookDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT;
	}

	public String getContributorId() {
		return ScrapbookDiagramEditorPlugin.ID;
	}

	/**
	 * A URIEditorInput is served by the plugin's single document provider, so every such editor
	 * shares it; other inputs keep the default lookup.
	 */
	protected IDocumentProvider getDocumentProvider(IEditorInput input) {
		if (input instanceof URIEditorInput) {
			return ScrapbookDiagramEditorPlugin.getInstance()
				.getDocumentProvider();
		}
		return super.getDocumentProvider(input);
	}

	public TransactionalEditingDomain getEditingDomain() {
		// Before an input is set there is no document, and the superclass's domain is used
		// instead.
		IDocument document = getEditorInput() != null
			? getDocumentProvider().getDocument(getEditorInput())
			: null;
		if (document instanceof IDiagramDocument) {
			return ((IDiagramDocument) document).getEditingDomain();
		}
		return super.getEditingDomain();
	}

	/**
	 * Must pick the same provider as getDocumentProvider(IEditorInput), or the document opened and
	 * the document queried would come from different providers.
	 */
	protected void setDocumentProvider(IEditorInput input) {
		if (input instanceof URIEditorInput) {
			setDocumentProvider(ScrapbookDiagramEditorPlugin.getInstance()
				.getDocumentProvider());
		} else {
			super.setDocumentProvider(input);
		}
	}
}
