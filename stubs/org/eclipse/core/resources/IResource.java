/* Stand-in for the Eclipse workspace resource (it needs OSGi). */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.IPath;

public interface IResource {

	IPath getLocation();
}
