/*
 * Concrete dotted connection, created for the package's DottedConnection class.
 */
package Scrapbook;

public class DottedConnection extends Connection {

	public DottedConnection() {
		super(ScrapbookPackage.eINSTANCE.getDottedConnection());
	}
}
