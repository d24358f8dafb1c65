/*
 * Runs one user's application instance over HTTP. handleRequest turns each request into state
 * changes: it starts a URL command, answers the pending dialog, or passes form input to the
 * renderer. createResponse then redirects, or renders either the current command UI or the landing
 * page. The application core (ApplicationMDI) calls back through the main-window methods to set
 * the single command UI, the single pending dialog, the menus and the tiles, and the next response
 * reads them. A form sequence counter, raised on every response, lets handleRequest recognise the
 * first request and drop stale ones; initializeAndLogin prepares the instance before the first
 * request.
 */
package org.obdelor.h2forms.core;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingEvent;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.core.ApplicationMDI;
import org.obdelor.dataux.runtime.core.BasisCmdStart;
import org.obdelor.dataux.runtime.core.FlagOnUiEvent;
import org.obdelor.dataux.runtime.core.IApplication;
import org.obdelor.dataux.runtime.core.ICommandContainer;
import org.obdelor.dataux.runtime.core.UxEvent;
import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.TileAction;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.telemetrics.Dux;
import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;
import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXLogger;
import org.obdelor.objectflow.runtime.OFXUrlParams;

public class H2Application implements IH2Controller, IToolkit_MainWindow {
  /**
   * Dialog buttons post naviCrtl values with this prefix; processDialogOrCommand throws for any
   * other naviCrtl while a dialog is pending.
   */
  public static final String MESSAGE_GENERAL_ID = "message_";
  public static final String MESSAGE_ESC_CRTL_CODE = "message_esc";
  public static final String MESSAGE_OK_CRTL_CODE = "message_ok";

  /**
   * Path of the most recent request; createResponse uses it for the redirect to the root, and
   * parDeploymentForwardNow uses it to keep the user's location.
   */
  private OFXUrlParams lastUrl;
  /**
   * A logout is recognised when this value is the first URL path segment, a request parameter name
   * or the naviCrtl; LOGGEDOUT_CODE marks the redirect target after logout.
   */
  public static final String LOGIN_CODE = "login";
  public static final String LOGOUT_CODE = "logout";
  public static final String LOGGEDOUT_CODE = "loggedout";
  /**
   * Carries the previous version after a parallel deployment forward; on a first request, a value
   * that differs from the running version sets the APPLICATION_REPLACED state text.
   */
  public static final String FROMVERSION_CODE = "fromversion";
  /**
   * Appended to reroute targets; when present, a plain GET does not close commands that are still
   * running.
   */
  public static final String APPSTART_CODE = "appstart";
  /**
   * Names a redirect target; only relative or same-host http(s) targets survive isSameHostTarget.
   */
  public static final String REROUTE_CODE = "reroute";

  protected IH2UiFactory uiFactory;
  protected ApplicationMDI appController;
  protected ContextClient ctxCli;

  /**
   * showTiles and setMenuAndInit store null instead of an empty list.
   */
  private List<H2Menu> currentTileMenu; // may also be null
  private List<H2Menu> currentStartMenu; // may also be null
  /**
   * Number of responses sent so far. 0 marks the first request of this instance, and a posted
   * SequenceId below it marks a stale page.
   */
  protected long currentAppFormSequence;
  protected String origHttpSessionId;
  protected String debugMessage;

  /**
   * The only command UI shown. addTab and focusTab replace it; ensureTabClosed and
   * closeApplicationAndExit clear it.
   */
  protected IToolkit_CommandContainerUi currentCommandUI;
  /**
   * showDialog and showProblemsDialog throw if this slot is already filled, while setToastMessage
   * overwrites it.
   */
  protected H2Dialog latestDialog; // optional - 0..1 available

  /**
   * Result of initializeApplication; on the first request it defers the URL command until the
   * startup command is done.
   */
  protected boolean initiallyExecutedStartupCmd;
  /**
   * Polled through isRemoveFromSessionAndClose; set by logout, closeApplicationAndExit and
   * parDeploymentForwardNow.
   */
  protected boolean removeFromSessionAndClose;

  protected boolean logoutRequested;
  /**
   * When non-null, createResponse redirects here (or to a pending reroute target) instead of
   * rendering.
   */
  protected String parDeployForwardUrl;
  protected String applicationStateText; // null or something to put on landingpage
  protected String rerouteUrl;

  public H2Application(IH2UiFactory factory, IGenAppUiModule genApplication,
      AppJmxRegistration reghelper,
      ContextClient cli) {
    this.uiFactory = factory;
    this.ctxCli = cli;

    this.currentCommandUI = null;
    this.latestDialog = null;
    this.origHttpSessionId = null;
    this.rerouteUrl = null;

    this.removeFromSessionAndClose = false;
    // The core gets this object as its main window, so its callbacks below change
    // currentCommandUI, latestDialog and the menus.
    this.appController = new ApplicationMDI(uiFactory, this, genApplication, reghelper,
        uiFactory.getContextStatics().getMowarePlatform());

    this.currentAppFormSequence = 0;
    this.logoutRequested = false;
    this.parDeployForwardUrl = null;

    this.debugMessage = "";
    this.applicationStateText = null;
  }

