/* Stand-in for GMF's command. */
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface ICommand {

	/**
	 * GMF's version also throws ExecutionException.
	 */
	IStatus execute(IProgressMonitor monitor, IAdaptable info);
}
