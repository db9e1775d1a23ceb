/* Stand-in for GMF's element type. */
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.emf.ecore.EClass;

public interface IElementType {

	EClass getEClass();
}
