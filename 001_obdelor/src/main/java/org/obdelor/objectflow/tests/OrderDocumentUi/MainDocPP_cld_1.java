/*
 * Builds a form that edits one OrderDocument. initializeGen creates the toolkit form and registers
 * it with the page's selection controller. It then creates seven typed delegates, each bound to a
 * property path with a translated label, and adds them to the form. The same seven delegates are
 * given to setBoundDelegates at the end of initializeGen and to the base gcClear, so both arrays
 * must list the same fields.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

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
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument_OrderDocStatus;

/**
 * The form is set up by initializeGen, which fills the delegate fields below; gcClear reads those
 * fields and expects initializeGen to have run first.
 */
public class MainDocPP_cld_1 extends DelegateForm<OrderDocument> {
 
 
  
  /**
   * One delegate per edited property; the type of each delegate matches the type of its property
   * (Integer, String, LocalDate, Decimal, Status).
   */
  private IntegerDelegate idDelegate; 
  private StringDelegate remarkDelegate; 
  private StringDelegate personNameDelegate; 
  private LocalDateDelegate expectedDateDelegate; 
  private DecimalDelegate totalValueAmountDelegate; 
  private StringDelegate totalValueCurrencyDelegate; 
  private StatusDelegate statusDelegate; 
  
  public MainDocPP_cld_1(){
    // OrderDocument.class is given to the base form here and is also the type of the default
    // binding built at 45.
    super(OrderDocument.class, false);
  }
  
  @Override
  public void initializeGen(IToolkit_UiFactory factory, IPagePaneSelCrtl pageCrtl, ISelectionController.Binding externalBinding, Menu externalMenu) {
    
    uiDelegateForm = factory.createToolkitDelegateForm();
    // A list of one string is passed as the column layout constraints.
    uiDelegateForm.setColLayoutConstraints(Arrays.asList(new String[] {"1*"}));
    uiDelegateForm.setTitleText("OrderDocument");

    // The default binding is OrderDocument with an empty property; a non-null externalBinding
    // replaces it completely.
    ISelectionController.Binding binding = new BindingImpl(OrderDocument.class, "");
    if (externalBinding!=null) binding=externalBinding;
    selController = pageCrtl.registerSelControlled(contentClass, binding, this);
    // boundWithProperty is false for the default empty property and true for any external binding
    // that names a property, such as "positions".
    boundWithProperty = !("".equals(binding.getProperty()));

    // The language index is read once and used both to build each delegate and to translate each
    // label.
    final int langIndex = pageCrtl.getLangIndexRequested();
    IOFXTranslationProvider tp = factory.getTransProvider();
        
    // Each delegate goes through the same steps: create, setOption, set the property path, set
    // tooltip and label, then add it to the form in this order.
    idDelegate = new IntegerDelegate(factory, langIndex);
    idDelegate.setOption();
    idDelegate.setProperty("id");
    idDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
    idDelegate.setLabel(tp.translateSingle(langIndex, "Key-Id"));
    uiDelegateForm.addDelegate(idDelegate);
        
    remarkDelegate = new StringDelegate(factory, langIndex);
    remarkDelegate.setOption();
    remarkDelegate.setProperty("remark");
    remarkDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
    remarkDelegate.setLabel(tp.translateSingle(langIndex, "Remark"));
    uiDelegateForm.addDelegate(remarkDelegate);
        
    personNameDelegate = new StringDelegate(factory, langIndex);
    personNameDelegate.setOption();
    personNameDelegate.setProperty("personName");
    personNameDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
    personNameDelegate.setLabel(tp.translateSingle(langIndex, "Person Name"));
    uiDelegateForm.addDelegate(personNameDelegate);
        
    expectedDateDelegate = new LocalDateDelegate(factory, langIndex);
    expectedDateDelegate.setOption();
    expectedDateDelegate.setProperty("expectedDate");
    expectedDateDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
    expectedDateDelegate.setLabel(tp.translateSingle(langIndex, "Excepted "));
    uiDelegateForm.addDelegate(expectedDateDelegate);
        
    totalValueAmountDelegate = new DecimalDelegate(factory, langIndex);
    totalValueAmountDelegate.setOption();
    // The dotted paths "totalValue.amount" and "totalValue.currency" point to the two parts of
    // totalValue, so that one value is edited through two delegates.
    totalValueAmountDelegate.setProperty("totalValue.amount");
    totalValueAmountDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
    totalValueAmountDelegate.setLabel(tp.translateSingle(langIndex, "Total Value-Amount"));
    uiDelegateForm.addDelegate(totalValueAmountDelegate);
        
    totalValueCurrencyDelegate = new StringDelegate(factory, langIndex);
    totalValueCurrencyDelegate.setOption();
    totalValueCurrencyDelegate.setProperty("totalValue.currency");
    totalValueCurrencyDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
    totalValueCurrencyDelegate.setLabel(tp.translateSingle(langIndex, "Total Value-Currency"));
    uiDelegateForm.addDelegate(totalValueCurrencyDelegate);
        
    statusDelegate = new StatusDelegate(factory, langIndex);
    statusDelegate.setOption();
    statusDelegate.setProperty("status");
    statusDelegate.setLabelTooltip(tp.translateSingle(langIndex, ""));
    statusDelegate.setLabel(tp.translateSingle(langIndex, ""));
    // Only the status delegate also gets the optional text that the OrderDocument_OrderDocStatus
    // type defines.
    statusDelegate.setOptionalText(OrderDocument_OrderDocStatus.OPTIONAL_TEXT);
    uiDelegateForm.addDelegate(statusDelegate);
        

    // This must hold the same delegates that were added to uiDelegateForm above, so a new field
    // has to be added here, in the form and in gcClear.
    setBoundDelegates(new IDataUxDelegate[] { 
     idDelegate, remarkDelegate, personNameDelegate, expectedDateDelegate, totalValueAmountDelegate, totalValueCurrencyDelegate, statusDelegate
    });

  }
  

  /**
   * Passes the same seven delegates to the base gcClear; a field that is missing here is left out
   * of the clearing.
   */
  public void gcClear() {
    super.gcClear(new IDataUxDelegate[] { 
     idDelegate, remarkDelegate, personNameDelegate, expectedDateDelegate, totalValueAmountDelegate, totalValueCurrencyDelegate, statusDelegate
    });
  }
  
}
