/*
 * Keeps one diagram document per connected input, and connect must run before getDocument. connect
 * creates a fresh transactional editing domain, loads the input's URI into that domain's resource
 * set, and records a document for the first Diagram among the resource's roots. saveDocument then
 * writes back every resource that domain holds. Failures come as CoreExceptions that carry the
 * plug-in ID.
 */
package Scrapbook.diagram.part;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDiagramDocument;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDocument;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDocumentProvider;
import org.eclipse.gmf.runtime.emf.core.GMFEditingDomainFactory;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.osgi.util.NLS;

/**
 * Loads the diagram file of a URIEditorInput into a new editing domain and saves that domain's
 * resources back.
 */
public class ScrapbookDocumentProvider implements IDocumentProvider {

	/**
	 * Keyed by the input object given to connect. Connecting an equal input again replaces the
	 * earlier document, and getDocument returns null for an input that was never connected.
	 */
	private final Map<Object, IDiagramDocument> documents = new HashMap<>();

	public void connect(Object element) throws CoreException {
		if (!(element instanceof URIEditorInput)) {
			throw error(NLS.bind(Messages.ScrapbookDocumentProvider_IncorrectInputError, element), null);
		}
		TransactionalEditingDomain domain = GMFEditingDomainFactory.INSTANCE.createEditingDomain();
		Resource resource;
		try {
			// Loading failures arrive as runtime exceptions and are wrapped with the loading error
			// message.
			resource = domain.getResourceSet().getResource(((URIEditorInput) element).getURI(), true);
		} catch (RuntimeException e) {
			throw error(Messages.ScrapbookDocumentProvider_DiagramLoadingError, e);
		}
		// Only the first Diagram root is used; other roots in the same file are skipped.
		for (EObject root : resource.getContents()) {
			if (root instanceof Diagram) {
				documents.put(element, new IDiagramDocument() {

					public TransactionalEditingDomain getEditingDomain() {
						return domain;
					}

					public Diagram getDiagram() {
						return (Diagram) root;
					}
				});
				return;
			}
		}
		throw error(Messages.ScrapbookDocumentProvider_NoDiagramInResourceError, null);
	}

	public IDocument getDocument(Object element) {
		return documents.get(element);
	}

	public void saveDocument(IProgressMonitor monitor, Object element, IDocument document, boolean overwrite)
			throws CoreException {
		// Saves every resource in the domain's set, including any other file loaded into it. It
		// stops at the first failure, and the resources before that one stay saved.
		for (Resource resource : ((IDiagramDocument) document).getEditingDomain().getResourceSet().getResources()) {
			try {
				resource.save(null);
			} catch (IOException e) {
				throw error(Messages.ScrapbookDiagramEditor_SaveErrorMessage, e);
			}
		}
	}

	private static CoreException error(String message, Throwable cause) {
		return new CoreException(new Status(IStatus.ERROR, ScrapbookDiagramEditorPlugin.ID, message, cause));
	}
}
