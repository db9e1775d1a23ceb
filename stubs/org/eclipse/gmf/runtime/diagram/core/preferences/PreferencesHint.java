/* Stand-in for GMF's preferences hint. */
package org.eclipse.gmf.runtime.diagram.core.preferences;

public class PreferencesHint {

	private final String id;

	public PreferencesHint(String id) {
		this.id = id;
	}
}
