/*
 * Maps views and model elements to the integer visual IDs used across the diagram code, and
 * decides which child views may go where. View types are parsed as numbers and model elements are
 * matched by their Java class. The diagram itself is recognised by its type being the model ID.
 */
package Scrapbook.diagram.part;

import Scrapbook.DottedConnection;
import Scrapbook.ScrapBookDiagram;
import Scrapbook.ScrapItem;
import Scrapbook.SolidConnection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Visual IDs: 79 diagram, 1001 scrap item, 3001/3002 solid/dotted connection, 4001-4003 their
 * labels, -1 none. A view's type is its ID, a diagram's the model ID.
 */
public class ScrapbookVisualIDRegistry {

	private static final String MODEL_ID = "Scrapbook";

	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			// A diagram's type is never read as a number: only the type Scrapbook gives 79, and
			// any other gives -1.
			return MODEL_ID.equals(view.getType()) ? 79 : -1;
		}
		return getVisualID(view.getType());
	}

	public static String getModelID(View view) {
		return view.getDiagram().getType();
	}

	public static int getVisualID(String type) {
		// Non-numeric types give -1, so "3001" gives 3001 and "abc" gives -1.
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public static int getDiagramVisualID(EObject domainElement) {
		return domainElement instanceof ScrapBookDiagram ? 79 : -1;
	}

	public static int getNodeVisualID(View containerView, EObject domainElement) {
		// Only a scrap item placed directly in a Scrapbook diagram view gets a node ID.
		if (MODEL_ID.equals(getModelID(containerView)) && getVisualID(containerView) == 79
				&& domainElement instanceof ScrapItem) {
			return 1001;
		}
		return -1;
	}

	public static boolean canCreateNode(View containerView, int nodeVisualID) {
		int containerVisualID = getVisualID(containerView);
		// Scrap items go only under the diagram, and each name label goes only under its own
		// owner: 4001 under a scrap item node, 4002 under a solid edge, 4003 under a dotted edge.
		switch (nodeVisualID) {
		case 1001:
			return containerVisualID == 79;
		case 4001:
			return containerVisualID == 1001;
		case 4002:
			return containerVisualID == 3001;
		case 4003:
			return containerVisualID == 3002;
		}
		return false;
	}

	public static int getLinkWithClassVisualID(EObject domainElement) {
		if (domainElement instanceof SolidConnection) {
			return 3001;
		}
		return domainElement instanceof DottedConnection ? 3002 : -1;
	}
}