  /**
   * Parses the request path so the core can run a startup or URL command, then copies the user's
   * name, id, language and status into the client context. The language index must be set first,
   * because the NETWORK_PROBLEMS label is looked up with it.
   */
  public void initializeAndLogin(HttpServletRequest request, IOFXUserEnvironment userEnv,
      String startupInfo) {
    OFXUrlParams url = new OFXUrlParams();
    url.parse(request.getPathInfo());
    this.initiallyExecutedStartupCmd = appController.initializeApplication(
        url,
        uiFactory.getContextStatics().getGuessedServerName(),
        userEnv,
        ctxCli.getRemoteAddr(),
        startupInfo);
    this.ctxCli.setUsername(userEnv.getUserName());
    this.ctxCli.setUserid(userEnv.getUserId());
    this.ctxCli.setLangIndex(userEnv.getLangIndex());
    this.ctxCli.setDynamicStatusInfo(appController.getDynamicStatusInfoOrSD());

    this.ctxCli.setNETWORK_PROBLEMS(uiFactory.getSystemLabel(ctxCli.getLangIndex(),
        MoWareTranslations.Key.NETWORK_PROBLEMS));

    // Users the factory lists as debug users start with debug mode on.
    boolean useDebugPerDefault = uiFactory.isDebugUsers(userEnv.getUserName());
    this.appController.setDebug(useDebugPerDefault);
  }

