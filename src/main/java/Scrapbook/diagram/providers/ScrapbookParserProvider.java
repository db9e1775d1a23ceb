package Scrapbook.diagram.providers;

import Scrapbook.ScrapbookPackage;
import Scrapbook.diagram.parsers.MessageFormatParser;
import Scrapbook.diagram.part.ScrapbookVisualIDRegistry;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.GetParserOperation;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserProvider;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.ui.services.parser.ParserHintAdapter;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class ScrapbookParserProvider extends AbstractProvider implements IParserProvider {

	/**
	 * @generated
	 */
	private IParser scrapItemScrapName_4001Parser;

	/**
	 * @generated
	 */
	private IParser getScrapItemScrapName_4001Parser() {
		if (scrapItemScrapName_4001Parser == null) {
			scrapItemScrapName_4001Parser = createScrapItemScrapName_4001Parser();
		}
		return scrapItemScrapName_4001Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createScrapItemScrapName_4001Parser() {
		EAttribute[] features = new EAttribute[] { ScrapbookPackage.eINSTANCE.getScrapItem_ScrapName(), };
		return new MessageFormatParser(features);
	}

	/**
	 * @generated
	 */
	private IParser solidConnectionName_4002Parser;

	/**
	 * @generated
	 */
	private IParser getSolidConnectionName_4002Parser() {
		if (solidConnectionName_4002Parser == null) {
			solidConnectionName_4002Parser = createSolidConnectionName_4002Parser();
		}
		return solidConnectionName_4002Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createSolidConnectionName_4002Parser() {
		EAttribute[] features = new EAttribute[] { ScrapbookPackage.eINSTANCE.getConnection_Name(), };
		return new MessageFormatParser(features);
	}

	/**
	 * @generated
	 */
	private IParser dottedConnectionName_4003Parser;

	/**
	 * @generated
	 */
	private IParser getDottedConnectionName_4003Parser() {
		if (dottedConnectionName_4003Parser == null) {
			dottedConnectionName_4003Parser = createDottedConnectionName_4003Parser();
		}
		return dottedConnectionName_4003Parser;
	}

	/**
	 * @generated
	 */
	protected IParser createDottedConnectionName_4003Parser() {
		EAttribute[] features = new EAttribute[] { ScrapbookPackage.eINSTANCE.getConnection_Name(), };
		return new MessageFormatParser(features);
	}

	/**
	 * @generated
	 */
	protected IParser getParser(int visualID) {
		switch (visualID) {
		case 4001:
			return getScrapItemScrapName_4001Parser();
		case 4002:
			return getSolidConnectionName_4002Parser();
		case 4003:
			return getDottedConnectionName_4003Parser();
		}
		return null;
	}

	/**
	 * @generated
	 */
	public IParser getParser(IAdaptable hint) {
		String vid = hint.getAdapter(String.class);
		if (vid != null) {
			return getParser(ScrapbookVisualIDRegistry.getVisualID(vid));
		}
		View view = hint.getAdapter(View.class);
		if (view != null) {
			return getParser(ScrapbookVisualIDRegistry.getVisualID(view));
		}
		return null;
	}

	/**
	 * @generated
	 */
	public boolean provides(IOperation operation) {
		if (operation instanceof GetParserOperation) {
			IAdaptable hint = ((GetParserOperation) operation).getHint();
			if (ScrapbookElementTypes.getElement(hint) == null) {
				return false;
			}
			return getParser(hint) != null;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static class HintAdapter extends ParserHintAdapter {

		/**
		 * @generated
		 */
		private final IElementType elementType;

		/**
		 * @generated
		 */
		public HintAdapter(IElementType type, EObject object, String parserHint) {
			super(object, parserHint);
			assert type != null;
			elementType = type;
		}

		/**
		 * @generated
		 */
		@Override
		public Object getAdapter(Class adapter) {
			if (IElementType.class.equals(adapter)) {
				return elementType;
			}
			return super.getAdapter(adapter);
		}
	}
}
