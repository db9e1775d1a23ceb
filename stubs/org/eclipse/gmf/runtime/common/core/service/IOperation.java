/* Stand-in for GMF's provider operation. */
package org.eclipse.gmf.runtime.common.core.service;

public interface IOperation {
}
