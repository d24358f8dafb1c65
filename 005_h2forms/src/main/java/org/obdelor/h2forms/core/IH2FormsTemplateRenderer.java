package org.obdelor.h2forms.core;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;

/**
 * This interface defines the base functions of a template renderer to send back responses in different ways
 */
public interface IH2FormsTemplateRenderer {

    /** Keep information from the received HttpServletRequest */
    void handleRequest(HttpServletRequest request, String naviCrtl, IToolkit_CommandContainerUi commandContainer);
    
    /** create the response to the outside world */
    void handleResponse(HttpServletResponse response, ContextStatics statics, ContextClient client, ContextPage context, 
    		H2Dialog msgBox, IToolkit_CommandContainerUi responseCmds)
      throws IOException;


    /** 
     * used to render very special pages like the login page or the landing page
    */
    enum SpecialPage {
      LOGIN_PAGE,
      LANDING_PAGE
    }
    void handleSpecialPageResponse(SpecialPage page, HttpServletResponse response, ContextStatics statics, ContextClient client, 
    		ContextPage context, H2Dialog msgBox) throws IOException;

}
