/*
 * Logs a user in without a password page: each request first records the client's device, device
 * software and device id, then asks a LoginController to accept the user with an empty password.
 * On success the user name goes into the HTTP session, and a new H2Application is created and
 * logged in; swapToNextController hands it over so that it serves the following requests. On
 * refusal the error message is kept, createResponse renders the login page with it, and
 * isRemoveFromSessionAndClose asks for this controller to be dropped. The static helpers
 * detectAndSetClient and setSessionUserName hold no state and take everything they use as
 * arguments.
 */
package org.obdelor.h2forms.mdeauth;

import java.io.IOException;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingEvent;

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
import org.obdelor.objectflow.runtime.UserEnvironmentInformation;

/**
 * Login without an external sign-in: the user named by the request parameter "username" (else the
 * client address) is logged in with an empty password, if the application accepts him. A refused
 * user gets the login page with the reason.
 */
public class H2MpreisNoLoginAuth implements IH2Controller {

  /**
   * Names of the request parameter, or else the cookie, that paramOrCookie reads for the device id
   * and the device software.
   */
  public static final String DEVICE_ID_PARAM = "DeviceId";
  public static final String DEVICE_SW_PARAM = "DeviceSw";

  protected IH2UiFactory uiFactory;
  protected IGenAppUiModule appMod;
  protected AppJmxRegistration jmxHelper;
  protected ContextClient client;
  protected H2Application application;
  /**
   * Null after a successful login, otherwise the refusal text; it decides both the rendered
   * response and whether the session drops this controller.
   */
  protected String errorMessage;

  public H2MpreisNoLoginAuth(IH2UiFactory crUiFactory, IGenAppUiModule crAppMod, AppJmxRegistration crJmxHelper, ContextClient ctxtClient) {
    uiFactory = crUiFactory;
    appMod = crAppMod;
    jmxHelper = crJmxHelper;
    client = ctxtClient;
  }

  @Override
  public void handleRequest(HttpServletRequest req, String cookieInfo) {
    // Runs before the environment is built, because env.setDevice reads the device data that this
    // call stores on the client.
    detectAndSetClient(req, client);
    LoginController loginController = new LoginController(uiFactory, uiFactory.getContextStatics().getMowarePlatform(), uiFactory.getContextStatics().getGuessedServerName(), client.getRemoteAddr());
    loginController.logOnCoreReporter("", "", H2MpreisNoLoginAuth.class.getName(), IOFXCoreReporter.LogPriority.INFO, "While login: [" + client + "] from '" + req.getHeader("user-agent") + "'", null);
    UserEnvironmentInformation env = new UserEnvironmentInformation();
    env.setDevice(client.getDevice(), "" + client.getDeviceSw(), client.getDeviceId());
    String user = req.getParameter("username");
    // Without a "username" parameter the client address is used as the user name.
    if (user == null) user = client.getRemoteAddr();
    // The password is always empty; a null result means the user was accepted, and any other value
    // is the reason for the refusal.
    errorMessage = loginController.checkLoginPrepareUserEnv(user, "", env, appMod);
    Dux.hl("checkLoginPrepareUserEnv for " + user + " -> " + errorMessage);
    if (errorMessage == null) {
      // The session attribute is set before the application starts, from the env that was passed
      // to the login check.
      setSessionUserName(uiFactory, req, env);
      application = new H2Application(uiFactory, appMod, jmxHelper, client);
      application.initializeAndLogin(req, env, cookieInfo);
    }
  }

  @Override
  public IH2Controller swapToNextController() {
    // Null when the login was refused, since the application is only created on success.
    return application;
  }

  /**
   * Only reached when the login was refused: the login page with the reason.
   */
  @Override
  public void createResponse(HttpServletResponse response, boolean xmlHttpReq) throws IOException {
    H2Dialog msg = new H2Dialog(IToolkit_MainWindow.DlgType.ERROR_SMALL, uiFactory.getSystemLabel(-1, MoWareTranslations.Key.ERROR), errorMessage, null);
    long millis = DeprecatedServerDateProvider.getSqlServerDateTime().getMillis();
    uiFactory.getRenderer().handleSpecialPageResponse(IH2FormsTemplateRenderer.SpecialPage.LOGIN_PAGE, response, uiFactory.getContextStatics(), client,
        new ContextPage(0, xmlHttpReq, millis), msg);
  }