  /**
   * Changes state only; the page comes from the following createResponse. The branch order
   * matters: logout wins, then stale sequence ids are dropped, then the first request after
   * startup, then GETs without naviCrtl, and finally POSTs.
   */
  @Override
  public void handleRequest(HttpServletRequest request, String cookieInfo) {
    String naviCrtl = request.getParameter("NaviCrtl");
    String formSequenceIdSt = request.getParameter("SequenceId");
    // Without a SequenceId the request counts as current and is never dropped as stale; a
    // non-numeric value throws NumberFormatException from Long.valueOf.
    long recvformSequenceId = currentAppFormSequence;
    if (formSequenceIdSt != null) {
      recvformSequenceId = Long.valueOf(formSequenceIdSt);
    }
    String progressor = request.getParameter("Progressor");
    String devicesId = request.getParameter("DeviceId");
    String lastRequestLog = request.getParameter("LastRequestLog");
    if (lastRequestLog == null) {
      lastRequestLog = "";
    }

    long lastRequestDiffMillis = zeroOrReqParam(request, "LastRequestDiffMillis");
    long lastRequestDiffMillis2 = zeroOrReqParam(request, "LastRequestDiffMillis2");
    long lastRequestDiffMillis3 = zeroOrReqParam(request, "LastRequestDiffMillis3");
    appController.setuser_lastRequestDiffMillis(lastRequestDiffMillis, lastRequestDiffMillis2,
        lastRequestDiffMillis3, lastRequestLog);
    // A missing Progressor is recorded as the text "null".
    appController.setuser_progressor("" + progressor);
    appController.setuser_formseqId("frm " + request.getParameter("SequenceId") + " / cur " + currentAppFormSequence);

    this.ctxCli.setDeviceId(devicesId);
    this.appController.adjustDeviceID(ctxCli.getDeviceId());

    // Targets that are neither relative nor on this host are discarded here, before the appstart
    // flag is added.
    this.rerouteUrl = request.getParameter(REROUTE_CODE);
    if (rerouteUrl != null && !isSameHostTarget(request, rerouteUrl)) {
      this.rerouteUrl = null;
    }
    if (rerouteUrl != null) {
      // e.g. "/app/orders" becomes "/app/orders?appstart=true", "/app/orders?x=1" becomes
      // "/app/orders?x=1&appstart=true". The appstart flag later stops a GET from killing commands
      // that are still running.
      this.rerouteUrl = rerouteUrl + (rerouteUrl.contains("?") ? "&" : "?") + APPSTART_CODE + "=true";
    }

    this.lastUrl = new OFXUrlParams();
    lastUrl.parse(request.getPathInfo());

    // Cleared on every request, so a replaced or restarted notice appears only in the response
    // that follows the request that set it.
    this.applicationStateText = null;
    this.logoutRequested = LOGOUT_CODE.equals(lastUrl.getFirstOrEmpty())
        || request.getParameter(LOGOUT_CODE) != null
        || LOGOUT_CODE.equals(naviCrtl);
    // The counter is 0 only before the first createResponse.
    boolean initialRequest = (currentAppFormSequence == 0);
    boolean appstartPresent = request.getParameter(APPSTART_CODE) != null;
    // On a first request any naviCrtl is dropped, since a fresh instance has no form or dialog it
    // could address. A login naviCrtl is dropped silently; any other naviCrtl, such as a POST from
    // a page of an earlier instance, reports a restarted application.
    if (initialRequest && (request.getParameter(FROMVERSION_CODE) != null)) {
      String fromVersion = request.getParameter(FROMVERSION_CODE);
      if (!appController.getEscSwAppVersion().equals(fromVersion)) {
        this.applicationStateText = uiFactory.getSystemLabel(ctxCli.getLangIndex(),
            MoWareTranslations.Key.APPLICATION_REPLACED);
      }
      naviCrtl = null;
    } else if (initialRequest && LOGIN_CODE.equals(naviCrtl)) {
      naviCrtl = null;
    } else if (initialRequest && !noNaviCrtl_Get(naviCrtl)) {
      naviCrtl = null;
      this.applicationStateText = uiFactory.getSystemLabel(ctxCli.getLangIndex(),
          MoWareTranslations.Key.APPLICATION_RESTARTED);
    }

    // If the startup command left a pending dialog, processNoneModalDialog may run its callback
    // before the branches below.
    if (initiallyExecutedStartupCmd && initialRequest && (latestDialog != null)) {
      processNoneModalDialog();
    }

    Dux.hl("STATE - urlParams " + lastUrl.asUrl() + ", naviCrtl '" + naviCrtl + "', ui " + currentCommandUI);
    Dux.hl("        dialog " + latestDialog);
    Dux.hl("        seq " + currentAppFormSequence + ", startup " + appController.isStartupCmdRunning() + ", cmd "
        + appController.isCommandRunning());

    boolean noNavCrtl = noNaviCrtl_Get(naviCrtl);
    if (logoutRequested) {
      this.removeFromSessionAndClose = true;
    } else if (recvformSequenceId < currentAppFormSequence) {
      String msg = "App comm out of sync, request not handled, since currentAppFromSequence "
          + currentAppFormSequence + " not in sync with formSequenceId " + recvformSequenceId;
      internalHtmlProblemPrevented(request, msg);
      Dux.hl(msg);
    } else if (initialRequest && (initiallyExecutedStartupCmd || appController.isStartupCmdRunning())) {
      Dux.hl("STRTUP - Initial request with startup cmd! Install cmd to start? " + lastUrl.hasCmdName());
      if (lastUrl.hasCmdName()) {
        final OFXUrlParams toStartParam = lastUrl;
        appController.execAfterStartupOrNow(new Runnable() {
          @Override
          public void run() {
            Dux.hl("execAfterStartupOrNow() startup done, need to start url");
            hack_cmdInitDoneForwardUrlAdjustDlg(toStartParam);
          }
        });
      }
    } else if (noNavCrtl && appController.isStartupCmdRunning()) {
      // A GET while startup is still running changes nothing and is answered like a reload.
      Dux.hl("GET - Request, startup command not done yet, take as reload.");
    } else if (noNavCrtl && appController.isCommandRunning() && appstartPresent) {
      // A GET carrying appstart, such as a reroute target, leaves running commands alone.
      Dux.hl("GET - Request, appstart true and some cmds running.");
    } else if (noNavCrtl) {
      // kill a possibly existing dialog and start a command...
      Dux.hl(
          "GET - killing dialog (and running cmds - " + appController.isCommandRunning() + ") start " + lastUrl.asUrl());
      // Any other GET without naviCrtl discards the pending dialog and closes running commands
      // before it starts the URL's command.
      this.latestDialog = null;
      if (appController.isCommandRunning()) {
        appController.logMowareTracing("", "", "org.obdelor.RT",
            "Got a HTTP_GET/noNaviCrtlGiven and killing running cmds.",
            appController.fullApplicationCrtlState());
        appController.internal_closeAllRunningCmds();
      }
      if (lastUrl.hasCmdName()) {
        startByParam(lastUrl);
        processNoneModalDialog(); // when a non-modal dialog like messagetext is shown...
      }
    } else {
      // A naviCrtl is present, so it is a dialog button or a form control.
      Dux.hl("POST - handle cmd or dialog... ");
      processDialogOrCommand(request, naviCrtl);

    }
  }

  /**
   * Runs the callback of a pending dialog that is not modal with buttons, passing true as if
   * confirmed, and clears the callback so it runs once. Exceptions are printed and swallowed, so
   * the request still gets a response.
   */
  public void processNoneModalDialog() {
    Dux.hl("latestDialog is " + latestDialog);
    if ((latestDialog != null) && (!latestDialog.isModalWithButtons()) && (latestDialog.getRunnable() != null)) {
      Dux.hl("RUNNING runnable");
      try {
        latestDialog.getRunnable().run(true);
        latestDialog.clearRunnable();
      } catch (Throwable t) {
        t.printStackTrace();
      } finally {
        Dux.hl("RUNNING runnable done... ");
      }
    }
  }

