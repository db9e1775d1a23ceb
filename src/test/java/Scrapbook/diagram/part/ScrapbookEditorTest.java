/*
 * Drives the Scrapbook init-diagram action, the new-diagram wizard and the diagram editor end to
 * end, against a copy of the example model in a temporary folder. runAction registers the host and
 * queues a runnable that reads and answers whatever dialog the action opens. It then runs the
 * action, which blocks until that dialog closes, and returns the label texts it read so tests can
 * check the messages shown. Results are checked by reloading the written files with load, so
 * assertions see what reached disk. The editor test relies on the action first writing
 * notes.scrapbook_diagram beside the model.
 */
package Scrapbook.diagram.part;

import static org.junit.jupiter.api.Assertions.*;

import Scrapbook.*;
import Scrapbook.host.ScrapbookHost;

import java.io.File;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.gef.palette.*;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDiagramDocument;
import org.eclipse.gmf.runtime.emf.core.GMFEditingDomainFactory;
import org.eclipse.gmf.runtime.emf.type.core.*;
import org.eclipse.gmf.runtime.notation.*;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScrapbookEditorTest {

	/**
	 * JUnit gives each test a new temporary folder and deletes it afterwards, so files written by
	 * one test never reach another.
	 */
	@TempDir
	File dir;

	/**
	 * Reads a dialog's labels, then presses its button.
	 */
	static void answer(Composite dialog, String button, List<String> texts) {
		// Walks the widget tree depth first and collects labels from any level. Every button whose
		// text matches exactly, mnemonic ampersand included as in "&Finish", gets a click.
		for (Control control : dialog.getChildren()) {
			if (control instanceof Label) {
				texts.add(((Label) control).getText());
			} else if (control instanceof Button && button.equals(((Button) control).getText())) {
				// The click is queued with asyncExec rather than sent at once, so it runs after
				// this walk ends, from the event loop the dialog is spinning.
				control.getDisplay().asyncExec(() -> control.notifyListeners(SWT.Selection, new Event()));
			} else if (control instanceof Composite) {
				// Recurses into nested composites, adding to the same list.
				answer((Composite) control, button, texts);
			}
		}
	}

	/**
	 * Runs the init action as the workbench would.
	 */
	static List<String> runAction(StructuredSelection selection, String button) {
		ScrapbookHost.register();
		Display display = Display.getDefault();
		List<String> texts = new ArrayList<>();
		// Queued before run, so it first runs when the action's modal dialog spins the event loop.
		// It runs only once, so only shells visible at that moment are answered. The parent shell
		// made below is never opened, so the isVisible filter skips it.
		display.asyncExec(() -> Arrays.stream(display.getShells()).filter(Shell::isVisible).forEach(shell -> answer(shell, button, texts)));
		ScrapbookInitDiagramFileAction action = new ScrapbookInitDiagramFileAction();
		action.init(ScrapbookHost.window(new Shell(display)));
		action.selectionChanged(null, selection);
		// Blocks until the answered dialog closes; texts then holds every label read from it.
		action.run(null);
		return texts;
	}

	File model() throws Exception {
		// Works on a copy, so the action writes its diagram beside the copy and never into
		// example.
		File model = new File(dir, "notes.scrapbook");
		Files.copy(Path.of("example/model.scrapbook"), model.toPath());
		return model;
	}

	EObject load(String file) {
		// Uses a new resource set each time, so the file is read from disk rather than from
		// objects cached by an earlier load. Returns the resource's first root object.
		return new ResourceSetImpl().getResource(URI.createFileURI(new File(dir, file).getPath()), true).getContents().get(0);
	}

	@Test
	void initActionWritesDiagramOfModelBesideIt() throws Exception {
		runAction(ScrapbookHost.select(model()), "&Finish");
		Diagram diagram = (Diagram) load("notes.scrapbook_diagram");
		assertTrue(diagram.getElement() instanceof ScrapBookDiagram);
		String views = "";
		// Each node adds its view type, its first child's type and its item's name. Each edge adds
		// its type, its first child's type, its name, then the positions of its source and target
		// among the diagram's children.
		for (View view : (List<View>) diagram.getChildren()) {
			views += view.getType() + ((View) view.getChildren().get(0)).getType() + ((ScrapItem) view.getElement()).getScrapName() + " ";
		}
		for (Edge edge : (List<Edge>) diagram.getEdges()) {
			views += edge.getType() + ((View) edge.getChildren().get(0)).getType() + ((Connection) edge.getElement()).getName()
					+ diagram.getChildren().indexOf(edge.getSource()) + diagram.getChildren().indexOf(edge.getTarget()) + " ";
		}
		// For example "30014002cites01" is an edge of type 3001 with a 4002 child, named cites,
		// running from the first node (Notes) to the second (Photos). "see also" runs the other
		// way, from 1 to 0.
		assertEquals("10014001Notes 10014001Photos 30014002cites01 30024003see also10 ", views);
	}

	@Test
	void initActionWithoutSelectionAsksForAFile() {
		// An empty selection and a selection holding a model object instead of a file both give
		// the same prompt; "OK" closes it.
		assertTrue(runAction(StructuredSelection.EMPTY, "OK").contains("Please select a file to process."));
		assertTrue(runAction(new StructuredSelection(new ScrapItem()), "OK").contains("Please select a file to process."));
	}

	@Test
	void initActionReportsFileThatIsNoModel() throws Exception {
		File file = new File(dir, "a.scrapbook");
		// Plain text rather than a model document, so loading it fails.
		Files.writeString(file.toPath(), "notes");
		assertTrue(runAction(ScrapbookHost.select(file), "OK").contains("Cannot load the model"));
	}

	@Test
	void wizardRefusesRootWithoutDiagramVisualID() {
		// The root given is a ScrapItem rather than a ScrapBookDiagram.
		ScrapbookNewDiagramFileWizard wizard = new ScrapbookNewDiagramFileWizard(URI.createFileURI(new File(dir, "a.scrapbook").getPath()),
				new ScrapItem(), GMFEditingDomainFactory.INSTANCE.createEditingDomain());
		wizard.addPages();
		assertFalse(wizard.performFinish());
		assertEquals(Messages.ScrapbookNewDiagramFileWizard_IncorrectRootError, wizard.getPages()[0].getErrorMessage());
		// The refused finish leaves no file at all in the folder.
		assertEquals(0, dir.list().length);
	}

	@Test
	void editorOpensDiagramFileWithPaletteAndSavesDomainChanges() throws Exception {
		runAction(ScrapbookHost.select(model()), "&Finish");
		ScrapbookDiagramEditor editor = new ScrapbookDiagramEditor();
		editor.setInput(new URIEditorInput(URI.createFileURI(new File(dir, "notes.scrapbook_diagram").getPath())));
		IDiagramDocument document = (IDiagramDocument) editor.getDocumentProvider().getDocument(editor.getEditorInput());
		// The editor and its document share one domain object, so commands run on the editor's
		// stack edit the document's objects.
		assertSame(document.getEditingDomain(), editor.getEditingDomain());
		PaletteContainer drawer = (PaletteContainer) editor.getPaletteRoot().getChildren().get(0);
		String tools = drawer.getLabel();
		for (ToolEntry tool : (List<ToolEntry>) drawer.getChildren()) {
			// Each tool adds its label, its description and the semantic hint of the element type
			// read through getToolProperty.
			tools += "|" + tool.getLabel() + "|" + tool.getDescription() + "|" + ((IHintedType) tool.getToolProperty(IElementType.class)).getSemanticHint();
		}
		// One drawer with three tools, whose hints 1001, 3001 and 3002 match the view types the
		// init action wrote.
		assertEquals("Scrapbook|Scrap Item|New scrap item|1001|Solid Connection|New solid connection|3001|Dotted Connection|New dotted connection|3002", tools);
		EObject notes = ((View) document.getDiagram().getChildren().get(0)).getElement();
		editor.getEditingDomain().getCommandStack().execute(SetCommand.create(editor.getEditingDomain(), notes,
				ScrapbookPackage.eINSTANCE.getScrapItem_ScrapName(), "Drafts"));
		// The rename has to reach the model file and not only the diagram file, as the reload
		// below checks.
		editor.doSave(null);
		assertEquals("Drafts", ((ScrapItem) ((ScrapBookDiagram) load("notes.scrapbook")).getScrapFolder().get(0)).getScrapName());
	}

	@Test
	void editorRefusesFileWithoutDiagram() throws Exception {
		// Points the editor at the model file itself, whose root is a ScrapBookDiagram rather than
		// a notation Diagram.
		URIEditorInput input = new URIEditorInput(URI.createFileURI(model().getPath()));
		CoreException error = assertThrows(CoreException.class, () -> new ScrapbookDiagramEditor().setInput(input));
		assertEquals(Messages.ScrapbookDocumentProvider_NoDiagramInResourceError, error.getMessage());
	}
}
