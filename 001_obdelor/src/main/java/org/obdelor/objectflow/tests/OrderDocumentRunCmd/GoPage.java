package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.PagePane;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.tests.OrderDocument.OrderDocument;

/**
 * Generated wrapper class for the displayed PagePane
 */
public class GoPage extends PagePane<OrderDocument> {
	
	
	public GoPage() { super(OrderDocument.class,false); };
	
	/** The function to initialize the page to present it. It sets the controller and installs the prepared containers.
	 * 
	 * @param pageCrtl is the page controller
	 */
	public void initializeGenPagePane(IPagePaneSelCrtl pageCrtl, IToolkit_UiFactory factory) {
		pagePaneController = pageCrtl;
		// A new child form is built on every call. With a null binding it binds to OrderDocument
		// with no property, and no menu is included.
		pagePaneChild = new GoPage_cld_0();
		Menu includeMenu = null;
		pagePaneChild.initializeGen(factory, pageCrtl, null,includeMenu);
		// The page is installed only after the child form has created its delegates.
		installWithoutMenu(factory, false);
	}
	
}
