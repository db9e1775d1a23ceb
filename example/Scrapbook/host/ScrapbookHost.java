/*
 * Host example, standing in for Eclipse with the GMF runtime: runs the init action, opens the editor
 * on the diagram file written and prints what it holds; a second argument renames the first scrap item.
 */
package Scrapbook.host;

import Scrapbook.ScrapbookPackage;
import Scrapbook.diagram.part.*;
import Scrapbook.diagram.providers.*;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.*;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.*;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.gef.palette.*;
import org.eclipse.gmf.runtime.common.ui.services.icon.GetIconOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.document.IDiagramDocument;
import org.eclipse.gmf.runtime.emf.type.core.*;
import org.eclipse.gmf.runtime.notation.*;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;

public class ScrapbookHost {

	/**
	 * Must run before anything loads a model or diagram file. The package registrations let XMI
	 * loading resolve the namespace URIs written in the files, and the two resource factories are
	 * picked by file extension.
	 */
	public static void register() {
		EPackage.Registry.INSTANCE.put(ScrapbookPackage.eNS_URI, ScrapbookPackage.eINSTANCE);
		EPackage.Registry.INSTANCE.put(NotationPackage.eNS_URI, NotationPackage.eINSTANCE);
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("scrapbook", new XMIResourceFactoryImpl());
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("scrapbook_diagram", new XMIResourceFactoryImpl());
		// Creating the plug-in stores it as the static instance that getInstance returns; this
		// method does not keep the object itself.
		new ScrapbookDiagramEditorPlugin();
	}

	/**
	 * A workbench window whose one working member is getShell().
	 */
	public static IWorkbenchWindow window(Shell shell) {
		return (IWorkbenchWindow) Proxy.newProxyInstance(ScrapbookHost.class.getClassLoader(),
				new Class[] { IWorkbenchWindow.class }, (proxy, method, args) -> "getShell".equals(method.getName()) ? shell : null);
	}

	public static StructuredSelection select(File model) {
		IResource resource = () -> new Path(model.getPath());
		// With no model file the selection is empty; otherwise it holds one resource whose path is
		// the model file's path.
		return model == null ? StructuredSelection.EMPTY : new StructuredSelection(resource);
	}

	public static void main(String[] args) throws Exception {
		register();
		Display display = new Display();
		// The path is made absolute so that getParent below gives the model's directory even for a
		// bare file name.
		File model = args.length > 0 ? new File(args[0]).getAbsoluteFile() : null;
		ScrapbookInitDiagramFileAction action = new ScrapbookInitDiagramFileAction();
		// The action gets the window, then the selection, before run, and run is given no action.
		action.init(window(new Shell(display)));
		action.selectionChanged(null, select(model));
		action.run(null);
		// Replaces the model name's last extension, or appends one when there is none. So
		// notes.scrapbook gives notes.scrapbook_diagram, a.b.scrapbook gives
		// a.b.scrapbook_diagram, and notes gives notes.scrapbook_diagram.
		File file = model == null ? null : new File(model.getParent(), model.getName().replaceFirst("\\.[^.]*$", "") + ".scrapbook_diagram");
		// Nothing is opened unless a diagram file of that name exists, such as one saved under the
		// wizard's default name.
		if (file != null && file.exists()) {
			ScrapbookDiagramEditor editor = new ScrapbookDiagramEditor();
			editor.setInput(new URIEditorInput(URI.createFileURI(file.getPath())));
			Map<String, IElementType> types = new HashMap<>();
			// The first palette child is taken as the drawer. Its tools are mapped by semantic
			// hint, such as "1001", so a view's type can be turned back into its element type.
			PaletteContainer drawer = (PaletteContainer) editor.getPaletteRoot().getChildren().get(0);
			System.out.println("Palette " + drawer.getLabel());
			for (ToolEntry tool : (List<ToolEntry>) drawer.getChildren()) {
				IHintedType type = (IHintedType) tool.getToolProperty(IElementType.class);
				types.put(type.getSemanticHint(), type);
				System.out.println("  tool " + tool.getLabel());
			}
			Diagram diagram = ((IDiagramDocument) editor.getDocumentProvider().getDocument(editor.getEditorInput())).getDiagram();
			// Nodes come first and edges after them, so index 0 is the first node whenever the
			// diagram has one.
			List<View> views = new ArrayList<>(diagram.getChildren());
			views.addAll(diagram.getEdges());
			ScrapbookParserProvider parsers = new ScrapbookParserProvider();
			List<IAdaptable> labels = new ArrayList<>();
			for (View view : views) {
				// The label hint is the type of the view's first child, which is the name label
				// that the view factories add (4001, 4002 or 4003).
				IAdaptable label = new ScrapbookParserProvider.HintAdapter(types.get(view.getType()), view.getElement(),
						((View) view.getChildren().get(0)).getType());
				labels.add(label);
				System.out.println(view.getType() + " \"" + parsers.getParser(label).getPrintString(label, 0) + "\" "
						+ (new ScrapbookIconProvider().provides(new GetIconOperation(label, 0)) ? "with icon" : "without icon"));
			}
			// Renames the element of the first view. The parse command sets its attributes from
			// args[1] through its editing domain's command stack, and then the editor saves.
			if (args.length > 1) {
				IParser parser = parsers.getParser(labels.get(0));
				parser.getParseCommand(labels.get(0), args[1], 0).execute(null, null);
				editor.doSave(null);
				System.out.println("Renamed and saved: \"" + parser.getPrintString(labels.get(0), 0) + "\"");
			}
		}
		display.dispose();
	}
}
