/* Stand-in for GMF's hinted element type. */
package org.eclipse.gmf.runtime.emf.type.core;

public interface IHintedType extends IElementType {

	String getSemanticHint();
}
