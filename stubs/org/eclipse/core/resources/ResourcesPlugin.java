/* Stand-in for the Eclipse resources plug-in. */
package org.eclipse.core.resources;

public class ResourcesPlugin {

	private static final IWorkspace WORKSPACE = new IWorkspace() {
	};

	public static IWorkspace getWorkspace() {
		return WORKSPACE;
	}
}
