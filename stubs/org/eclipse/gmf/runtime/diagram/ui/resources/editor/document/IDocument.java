/* Stand-in for GMF's editor document. */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.document;

public interface IDocument {
}
