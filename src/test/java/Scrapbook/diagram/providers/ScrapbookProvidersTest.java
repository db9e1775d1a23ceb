/*
 * Checks the Scrapbook diagram's view, icon and parser providers, its updater and its parsers
 * against the example model, with no workbench running. Before each test, loadSample registers the
 * host and loads example/model.scrapbook into a fresh editing domain. It picks two items and one
 * connection from each, then builds an empty diagram for the model root with the view provider and
 * keeps it in the same resource set. Tests create node and edge views through node or HintAdapter,
 * ask the updater for children and links, and run parsers on those items. Edits are undone through
 * the domain's command stack.
 */
package Scrapbook.diagram.providers;

import static Scrapbook.diagram.providers.ScrapbookElementTypes.*;
import static org.eclipse.emf.ecore.EcorePackage.Literals.*;
import static org.junit.jupiter.api.Assertions.*;

import Scrapbook.*;
import Scrapbook.diagram.parsers.*;
import Scrapbook.diagram.part.*;
import Scrapbook.diagram.providers.ScrapbookParserProvider.HintAdapter;
import Scrapbook.host.ScrapbookHost;

import java.io.ByteArrayOutputStream;
import java.nio.file.*;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gmf.runtime.common.ui.services.icon.GetIconOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.*;
import org.eclipse.gmf.runtime.emf.core.GMFEditingDomainFactory;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.ui.services.parser.ParserHintAdapter;
import org.eclipse.gmf.runtime.notation.*;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.*;

class ScrapbookProvidersTest {

	/**
	 * JUnit makes a new test instance for each method by default, so every test gets its own
	 * domain and a freshly loaded model.
	 */
	EditingDomain domain = GMFEditingDomainFactory.INSTANCE.createEditingDomain();

	ScrapbookViewProvider views = new ScrapbookViewProvider();

	ScrapBookDiagram root;

	/**
	 * loose stays outside the model until a test adds it to the root's folder.
	 */
	ScrapItem notes, photos, loose = new ScrapItem();

	SolidConnection cites;

	DottedConnection seeAlso;

	Diagram diagram;

	@BeforeEach
	void loadSample() {
		ScrapbookHost.register();
		root = (ScrapBookDiagram) domain.getResourceSet().getResource(URI.createFileURI("example/model.scrapbook"), true).getContents().get(0);
		// notes and photos are the first two entries of the root's scrap folder. cites and seeAlso
		// are their first outgoing connections, one solid and one dotted.
		notes = (ScrapItem) root.getScrapFolder().get(0);
		photos = (ScrapItem) root.getScrapFolder().get(1);
		cites = (SolidConnection) notes.getSourceConnection().get(0);
		seeAlso = (DottedConnection) photos.getSourceConnection().get(0);
		// Diagram kind "Scrapbook", with the model root as its element.
		diagram = views.createDiagram(new EObjectAdapter(root), "Scrapbook");
		// Puts the diagram in a resource of the domain's resource set, next to the model.
		domain.getResourceSet().createResource(URI.createURI("m.scrapbook_diagram")).getContents().add(diagram);
	}

	View node(ScrapItem item) {
		// Passes a plain EObjectAdapter with hint "1001". The provider picks the view class from
		// the element, the container and the hint.
		return views.createNode(new EObjectAdapter(item), diagram, "1001");
	}

	static String types(View view) {
		// Returns the view's type and its first child's type, for example "1001 4001" for a scrap
		// item node and its label.
		return view.getType() + " " + ((View) view.getChildren().get(0)).getType();
	}

	@Test
	void sampleModelLoadsAsScrapbookClassesAndSavesUnchanged() throws Exception {
		ByteArrayOutputStream saved = new ByteArrayOutputStream();
		// Saving with no options must give back the file's exact text, so a load-and-save round
		// trip changes nothing.
		root.eResource().save(saved, null);
		assertEquals(Files.readString(Path.of("example/model.scrapbook")), saved.toString());
	}

	@Test
	void viewProviderCreatesDiagramNodesAndEdgesWithLabels() {
		assertEquals("1001 4001", types(node(notes)));
		// Edges are built from a HintAdapter that names the element type. They land in the
		// diagram's edge list in the order they were created.
		Edge solid = views.createEdge(new HintAdapter(SolidConnection_3001, cites, null), diagram, "3001");
		Edge dotted = views.createEdge(new HintAdapter(DottedConnection_3002, seeAlso, null), diagram, "3002");
		assertEquals(List.of(solid, dotted), diagram.getEdges());
		// Solid edges get a 4002 child and dotted edges a 4003 child.
		assertEquals(List.of("Scrapbook", "3001 4002", "3002 4003"), List.of(diagram.getType(), types(solid), types(dotted)));
	}

	@Test
	void viewProviderRefusesForeignDiagramsMismatchedHintsAndUnknownTypes() {
		// Each case below yields null because the provider returns no view class, and createView
		// then returns null.
		assertNull(views.createDiagram(new EObjectAdapter(root), "Other"));
		// Node creation is refused while the diagram's type is not "Scrapbook"; the next line
		// restores the type.
		diagram.setType("Other");
		assertNull(node(notes));
		diagram.setType("Scrapbook");
		// A scrap item with an edge hint.
		assertNull(views.createNode(new HintAdapter(ScrapItem_1001, notes, null), diagram, "3001"));
		// The solid element type is paired with a dotted connection, so type and element disagree.
		assertNull(views.createEdge(new HintAdapter(SolidConnection_3001, seeAlso, null), diagram, "3001"));
		// A plain adapter carries no element type, so no edge is made even for a solid connection.
		assertNull(views.createEdge(new EObjectAdapter(cites), diagram, "3001"));
	}

