/*
 * Checks a login by handing the user and password to the generated application module, and acts as
 * the IOFXUserServices of the session opened for that check. Each checkLoginPrepareUserEnv call
 * stores the user name, builds the user's print service, opens a session through the UI factory
 * and runs the module's startup. It closes the session again on every path. Log messages become
 * CoreReporterInfo records stamped with the user, client address, server name and platform, and
 * are sent through the factory's report. The print and view methods use the print service, which
 * is null until the first check.
 */
package org.obdelor.dataux.runtime.core;

import java.io.File;
import java.util.HashMap;

import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.objectflow.runtime.CoreReporterInfo;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXUserServices;
import org.obdelor.objectflow.runtime.IPrintingServiceImpl;
import org.obdelor.objectflow.runtime.UserEnvironmentInformation;

/**
 * Toolkit-independent login: the generated application decides in its startup() whether the user
 * may log in and fills the user environment.
 */
public class LoginController implements IOFXUserServices {

	private IToolkit_UiFactory uiFactory;
	private IOFXCoreReporter.MoWarePlatform platform;
	private String serverName;
	private String remoteAddr;
	private String userName;
	/**
	 * Reset at the start of each check and set only when startup refuses the user without
	 * throwing; an exception leaves it false.
	 */
	private boolean notAuthenticatedButNoProblems;
	private IPrintingServiceImpl printService;

	public LoginController(IToolkit_UiFactory uf, IOFXCoreReporter.MoWarePlatform aPlatform, String server, String clientAddr) {
		uiFactory = uf;
		platform = aPlatform;
		serverName = server;
		remoteAddr = clientAddr;
		notAuthenticatedButNoProblems = false;
	}

	/**
	 * Returns null when the user is logged in (env is then prepared for the application), else the
	 * text to show. A user the application does not accept, without any technical problem, is told
	 * by notAuthenticatedButNoProblems().
	 */
	public String checkLoginPrepareUserEnv(String user, String password, UserEnvironmentInformation env, IGenAppUiModule appModule) {
		userName = user;
		notAuthenticatedButNoProblems = false;
		env.setUserName(user);
		// Created before the session is opened, so the render, view and print methods of this
		// object already work while startup runs.
		printService = uiFactory.getPrintFactory().createConfiguredUserPrintService(null, env);
		IOFXSession session = null;
		try {
			session = uiFactory.createNewSession(env, this);
			// A true result returns null at once; the finally block still closes the session.
			if (appModule.startup(user, password, env, session)) return null;
			notAuthenticatedButNoProblems = true;
			logOnCoreReporter("", "", LoginController.class.getName(), IOFXCoreReporter.LogPriority.INFO, "User '" + user + "' not accepted by " + appModule.getShortAppName(), null);
			// The refused user's name is quoted into the text returned for display.
			return "User '" + user + "' is not known.";
		} catch (Exception ex) {
			logExOnCoreReporter("", "", LoginController.class.getName(), IOFXCoreReporter.LogPriority.ERROR, "Login of '" + user + "' failed.", ex);
			// Any exception ends here, including one from createNewSession. Only its message goes
			// into the returned text, while the whole exception is reported at ERROR.
			return "Login of '" + user + "' failed: " + ex.getMessage();
		} finally {
			// session is still null when createNewSession threw, so only a session that was
			// actually opened gets closed.
			if (session != null) session.closeSessionAndfreeGC();
		}
	}

	public boolean notAuthenticatedButNoProblems() {
		return notAuthenticatedButNoProblems;
	}

	private CoreReporterInfo createInfo(String cmdFqName, String sessId, String source, IOFXCoreReporter.LogPriority prio, String msg) {
		// The type is always APP_MESSAGE, and the version field holds the default-language text of
		// MOWARE_VERSION. The user name is whatever the last check stored, null before any check.
		return new CoreReporterInfo(IOFXCoreReporter.Type.APP_MESSAGE, null, null, source, cmdFqName, sessId, prio, 0, userName, null, null, remoteAddr,
				MoWareTranslations.Key.MOWARE_VERSION.getLangDefault(), platform, serverName, msg);
	}

	@Override
	public void logOnCoreReporter(String cmdFqName, String sessId, String source, IOFXCoreReporter.LogPriority prio, String msg, HashMap<String, Object> paramMap) {
		CoreReporterInfo info = createInfo(cmdFqName, sessId, source, prio, msg);
		// Each entry of the optional map becomes a parameter; a null map adds none.
		if (paramMap != null) for (String key : paramMap.keySet()) info.addParameter(key, paramMap.get(key));
		uiFactory.report(info);
	}

	public void logExOnCoreReporter(String cmdFqName, String sessId, String source, IOFXCoreReporter.LogPriority prio, String msg, Exception ex) {
		CoreReporterInfo info = createInfo(cmdFqName, sessId, source, prio, msg);
		info.setException(ex);
		uiFactory.report(info);
	}

	// Printing while logging in goes to the user's print service.
	@Override
	public File renderPrint(String templateKey, String fileName, String mimeType, Object model) { return printService.renderPrint(templateKey, fileName, mimeType, model); }
	@Override
	public File renderView(String templateKey, String fileName, String mimeType, Object model) { return printService.renderView(templateKey, fileName, mimeType, model); }
	@Override
	public File render(String templateKey, String fileName, String mimeType, Object model) { return printService.render(templateKey, fileName, mimeType, model); }
	@Override
	public void view(File file) { printService.view(file); }
	@Override
	public void print(File file) { printService.print(file); }
	@Override
	public void openUrl(String appUrl) { printService.openUrl(appUrl); }
}
