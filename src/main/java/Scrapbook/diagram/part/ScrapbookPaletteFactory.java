/*
 * Builds the palette's only drawer, with its tools in a fixed order: scrap item, solid connection,
 * dotted connection. Each tool stores its element type under the IElementType class as key.
 * Readers of the palette, such as the host, recover the type from a tool through that key.
 */
package Scrapbook.diagram.part;

import Scrapbook.diagram.providers.ScrapbookElementTypes;

import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * Adds the Scrapbook drawer with the scrap item, solid and dotted connection tools.
 */
public class ScrapbookPaletteFactory {

	public void fillPalette(PaletteRoot paletteRoot) {
		PaletteDrawer drawer = new PaletteDrawer(Messages.Scrapbook1Group_title);
		drawer.add(createTool(Messages.ScrapItem1CreationTool_title, Messages.ScrapItem1CreationTool_desc,
				ScrapbookElementTypes.ScrapItem_1001));
		drawer.add(createTool(Messages.SolidConnection2CreationTool_title, Messages.SolidConnection2CreationTool_desc,
				ScrapbookElementTypes.SolidConnection_3001));
		drawer.add(createTool(Messages.DottedConnection3CreationTool_title, Messages.DottedConnection3CreationTool_desc,
				ScrapbookElementTypes.DottedConnection_3002));
		paletteRoot.add(drawer);
	}

	/**
	 * The tool carries its element type as the IElementType tool property.
	 */
	private ToolEntry createTool(String title, String description, IElementType elementType) {
		// No small or large icon is given, and the anonymous subclass adds no behaviour.
		ToolEntry entry = new ToolEntry(title, description, null, null) {
		};
		entry.setToolProperty(IElementType.class, elementType);
		return entry;
	}
}