  @Override
  public String getShortUserInfo() {
    // The client address, even when a "username" parameter named a user.
    return client.getRemoteAddr();
  }

  @Override
  public boolean isRemoveFromSessionAndClose() {
    return errorMessage != null;
  }

  @Override
  public boolean hasCommitableSessionRunning() {
    return false;
  }

  @Override
  public void valueBound(HttpSessionBindingEvent event) {
  }

  @Override
  public void valueUnbound(HttpSessionBindingEvent event) {
    // Unbinding from the session releases the factory, module and JMX references the same way an
    // external close does.
    externalCloseApplicationWithSessionId(event.getSession().getId());
  }

  @Override
  public void externalCloseApplicationWithSessionId(String sessionId) {
    // Only these three references are cleared; client and application keep theirs.
    uiFactory = null; appMod = null; jmxHelper = null;
  }

  // ---- helpers shared with the OAuth login

  /**
   * Device from the user agent, device software and device id from the request parameter or cookie
   * of the same name. Zebra Enterprise Browsers name their version in the user agent, e.g.
   * "EnterpriseBrowser/3.2" gives ZEBRAEB_32.
   */
  public static void detectAndSetClient(HttpServletRequest req, ContextClient client) {
    String agent = req.getHeader("user-agent");
    // Keeps the text after the first "(" up to the next ";" or ")": "A/1 (Phone; B)" gives
    // "Phone". An agent without "(" does not match and is kept whole, and a missing agent becomes
    // "?".
    client.setDevice(agent == null ? "?" : agent.replaceAll("^[^(]*\\(([^;)]*).*$", "$1"));
    client.setDeviceSw(ContextClient.DevicesSw.STANDARD);
    // An explicit parameter or cookie is taken first, but an enterprise browser agent below
    // overrides it.
    String sw = paramOrCookie(req, DEVICE_SW_PARAM);
    if (agent != null && agent.contains("EnterpriseBrowser/")) {
      // 18 is the length of "EnterpriseBrowser/"; everything from the first character that is
      // neither a digit nor a dot is cut, so "4.1.7 (x)" gives "4.1.7".
      String version = agent.substring(agent.indexOf("EnterpriseBrowser/") + 18).replaceAll("[^0-9.].*$", "");
      String[] parts = version.split("\\.");
      // Major version plus the first digit of the minor one, or "0" without a minor: "4.1.7" gives
      // ZEBRAEB_41, and "4" gives ZEBRAEB_40.
      sw = "ZEBRAEB_" + parts[0] + (parts.length > 1 ? parts[1].substring(0, Math.min(1, parts[1].length())) : "0");
    }
    // A name that matches no DevicesSw constant leaves the STANDARD value set above.
    for (ContextClient.DevicesSw known : ContextClient.DevicesSw.values()) {
      if (known.name().equals(sw)) client.setDeviceSw(known);
    }
    client.setDeviceId(paramOrCookie(req, DEVICE_ID_PARAM));
  }

  private static String paramOrCookie(HttpServletRequest req, String name) {
    String value = req.getParameter(name);
    if (value == null && req.getCookies() != null) {
      for (Cookie co : req.getCookies()) {
        // The loop does not stop at a match, so with duplicate cookie names the last one wins; a
        // request parameter beats any cookie.
        if (name.equals(co.getName())) value = co.getValue();
      }
    }
    return value;
  }

  /**
   * The session remembers the logged-in user; H2ApplicationLoader compares later "username"
   * parameters with it.
   */
  public static void setSessionUserName(IH2UiFactory uiFactory, HttpServletRequest req, UserEnvironmentInformation env) {
    // The value is env's user name, not the raw request parameter.
    req.getSession().setAttribute("userName", env.getUserName());
  }
}
