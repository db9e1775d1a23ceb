/*
 * Holds the user-visible strings of the Scrapbook diagram editor as public static fields, which
 * the Eclipse NLS class fills in when the class is loaded. Callers read the fields directly, for
 * example as dialog titles and messages. Some are also used as patterns for NLS.bind; the
 * init-diagram wizard title gets one argument that way. Each field is matched by its exact name to
 * a key in the message bundle, so renaming a field without renaming its key leaves that field
 * without its text.
 */
package Scrapbook.diagram.part;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Private and empty because all state is static; instances are never needed.
	 */
	private Messages() {
	}

	/**
	 * Titles used by the shortcut-creation action, grouped by the name prefix that each key
	 * shares.
	 */
	public static String ScrapbookCreateShortcutAction_OpenModelTitle;
	public static String ScrapbookCreateShortcutAction_CreateShortcutTitle;

	/**
	 * Wizard strings: the window title, the titles and descriptions of its two file pages, and
	 * three error texts.
	 */
	public static String ScrapbookCreationWizardTitle;

	public static String ScrapbookCreationWizard_DiagramModelFilePageTitle;
	public static String ScrapbookCreationWizard_DiagramModelFilePageDescription;
	public static String ScrapbookCreationWizard_DomainModelFilePageTitle;
	public static String ScrapbookCreationWizard_DomainModelFilePageDescription;

	public static String ScrapbookCreationWizardOpenEditorError;
	public static String ScrapbookCreationWizardCreationError;
	public static String ScrapbookCreationWizardPageExtensionError;

	/**
	 * Strings for the editor utility: the error dialog shown when a model resource cannot be
	 * opened, plus a progress task name and a command label for creating a diagram.
	 */
	public static String ScrapbookDiagramEditorUtil_OpenModelResourceErrorDialogTitle;
	public static String ScrapbookDiagramEditorUtil_OpenModelResourceErrorDialogMessage;
	public static String ScrapbookDiagramEditorUtil_CreateDiagramProgressTask;
	public static String ScrapbookDiagramEditorUtil_CreateDiagramCommandLabel;

	/**
	 * Document provider texts covering modifiability, content changes, bad input, load and save
	 * errors, and save progress tasks.
	 */
	public static String ScrapbookDocumentProvider_isModifiable;
	public static String ScrapbookDocumentProvider_handleElementContentChanged;
	public static String ScrapbookDocumentProvider_IncorrectInputError;
	public static String ScrapbookDocumentProvider_NoDiagramInResourceError;
	public static String ScrapbookDocumentProvider_DiagramLoadingError;
	public static String ScrapbookDocumentProvider_UnsynchronizedFileSaveError;
	public static String ScrapbookDocumentProvider_SaveDiagramTask;
	public static String ScrapbookDocumentProvider_SaveNextResourceTask;
	public static String ScrapbookDocumentProvider_SaveAsOperation;

	/**
	 * Texts for the action that starts a diagram from an existing model file; the wizard title
	 * here is a pattern bound with one argument.
	 */
	public static String ScrapbookInitDiagramFileAction_InitDiagramFileResourceErrorDialogTitle;
	public static String ScrapbookInitDiagramFileAction_InitDiagramFileResourceErrorDialogMessage;
	public static String ScrapbookInitDiagramFileAction_InitDiagramFileWizardTitle;
	public static String ScrapbookInitDiagramFileAction_OpenModelFileDialogTitle;

	/**
	 * Page names, titles and messages for the new-diagram-file wizard, including the errors shown
	 * when no root is selected or the selected root is not valid.
	 */
	public static String ScrapbookNewDiagramFileWizard_CreationPageName;
	public static String ScrapbookNewDiagramFileWizard_CreationPageTitle;
	public static String ScrapbookNewDiagramFileWizard_CreationPageDescription;
	public static String ScrapbookNewDiagramFileWizard_RootSelectionPageName;
	public static String ScrapbookNewDiagramFileWizard_RootSelectionPageTitle;
	public static String ScrapbookNewDiagramFileWizard_RootSelectionPageDescription;
	public static String ScrapbookNewDiagramFileWizard_RootSelectionPageSelectionTitle;
	public static String ScrapbookNewDiagramFileWizard_RootSelectionPageNoSelectionMessage;
	public static String ScrapbookNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage;
	public static String ScrapbookNewDiagramFileWizard_InitDiagramCommand;
	public static String ScrapbookNewDiagramFileWizard_IncorrectRootError;

	/**
	 * Errors reported by the editor when saving a deleted file or when Save and Save As fail.
	 */
	public static String ScrapbookDiagramEditor_SavingDeletedFile;
	public static String ScrapbookDiagramEditor_SaveAsErrorTitle;
	public static String ScrapbookDiagramEditor_SaveAsErrorMessage;
	public static String ScrapbookDiagramEditor_SaveErrorTitle;
	public static String ScrapbookDiagramEditor_SaveErrorMessage;

	public static String ScrapbookElementChooserDialog_SelectModelElementTitle;

	/**
	 * Texts for the page where the referenced element of a new shortcut is chosen, including its
	 * empty-selection and invalid-selection errors.
	 */
	public static String ShortcutCreationWizard_ReferencedElementSelectionPageName;
	public static String ShortcutCreationWizard_ReferencedElementSelectionPageTitle;
	public static String ShortcutCreationWizard_ReferencedElementSelectionPageDescription;
	public static String ShortcutCreationWizard_ReferencedElementSelectionPageMessage;
	public static String ShortcutCreationWizard_ReferencedElementSelectionPageEmptyError;
	public static String ShortcutCreationWizard_ReferencedElementSelectionPageInvalidError;

	public static String ModelElementSelectionPageMessage;
	public static String ValidateActionMessage;

	/**
	 * The numbers in these palette names number the group and, within it, its three tools.
	 */
	public static String Scrapbook1Group_title;
	public static String ScrapItem1CreationTool_title;
	public static String ScrapItem1CreationTool_desc;
	public static String SolidConnection2CreationTool_title;
	public static String SolidConnection2CreationTool_desc;
	public static String DottedConnection3CreationTool_title;
	public static String DottedConnection3CreationTool_desc;

	/**
	 * Strings for the standalone application's action bar and window: the default-editor prompts,
	 * the about dialog and the menu names.
	 */
	public static String DiagramEditorActionBarAdvisor_DefaultFileEditorTitle;
	public static String DiagramEditorActionBarAdvisor_DefaultFileEditorMessage;
	public static String DiagramEditorActionBarAdvisor_DefaultEditorOpenErrorTitle;
	public static String DiagramEditorActionBarAdvisor_AboutDialogTitle;
	public static String DiagramEditorActionBarAdvisor_AboutDialogMessage;

	public static String ApplicationMenuName_File;
	public static String ApplicationMenuName_Edit;
	public static String ApplicationMenuName_Window;
	public static String ApplicationMenuName_Help;
	public static String ApplicationMenuName_New;

	public static String DiagramEditorWorkbenchWindowAdvisor_Title;

	/**
	 * Label, button and error texts for the new-file page, including the errors for an empty name
	 * and an invalid name.
	 */
	public static String WizardNewFileCreationPage_FileLabel;
	public static String WizardNewFileCreationPage_BrowseButton;
	public static String WizardNewFileCreationPage_SelectNewFileDialog;
	public static String WizardNewFileCreationPage_EmptyFileNameError;
	public static String WizardNewFileCreationPage_InvalidFileNameError;

	public static String CommandName_OpenDiagram;

	/**
	 * Messages reported when parsing label input fails: an unexpected value type, a failed
	 * conversion, an unknown literal, or input that does not fit the format.
	 */
	public static String AbstractParser_UnexpectedValueTypeMessage;
	public static String AbstractParser_WrongStringConversionMessage;
	public static String AbstractParser_UnknownLiteralMessage;

	public static String MessageFormatParser_InvalidInputError;

	public static String ScrapbookModelingAssistantProviderTitle;
	public static String ScrapbookModelingAssistantProviderMessage;

	static {
		// Loads the bundle named "messages" through the class's own loader and assigns each value
		// to the field with the same name; this must run before any field is read, which the
		// static block ensures.
		NLS.initializeMessages("messages", Messages.class);
	}

}
