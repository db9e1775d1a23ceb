/* Stand-in for GMF's editing domain factory. */
package org.eclipse.gmf.runtime.emf.core;

import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class GMFEditingDomainFactory {

	public static final GMFEditingDomainFactory INSTANCE = new GMFEditingDomainFactory();

	public TransactionalEditingDomain createEditingDomain() {
		// Plain domain, not GMF's workspace-based one.
		return new TransactionalEditingDomain();
	}
}
