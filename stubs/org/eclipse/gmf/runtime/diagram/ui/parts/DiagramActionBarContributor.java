/* Stand-in for GMF's action bar contributor. */
package org.eclipse.gmf.runtime.diagram.ui.parts;

public abstract class DiagramActionBarContributor {
}
