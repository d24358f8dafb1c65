/*
 * Page pane for OrderDocument whose content is a CasesPP_cld_0 table; initialization stores the
 * controller, builds the table with no external binding or menu so it uses its own menu, then
 * installs the pane without a menu.
 */
package org.obdelor.objectflow.tests.OrderDocumentUi;

import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.PagePane;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;

public class CasesPP extends PagePane<OrderDocument> {
	public CasesPP() {
		super(OrderDocument.class,true);
	}
	public void initializeGenPagePane(IPagePaneSelCrtl pageCrtl, IToolkit_UiFactory factory) {
		pagePaneController=pageCrtl;
		pagePaneChild = new CasesPP_cld_0();
		Menu includeMenu=null;
		pagePaneChild.initializeGen(factory, pageCrtl,/*extBinding*/null, includeMenu);
		installWithoutMenu(factory, true);
	}
}
