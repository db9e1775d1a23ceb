/*
 * Wraps two parsers and sends each call to one of them, so reading and editing can come from
 * different implementations. The reader answers the display side: whether an event affects the
 * label, and the print and edit strings. The writer answers the input side: validating an edited
 * string, building the parse command and giving content assist. The two share no state, and no
 * call order is needed beyond what each wrapped parser expects.
 */
package Scrapbook.diagram.parsers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

public class CompositeParser implements IParser {

    /**
     * Answers every display query; if reader and writer format differently, the edit string shown
     * may not be one the writer accepts.
     */
    private final IParser reader;
    /**
     * Answers every query about user input: validation, the command that applies it, and
     * completion.
     */
    private final IParser writer;
    
    public CompositeParser(IParser reader, IParser writer) {
        this.reader = reader;
        this.writer = writer;
    }
    
    public boolean isAffectingEvent(Object event, int flags) {
        return reader.isAffectingEvent(event, flags);
    }

    public String getPrintString(IAdaptable element, int flags) {
        return reader.getPrintString(element, flags);
    }

    public String getEditString(IAdaptable element, int flags) {
        return reader.getEditString(element, flags);
    }

    public IParserEditStatus isValidEditString(IAdaptable element, String editString) {
        return writer.isValidEditString(element, editString);
    }

    public ICommand getParseCommand(IAdaptable element, String newString, int flags) {
        return writer.getParseCommand(element, newString, flags);
    }

    public IContentAssistProcessor getCompletionProcessor(IAdaptable element) {
        return writer.getCompletionProcessor(element);
    }

}
