/* Stand-in for GMF's diagram editor, without GEF viewer: keeps input, document provider and palette. */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDocumentProvider;
import org.eclipse.ui.IEditorInput;

public abstract class DiagramDocumentEditor {

	private final boolean hasFlyoutPalette;

	private IEditorInput input;

	private IDocumentProvider documentProvider;

	private PaletteRoot paletteRoot;

	public DiagramDocumentEditor(boolean hasFlyoutPalette) {
		this.hasFlyoutPalette = hasFlyoutPalette;
	}

	public void setInput(IEditorInput input) throws CoreException {
		setDocumentProvider(input);
		documentProvider.connect(input);
		this.input = input;
	}

	public IEditorInput getEditorInput() {
		return input;
	}

	public IDocumentProvider getDocumentProvider() {
		return documentProvider;
	}

	/**
	 * No provider registry runs here.
	 */
	protected IDocumentProvider getDocumentProvider(IEditorInput input) {
		return null;
	}

	protected void setDocumentProvider(IEditorInput input) {
		setDocumentProvider(getDocumentProvider(input));
	}

	protected void setDocumentProvider(IDocumentProvider provider) {
		documentProvider = provider;
	}

	public TransactionalEditingDomain getEditingDomain() {
		// Always null in this stub; GMF returns the editing domain of the editor's diagram
		// document.
		return null;
	}

	public PaletteRoot getPaletteRoot() {
		if (paletteRoot == null && hasFlyoutPalette) {
			paletteRoot = createPaletteRoot(null);
		}
		return paletteRoot;
	}

	protected PaletteRoot createPaletteRoot(PaletteRoot existingPaletteRoot) {
		return existingPaletteRoot != null ? existingPaletteRoot : new PaletteRoot();
	}

	public void doSave(IProgressMonitor monitor) throws CoreException {
		documentProvider.saveDocument(monitor, input, documentProvider.getDocument(input), true);
	}
}
