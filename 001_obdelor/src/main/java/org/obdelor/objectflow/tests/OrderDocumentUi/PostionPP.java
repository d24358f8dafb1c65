/*
 * Page pane that shows one OrderDocumentPos through the PostionPP_cld_0 form and is installed
 * without any menu.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.PagePane;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;

public class PostionPP extends PagePane<OrderDocumentPos> {


  public PostionPP() {
    super(OrderDocumentPos.class, false);
  }

  @Override
  public void initializeGenPagePane(IPagePaneSelCrtl pageCrtl, IToolkit_UiFactory factory) {
    pagePaneController = pageCrtl;
    pagePaneChild = new PostionPP_cld_0();
    Menu includeMenu = null;
    // A null external binding makes the child form build its own default binding, and the include
    // menu stays null.
    pagePaneChild.initializeGen(factory, pageCrtl, null, includeMenu);
    installWithoutMenu(factory, false);
  }

}