  /**
   * A pending dialog takes precedence over the command UI. Both being null, or a null naviCrtl, is
   * treated as impossible and throws.
   */
  public void processDialogOrCommand(HttpServletRequest request, String naviCrtl) {
    if ((latestDialog == null) && (currentCommandUI == null)) {
      internalHtmlProblemPrevented(request,
          "This can not happen - no dlg, no cmd. [" + latestDialog + " / "
              + currentCommandUI + "] with naviCrtl " + naviCrtl);
      throw new RuntimeException("This can not happen - no dlg, no cmd. [" + latestDialog + " / "
          + currentCommandUI + "]");
    }
    if (naviCrtl == null) {
      throw new RuntimeException("This can not happen - naviCrtl is null.");
    }
    if (latestDialog != null) {
      if (!naviCrtl.startsWith(MESSAGE_GENERAL_ID)) {
        throw new RuntimeException("This can not happen.");
      }
      Dux.hl("Processing " + naviCrtl + " for Dialog [" + latestDialog.getText() + "]");
      IApplication.DlgRunnable runbl = latestDialog.getRunnable();
      // Only a close question can be declined: it counts as confirmed only for message_ok, and
      // every other dialog counts as confirmed.
      boolean wasOk = (latestDialog.isCloseQuestion()) ? (MESSAGE_OK_CRTL_CODE.equals(naviCrtl)) : true;
      // Cleared before the callback runs, so the callback can open a new dialog without showDialog
      // throwing.
      this.latestDialog = null;
      if (runbl != null) {
        runbl.run(wasOk);
      }
    } else {
      try {
        // Form input goes to the renderer with the current command UI; a request-state mismatch is
        // logged with a dump instead of failing the request.
        uiFactory.getRenderer().handleRequest(request, naviCrtl, currentCommandUI);
      } catch (H2FormRequestStateException ex) {
        String msg = ex.getMessage()
            + " in " + currentCommandUI + " (currentAppFormSequence " + currentAppFormSequence + ")\n"
            + appController.fullApplicationCrtlState();
        internalHtmlProblemPrevented(request, msg + "\n\n" + OFXConsoleHelper.stackTrace2String(ex));
      }
      processNoneModalDialog(); // when a non-modal dialog like messagetext is shown...
    }
  }

  /**
   * The counter is raised first, so the page is built with the new number. Redirects are chosen in
   * this order: logout, parallel deployment forward, then a redirect requested by a user service.
   * Otherwise the command UI or the landing page is rendered.
   */
  @Override
  public void createResponse(HttpServletResponse response, boolean xmlHttpReq) throws IOException {
    this.currentAppFormSequence++;
    Dux.hl("RESPONSE - commandUi " + currentCommandUI + ", latestDialog " + (latestDialog) +
        " parDeployForwardUrl is " + parDeployForwardUrl);
    if (logoutRequested) {
      // Example: servlet path /app gives /app/?loggedout=true.
      String url = uiFactory.getContextStatics().getServletPath() + "/?" + LOGGEDOUT_CODE + "=true";
      uiFactory.execLocationRedirect(response, url);
    } else if (parDeployForwardUrl != null) {
      // A checked reroute target takes the place of the forward URL.
      if (rerouteUrl == null) {
        uiFactory.execLocationRedirect(response, parDeployForwardUrl);
      } else {
        uiFactory.execLocationRedirect(response, rerouteUrl);
      }
    } else {
      this.ctxCli.setDebug(appController.isDebug());
      this.ctxCli.setBrandingId(appController.getUserEnvironment().getBrandingId());
      this.ctxCli.setDynamicStatusInfo(appController.getDynamicStatusInfoOrSD());

      long millis = DeprecatedServerDateProvider.getSqlServerDateTime().getMillis();
      ContextPage ctxPage = new ContextPage(currentAppFormSequence, xmlHttpReq, millis);
      ctxPage.setIsPreventHtmlCaching(appController.getAppTelemetrics().isPreventHtmlCaching());
      ctxPage.setDebugMessage(debugMessage);
      ctxPage.setMainLandingMenu(currentTileMenu);
      ctxPage.setStartMenu(currentStartMenu);
      ctxPage.setAppStateText(applicationStateText);

      // Reading the redirect also resets it, so a service redirect is executed once.
      String redirectRequestedByUserService = appController.getLastRequestedRedirectAndReset();
      if (redirectRequestedByUserService != null) {
        uiFactory.execLocationRedirect(response, redirectRequestedByUserService);
      } else if (currentCommandUI != null) {
        uiFactory.getRenderer().handleResponse(response, uiFactory.getContextStatics(), ctxCli, ctxPage, latestDialog,
            currentCommandUI);
      } else {
        // No UI, no dialog and no running command remain for a URL that named a command, so the
        // browser is sent to the servlet root. A reload of that root has no command name and
        // starts nothing.
        if ((latestDialog == null) && (rerouteUrl == null) && !appController.isCommandRunning()
            && lastUrl.hasCmdName()) {
          uiFactory.execLocationRedirect(response, uiFactory.getContextStatics().getServletPath() + '/');
        } else if (rerouteUrl != null) {
          // With no dialog, or only a toast, the browser is redirected now and the target is
          // forgotten. Otherwise the dialog is shown on the landing page first, and a non-modal
          // one gets an OK button so the user acknowledges it.
          if (latestDialog == null || latestDialog.isToast()) {
            uiFactory.execLocationRedirect(response, rerouteUrl);
            this.rerouteUrl = null;
          } else {
            if (!latestDialog.isModalWithButtons()) {
              latestDialog.addButton(
                  new H2Dialog.DialogButton(
                      uiFactory.getSystemLabel(ctxCli.getLangIndex(),
                          MoWareTranslations.Key.OK_BUTTON),
                      MESSAGE_OK_CRTL_CODE));
            }
            uiFactory.getRenderer().handleSpecialPageResponse(IH2FormsTemplateRenderer.SpecialPage.LANDING_PAGE, response,
                uiFactory.getContextStatics(), ctxCli, ctxPage, latestDialog);
          }
        } else {
          uiFactory.getRenderer().handleSpecialPageResponse(IH2FormsTemplateRenderer.SpecialPage.LANDING_PAGE, response,
              uiFactory.getContextStatics(), ctxCli, ctxPage, latestDialog);
        }
      }

      // Dialogs that are not modal with buttons are dropped after this render; modal ones stay
      // until a button POST clears them.
      if (latestDialog != null && !latestDialog.isModalWithButtons()) {
        this.latestDialog = null;
      }
    }
  }

