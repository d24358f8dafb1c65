/*
 * Builds a table of OrderDocumentPos rows. initializeGen creates the table form and adds six
 * columns through the base add*Delegate helpers, each with a property path and a label text. It
 * then registers the table with the selection controller, attaches an external or default menu,
 * and ends setup. The registration result selcrtl must exist before a menu is wired, because both
 * menu branches pass it to addActionAndInjectDependencies.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import org.obdelor.dataux.runtime.core.BindingImpl;
import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.Table;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;

public class MainDocPP_cld_2 extends Table<OrderDocumentPos> {
 
  
  public MainDocPP_cld_2(){
    super(OrderDocumentPos.class, true, false, false);
  }
  
  @Override
  public void initializeGen(IToolkit_UiFactory toolkitUiFactory, IPagePaneSelCrtl pageCrtl, ISelectionController.Binding externalBinding, Menu externalMenu) {
    
    uiTableForm = toolkitUiFactory.createToolkitTableForm();
    uiTableForm.setTitleText("OrderDocument");

    final IOFXTranslationProvider tp = toolkitUiFactory.getTransProvider();
    final int langIndex = pageCrtl.getLangIndexRequested();
        
    // Each column call passes the property path, then the label text, then 16 and the same false
    // flags as the other columns; integer, decimal and plain columns use different helpers.
    addIntegerDelegate(tp, langIndex, "id", "id", null, 16, false, false, false);
        
    addIntegerDelegate(tp, langIndex, "orderDocKey", "odk", null, 16, false, false, false);
        
    addDelegate(tp, langIndex, "title", "Tilt", null, 16, false, false, false, false);
        
    // The "val.amount" and "val.currency" paths show the two parts of val as two separate columns.
    addBigDecimalDelegate(tp, langIndex, "val.amount", "Val-Amnt", null, 16, false, false, false);
        
    addDelegate(tp, langIndex, "val.currency", "Val-Cur", null, 16, false, false, false, false);
        
    addIntegerDelegate(tp, langIndex, "articelKey", "Artc", null, 16, false, false, false);
        
    // With no external binding, the rows are bound to the "positions" property of OrderDocument.
    if (externalBinding!=null) {
      selcrtl = pageCrtl.registerSelControlled(contentClass, externalBinding, this); 
    } else {
      selcrtl = pageCrtl.registerSelControlled(contentClass, new BindingImpl(OrderDocument.class, "positions"), this); 
    }

    // An external menu replaces the default one completely; in both cases the menu is given
    // dependencies through selcrtl before the table form shows it.
    if (externalMenu!=null) {
      pageCrtl.addActionAndInjectDependencies(externalMenu, selcrtl);
      uiTableForm.addMenuAndSetButtons(externalMenu);
    }else{
      // The default menu is one nested menu with an empty label, holding a single command action
      // that names the GraphEdit command.
      Menu tableMenu = new Menu(
        new Menu("", new CmdAction("org.obdelor.objectflow.tests.OrderDocumentUi.GraphEdit", false, null, false, false, true) {
        }
      ));
      pageCrtl.addActionAndInjectDependencies(tableMenu, selcrtl);
      uiTableForm.addMenuAndSetButtons(tableMenu);
    }
    
    // The controller is set and initialization is closed only after the columns, binding and menu
    // are in place.
    uiTableForm.setFormController(this);
    uiTableForm.endOfInitializationForElementClass(contentClass);
  }

}
