/*
 * Concrete scrap item; its name is read from the scrapName string attribute and is null until set.
 */
package Scrapbook;

/**
 * A named scrap in the folder.
 */
public class ScrapItem extends ScrapbookModel {

	public ScrapItem() {
		super(ScrapbookPackage.eINSTANCE.getScrapItem());
	}

	public String getScrapName() {
		return (String) eGet(ScrapbookPackage.eINSTANCE.getScrapItem_ScrapName());
	}
}