  /**
   * Starts the URL command after startup unless a dialog is pending. A non-modal dialog without a
   * callback gets a callback that starts the command, plus an OK button, so the OK POST starts it.
   * If a modal dialog is pending, nothing is started.
   */
  public void hack_cmdInitDoneForwardUrlAdjustDlg(final OFXUrlParams toStart) {
    Dux.hl("toStart " + toStart.asUrl() + " - latestDlg " + (latestDialog));
    if (!toStart.hasCmdName()) {
      throw new RuntimeException("This can not happen. ToStart is " + toStart.asUrl());
    }
    if (latestDialog != null && !latestDialog.isModalWithButtons()) {
      if (latestDialog.getRunnable() != null) {
        throw new RuntimeException("This can not happen. Rnbl not null in " + latestDialog);
      } else {
        latestDialog.runnable = new IApplication.DlgRunnable() {
          @Override
          public void run(boolean confirmed) {
            startByParam(toStart);
            processNoneModalDialog();
          }
        };
        latestDialog.addButton(
            new H2Dialog.DialogButton(
                uiFactory.getSystemLabel(ctxCli.getLangIndex(),
                    MoWareTranslations.Key.OK_BUTTON),
                MESSAGE_OK_CRTL_CODE));
      }
    } else if (latestDialog == null) {
      // execute now!
      startByParam(toStart);
      processNoneModalDialog();
    }
  }

  /**
   * Null or whitespace only, e.g. " ", counts as no naviCrtl, which means a plain GET.
   */
  public boolean noNaviCrtl_Get(String naviCrtl) {
    return (naviCrtl == null) || naviCrtl.trim().equals("");
  }

  /**
   * Logs msg together with a dump of the request's method, path, parameters, headers and
   * attributes; uses the plain logger when no app controller exists.
   */
  public void internalHtmlProblemPrevented(HttpServletRequest request, String msg) {
    Enumeration<String> keyEnumeration = request.getParameterNames();
    String requestDump = "\n Current url path is " + request.getMethod() + " '" + request.getPathInfo() + "'\n";
    requestDump += "\nParameters:\n";
    while (keyEnumeration.hasMoreElements()) {
      String key = keyEnumeration.nextElement();
      requestDump += (key + ": " + request.getParameter(key) + "\n");
    }
    keyEnumeration = request.getHeaderNames();
    requestDump += "\nHeaders:\n";
    while (keyEnumeration.hasMoreElements()) {
      String key = keyEnumeration.nextElement();
      requestDump += (key + ": " + request.getHeader(key) + "\n");
    }
    keyEnumeration = request.getAttributeNames();
    requestDump += "\nAttributes:\n";
    while (keyEnumeration.hasMoreElements()) {
      String key = keyEnumeration.nextElement();
      requestDump += (key + ": " + request.getAttribute(key) + "\n");
    }

    if (appController != null) {
      appController.logFrmwrkProblem("", "", "org.obdelor.RT", msg, requestDump);
    } else {
      OFXLogger.log(H2Application.class, IOFXCoreReporter.LogPriority.ERROR,
          "[no app crtl available, not using logProblem()] " + msg + requestDump, null);
    }
  }

  // ############# IToolkit_MainWindow

