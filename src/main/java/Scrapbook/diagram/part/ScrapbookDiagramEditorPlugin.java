/*
 * Activator that holds one document provider per instance. The constructor stores the newest
 * instance in a static field, so getInstance returns null until the host creates one, and
 * afterwards returns the last one created.
 */
package Scrapbook.diagram.part;

import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The plug-in's activator; the instance is kept as soon as the host creates it.
 */
public class ScrapbookDiagramEditorPlugin extends AbstractUIPlugin {

	public static final String ID = "ScrapBook.diagram";

	public static final PreferencesHint DIAGRAM_PREFERENCES_HINT = new PreferencesHint(ID);

	private static ScrapbookDiagramEditorPlugin instance;

	private final ScrapbookDocumentProvider documentProvider = new ScrapbookDocumentProvider();

	public ScrapbookDiagramEditorPlugin() {
		instance = this;
	}

	public static ScrapbookDiagramEditorPlugin getInstance() {
		return instance;
	}

	public ScrapbookDocumentProvider getDocumentProvider() {
		return documentProvider;
	}
}
