/*
 * Runs a per-session login as a state machine over several requests. It first tries a direct login
 * that uses the client's remote address as user name with an empty password. When that is refused
 * without a reported problem, it runs an OAuth round trip with the single configured external
 * provider. handleRequest reads the state and prepares the outcome, createResponse advances the
 * state and sends a redirect or an error landing page, and swapToNextController hands over to the
 * created H2Application. Any error message ends the controller: an error page is rendered and
 * isRemoveFromSessionAndClose reports true.
 */
package org.obdelor.h2forms.mdeauth;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingEvent;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.dataux.runtime.auth.CredentialReporter;
import org.obdelor.dataux.runtime.auth.IExtAuthProvider;
import org.obdelor.dataux.runtime.core.LoginController;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.telemetrics.Dux;
import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.h2forms.core.ContextClient;
import org.obdelor.h2forms.core.ContextPage;
import org.obdelor.h2forms.core.H2Application;
import org.obdelor.h2forms.core.H2Dialog;
import org.obdelor.h2forms.core.IH2Controller;
import org.obdelor.h2forms.core.IH2FormsTemplateRenderer;
import org.obdelor.h2forms.core.IH2UiFactory;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.OFXUrlParams;
import org.obdelor.objectflow.runtime.UserEnvironmentInformation;

public class H2MpreisLoginOAuth implements IH2Controller {
  
	protected IH2UiFactory uiFactory;
	protected IGenAppUiModule appMod;
	protected AppJmxRegistration jmxHelper;
	protected H2Application application;
	protected ContextClient client;
	
	protected LoginController loginController;
	protected IExtAuthProvider provider;
	
	/**
	 * Null means the current step succeeded; any non-null value makes createResponse render the
	 * error page and makes the session drop this controller.
	 */
	protected String errorMessage;
  /**
   * Provider authorisation URL, set in handleRequest and then used and cleared by createResponse.
   */
  protected String urlToRedirect;
  
	/**
	 * Starts at FIRST_ATTEMPT and only moves forward, reaching REDIRECT after a successful token
	 * check.
	 */
	protected LoginState state;
  protected String thisOAuthState;
  /**
   * Path parameters of the first request, kept so the final redirect returns the user to the same
   * URL without the OAuth code.
   */
  protected OFXUrlParams params;

  public H2MpreisLoginOAuth(IH2UiFactory crUiFactory, IGenAppUiModule crAppMod, AppJmxRegistration crJmxHelper, ContextClient ctxtClient) {
    uiFactory = crUiFactory;
    appMod = crAppMod;
    jmxHelper = crJmxHelper;
    client = ctxtClient;
    application = null;
    state = LoginState.FIRST_ATTEMPT;
    // unguessable oauth state, compared again when the provider redirects back
    thisOAuthState = UUID.randomUUID().toString().replace("-", "");
        
    params = new OFXUrlParams();
  }
  