  @Override
  public void closeApplicationAndExit() {
    // Marks the instance for removal from the session and drops the UI.
    this.removeFromSessionAndClose = true;
    this.currentCommandUI = null;
  }

  /**
   * Only one dialog can be pending. Close questions get NO (esc) and DISCARD (ok) buttons, errors
   * get one OK button, and other types get no buttons.
   */
  @Override
  public void showDialog(DlgType type, String text, IApplication.DlgRunnable callback) {
    if (latestDialog != null) {
      throw new RuntimeException("This can not happen. Dialog is " + latestDialog + " but overwritten by '" + text
          + "'");
    }
    if (type.equals(DlgType.QUESTIONCLOSE_SMALL)) {
      this.latestDialog = new H2Dialog(type,
          uiFactory.getSystemLabel(ctxCli.getLangIndex(), MoWareTranslations.Key.QUESTION), text, callback);
      latestDialog.addButton(
          new H2Dialog.DialogButton(
              uiFactory.getSystemLabel(ctxCli.getLangIndex(),
                  MoWareTranslations.Key.NO_BUTTON),
              MESSAGE_ESC_CRTL_CODE));
      latestDialog.addButton(
          new H2Dialog.DialogButton(
              uiFactory.getSystemLabel(ctxCli.getLangIndex(),
                  MoWareTranslations.Key.DISCARD_BUTTON),
              MESSAGE_OK_CRTL_CODE));
    } else if (type.equals(DlgType.ERROR_LARGE) || type.equals(DlgType.ERROR_SMALL)) {
      this.latestDialog = new H2Dialog(type,
          uiFactory.getSystemLabel(ctxCli.getLangIndex(), MoWareTranslations.Key.ERROR), text, callback);
      latestDialog.addButton(
          new H2Dialog.DialogButton(
              uiFactory.getSystemLabel(ctxCli.getLangIndex(),
                  MoWareTranslations.Key.OK_BUTTON),
              MESSAGE_OK_CRTL_CODE));
    } else {
      this.latestDialog = new H2Dialog(type,
          uiFactory.getSystemLabel(ctxCli.getLangIndex(), MoWareTranslations.Key.INFORMATION), text, callback);
    }
  }

  @Override
  public void showProblemsDialog(List<IOFXProblem> problems, IApplication.DlgRunnable callback) {
    // Problem lists use the same single dialog slot and throw if it is occupied.
    if (latestDialog != null) {
      throw new RuntimeException("This can not happen. Dialog is " + latestDialog + " but overwritten by "
          + FlagOnUiEvent.asSimpleString(problems));
    }
    this.latestDialog = new H2Dialog(problems, callback);
  }

  @Override
  public void showGraphDebugger(List<Object> graph, String controllerInfo) {

  }

  @Override
  public void addStatusInformation(String info) {

  }

  @Override
  public void setToastMessage(String info) {
    // Toasts replace any pending dialog without the check that showDialog makes.
    this.latestDialog = new H2Dialog(true, DlgType.INFO_SMALL,
        uiFactory.getSystemLabel(ctxCli.getLangIndex(), MoWareTranslations.Key.INFORMATION), info, null);
  }

  @Override
  public void setAppInfo(String appName, String version, String dynTitle, int brandingId) {

  }

  /**
   * Builds start menu entries with ids _startmenu0, _startmenu1, and so on, in menu order;
   * startByParam matches URL command names against these ids. Disabled actions flagged
   * hideWhenDisabled become invisible, and an empty menu is stored as null.
   */
  @Override
  public void setMenuAndInit(int langIndex, Menu startMenu, Menu extrasMenu, Menu helpMenu) {
    this.currentStartMenu = ListSequence.fromList(new ArrayList<H2Menu>());
    int i = 0;
    for (CmdAction item : startMenu.getAllCmdActionsOfMenu()) {
      boolean enabled = item.reevalEnabled();
      H2Menu m = new H2Menu("_startmenu" + i, item, item.hideWhenDisabled ? enabled : true, enabled, null, null);
      ListSequence.fromList(currentStartMenu).addElement(m);
      i++;
    }
    if (ListSequence.fromList(currentStartMenu).count() == 0) {
      this.currentStartMenu = null;
    }
  }

  /**
   * Works like the start menu, with ids _tilemenu0, _tilemenu1 and so on plus each tile's color;
   * startByParam searches tiles first and lists their ids in its error.
   */
  @Override
  public void showTiles(List<TileAction> tiles) {
    this.currentTileMenu = ListSequence.fromList(new ArrayList<H2Menu>());
    int i = 0;
    for (TileAction item : tiles) {
      boolean enabled = item.getAction().reevalEnabled();
      H2Menu m = new H2Menu("_tilemenu" + i, item.getAction(), item.getAction().hideWhenDisabled ? enabled : true,
          enabled, item.getColor(), null);
      ListSequence.fromList(currentTileMenu).addElement(m);
      i++;
    }
    if (ListSequence.fromList(currentTileMenu).count() == 0) {
      this.currentTileMenu = null;
    }
  }

