package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import java.util.Arrays;

import org.obdelor.dataux.runtime.core.BindingImpl;
import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.delegates.DecimalDelegate;
import org.obdelor.dataux.runtime.delegates.IntegerDelegate;
import org.obdelor.dataux.runtime.delegates.LocalDateDelegate;
import org.obdelor.dataux.runtime.delegates.StatusDelegate;
import org.obdelor.dataux.runtime.delegates.StringDelegate;
import org.obdelor.dataux.runtime.extensions.IDataUxDelegate;
import org.obdelor.dataux.runtime.genspecifications.DelegateForm;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument_OrderDocStatus;

/**
 * This generated class implements an UI layout (container) for the delegates to display/edit the model. 
 * It is generated from the DelegateForm for OrderDocument
 */
public class GoPage_cld_0 extends DelegateForm<OrderDocument> {
	/**
	 * The eight delegate fields are kept so that gcClear passes the same instances that
	 * setBoundDelegates registered, in the same order.
	 */
	private IntegerDelegate idDelegate;
	private StringDelegate remarkDelegate;
	private StringDelegate crtlPathDelegate;
	private StringDelegate personNameDelegate;
	private LocalDateDelegate expectedDateDelegate;
	private DecimalDelegate totalValueAmountDelegate;
	private StringDelegate totalValueCurrencyDelegate;
	private StatusDelegate statusDelegate;

	/** The constructor passes the content class of this form to the super class.
	 */
	public GoPage_cld_0()  {
		super(OrderDocument.class,false);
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
		ISelectionController.Binding ownBinding = new BindingImpl(OrderDocument.class, "");
		// An external binding replaces the own binding completely, so the property check below
		// reads the external binding's property.
		if (externalBinding != null) ownBinding = externalBinding;
		selController = pageCrtl.registerSelControlled(contentClass, ownBinding, this);
		// This is true only when the binding names a property. The default "" binding leaves it
		// false.
		boundWithProperty = !("".equals(ownBinding.getProperty()));
		// One language index is used for all delegates and labels of this form.
		int langIndex = pageCrtl.getLangIndexRequested();
		IOFXTranslationProvider tp = factory.getTransProvider();
		// Declared delegate Column of OrderDocument:id
		idDelegate = new IntegerDelegate(factory,langIndex);
		idDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		idDelegate.setProperty("id");
		idDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		idDelegate.setLabel(tp.translateSingle(langIndex, "Key-Id"));
		uiDelegateForm.addDelegate(idDelegate);
		// end of: Declared delegate Column of OrderDocument:id
		// Declared delegate Column of OrderDocument:remark
		remarkDelegate = new StringDelegate(factory,langIndex);
		remarkDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		remarkDelegate.setProperty("remark");
		remarkDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		remarkDelegate.setLabel(tp.translateSingle(langIndex, "Remark"));
		uiDelegateForm.addDelegate(remarkDelegate);
		// end of: Declared delegate Column of OrderDocument:remark
		// Declared delegate Column of OrderDocument:crtlpath
		crtlPathDelegate = new StringDelegate(factory,langIndex);
		crtlPathDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		crtlPathDelegate.setProperty("crtlpath");
		crtlPathDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		crtlPathDelegate.setLabel(tp.translateSingle(langIndex, "Path Control"));
		uiDelegateForm.addDelegate(crtlPathDelegate);
		// end of: Declared delegate Column of OrderDocument:crtlpath
		// Declared delegate Column of OrderDocument:personName
		personNameDelegate = new StringDelegate(factory,langIndex);
		personNameDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		personNameDelegate.setProperty("personName");
		personNameDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		personNameDelegate.setLabel(tp.translateSingle(langIndex, "Person Name"));
		uiDelegateForm.addDelegate(personNameDelegate);
		// end of: Declared delegate Column of OrderDocument:personName
		// Declared delegate Column of OrderDocument:expectedDate
		expectedDateDelegate = new LocalDateDelegate(factory,langIndex,new IToolkit_TextEditor.Option[0]);
		expectedDateDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		expectedDateDelegate.setProperty("expectedDate");
		expectedDateDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		// The label key is looked up exactly as written, including the trailing space. Editing it
		// changes which translation is found.
		expectedDateDelegate.setLabel(tp.translateSingle(langIndex, "Excepted "));
		uiDelegateForm.addDelegate(expectedDateDelegate);
		// end of: Declared delegate Column of OrderDocument:expectedDate
		// Declared delegate Column of OrderDocument:totalValue.amount
		totalValueAmountDelegate = new DecimalDelegate(factory,langIndex);
		totalValueAmountDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		totalValueAmountDelegate.setProperty("totalValue.amount");
		totalValueAmountDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		totalValueAmountDelegate.setLabel(tp.translateSingle(langIndex, "Total Value-Amount"));
		uiDelegateForm.addDelegate(totalValueAmountDelegate);
		// end of: Declared delegate Column of OrderDocument:totalValue.amount
		// Declared delegate Column of OrderDocument:totalValue.currency
		totalValueCurrencyDelegate = new StringDelegate(factory,langIndex);
		totalValueCurrencyDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		totalValueCurrencyDelegate.setProperty("totalValue.currency");
		totalValueCurrencyDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		totalValueCurrencyDelegate.setLabel(tp.translateSingle(langIndex, "Total Value-Currency"));
		uiDelegateForm.addDelegate(totalValueCurrencyDelegate);
		// end of: Declared delegate Column of OrderDocument:totalValue.currency
		// Declared delegate Column of OrderDocument:status
		statusDelegate = new StatusDelegate(factory,langIndex,new IToolkit_TextEditor.Option[0]);
		statusDelegate.setOption(new IToolkit_TextEditor.Option[0]);
		/* The elements property is relative to the content class */
		statusDelegate.setProperty("status");
		statusDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
		statusDelegate.setLabel(tp.translateSingle(langIndex, ""));
		// Only the status delegate gets optional text, taken from the status type of
		// OrderDocument. It is set before the delegate is added to the form.
		statusDelegate.setOptionalText(OrderDocument_OrderDocStatus.OPTIONAL_TEXT);
		uiDelegateForm.addDelegate(statusDelegate);
		// end of: Declared delegate Column of OrderDocument:status
		setBoundDelegates(new IDataUxDelegate[] {idDelegate, remarkDelegate, crtlPathDelegate, personNameDelegate, expectedDateDelegate, totalValueAmountDelegate, totalValueCurrencyDelegate, statusDelegate});
	}

	/** Clears all bound delegates of this form.
	 */
	public void gcClear() {
		// This is the same list as in initializeGen. If it is called before initializeGen, every
		// entry is still null.
		super.gcClear(new IDataUxDelegate[] {idDelegate, remarkDelegate, crtlPathDelegate, personNameDelegate, expectedDateDelegate, totalValueAmountDelegate, totalValueCurrencyDelegate, statusDelegate});
	}
}
