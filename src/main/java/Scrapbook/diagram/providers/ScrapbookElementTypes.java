/*
 * Defines the three element types once, as static fields, and answers questions about them. Each
 * type is a hinted type whose semantic hint is the visual ID string and whose EClass comes from
 * the package, so a view type such as "3001" leads back to SolidConnection. Lookups accept only
 * these exact instances, and images are cached per EClass.
 */
package Scrapbook.diagram.providers;

import Scrapbook.ScrapbookPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.IHintedType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * The element types of the Scrapbook tools and views; their semantic hints are the visual IDs.
 */
public class ScrapbookElementTypes extends ElementInitializers {

	private static final Map<ENamedElement, Image> images = new HashMap<>();

	public static final IElementType ScrapItem_1001 = getElementType("1001", ScrapbookPackage.eINSTANCE.getScrapItem());

	public static final IElementType SolidConnection_3001 = getElementType("3001", ScrapbookPackage.eINSTANCE.getSolidConnection());

	public static final IElementType DottedConnection_3002 = getElementType("3002", ScrapbookPackage.eINSTANCE.getDottedConnection());

	private static IElementType getElementType(String semanticHint, EClass eClass) {
		return new IHintedType() {

			public String getSemanticHint() {
				return semanticHint;
			}

			public EClass getEClass() {
				return eClass;
			}
		};
	}

	/**
	 * No icon files exist, so each element gets the placeholder image, made once.
	 */
	public static Image getImage(IAdaptable hint) {
		ENamedElement element = getElement(hint);
		if (element == null) {
			return null;
		}
		// createImage uses the current SWT display, so the first call for an EClass must run on a
		// thread that has one; later calls return the cached image.
		return images.computeIfAbsent(element, e -> ImageDescriptor.getMissingImageDescriptor().createImage());
	}

	public static ENamedElement getElement(IAdaptable hint) {
		IElementType type = hint.getAdapter(IElementType.class);
		return isKnownElementType(type) ? type.getEClass() : null;
	}

	public static boolean isKnownElementType(IElementType elementType) {
		// Compared by identity, so only these three objects are known. Any other type, or null,
		// gives false, and getElement and getImage then return null.
		return elementType == ScrapItem_1001 || elementType == SolidConnection_3001 || elementType == DottedConnection_3002;
	}
}
