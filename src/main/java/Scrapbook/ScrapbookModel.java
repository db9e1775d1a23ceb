/*
 * Abstract base of folder elements. The list returned is the live value of the sourceConnection
 * containment reference, so adding a connection to it makes this element that connection's
 * container.
 */
package Scrapbook;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * An element of the scrap folder; it owns the connections that start at it.
 */
public abstract class ScrapbookModel extends DynamicEObjectImpl {

	protected ScrapbookModel(EClass eClass) {
		super(eClass);
	}

	public EList<Connection> getSourceConnection() {
		return (EList<Connection>) eGet(ScrapbookPackage.eINSTANCE.getScrapbookModel_SourceConnection());
	}
}
