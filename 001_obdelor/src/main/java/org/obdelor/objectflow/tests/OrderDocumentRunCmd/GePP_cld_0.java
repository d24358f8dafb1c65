package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.util.Arrays;

import org.obdelor.dataux.runtime.core.BindingImpl;
import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.delegates.DecimalDelegate;
import org.obdelor.dataux.runtime.delegates.IntegerDelegate;
import org.obdelor.dataux.runtime.delegates.StringDelegate;
import org.obdelor.dataux.runtime.extensions.IDataUxDelegate;
import org.obdelor.dataux.runtime.genspecifications.DelegateForm;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;

/**
 * This generated class implements an UI layout (container) for the delegates to display/edit the model. 
 * It is generated from the DelegateForm for OrderDocumentPos
 */
public class GePP_cld_0 extends DelegateForm<OrderDocumentPos> {
	/**
	 * The six delegate fields are kept so that gcClear passes the same instances that
	 * setBoundDelegates registered. Both arrays list them in the same order.
	 */
	private IntegerDelegate idDelegate;
	private IntegerDelegate orderDocKeyDelegate;
	private StringDelegate titleDelegate;
	private DecimalDelegate valueAmountDelegate;
	private StringDelegate valueCurrencyDelegate;
	private IntegerDelegate articleKeyDelegate;

	/** The constructor passes the content class of this form to the super class.
	 */
	public GePP_cld_0()  {
		super(OrderDocumentPos.class,false);
	}

	/**
	 * This method initializes the layout and creates the delegates.
	 *  @param factory is used to create the toolkit form which itself is the layout abstraction. 
	 *  @param pageCrtl is an interface over which a page can re-load, submit and cross-check its content with the page control
	 *  @param externalBinding replaces the default binding when given
	 *  @param externalMenu is the optional externally provided menu
	 */
	public void initializeGen(IToolkit_UiFactory factory, IPagePaneSelCrtl pageCrtl, ISelectionController.Binding externalBinding, Menu externalMenu) {
		uiDelegateForm = factory.createToolkitDelegateForm();
		// There is a single "1*" column, so the delegates stack in the order they are added below.
		uiDelegateForm.setColLayoutConstraints(Arrays.asList("1*"));
		/* The form binds to its content class unless an external binding is provided */
		ISelectionController.Binding ownBinding = new BindingImpl(OrderDocumentPos.class, "");
		// An external binding replaces the own binding completely, so the property check below
		// reads the external binding's property.
		if (externalBinding != null) ownBinding = externalBinding;
		// The form registers with the page controller before any delegate is created or added.
		selController = pageCrtl.registerSelControlled(contentClass, ownBinding, this);
		// This is true only when the binding names a property. The default binding uses "", so it
		// stays false unless an external binding supplies one.
		boundWithProperty = !("".equals(ownBinding.getProperty()));
		// The language index is read once and used for every delegate and every label, so all
		// labels come out in the same language.
		int langIndex = pageCrtl.getLangIndexRequested();
		IOFXTranslationProvider tp = factory.getTransProvider();
		// Declared delegate Column of OrderDocumentPos:id
		idDelegate = new IntegerDelegate(factory,langIndex);
		idDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		idDelegate.setProperty("id");
		idDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		idDelegate.setLabel(tp.translateSingle(langIndex, "Key-Id"));
		uiDelegateForm.addDelegate(idDelegate);
		// end of: Declared delegate Column of OrderDocumentPos:id
		// Declared delegate Column of OrderDocumentPos:orderDocKey
		orderDocKeyDelegate = new IntegerDelegate(factory,langIndex);
		orderDocKeyDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		orderDocKeyDelegate.setProperty("orderDocKey");
		orderDocKeyDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		orderDocKeyDelegate.setLabel(tp.translateSingle(langIndex, "OrderDocument Key"));
		uiDelegateForm.addDelegate(orderDocKeyDelegate);
		// end of: Declared delegate Column of OrderDocumentPos:orderDocKey
		// Declared delegate Column of OrderDocumentPos:title
		titleDelegate = new StringDelegate(factory,langIndex);
		titleDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		titleDelegate.setProperty("title");
		titleDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		titleDelegate.setLabel(tp.translateSingle(langIndex, "Title"));
		uiDelegateForm.addDelegate(titleDelegate);
		// end of: Declared delegate Column of OrderDocumentPos:title
		// Declared delegate Column of OrderDocumentPos:val.amount
		valueAmountDelegate = new DecimalDelegate(factory,langIndex);
		valueAmountDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		valueAmountDelegate.setProperty("val.amount");
		valueAmountDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		valueAmountDelegate.setLabel(tp.translateSingle(langIndex, "Value-Amount"));
		uiDelegateForm.addDelegate(valueAmountDelegate);
		// end of: Declared delegate Column of OrderDocumentPos:val.amount
		// Declared delegate Column of OrderDocumentPos:val.currency
		valueCurrencyDelegate = new StringDelegate(factory,langIndex);
		valueCurrencyDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		valueCurrencyDelegate.setProperty("val.currency");
		valueCurrencyDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		valueCurrencyDelegate.setLabel(tp.translateSingle(langIndex, "Value-Currency"));
		uiDelegateForm.addDelegate(valueCurrencyDelegate);
		// end of: Declared delegate Column of OrderDocumentPos:val.currency
		// Declared delegate Column of OrderDocumentPos:articelKey
		articleKeyDelegate = new IntegerDelegate(factory,langIndex);
		articleKeyDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		articleKeyDelegate.setProperty("articelKey");
		articleKeyDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		articleKeyDelegate.setLabel(tp.translateSingle(langIndex, "Article Key"));
		uiDelegateForm.addDelegate(articleKeyDelegate);
		// end of: Declared delegate Column of OrderDocumentPos:articelKey
		setBoundDelegates(new IDataUxDelegate[] {idDelegate, orderDocKeyDelegate, titleDelegate, valueAmountDelegate, valueCurrencyDelegate, articleKeyDelegate});
	}

	/** Clears all bound delegates of this form.
	 */
	public void gcClear() {
		// This is the same list as in initializeGen. If it is called before initializeGen, every
		// entry is still null.
		super.gcClear(new IDataUxDelegate[] {idDelegate, orderDocKeyDelegate, titleDelegate, valueAmountDelegate, valueCurrencyDelegate, articleKeyDelegate});
	}
}
