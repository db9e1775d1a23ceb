/*
 * Abstract base of the two connection kinds. getName and getSource read the values stored under
 * the package's connection features and cast them, so both return null until set.
 */
package Scrapbook;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * A named connection, held by the model it starts at; source is the model at its other end.
 */
public abstract class Connection extends DynamicEObjectImpl {

	protected Connection(EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(ScrapbookPackage.eINSTANCE.getConnection_Name());
	}

	public ScrapbookModel getSource() {
		return (ScrapbookModel) eGet(ScrapbookPackage.eINSTANCE.getConnection_Source());
	}
}
