/*
 * Turns a fixed list of attributes into one display string and back. The constructor builds a
 * MessageFormat pattern with one placeholder per attribute. getPrintString fills that pattern from
 * the element's values, and parse splits an edit string with the same pattern and converts each
 * piece to its attribute's data type. getParseCommand wraps the converted values in set commands.
 * Every method gets the element from the adapter's EObject adaptation.
 */
package Scrapbook.diagram.parsers;

import Scrapbook.diagram.part.Messages;
import Scrapbook.diagram.part.ScrapbookDiagramEditorPlugin;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Arrays;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserEditStatus;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.osgi.util.NLS;

/**
 * Prints and parses attribute values with one pattern, "{0} {1} ...", converting to their types.
 */
public class MessageFormatParser implements IParser {

	private final EAttribute[] features;

	private final MessageFormat format;

	public MessageFormatParser(EAttribute[] features) {
		this.features = features;
		// For two attributes the pattern is "{0} {1}" and for one it is just "{0}"; a single space
		// is the only separator between values.
		StringBuilder pattern = new StringBuilder();
		for (int i = 0; i < features.length; i++) {
			pattern.append(i == 0 ? "{" : " {").append(i).append('}');
		}
		format = new MessageFormat(pattern.toString());
	}

	public String getPrintString(IAdaptable adapter, int flags) {
		EObject element = adapter.getAdapter(EObject.class);
		Object[] values = new Object[features.length];
		for (int i = 0; i < features.length; i++) {
			Object value = element.eGet(features[i]);
			// A null value prints as an empty string rather than the word null.
			values[i] = value == null ? "" : value;
		}
		return format.format(values);
	}

	public String getEditString(IAdaptable adapter, int flags) {
		return getPrintString(adapter, flags);
	}

	public IParserEditStatus isValidEditString(IAdaptable adapter, String editString) {
		// Validation runs the same parse as the command, so a string accepted here also converts.
		try {
			parse(editString);
			return ParserEditStatus.EDITABLE_STATUS;
		} catch (ParseException e) {
			return new ParserEditStatus(ScrapbookDiagramEditorPlugin.ID, IParserEditStatus.UNEDITABLE,
					NLS.bind(Messages.MessageFormatParser_InvalidInputError, e.getErrorOffset()));
		} catch (RuntimeException e) {
			return new ParserEditStatus(ScrapbookDiagramEditorPlugin.ID, IParserEditStatus.UNEDITABLE,
					NLS.bind(Messages.AbstractParser_WrongStringConversionMessage, editString));
		}
	}

	/**
	 * The command runs on the element's domain command stack; an invalid string gives none.
	 */
	public ICommand getParseCommand(IAdaptable adapter, String newString, int flags) {
		EObject element = adapter.getAdapter(EObject.class);
		EditingDomain domain = AdapterFactoryEditingDomain.getEditingDomainFor(element);
		// All set commands go into one compound, so a single execution, and a single undo, covers
		// every attribute.
		CompoundCommand command = new CompoundCommand();
		try {
			Object[] values = parse(newString);
			for (int i = 0; i < features.length; i++) {
				command.append(SetCommand.create(domain, element, features[i], values[i]));
			}
		} catch (ParseException | RuntimeException e) {
			return null;
		}
		// The returned command only executes the prepared compound on the domain's stack; the
		// values were already parsed when getParseCommand ran.
		return (monitor, info) -> {
			domain.getCommandStack().execute(command);
			return Status.OK_STATUS;
		};
	}

	private Object[] parse(String editString) throws ParseException {
		// MessageFormat returns each placeholder's text as a String, and the last placeholder
		// takes the rest of the input, so with "{0} {1}" the string "a b c" gives "a" and "b c".
		Object[] values = format.parse(editString);
		for (int i = 0; i < features.length; i++) {
			// Conversion goes by the attribute's data type, so for an EString attribute the text
			// stays unchanged.
			values[i] = EcoreUtil.createFromString(features[i].getEAttributeType(), (String) values[i]);
		}
		return values;
	}

	public boolean isAffectingEvent(Object event, int flags) {
		// Only EMF notifications about one of these attributes count as affecting the printed
		// string.
		return event instanceof Notification
				&& Arrays.asList(features).contains(((Notification) event).getFeature());
	}

	public IContentAssistProcessor getCompletionProcessor(IAdaptable element) {
		return null;
	}
}
