/* Stand-in for GMF's edit status: an error unless EDITABLE. */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.Status;

public class ParserEditStatus extends Status implements IParserEditStatus {

	public static final IParserEditStatus EDITABLE_STATUS = new ParserEditStatus("org.eclipse.gmf.runtime.common.ui.services", EDITABLE, "");

	public ParserEditStatus(String pluginId, int code, String message) {
		super(code == EDITABLE ? OK : ERROR, pluginId, code, message, null);
	}
}
