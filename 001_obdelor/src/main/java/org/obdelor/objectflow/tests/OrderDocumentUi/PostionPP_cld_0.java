/*
 * Builds a one-column form of six edit delegates for an OrderDocumentPos, each bound to one
 * property and given a translated label. initializeGen first chooses the binding and registers the
 * form with the page controller. It then creates the delegates in display order and hands the same
 * six to setBoundDelegates. gcClear passes that same list again.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import java.util.Arrays;

import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.delegates.DecimalDelegate;
import org.obdelor.dataux.runtime.delegates.IntegerDelegate;
import org.obdelor.dataux.runtime.delegates.StringDelegate;
import org.obdelor.dataux.runtime.genspecifications.DelegateForm;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;

public class PostionPP_cld_0 extends DelegateForm<OrderDocumentPos> {
  /**
   * The six delegates hold null until initializeGen runs, and gcClear passes whatever they hold at
   * that moment.
   */
  private IntegerDelegate delegate_0;
  private IntegerDelegate delegate_1;
  private StringDelegate delegate_2;
  private DecimalDelegate delegate_3;
  private StringDelegate delegate_4;
  private IntegerDelegate delegate_5;


  public PostionPP_cld_0() {
    super(OrderDocumentPos.class, false);
  }

  @Override
  public void initializeGen(IToolkit_UiFactory factory, IPagePaneSelCrtl pageCrtl, ISelectionController.Binding externalBinding, Menu externalMenu) {
    uiDelegateForm = factory.createToolkitDelegateForm();
    // One column constraint, 1*, is given for the whole form.
    uiDelegateForm.setColLayoutConstraints(Arrays.asList(new String[]{"1*"}));

    // The default binding targets OrderDocumentPos with an empty property, and a non-null
    // externalBinding replaces it. Example: with externalBinding null the property is "", so
    // boundWithProperty ends false; a binding with a non-empty property makes it true.
    org.obdelor.dataux.runtime.core.ISelectionController.Binding binding = new org.obdelor.dataux.runtime.core.BindingImpl(OrderDocumentPos.class, "");
    if (externalBinding != null) {
      binding = externalBinding;
    }
    selController = pageCrtl.registerSelControlled(contentClass, binding, this);
    boundWithProperty = !("".equals(binding.getProperty()));

    // The language index and translation provider are read once and shared by every delegate's
    // label and tooltip.
    final int langIndex = pageCrtl.getLangIndexRequested();
    final IOFXTranslationProvider tp = factory.getTransProvider();

    // Each delegate gets an empty option array, its property name, a tooltip translated from the
    // empty string and a translated label, and is then added to the form. The six properties are
    // id, orderDocKey, title, val.amount, val.currency and articelKey.
    delegate_0 = new IntegerDelegate(factory, langIndex);
    delegate_0.setOption(new org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor.Option[0]);
    delegate_0.setProperty("id");
    delegate_0.setLabelTooltip(tp.translateSingle(langIndex, ""));
    delegate_0.setLabel(tp.translateSingle(langIndex, "Key-Id"));
    this.uiDelegateForm.addDelegate(delegate_0);
    delegate_1 = new IntegerDelegate(factory, langIndex);
    delegate_1.setOption(new org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor.Option[0]);
    delegate_1.setProperty("orderDocKey");
    delegate_1.setLabelTooltip(tp.translateSingle(langIndex, ""));
    delegate_1.setLabel(tp.translateSingle(langIndex, "OrderDocument Key"));
    this.uiDelegateForm.addDelegate(delegate_1);
    delegate_2 = new StringDelegate(factory, langIndex);
    delegate_2.setOption(new org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor.Option[0]);
    delegate_2.setProperty("title");
    delegate_2.setLabelTooltip(tp.translateSingle(langIndex, ""));
    delegate_2.setLabel(tp.translateSingle(langIndex, "Title"));
    this.uiDelegateForm.addDelegate(delegate_2);
    delegate_3 = new DecimalDelegate(factory, langIndex);
    delegate_3.setOption(new org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor.Option[0]);
    delegate_3.setProperty("val.amount");
    delegate_3.setLabelTooltip(tp.translateSingle(langIndex, ""));
    delegate_3.setLabel(tp.translateSingle(langIndex, "Value-Amount"));
    this.uiDelegateForm.addDelegate(delegate_3);
    delegate_4 = new StringDelegate(factory, langIndex);
    delegate_4.setOption(new org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor.Option[0]);
    delegate_4.setProperty("val.currency");
    delegate_4.setLabelTooltip(tp.translateSingle(langIndex, ""));
    delegate_4.setLabel(tp.translateSingle(langIndex, "Value-Currency"));
    this.uiDelegateForm.addDelegate(delegate_4);
    delegate_5 = new IntegerDelegate(factory, langIndex);
    delegate_5.setOption(new org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor.Option[0]);
    delegate_5.setProperty("articelKey");
    delegate_5.setLabelTooltip(tp.translateSingle(langIndex, ""));
    delegate_5.setLabel(tp.translateSingle(langIndex, "Article Key"));
    this.uiDelegateForm.addDelegate(delegate_5);

    // This array and the one in gcClear name the same delegates in the same order, so a new
    // delegate has to be added to both.
    setBoundDelegates(new org.obdelor.dataux.runtime.extensions.IDataUxDelegate[]{delegate_0, delegate_1, delegate_2, delegate_3, delegate_4, delegate_5});


  }

  public void gcClear() {
    super.gcClear(new org.obdelor.dataux.runtime.extensions.IDataUxDelegate[]{delegate_0, delegate_1, delegate_2, delegate_3, delegate_4, delegate_5});

  }
}
