/*
 * A page pane typed to OrderDocument that, when initialized, keeps the given page controller,
 * builds its content from a MainDocPP_cld_0 child with no external binding or menu, and then
 * installs itself without a menu.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.PagePane;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;

public class MainDocPP extends PagePane<OrderDocument> {

  public MainDocPP() {
    super(OrderDocument.class, true);
  }

  public void initializeGenPagePane(IPagePaneSelCrtl pageCrtl, IToolkit_UiFactory factory) {
    pagePaneController = pageCrtl;
    pagePaneChild = new MainDocPP_cld_0();
    Menu includeMenu = null;
    pagePaneChild.initializeGen(factory, pageCrtl, null, includeMenu);
    installWithoutMenu(factory, true);
  }
}
