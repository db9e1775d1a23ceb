/*
 * Concrete solid connection, created for the package's SolidConnection class.
 */
package Scrapbook;

public class SolidConnection extends Connection {

	public SolidConnection() {
		super(ScrapbookPackage.eINSTANCE.getSolidConnection());
	}
}
