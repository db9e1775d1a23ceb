/*
 * Builds the Scrapbook metamodel in code when the class loads: six classes, with ScrapItem under
 * ScrapbookModel and the two connection kinds under Connection, plus two string attributes and
 * three references. Each concrete class is paired with the constructor of its Java class in a
 * creators map. The package's factory looks up that map, so loading or creating such an instance
 * yields a ScrapItem, SolidConnection and so on, whose getters read their features through
 * eINSTANCE. Abstract classes have no entry and are passed to the base factory.
 */
package Scrapbook;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The Scrapbook metamodel; its factory makes the Java classes of this package.
 */
public class ScrapbookPackage extends EPackageImpl {

	public static final String eNS_URI = "http:///Scrapbook.ecore";

	/**
	 * Set only after the constructor returns; the factory reads creators through this field, so
	 * create must not be called during construction.
	 */
	public static final ScrapbookPackage eINSTANCE = new ScrapbookPackage();

	/**
	 * Filled by eClass for concrete classes only; the keys are the EClass objects made in this
	 * constructor.
	 */
	private final Map<EClass, Supplier<EObject>> creators = new HashMap<>();

	private final EClass scrapBookDiagram, scrapbookModel, scrapItem, connection, solidConnection, dottedConnection;

	private final EReference scrapBookDiagram_ScrapFolder, scrapbookModel_SourceConnection, connection_Source;

	private final EAttribute scrapItem_ScrapName, connection_Name;

	private ScrapbookPackage() {
		// The factory is an anonymous class created inside the super call, where this cannot yet
		// be used, so it reaches the map through eINSTANCE.
		super(eNS_URI, new EFactoryImpl() {

			public EObject create(EClass eClass) {
				Supplier<EObject> creator = eINSTANCE.creators.get(eClass);
				return creator != null ? creator.get() : super.create(eClass);
			}
		});
		setName("Scrapbook");
		setNsPrefix("Scrapbook");
		setNsURI(eNS_URI);
		// Classes are made before features, because each feature's owner and reference type must
		// already exist; ScrapbookModel and Connection come before the classes that name them as
		// supertypes.
		scrapBookDiagram = eClass("ScrapBookDiagram", ScrapBookDiagram::new);
		scrapbookModel = eClass("ScrapbookModel", null);
		scrapItem = eClass("ScrapItem", ScrapItem::new, scrapbookModel);
		connection = eClass("Connection", null);
		solidConnection = eClass("SolidConnection", SolidConnection::new, connection);
		dottedConnection = eClass("DottedConnection", DottedConnection::new, connection);
		scrapItem_ScrapName = feature(EcoreFactory.eINSTANCE.createEAttribute(), scrapItem, "scrapName", EcorePackage.Literals.ESTRING);
		connection_Name = feature(EcoreFactory.eINSTANCE.createEAttribute(), connection, "name", EcorePackage.Literals.ESTRING);
		// The two containment references are many-valued, while source is a single-valued plain
		// reference, so a connection's source is not its container.
		scrapBookDiagram_ScrapFolder = reference(scrapBookDiagram, "scrapFolder", scrapbookModel, true);
		scrapbookModel_SourceConnection = reference(scrapbookModel, "sourceConnection", connection, true);
		connection_Source = reference(connection, "source", scrapbookModel, false);
	}

	/**
	 * A class without creator is abstract.
	 */
	private EClass eClass(String name, Supplier<EObject> creator, EClass... superTypes) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setAbstract(creator == null);
		eClass.getESuperTypes().addAll(Arrays.asList(superTypes));
		getEClassifiers().add(eClass);
		if (creator != null) {
			creators.put(eClass, creator);
		}
		return eClass;
	}

	private EReference reference(EClass owner, String name, EClass type, boolean containment) {
		EReference reference = feature(EcoreFactory.eINSTANCE.createEReference(), owner, name, type);
		reference.setContainment(containment);
		// An upper bound of -1 means unbounded in Ecore, so containment lists take any number of
		// items while a plain reference holds one.
		reference.setUpperBound(containment ? -1 : 1);
		return reference;
	}

	/**
	 * Adding the feature to the owner's structural features makes it reachable through eGet on
	 * instances, and subclasses inherit it, for example name on both connection kinds.
	 */
	private <F extends EStructuralFeature> F feature(F feature, EClass owner, String name, EClassifier type) {
		feature.setName(name);
		feature.setEType(type);
		owner.getEStructuralFeatures().add(feature);
		return feature;
	}

	public EClass getScrapBookDiagram() {
		return scrapBookDiagram;
	}

	public EClass getScrapItem() {
		return scrapItem;
	}

	public EClass getSolidConnection() {
		return solidConnection;
	}

	public EClass getDottedConnection() {
		return dottedConnection;
	}

	public EReference getScrapBookDiagram_ScrapFolder() {
		return scrapBookDiagram_ScrapFolder;
	}

	public EReference getScrapbookModel_SourceConnection() {
		return scrapbookModel_SourceConnection;
	}

	public EReference getConnection_Source() {
		return connection_Source;
	}

	public EAttribute getScrapItem_ScrapName() {
		return scrapItem_ScrapName;
	}

	public EAttribute getConnection_Name() {
		return connection_Name;
	}
}
