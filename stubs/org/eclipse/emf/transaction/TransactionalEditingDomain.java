/* Stand-in for EMF transaction's domain (it needs OSGi): a plain EMF edit domain. */
package org.eclipse.emf.transaction;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;

public class TransactionalEditingDomain extends AdapterFactoryEditingDomain {

	/**
	 * Plain command stack, without EMF Transaction's transactions.
	 */
	public TransactionalEditingDomain() {
		super(new ComposedAdapterFactory(), new BasicCommandStack());
	}
}
