/*
 * Describes a link found between two elements. The inherited model element and visual ID hold the
 * link element and its edge's visual ID, and the two ends are kept separately so callers can
 * attach the edge to the nodes showing them.
 */
package Scrapbook.diagram.part;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * A link element between two model elements, with the element type and visual ID of its edge.
 */
public class ScrapbookLinkDescriptor extends ScrapbookNodeDescriptor {

	private final EObject source;

	private final EObject destination;

	private final IElementType elementType;

	public ScrapbookLinkDescriptor(EObject source, EObject destination, EObject linkElement,
			IElementType elementType, int linkVisualID) {
		super(linkElement, linkVisualID);
		this.source = source;
		this.destination = destination;
		this.elementType = elementType;
	}

	public EObject getSource() {
		return source;
	}

	public EObject getDestination() {
		return destination;
	}

	/**
	 * Adapts to the link element and its element type.
	 */
	public IAdaptable getSemanticAdapter() {
		// Makes a new adapter on each call; any request other than IElementType is answered by the
		// plain EObject adapter.
		return new EObjectAdapter(getModelElement()) {

			public Object getAdapter(Class adapter) {
				return IElementType.class.equals(adapter) ? elementType : super.getAdapter(adapter);
			}
		};
	}
}
