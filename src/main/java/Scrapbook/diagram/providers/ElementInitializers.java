package Scrapbook.diagram.providers;

/**
 * @generated
 */
public class ElementInitializers {
}