	@Test
	void updaterListsScrapItemsAndTheirLinks() {
		// Adding loose makes it a semantic child too, listed after the loaded items in folder
		// order.
		root.getScrapFolder().add(loose);
		assertEquals(List.of(notes, photos, loose), ScrapbookDiagramUpdater.getSemanticChildren(diagram).stream()
				.map(d -> ((ScrapbookNodeDescriptor) d).getModelElement()).toList());
		View view = node(notes);
		ScrapbookLinkDescriptor out = (ScrapbookLinkDescriptor) ScrapbookDiagramUpdater.getOutgoingLinks(view).get(0);
		ScrapbookLinkDescriptor in = (ScrapbookLinkDescriptor) ScrapbookDiagramUpdater.getIncomingLinks(view).get(0);
		// Outgoing from notes: cites to photos, visual ID 3001. Incoming: seeAlso from photos,
		// visual ID 3002.
		assertEquals(List.of(notes, photos, cites, 3001), List.of(out.getSource(), out.getDestination(), out.getModelElement(), out.getVisualID()));
		assertEquals(List.of(photos, notes, seeAlso, 3002), List.of(in.getSource(), in.getDestination(), in.getModelElement(), in.getVisualID()));
		assertEquals(1, ScrapbookDiagramUpdater.getContainedLinks(view).size());
		// loose has no connections, so the updater returns an empty list, not null.
		assertEquals(List.of(), ScrapbookDiagramUpdater.getIncomingLinks(node(loose)));
	}

	@Test
	void iconProviderGivesScrapbookTypesAnImageAndNothingElse() {
		// Makes sure an SWT display exists before any image is made.
		Display.getDefault();
		ScrapbookIconProvider icons = new ScrapbookIconProvider();
		// Only adapters that carry a Scrapbook element type are served; a ParserHintAdapter for
		// the same item and hint is not.
		assertTrue(icons.provides(new GetIconOperation(new HintAdapter(ScrapItem_1001, notes, "1001"), 0)));
		assertFalse(icons.provides(new GetIconOperation(new ParserHintAdapter(notes, "1001"), 0)));
	}

	@Test
	void labelParsersPrintNamesAndRenameUndoably() {
		ScrapbookParserProvider parsers = new ScrapbookParserProvider();
		IAdaptable hint = new HintAdapter(ScrapItem_1001, notes, "4001");
		IAdaptable solid = new HintAdapter(SolidConnection_3001, cites, "4002"), dotted = new HintAdapter(DottedConnection_3002, seeAlso, "4003");
		// The edge labels print the connection names.
		assertEquals("cites see also", parsers.getParser(solid).getPrintString(solid, 0) + " " + parsers.getParser(dotted).getPrintString(dotted, 0));
		IParser parser = parsers.getParser(hint);
		// Runs the rename command directly, with a null monitor and null info.
		parser.getParseCommand(hint, "Drafts", 0).execute(null, null);
		assertEquals("Drafts", parser.getPrintString(hint, 0));
		// Undo on the domain's command stack brings the old name back, which shows the command
		// went through that stack.
		domain.getCommandStack().undo();
		assertEquals("Notes", notes.getScrapName());
		// Event type 1 is Notification.SET. A change to scrapName affects the label; a change to a
		// connection's name does not.
		assertTrue(parser.isAffectingEvent(new ENotificationImpl(notes, 1, notes.eClass().getEStructuralFeature("scrapName"), null, null), 0));
		assertFalse(parser.isAffectingEvent(new ENotificationImpl(cites, 1, cites.eClass().getEStructuralFeature("name"), null, null), 0));
		// As with icons, provides needs an element type in the hint.
		assertTrue(parsers.provides(new GetParserOperation(hint)));
		assertFalse(parsers.provides(new GetParserOperation(new ParserHintAdapter(notes, "4001"))));
	}

	@Test
	void parserRefusesStringThatDoesNotConvert() {
		// upperBound is an int attribute of ETypedElement. The element edited is the Connection
		// name attribute, which is itself a typed element.
		IParser parser = new MessageFormatParser(new EAttribute[] { ETYPED_ELEMENT__UPPER_BOUND });
		IAdaptable hint = new EObjectAdapter(ScrapbookPackage.eINSTANCE.getConnection_Name());
		// "-1" converts to an int and is editable. "many" does not convert, so it is uneditable
		// and no parse command is made.
		assertEquals(IParserEditStatus.EDITABLE, parser.isValidEditString(hint, "-1").getCode());
		assertEquals(IParserEditStatus.UNEDITABLE, parser.isValidEditString(hint, "many").getCode());
		assertNull(parser.getParseCommand(hint, "many", 0));
	}

	@Test
	void compositeParserShowsReaderAndWritesThroughWriter() {
		EPackage element = EcoreFactory.eINSTANCE.createEPackage();
		element.setName("shown");
		// Puts the package in the model's resource, inside the domain's resource set.
		root.eResource().getContents().add(element);
		IAdaptable hint = new EObjectAdapter(element);
		// The first parser reads and prints the name; the second writes the namespace prefix.
		IParser parser = new CompositeParser(new MessageFormatParser(new EAttribute[] { ENAMED_ELEMENT__NAME }),
				new MessageFormatParser(new EAttribute[] { EPACKAGE__NS_PREFIX }));
		parser.getParseCommand(hint, "written", 0).execute(null, null);
		// Printing still shows the untouched name, while the written value ends up in nsPrefix.
		assertEquals(List.of("shown", "written"), List.of(parser.getPrintString(hint, 0), element.getNsPrefix()));
	}
}
