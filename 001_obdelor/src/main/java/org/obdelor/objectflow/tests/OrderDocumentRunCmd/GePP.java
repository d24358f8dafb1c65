package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.PagePane;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos;

/**
 * Generated wrapper class for the displayed PagePane
 */
public class GePP extends PagePane<OrderDocumentPos> {
	
	
	public GePP() { super(OrderDocumentPos.class,false); };
	
	/** The function to initialize the page to present it. It sets the controller and installs the prepared containers.
	 * 
	 * @param pageCrtl is the page controller
	 */
	public void initializeGenPagePane(IPagePaneSelCrtl pageCrtl, IToolkit_UiFactory factory) {
		pagePaneController = pageCrtl;
		pagePaneChild = new GePP_cld_0();
		Menu includeMenu = null;
		pagePaneChild.initializeGen(factory, pageCrtl, null,includeMenu);
		installWithoutMenu(factory, false);
	}
	
}
