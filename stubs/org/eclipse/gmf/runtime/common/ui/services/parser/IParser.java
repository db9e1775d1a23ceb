/* Stand-in for GMF's label parser. */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

public interface IParser {

	String getEditString(IAdaptable element, int flags);

	IParserEditStatus isValidEditString(IAdaptable element, String editString);

	ICommand getParseCommand(IAdaptable element, String newString, int flags);

	String getPrintString(IAdaptable element, int flags);

	boolean isAffectingEvent(Object event, int flags);

	IContentAssistProcessor getCompletionProcessor(IAdaptable element);
}
