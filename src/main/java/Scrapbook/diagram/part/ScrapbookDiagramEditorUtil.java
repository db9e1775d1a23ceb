/*
 * Shows a wizard modally on the given shell, first giving it a new, empty dialog settings section
 * named by the settings key.
 */
package Scrapbook.diagram.part;

import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

public class ScrapbookDiagramEditorUtil {

	/**
	 * Opens the wizard in a dialog on the shell and returns when the dialog is closed.
	 */
	public static void runWizard(Shell shell, Wizard wizard, String settingsKey) {
		wizard.setDialogSettings(new DialogSettings(settingsKey));
		new WizardDialog(shell, wizard).open();
	}
}