  /**
   * The command UI rendered by the next response; null shows the landing page.
   */
  public IToolkit_CommandContainerUi getCurrentCommandUI() {
    return this.currentCommandUI;
  }

  @Override
  public void addTab(IToolkit_CommandContainerUi ui) {
    // Only one command UI exists at a time, so adding and focusing both just make ui the current
    // one.
    this.currentCommandUI = ui;
  }

  @Override
  public void focusTab(IToolkit_CommandContainerUi ui) {
    this.currentCommandUI = ui;
  }

  @Override
  public void setCurrentTabModal(boolean lock) {
  }

  @Override
  public void ensureTabClosed(IToolkit_CommandContainerUi ui) {
    // Closing drops the single current UI, so the next response falls back to the landing page or
    // the redirect logic.
    this.currentCommandUI = null;
  }

  @Override
  public void ensureHotkeyAvailable(List<String> hotkeys) {
  }

  @Override
  public void execEventInBackground(ICommandContainer sender, Runnable r) {
    // Everything runs on the request thread: background and foreground dispatch throw, and
    // inUiThread reports true.
    throw new RuntimeException("Background processing not supported in this implementation.");
  }

  @Override
  public void execEventInForeground(ICommandContainer sender, UxEvent event) {
    throw new RuntimeException("Not supported in h2forms, you should already be in an foreground thread?");
  }

  @Override
  public boolean inUiThread() {
    return true;
  }

  // ############# HttpSessionBindingListener

  @Override
  public void valueBound(HttpSessionBindingEvent event) {
    // Keeps the id of the first session this instance is bound to; later bindings do not replace
    // it.
    if (this.origHttpSessionId == null) {
      this.origHttpSessionId = event.getSession().getId();
    }
  }

  @Override
  public void valueUnbound(HttpSessionBindingEvent event) {
    // Unbinding from a session shuts the core down unless it is already shutting down.
    externalCloseApplicationWithSessionId(event.getSession().getId());
  }

  @Override
  public void externalCloseApplicationWithSessionId(String sessionId) {
    if (appController != null) {
      if (appController.inShutdownMode() == false) {
        appController.internal_immediatelyShutdown();
      }
    }
  }

  // ############# IH2Controller

  @Override
  public IH2Controller swapToNextController() {
    return null;
  }

  @Override
  public boolean isRemoveFromSessionAndClose() {
    return removeFromSessionAndClose;
  }

  @Override
  public boolean hasCommitableSessionRunning() {
    // True while the core still has object graphs with changes to commit.
    return !appController.noGraphsToCommit();
  }

  /**
   * Forward URL = servlet path + lastUrl.asUrl() + "/" if missing + "?fromversion=" + running
   * version. For example, "/app" and "/orders" give "/app/orders/?fromversion=" followed by the
   * version. The next createResponse redirects there and the instance is marked for removal.
   */
  public void parDeploymentForwardNow() {
    Dux.hl("parallel deployment, forward to next version. lastUrl: " + lastUrl);
    this.parDeployForwardUrl = uiFactory.getContextStatics().getServletPath();
    if (lastUrl != null) {
      parDeployForwardUrl += lastUrl.asUrl();
    }
    if (!parDeployForwardUrl.endsWith("/")) {
      parDeployForwardUrl += "/";
    }
    parDeployForwardUrl += ("?" + FROMVERSION_CODE + "=" + appController.getEscSwAppVersion());
    removeFromSessionAndClose = true;
  }

  @Override
  public String toString() {
    return (currentCommandUI == null) ? "currentUi null" : currentCommandUI.toString();
  }

  @Override
  public String getShortUserInfo() {
    return (appController == null) ? "appController null" : appController.getUserName();
  }

  /**
   * Accepts relative targets (no scheme and no authority, e.g. /app/x) and absolute http or https
   * URLs whose host matches the request's server name, ignoring case. Rejects backslashes,
   * unparseable URIs, //host/x (authority without scheme) and other schemes.
   */
  private static boolean isSameHostTarget(HttpServletRequest request, String target) {
    if (target.indexOf('\\') >= 0) {
      return false;
    }
    try {
      URI uri = new URI(target);
      if (uri.getScheme() == null && uri.getRawAuthority() == null) {
        return true;
      }
      String scheme = uri.getScheme();
      return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
          && request.getServerName() != null
          && request.getServerName().equalsIgnoreCase(uri.getHost());
    } catch (URISyntaxException e) {
      return false;
    }
  }

  /**
   * A missing or blank parameter gives 0, and " 42 " gives 42 after trimming; any other text
   * throws NumberFormatException.
   */
  public long zeroOrReqParam(HttpServletRequest req, String paramName) {
    String paramValue = req.getParameter(paramName);
    long ret = 0;
    if (paramValue != null && (!"".equals(paramValue.trim()))) {
      ret = Long.parseLong(paramValue.trim());
    }
    return ret;
  }

