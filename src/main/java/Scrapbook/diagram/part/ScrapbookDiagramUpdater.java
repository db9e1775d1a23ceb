/*
 * Tells the diagram which model elements and links should have views, working from the visual ID
 * of a given view. Each public entry point switches on that ID and calls a per-type method; any ID
 * not listed gives an empty list. Only the diagram has semantic children, and only scrap items
 * carry links. A scrap item's contained and outgoing links are the connections in its
 * source-connection list, found by type and by link visual ID. Its incoming links are found by
 * cross-referencing every resource in the view's resource set, looking for connections whose
 * source feature points at the item.
 */
package Scrapbook.diagram.part;

import Scrapbook.DottedConnection;
import Scrapbook.ScrapBookDiagram;
import Scrapbook.ScrapItem;
import Scrapbook.ScrapbookModel;
import Scrapbook.ScrapbookPackage;
import Scrapbook.SolidConnection;
import Scrapbook.diagram.providers.ScrapbookElementTypes;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.View;

public class ScrapbookDiagramUpdater {

	// Visual IDs: 79 = diagram, 1001 = scrap item, 3001 = solid connection, 3002 = dotted connection

	public static List getSemanticChildren(View view) {
		// Only the diagram can contain child nodes, so a scrap item or link view gets an empty
		// list here.
		switch (ScrapbookVisualIDRegistry.getVisualID(view)) {
			case 79:
				return getScrapBookDiagram_79SemanticChildren(view);
		}
		return Collections.EMPTY_LIST;
	}

