/*
 * Builds a form container that holds two child components, MainDocPP_cld_1 and MainDocPP_cld_2,
 * each initialized with the same toolkit factory and page controller.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import java.util.Arrays;

import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.core.ISelectionController;
import org.obdelor.dataux.runtime.genspecifications.GridLayout;
import org.obdelor.dataux.runtime.genspecifications.IGenSelControlled;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;

public class MainDocPP_cld_0 extends GridLayout {

  private IGenSelControlled child_a0;
  private IGenSelControlled child_b0;


  public MainDocPP_cld_0() {
  }

  @Override
  public void initializeGen(IToolkit_UiFactory factory, IPagePaneSelCrtl pageCrtl, ISelectionController.Binding externalBinding, Menu externalMenu) {
    child_a0 = new MainDocPP_cld_1();
    child_b0 = new MainDocPP_cld_2();
    child_a0.initializeGen(factory, pageCrtl, null, null);
    child_b0.initializeGen(factory, pageCrtl, null, null);
    uiFormContainer = factory.createToolkitFormContainer(false);
    // One column constraint and two row constraints, one per child, added below in the same order.
    uiFormContainer.setLayoutConstraints(Arrays.asList("1*"), Arrays.asList("-1", "1*"));
    // Each child was initialized above before its toolkit implementation is fetched here.
    uiFormContainer.addChildren(child_a0.getToolkitImplementation());
    uiFormContainer.addChildren(child_b0.getToolkitImplementation());
  }
}
