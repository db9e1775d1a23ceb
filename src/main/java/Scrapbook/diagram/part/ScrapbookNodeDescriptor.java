/*
 * Immutable pair of a model element and the visual ID of the node that shows it; the wizard reads
 * a view's semantic children as these.
 */
package Scrapbook.diagram.part;

import org.eclipse.emf.ecore.EObject;

/**
 * A model element that a view shows as a child node, with the visual ID of that node.
 */
public class ScrapbookNodeDescriptor {

	private final EObject modelElement;

	private final int visualID;

	public ScrapbookNodeDescriptor(EObject modelElement, int visualID) {
		this.modelElement = modelElement;
		this.visualID = visualID;
	}

	public EObject getModelElement() {
		return modelElement;
	}

	public int getVisualID() {
		return visualID;
	}
}