  // ======================= start url with appstart ==========================

  public void startByParam(OFXUrlParams param) {
    // Tries the URL defaults of all command modules first. Only when none match and the URL has no
    // parameters are the tile menu, then the start menu, searched by id. If nothing matches, a
    // CMD_NOT_AVAILABLE error lists the tile ids.
    boolean found = false;
    IOFXCmdModule.CmdUrlDefaults def = appController.getUrlDefaultFor(uiFactory.getAllCmdUrlDefaults(), param);
    if (def != null) {
      found = true;
      BasisCmdStart start = appController.cmdStartForUrlDefault(def, param, appController.getMainWindowEvalSession());
      // A null start means the matched command cannot start now; the error names the default's
      // url.
      if (start == null) {
        showDialog(DlgType.ERROR_SMALL,
            String.format(uiFactory.getSystemLabel(appController.getUserEnvironment().getLangIndex(),
                MoWareTranslations.Key.CMD_NOT_ENABLED), def.url),
            null);
      } else {
        this.appController.receiveAndProcess(start);
      }
    } else if (param.numParams() == 0) {
      // The URL's command name must equal a generated id such as _tilemenu2.
      H2Menu item = ListSequence.fromList(currentTileMenu).findFirst(menu -> menu.isUri(param.getCmdName()));
      if (item == null) {
        item = ListSequence.fromList(currentStartMenu).findFirst(menu -> menu.isUri(param.getCmdName()));
      }
      if (item != null) {
        found = true;
        boolean enabled = item.getAction().reevalEnabled();
        // A matched entry is re-checked at start time, since enabled state can change after the
        // menu was built.
        if (!enabled) {
          showDialog(DlgType.ERROR_SMALL,
              String.format(uiFactory.getSystemLabel(appController.getUserEnvironment().getLangIndex(),
                  MoWareTranslations.Key.CMD_NOT_ENABLED), item.label),
              null);
        } else {
          item.getAction().startCommand();
        }
      }
    }
    if (!found) {
      String someCmds = String.join(", ", ListSequence.fromList(currentTileMenu).select(menu -> menu.uri));
      showDialog(DlgType.ERROR_SMALL,
          String.format(uiFactory.getSystemLabel(appController.getUserEnvironment().getLangIndex(),
              MoWareTranslations.Key.CMD_NOT_AVAILABLE), someCmds),
          null);
    }
  }

  /**
   * A menu or tile entry prepared for rendering: label lines with any counter cut out, visibility,
   * enabled state, color and icon name.
   */
  public static class H2Menu {
    public String label;
    public String uri;
    public CmdAction actionToCall;
    public String cntNumStr;
    public String[] splittedLabel;

    public boolean enabled;
    public boolean visible;
    public String color;
    public String materialImgName; // mat-icon!

    public CmdAction getAction() {
      return this.actionToCall;
    }

    public String getUri() {
      return this.uri;
    }

    public boolean isUri(String uri) {
      // Exact, case-sensitive comparison of the generated id.
      return this.uri.equals(uri);
    }

    @Deprecated
    public String uriFromAction(CmdAction act) {
      // Example: label "My Orders!" gives "_myorders", since \W removes everything except letters,
      // digits and underscore.
      return "_" + act.labelText.toLowerCase().replaceAll("\\W", "");
    }

    /**
     * Splits the label at line breaks and takes an integer in parentheses out of each line as the
     * counter. Example: in "Orders (12)" the ( is at 7 and the ) at 10, giving cntNumStr "12" and
     * the line "Orders"; the character before ( is cut along with the brackets. Contents that are
     * not an integer, such as "(new)", leave the line unchanged, and with several counters the
     * last one wins.
     */
    public H2Menu(String aUri, CmdAction act, boolean visible, boolean enabled, String color, String matImg) {
      this.actionToCall = act;
      this.label = act.labelText;
      this.uri = aUri;
      this.cntNumStr = null;
      this.splittedLabel = act.labelText.split("\\r?\\n");
      for (int i = 0; i < splittedLabel.length; i++) {
        String lab = splittedLabel[i];
        if (lab.contains("(") && lab.indexOf(")", lab.indexOf("(")) > 0) {
          int openIndex = lab.indexOf("(");
          int closeIndex = lab.indexOf(")", openIndex);
          String num = lab.substring(openIndex + 1, closeIndex);
          // Math.max keeps the end index at 0 when ( starts the line, e.g. "(3) Inbox" gives "
          // Inbox".
          String cutted = lab.substring(0, Math.max(0, openIndex - 1)) + lab.substring(closeIndex + 1, lab.length());
          if (num.matches("-?\\d+")) {
            splittedLabel[i] = cutted;
            cntNumStr = num;
          }
        }
      }
      this.visible = visible;
      this.enabled = enabled;
      this.color = color;
      this.materialImgName = matImg;
    }
  }
}
