package Scrapbook.diagram.providers;

import Scrapbook.diagram.part.ScrapbookVisualIDRegistry;
import Scrapbook.diagram.view.factories.DottedConnectionNameViewFactory;
import Scrapbook.diagram.view.factories.DottedConnectionViewFactory;
import Scrapbook.diagram.view.factories.ScrapBookDiagramViewFactory;
import Scrapbook.diagram.view.factories.ScrapItemScrapNameViewFactory;
import Scrapbook.diagram.view.factories.ScrapItemViewFactory;
import Scrapbook.diagram.view.factories.SolidConnectionNameViewFactory;
import Scrapbook.diagram.view.factories.SolidConnectionViewFactory;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.providers.AbstractViewProvider;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.IHintedType;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class ScrapbookViewProvider extends AbstractViewProvider {

	/**
	 * @generated
	 */
	protected Class getDiagramViewClass(IAdaptable semanticAdapter, String diagramKind) {
		EObject semanticElement = getSemanticElement(semanticAdapter);
		if ("Scrapbook".equals(diagramKind) && ScrapbookVisualIDRegistry.getDiagramVisualID(semanticElement) != -1) {
			return ScrapBookDiagramViewFactory.class;
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Class getNodeViewClass(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		if (containerView == null) {
			return null;
		}
		IElementType elementType = getSemanticElementType(semanticAdapter);
		EObject domainElement = getSemanticElement(semanticAdapter);
		int visualID;
		if (semanticHint == null) {
			// Without a semantic hint there should be no element type;
			// the visual ID is determined from the domain element.
			if (elementType != null || domainElement == null) {
				return null;
			}
			visualID = ScrapbookVisualIDRegistry.getNodeVisualID(containerView, domainElement);
		} else {
			visualID = ScrapbookVisualIDRegistry.getVisualID(semanticHint);
			if (elementType != null) {
				if (!ScrapbookElementTypes.isKnownElementType(elementType) || (!(elementType instanceof IHintedType))) {
					return null; // Unknown element type
				}
				if (!semanticHint.equals(((IHintedType) elementType).getSemanticHint())) {
					return null; // Element type has been overridden
				}
				if (domainElement != null && visualID != ScrapbookVisualIDRegistry.getNodeVisualID(containerView, domainElement)) {
					return null; // Unexpected domain element
				}
			} else {
				if (!"Scrapbook".equals(ScrapbookVisualIDRegistry.getModelID(containerView))) {
					return null; // Foreign diagram
				}
				switch (visualID) {
				case 1001:
					if (domainElement == null || visualID != ScrapbookVisualIDRegistry.getNodeVisualID(containerView, domainElement)) {
						return null; // Semantic hint does not match to domain element
					}
					break;
				case 4001:
					// Label nodes must sit in their owner view and share its element
					if (1001 != ScrapbookVisualIDRegistry.getVisualID(containerView) || containerView.getElement() != domainElement) {
						return null;
					}
					break;
				case 4002:
					if (3001 != ScrapbookVisualIDRegistry.getVisualID(containerView) || containerView.getElement() != domainElement) {
						return null;
					}
					break;
				case 4003:
					if (3002 != ScrapbookVisualIDRegistry.getVisualID(containerView) || containerView.getElement() != domainElement) {
						return null;
					}
					break;
				default:
					return null;
				}
			}
		}
		return getNodeViewClass(containerView, visualID);
	}

	/**
	 * @generated
	 */
	protected Class getNodeViewClass(View containerView, int visualID) {
		if (containerView == null || !ScrapbookVisualIDRegistry.canCreateNode(containerView, visualID)) {
			return null;
		}
		switch (visualID) {
		case 1001:
			return ScrapItemViewFactory.class;
		case 4001:
			return ScrapItemScrapNameViewFactory.class;
		case 4002:
			return SolidConnectionNameViewFactory.class;
		case 4003:
			return DottedConnectionNameViewFactory.class;
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Class getEdgeViewClass(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		IElementType elementType = getSemanticElementType(semanticAdapter);
		if (!ScrapbookElementTypes.isKnownElementType(elementType) || (!(elementType instanceof IHintedType))) {
			return null; // Unknown element type
		}
		String elementTypeHint = ((IHintedType) elementType).getSemanticHint();
		if (elementTypeHint == null) {
			return null; // Impossible to determine edge outside diagram
		}
		if (semanticHint != null && !semanticHint.equals(elementTypeHint)) {
			return null; // Element type has been overridden
		}
		int visualID = ScrapbookVisualIDRegistry.getVisualID(elementTypeHint);
		EObject domainElement = getSemanticElement(semanticAdapter);
		if (domainElement != null && visualID != ScrapbookVisualIDRegistry.getLinkWithClassVisualID(domainElement)) {
			return null; // Wrong link description
		}
		return getEdgeViewClass(visualID);
	}

	/**
	 * @generated
	 */
	protected Class getEdgeViewClass(int visualID) {
		switch (visualID) {
		case 3001:
			return SolidConnectionViewFactory.class;
		case 3002:
			return DottedConnectionViewFactory.class;
		}
		return null;
	}

	/**
	 * @generated
	 */
	private IElementType getSemanticElementType(IAdaptable semanticAdapter) {
		if (semanticAdapter == null) {
			return null;
		}
		return semanticAdapter.getAdapter(IElementType.class);
	}

}