	public static List getScrapBookDiagram_79SemanticChildren(View view) {
		// A view with no semantic element has no children to show.
		if (!view.isSetElement()) {
			return Collections.EMPTY_LIST;
		}
		ScrapBookDiagram modelElement = (ScrapBookDiagram) view.getElement();
		List result = new LinkedList();
		// Each entry of the scrap folder is kept only if the registry maps it to the scrap item
		// node ID in this view; an entry mapped to any other ID is skipped.
		for (Iterator it = modelElement.getScrapFolder().iterator(); it.hasNext();) {
			ScrapbookModel childElement = (ScrapbookModel) it.next();
			int visualID = ScrapbookVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == 1001) {
				result.add(new ScrapbookNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	public static List getContainedLinks(View view) {
		switch (ScrapbookVisualIDRegistry.getVisualID(view)) {
			case 79:
				return getScrapBookDiagram_79ContainedLinks(view);
			case 1001:
				return getScrapItem_1001ContainedLinks(view);
			case 3001:
				return getSolidConnection_3001ContainedLinks(view);
			case 3002:
				return getDottedConnection_3002ContainedLinks(view);
		}
		return Collections.EMPTY_LIST;
	}

	public static List getIncomingLinks(View view) {
		switch (ScrapbookVisualIDRegistry.getVisualID(view)) {
			case 1001:
				return getScrapItem_1001IncomingLinks(view);
			case 3001:
				return getSolidConnection_3001IncomingLinks(view);
			case 3002:
				return getDottedConnection_3002IncomingLinks(view);
		}
		return Collections.EMPTY_LIST;
	}

	public static List getOutgoingLinks(View view) {
		switch (ScrapbookVisualIDRegistry.getVisualID(view)) {
			case 1001:
				return getScrapItem_1001OutgoingLinks(view);
			case 3001:
				return getSolidConnection_3001OutgoingLinks(view);
			case 3002:
				return getDottedConnection_3002OutgoingLinks(view);
		}
		return Collections.EMPTY_LIST;
	}

	public static List getScrapBookDiagram_79ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getScrapItem_1001ContainedLinks(View view) {
		// Assumes the view's element is a ScrapItem; any other element makes this cast throw.
		ScrapItem modelElement = (ScrapItem) view.getElement();
		List result = new LinkedList();
		// Solid connections are added before dotted ones, so the list keeps that order.
		result.addAll(getContainedTypeModelFacetLinks_SolidConnection_3001(modelElement));
		result.addAll(getContainedTypeModelFacetLinks_DottedConnection_3002(modelElement));
		return result;
	}

	public static List getSolidConnection_3001ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getDottedConnection_3002ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getScrapItem_1001IncomingLinks(View view) {
		ScrapItem modelElement = (ScrapItem) view.getElement();
		// Builds a new cross-reference map over all resources in the set on every call, so the
		// cost grows with the whole resource set and not just with this item.
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
			.getResourceSet().getResources());
		List result = new LinkedList();
		result.addAll(getIncomingTypeModelFacetLinks_SolidConnection_3001(modelElement,
			crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_DottedConnection_3002(modelElement,
			crossReferences));
		return result;
	}

	public static List getSolidConnection_3001IncomingLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getDottedConnection_3002IncomingLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * Returns the same links as getScrapItem_1001ContainedLinks, because a scrap item's outgoing
	 * links are the connections it holds.
	 */
	public static List getScrapItem_1001OutgoingLinks(View view) {
		ScrapItem modelElement = (ScrapItem) view.getElement();
		List result = new LinkedList();
		result.addAll(getContainedTypeModelFacetLinks_SolidConnection_3001(modelElement));
		result.addAll(getContainedTypeModelFacetLinks_DottedConnection_3002(modelElement));
		return result;
	}

	public static List getSolidConnection_3001OutgoingLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	public static List getDottedConnection_3002OutgoingLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	private static Collection getContainedTypeModelFacetLinks_SolidConnection_3001(
			ScrapbookModel container) {
		Collection result = new LinkedList();
		// The link must be a SolidConnection and must also map to ID 3001; an object that fails
		// either check is skipped, so a dotted connection in the same list is ignored here.
		for (Iterator links = container.getSourceConnection().iterator(); links.hasNext();) {
			Object linkObject = links.next();
			if (false == linkObject instanceof SolidConnection) {
				continue;
			}
			SolidConnection link = (SolidConnection) linkObject;
			if (3001 != ScrapbookVisualIDRegistry
				.getLinkWithClassVisualID(link)) {
				continue;
			}
			// The descriptor pairs the holding item with the model element named by the link's
			// source feature.
			ScrapbookModel dst = link.getSource();
			result.add(new ScrapbookLinkDescriptor(container, dst, link,
				ScrapbookElementTypes.SolidConnection_3001, 3001));
		}
		return result;
	}

	private static Collection getContainedTypeModelFacetLinks_DottedConnection_3002(
			ScrapbookModel container) {
		Collection result = new LinkedList();
		// Same scan as the solid variant, keeping only DottedConnection objects that map to ID
		// 3002.
		for (Iterator links = container.getSourceConnection().iterator(); links.hasNext();) {
			Object linkObject = links.next();
			if (false == linkObject instanceof DottedConnection) {
				continue;
			}
			DottedConnection link = (DottedConnection) linkObject;
			if (3002 != ScrapbookVisualIDRegistry
				.getLinkWithClassVisualID(link)) {
				continue;
			}
			ScrapbookModel dst = link.getSource();
			result.add(new ScrapbookLinkDescriptor(container, dst, link,
				ScrapbookElementTypes.DottedConnection_3002, 3002));
		}
		return result;
	}

	private static Collection getIncomingTypeModelFacetLinks_SolidConnection_3001(
			ScrapbookModel target, Map crossReferences) {
		Collection result = new LinkedList();
		// Settings are the references that point at this target, as collected by the
		// cross-referencer.
		Collection settings = (Collection) crossReferences.get(target);
		for (Iterator it = settings.iterator(); it.hasNext();) {
			EStructuralFeature.Setting setting = (EStructuralFeature.Setting) it.next();
			// Only references made through the connection source feature count, and only from a
			// SolidConnection; references to the target made through other features are ignored.
			if (setting.getEStructuralFeature() != ScrapbookPackage.eINSTANCE
				.getConnection_Source()
				|| false == setting.getEObject() instanceof SolidConnection) {
				continue;
			}
			SolidConnection link = (SolidConnection) setting.getEObject();
			if (3001 != ScrapbookVisualIDRegistry
				.getLinkWithClassVisualID(link)) {
				continue;
			}
			// The element holding the link becomes the descriptor's container. For example, a
			// solid connection held by item A whose source points at item B is reported as an
			// incoming link of B with container A. A link not held by a ScrapbookModel is dropped.
			if (link.eContainer() instanceof ScrapbookModel) {
				ScrapbookModel container = (ScrapbookModel) link.eContainer();
				result.add(new ScrapbookLinkDescriptor(container, target, link,
					ScrapbookElementTypes.SolidConnection_3001, 3001));
			}
		}
		return result;
	}

	private static Collection getIncomingTypeModelFacetLinks_DottedConnection_3002(
			ScrapbookModel target, Map crossReferences) {
		Collection result = new LinkedList();
		Collection settings = (Collection) crossReferences.get(target);
		for (Iterator it = settings.iterator(); it.hasNext();) {
			EStructuralFeature.Setting setting = (EStructuralFeature.Setting) it.next();
			// The same filter as the solid variant, but keeping only references made by a
			// DottedConnection.
			if (setting.getEStructuralFeature() != ScrapbookPackage.eINSTANCE
				.getConnection_Source()
				|| false == setting.getEObject() instanceof DottedConnection) {
				continue;
			}
			DottedConnection link = (DottedConnection) setting.getEObject();
			if (3002 != ScrapbookVisualIDRegistry
				.getLinkWithClassVisualID(link)) {
				continue;
			}
			if (link.eContainer() instanceof ScrapbookModel) {
				ScrapbookModel container = (ScrapbookModel) link.eContainer();
				result.add(new ScrapbookLinkDescriptor(container, target, link,
					ScrapbookElementTypes.DottedConnection_3002, 3002));
			}
		}
		return result;
	}

}