  @Override
  public void handleRequest(HttpServletRequest req, String cookieInfo) {
    if (state == LoginState.FIRST_ATTEMPT) {
      params.parse(req.getPathInfo());
      Dux.hl("");
      Dux.hl("state is " + state + " and we are trying direct login (params " + params.asUrl() + ")");
      H2MpreisNoLoginAuth.detectAndSetClient(req, client);
      loginController = new LoginController(uiFactory, uiFactory.getContextStatics().getMowarePlatform(), uiFactory.getContextStatics().getGuessedServerName(), client.getRemoteAddr());
      loginController.logOnCoreReporter("", "", "org.obdelor.h2forms.mdeauth.H2Login", IOFXCoreReporter.LogPriority.INFO, "While login: [" + client + "] from '" + req.getHeader("user-agent") +  "'", null);
      UserEnvironmentInformation env = new UserEnvironmentInformation();
      env.setDevice(client.getDevice(), "" + client.getDeviceSw(), client.getDeviceId());
      // The remote address serves as user name and the password is empty, so this succeeds only if
      // the login check accepts the address itself.
      String loginUser = client.getRemoteAddr();
      errorMessage = loginController.checkLoginPrepareUserEnv(loginUser, "", env, appMod);
      Dux.hl("");
      Dux.hl("- - - - - - - - - checkLoginPrepareUserEnv for " + loginUser + " -> " + errorMessage);
      // On success the application is built and logged in at once, and swapToNextController then
      // returns it while the state is still FIRST_ATTEMPT.
      if (errorMessage == null) {
        H2MpreisNoLoginAuth.setSessionUserName(uiFactory, req, env);
        application = new H2Application(uiFactory, appMod, jmxHelper, client);
        application.initializeAndLogin(req, env, cookieInfo);
      } else {
        // When the login controller reports a refusal as not a problem, the error is cleared and
        // the OAuth flow starts; any other error stays and is shown.
        if (loginController.notAuthenticatedButNoProblems()) {
          errorMessage = null;
          state = LoginState.INITIAL_REQUEST;
        }
      }
    }
    
    // Not chained to the block above, so a first attempt that has just switched to INITIAL_REQUEST
    // fetches the provider URL in the same request.
    if (state == LoginState.INITIAL_REQUEST) {
      provider = prepareProvider(uiFactory, loginController);
      // The random state goes to the provider, which sends it back together with the code on the
      // callback request.
      urlToRedirect = provider.initialRedirect(thisOAuthState);
      Dux.hl("state now is " + state + " set redirecting to " + urlToRedirect);
    } else if (state == LoginState.CHECK_TOKEN_RETRIEV_UID) {
      // here we expect the next step - we redirected them to the provider, from there with state and code we got back here.
      // the user name retrieved from the provider is then checked for login, the password is always "".
      String recState = req.getParameter("state");
      String code = req.getParameter("code");
      Dux.hl("received " + recState + " with code " + (code != null ? "<present>" : "null"));
      // we have to check if the received state matches what we created last time
      if (!thisOAuthState.equals(recState)) {
        // A missing state parameter also lands here, since equals with null returns false.
        errorMessage = "Login not possible - oauth states do not match.";
        loginController.logOnCoreReporter("", "", H2MpreisLoginOAuth.class.getName(), IOFXCoreReporter.LogPriority.ERROR, "Login not possible, internal oauth state '" + thisOAuthState + "' does not match received state '" + recState + "'", null);
      } else {
        try {
          // Exchanges the returned code for the user name; an IOException thrown anywhere in this
          // block becomes the generic error message.
          String user = provider.retrieveUserWithAccessToken(code);
          UserEnvironmentInformation env = new UserEnvironmentInformation();
          env.setDevice(client.getDevice(), "" + client.getDeviceSw(), client.getDeviceId());
          // The provider's user name goes through the same login check as the direct attempt,
          // again with an empty password.
          errorMessage = loginController.checkLoginPrepareUserEnv(user, "", env, appMod);
          if (errorMessage == null) {
            H2MpreisNoLoginAuth.setSessionUserName(uiFactory, req, env);
            application = new H2Application(uiFactory, appMod, jmxHelper, client);
            application.initializeAndLogin(req, env, cookieInfo);
          }    
        } catch (IOException e) {
          errorMessage = "Login with oauth not possible or login denied.";
          loginController.logExOnCoreReporter("", "", H2MpreisLoginOAuth.class.getName(), IOFXCoreReporter.LogPriority.ERROR, "Exception while using provider " + provider.getAuthProviderName(), e);
        }
      }
    } else
      if (state == LoginState.REDIRECT) {
        
      }
  }

  
	@Override
	public String getShortUserInfo() {
		return client.getRemoteAddr();		
	}
	
	@Override
	public IH2Controller swapToNextController() {
		// the state change is obvious, but static code checker can not figure this out
	  // then we want to swap to the application - or just keep going on our own :)
    if (state == LoginState.FIRST_ATTEMPT && application != null) return application;			// swap to the application
		// REDIRECT is set only after a token check without error, when the application has been
		// created.
		if (state == LoginState.REDIRECT) return application;
		// Returning null keeps this controller for the next request.
		return null;        // no response from me = continue with existing login controller 
	}
	
