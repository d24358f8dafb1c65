/*
 * Page pane for a SearchFilter that, when initialized, keeps the page controller, builds its
 * single child form and installs it without a menu.
 */
package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import org.obdelor.dataux.runtime.core.IPagePaneSelCrtl;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.PagePane;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;

public class FilterPage extends PagePane<SearchFilter>
{

    public FilterPage()
    {
        super(SearchFilter.class, false);
        
    }

    public void initializeGenPagePane(IPagePaneSelCrtl pageCrtl, IToolkit_UiFactory factory)
    {
      this.pagePaneController = pageCrtl;
      this.pagePaneChild = new FilterPage_cld_0();
      Menu includeMenu = null;
      // Passing a null binding lets the child create its own SearchFilter binding with an empty
      // property; the include menu is null as well.
      this.pagePaneChild.initializeGen(factory, pageCrtl, null,includeMenu);
      this.installWithoutMenu(factory, false);
    }
    
}
