/*
 * Workbench action that creates a diagram file from a model file picked in the workbench. It
 * tracks the first element of the structured selection as the resource to use. When run, it loads
 * that file into a new GMF editing domain, takes the first root object of the resource, and opens
 * the new-diagram wizard on it. Selection changes must reach the action before run, or no resource
 * is set.
 */
package Scrapbook.diagram.part;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.emf.core.GMFEditingDomainFactory;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class ScrapbookInitDiagramFileAction implements IWorkbenchWindowActionDelegate {

	/**
	 * Set only by selectionChanged, and null when the selection holds no resource.
	 */
	IResource resource;

	IWorkspace workspace;

	private IWorkbenchWindow window;

	public void init(IWorkbenchWindow window) {
		this.window = window;
	}

	public void dispose() {
		window = null;
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// Cleared first so that a selection without a resource cannot leave the previous file in
		// place.
		resource = null;
		workspace = null;
		if (selection.isEmpty() || !(selection instanceof IStructuredSelection)) {
			
			return;
		}
		Object first = ((IStructuredSelection) selection).getFirstElement();
		// Only a workspace resource is taken; any other element leaves the action without one.
		if (!(first instanceof IResource)) {
			return;
		}
		resource = (IResource) first;
		workspace = ResourcesPlugin.getWorkspace();

	}

	private Shell getShell() {
		return window.getShell();
	}

	public void run(IAction action) {
		if (resource == null) {
			MessageDialog.openInformation(null, "Error",
					"Please select a file to process.");
			return;
		}
		
		// Each run gets its own editing domain, which is handed to the wizard together with the
		// loaded resource.
		TransactionalEditingDomain editingDomain = GMFEditingDomainFactory.INSTANCE
				.createEditingDomain();
		// Built from the file-system location of the resource, not from its workspace path.
		URI uri = URI.createFileURI(resource.getLocation().toString());
		Resource modelResource;
		// A failure while loading the file is shown to the user as an error dialog, and the wizard
		// is not opened.
		try {
			modelResource = editingDomain.getResourceSet().getResource(
					uri, true);
		} catch (RuntimeException e) {
			MessageDialog.openError(getShell(),
					Messages.ScrapbookInitDiagramFileAction_InitDiagramFileResourceErrorDialogTitle,
					Messages.ScrapbookInitDiagramFileAction_InitDiagramFileResourceErrorDialogMessage);
			return;
		}

		// A resource with no contents has no root to base a diagram on, so the action ends here
		// with no message.
		if (modelResource == null || modelResource.getContents().isEmpty()) {
			
			return;
		}
		EObject diagramRoot = modelResource.getContents().get(0);

		Wizard wizard = new ScrapbookNewDiagramFileWizard(
				modelResource.getURI(), diagramRoot, editingDomain);
		// The title pattern is filled with the word "Scrapbook" as its single argument.
		wizard.setWindowTitle(NLS.bind(
				Messages.ScrapbookInitDiagramFileAction_InitDiagramFileWizardTitle,
				"Scrapbook"));
		ScrapbookDiagramEditorUtil.runWizard(getShell(), wizard,
				"InitDiagramFile"); //$NON-NLS-1$
	}

}