  @Override
  public void createResponse(HttpServletResponse response, boolean xmlHttpReq) throws IOException {
    Dux.hl("state is " + state);

    // A successful direct login is expected to be handed to the application by
    // swapToNextController, so reaching this point in FIRST_ATTEMPT without an error is treated as
    // impossible.
    if (state == LoginState.FIRST_ATTEMPT && errorMessage == null)
      throw new RuntimeException("This can not happen.");

    if (state == LoginState.INITIAL_REQUEST && errorMessage == null) {
      if (urlToRedirect == null)
        throw new RuntimeException("This can not happen.");
      
             // The state advances before the redirect is sent, so the provider's callback request
             // is handled as the token check.
             state = LoginState.CHECK_TOKEN_RETRIEV_UID;
             uiFactory.execLocationRedirect(response, urlToRedirect);
             Dux.hl("state now is " + state + " actually redirect now to " + urlToRedirect);
        
      urlToRedirect = null;
    } else
      if (state == LoginState.CHECK_TOKEN_RETRIEV_UID && errorMessage == null) {
        // From here on handleRequest does nothing and swapToNextController returns the
        // application.
        state = LoginState.REDIRECT;
        // we send them a redirect to get rid of the code in the URL!
        uiFactory.execLocationRedirect(response, uiFactory.getContextStatics().getServletPath() + params.asUrl());          
      }
      
		// only in case of errors render a page
		if (errorMessage != null) {
			Dux.hl("Message to show is " + errorMessage);
			H2Dialog h2msg = new H2Dialog(IToolkit_MainWindow.DlgType.ERROR_SMALL, uiFactory.getSystemLabel(-1, MoWareTranslations.Key.ERROR), errorMessage, null);
			long millis = DeprecatedServerDateProvider.getSqlServerDateTime().getMillis();
			uiFactory.getRenderer().handleSpecialPageResponse(IH2FormsTemplateRenderer.SpecialPage.LANDING_PAGE, 
					response, uiFactory.getContextStatics(), client, new ContextPage(0, xmlHttpReq, millis), h2msg);
		}
	}
  
  public static IExtAuthProvider prepareProvider(IH2UiFactory uiFactory, LoginController crtlr) {
    List<IExtAuthProvider> allProviders = uiFactory.getAllExtAuthProviders();
    IExtAuthProvider provider  = null;
    // Exactly one provider is accepted; with zero or several, for example two, the exception
    // message reports that count.
    if (allProviders.size() == 1) {
      provider = allProviders.get(0);
    } else throw new RuntimeException("H2MpreisLoginOAuth() supports just one provider, but we have " + allProviders.size() + " here.");
    // Only a provider that reports an expiration date is checked, and the error entry is written
    // when checkExpirationDateOnceInWindow returns true for the current server time.
    LocalDate expDate = provider.getNullOrCredentialExpirationDate();
    if (expDate != null) {
      DateTime now = DeprecatedServerDateProvider.getSqlServerDateTime();
      if (CredentialReporter.checkExpirationDateOnceInWindow(now, expDate))
        crtlr.logOnCoreReporter("", "", H2MpreisLoginOAuth.class.getName(), IOFXCoreReporter.LogPriority.ERROR, "Credentials for " + provider + " will expire at " + expDate + "!", null);
    }
    return provider;
  }  

  @Override
  public boolean isRemoveFromSessionAndClose() {
    return errorMessage != null;                    // always remove on error and never on success.
  }

  @Override
  public boolean hasCommitableSessionRunning() {
    return false;         // not supported, so we don't
  }
  
  public void valueBound(HttpSessionBindingEvent hsbe) { }
  
  public void valueUnbound(HttpSessionBindingEvent hsbe) {      // release everything once removed from the session
    // The argument is not used by the close below, which only clears fields.
    externalCloseApplicationWithSessionId("null");
  }

  /** Releases the references held by this login controller. */
  @Override
  public void externalCloseApplicationWithSessionId(String sessionId) {
    // client, application, state and the OAuth state keep their values.
    uiFactory = null; appMod = null; jmxHelper = null; loginController = null; provider = null;
  }

  
  /**
   * In flow order: direct login attempt, provider redirect pending, callback with code expected,
   * and logged in with the clean redirect sent.
   */
  public enum LoginState {
    FIRST_ATTEMPT,
    INITIAL_REQUEST,
    CHECK_TOKEN_RETRIEV_UID,
    REDIRECT
  }

}
