/*
 * Declares what the forms layer needs from its UI factory beyond the toolkit factory and
 * remote-address interfaces it extends: renderer setup and access, the shared static context,
 * login controller creation, redirects and access to external authentication providers.
 */
package org.obdelor.h2forms.core;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletResponse;

import org.obdelor.dataux.runtime.auth.IExtAuthProvider;
import org.obdelor.dataux.runtime.common.IRemoteIpNginx;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;

public interface IH2UiFactory extends IToolkit_UiFactory, IRemoteIpNginx {
  /* ---------------------------------------------------------------------------------------------
   *  Templates for rendering
   *  -------------------------------------------------------------------------------------------- */

  void initRenderer(ServletContext ctxt);
  
  /* ---------------------------------------------------------------------------------------------
   *  start
   *  -------------------------------------------------------------------------------------------- */

  void initCmdUrlDefaults();
  
  ContextStatics getContextStatics();

  IH2FormsTemplateRenderer getRenderer();
  
  boolean isDebugUsers(String userName);
  
  void setUploadLocationStore(String location);
  
  /**
   * The OAuth login controller in this package takes its provider from getAllExtAuthProviders and
   * redirects the browser through execLocationRedirect.
   */
  IH2Controller createLoginController(IGenAppUiModule mod, AppJmxRegistration jmx, ContextClient client);
  
  void execLocationRedirect(HttpServletResponse response, String url) throws IOException;
  
  void initExtAuthProviders();
  
  /**
   * H2MpreisLoginOAuth.prepareProvider accepts this list only when it holds exactly one provider
   * and throws otherwise.
   */
  List<IExtAuthProvider> getAllExtAuthProviders();
}
