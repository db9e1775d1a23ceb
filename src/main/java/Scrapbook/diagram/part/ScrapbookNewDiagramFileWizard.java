/*
 * One-page wizard for a new diagram file. The page shows a file name field prefilled with the
 * model's name under the scrapbook_diagram extension, and it blocks finishing while the field is
 * empty. performFinish checks the root and builds the diagram through the view provider. It adds a
 * node for each semantic child, then an edge for each outgoing link of those nodes, and saves the
 * diagram into a new resource of the given editing domain beside the model file.
 */
package Scrapbook.diagram.part;

import Scrapbook.diagram.providers.ScrapbookViewProvider;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Asks for the name of the diagram file, then writes beside the model file a diagram of the root
 * with a node for each semantic child and an edge for each of their links.
 */
public class ScrapbookNewDiagramFileWizard extends Wizard {

	private final URI domainModelURI;

	private final EObject diagramRoot;

	private final TransactionalEditingDomain editingDomain;

	private final WizardPage page;

	/**
	 * Set only when the page control is created; performFinish reads it, so the page must have
	 * been shown first.
	 */
	private Text fileName;

	public ScrapbookNewDiagramFileWizard(URI domainModelURI, EObject diagramRoot,
			TransactionalEditingDomain editingDomain) {
		this.domainModelURI = domainModelURI;
		this.diagramRoot = diagramRoot;
		this.editingDomain = editingDomain;
		page = new WizardPage(Messages.ScrapbookNewDiagramFileWizard_CreationPageName) {

			public void createControl(Composite parent) {
				Composite composite = new Composite(parent, SWT.NONE);
				composite.setLayout(new GridLayout(2, false));
				new Label(composite, SWT.NONE).setText(Messages.WizardNewFileCreationPage_FileLabel);
				fileName = new Text(composite, SWT.BORDER);
				// For file:/w/notes.scrapbook the field starts as notes.scrapbook_diagram.
				fileName.setText(domainModelURI.trimFileExtension().appendFileExtension("scrapbook_diagram").lastSegment());
				fileName.addModifyListener(e -> setPageComplete(!fileName.getText().isEmpty()));
				setControl(composite);
			}
		};
		page.setTitle(Messages.ScrapbookNewDiagramFileWizard_CreationPageTitle);
		page.setDescription(Messages.ScrapbookNewDiagramFileWizard_CreationPageDescription);
	}

	public void addPages() {
		addPage(page);
	}

	public boolean performFinish() {
		// The visual ID 79 goes only to a ScrapBookDiagram; any other root keeps the wizard open
		// with an error on the page.
		if (ScrapbookVisualIDRegistry.getDiagramVisualID(diagramRoot) != 79) {
			page.setErrorMessage(Messages.ScrapbookNewDiagramFileWizard_IncorrectRootError);
			return false;
		}
		ScrapbookViewProvider viewProvider = new ScrapbookViewProvider();
		Diagram diagram = viewProvider.createDiagram(new EObjectAdapter(diagramRoot), "Scrapbook");
		// Maps each semantic child to its node, so that edge ends can be looked up by model
		// element.
		Map<EObject, View> nodes = new HashMap<>();
		for (Object child : ScrapbookDiagramUpdater.getSemanticChildren(diagram)) {
			ScrapbookNodeDescriptor descriptor = (ScrapbookNodeDescriptor) child;
			nodes.put(descriptor.getModelElement(), viewProvider.createNode(new EObjectAdapter(descriptor.getModelElement()),
					diagram, String.valueOf(descriptor.getVisualID())));
		}
		// Edges are made only after every node exists, so a link whose end was created later in
		// the first loop is still found in the map.
		for (Object node : diagram.getChildren()) {
			for (Object link : ScrapbookDiagramUpdater.getOutgoingLinks((View) node)) {
				ScrapbookLinkDescriptor descriptor = (ScrapbookLinkDescriptor) link;
				Edge edge = viewProvider.createEdge(descriptor.getSemanticAdapter(), diagram,
						String.valueOf(descriptor.getVisualID()));
				edge.setSource(nodes.get(descriptor.getSource()));
				edge.setTarget(nodes.get(descriptor.getDestination()));
			}
		}
		Resource diagramResource = editingDomain.getResourceSet().createResource(
				domainModelURI.trimSegments(1).appendSegment(fileName.getText()));
		diagramResource.getContents().add(diagram);
		try {
			diagramResource.save(null);
		} catch (IOException e) {
			// A failed save shows its message on the page and keeps the wizard open.
			page.setErrorMessage(e.getMessage());
			return false;
		}
		return true;
	}
}
