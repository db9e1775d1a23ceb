/* Stand-in for GMF's document provider: loads and saves an editor input's document. */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.document;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IDocumentProvider {

	void connect(Object element) throws CoreException;

	IDocument getDocument(Object element);

	void saveDocument(IProgressMonitor monitor, Object element, IDocument document, boolean overwrite) throws CoreException;
}
