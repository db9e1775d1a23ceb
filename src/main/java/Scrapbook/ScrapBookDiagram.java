/*
 * Root element class. Its folder list is the value of the many-valued containment reference
 * scrapFolder, so the root owns every item added there.
 */
package Scrapbook;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * The root of a Scrapbook model: its folder holds the scrap items.
 */
public class ScrapBookDiagram extends DynamicEObjectImpl {

	public ScrapBookDiagram() {
		super(ScrapbookPackage.eINSTANCE.getScrapBookDiagram());
	}

	public EList<ScrapbookModel> getScrapFolder() {
		return (EList<ScrapbookModel>) eGet(ScrapbookPackage.eINSTANCE.getScrapBookDiagram_ScrapFolder());
	}
}
