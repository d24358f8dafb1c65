/*
 * Lets MDI applications show, close and focus command container tabs, which the base controller
 * rejects with a RuntimeException, by forwarding each call to the ApplicationMDI it was built
 * with; all event handling stays in the inherited controller.
 */
package org.obdelor.dataux.runtime.core;

import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Window;

/**
 *<p>MDI window controller - see javadoc of package {@link org.obdelor.dataux.runtime.core}.</p> 
 */
public class WindowControllerMDI extends WindowController {
  /**
   * Same object that the constructor passes up as the inherited app, kept with its MDI type so the
   * forwarding methods need no cast.
   */
  private ApplicationMDI legacyApp;
  
  public WindowControllerMDI(IToolkit_UiFactory uf, ApplicationMDI theApp, IToolkit_Window win) {
    super(uf, theApp, win);
    legacyApp = theApp;
  }
  
  public void showCommandContainerUI(ICommandContainer cc, IToolkit_CommandContainerUi ui, String windowTitle, IToolkit_Form content) {
    legacyApp.showCommandContainerUI(cc, ui, windowTitle, content);
  }
  
  public void closeCommandContainerUI(ICommandContainer cc, IToolkit_CommandContainerUi ui, ICommandContainer parent) {
    legacyApp.closeCommandContainerUI(cc, ui, parent);
  }
  
  public void focusTab(ICommandContainer cc, IToolkit_CommandContainerUi ui) {
    legacyApp.focusTab(cc, ui);
  }

  
}
