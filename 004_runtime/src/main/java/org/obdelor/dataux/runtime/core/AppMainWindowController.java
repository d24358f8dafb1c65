/*
 * Main-window half of an application controller, built on ApplicationBasis. initializeApplication
 * does the login work in a fixed order: it takes over the user and connection, opens a session for
 * permission checks, registers the JMX bean, and builds the menus and tiles. It then hands the
 * startup command, if there is one, to the main window controller. Each menu and tile action it
 * configures is collected, so that its enabled state can be re-evaluated later. appMainWindow and
 * mainWindowController are not set in this class and must be non-null before initializeApplication
 * runs. internal_immediatelyShutdown undoes the session and JMX parts.
 */
package org.obdelor.dataux.runtime.core;

import java.util.ArrayList;
import java.util.List;

import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.genspecifications.Menu;
import org.obdelor.dataux.runtime.genspecifications.TileAction;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.OFXUrlParams;

/**
 * Application controller with a main window: menus and tiles of the generated application, the
 * main window controller that starts commands, and the session used to evaluate permissions
 * outside of commands.
 */
public abstract class AppMainWindowController extends ApplicationBasis {

	/**
	 * Used to set menus, tiles, app info and the close question. Any of those calls fails while
	 * this is still null.
	 */
	protected IToolkit_MainWindow appMainWindow;
	protected IWindowController mainWindowController;
	/**
	 * Holds menu and tile actions alike, in the order they were configured. Nothing in this class
	 * clears it, so a second initializeApplication would add the actions again.
	 */
	protected List<CmdAction> mainMenuAndTileActions;
	/**
	 * Replaced as a whole by the tiles that the application behaviour creates at login.
	 */
	protected List<TileAction> tileActions;
	/**
	 * Null before initializeApplication and again after internal_immediatelyShutdown.
	 */
	protected IOFXSession mainWindowEvalSession;

	public AppMainWindowController(IToolkit_UiFactory uf, IGenAppUiModule behave, AppJmxRegistration helper, IOFXCoreReporter.MoWarePlatform aPlatFrm) {
		super(uf, behave, helper, aPlatFrm);
		// Both lists start empty, so re-evaluating or showing tiles before login works over
		// nothing instead of failing.
		mainMenuAndTileActions = new ArrayList<>();
		tileActions = new ArrayList<>();
	}

	public abstract boolean noGraphsToCommit();

	public abstract void internal_closeAllRunningCmds();

	/**
	 * Sets up the logged-in user's application: menus, tiles and application info in the main
	 * window, then runs the startup command of the application, if it has one. Returns whether a
	 * startup command was started.
	 */
	public boolean initializeApplication(OFXUrlParams url, ISelectionController selCrtl, String systemName, IOFXUserEnvironment userEnv, String connInfo, String connInfoAddOn) {
		// This must come first: userLangIndex, the user name and the device id set here are read
		// by the label translation and the JMX registration below.
		setUserAndConnection(userEnv, systemName, connInfo, connInfoAddOn);
		userEnv.setAppStartupLocalMillis(System.currentTimeMillis());
		// The session is created only once the user environment is set. Tile labels and the
		// startup command are evaluated in it.
		mainWindowEvalSession = uiFactory.createNewSession(userEnv, this);
		appPrintService = uiFactory.getPrintFactory().createConfiguredUserPrintService(null, userEnv);
		registerUserJmx();
		// This trace is reported only while debug is on. A missing URL is logged as an empty
		// string.
		logMowareTracing("", "", "org.obdelor.App", "initializeApplication", url == null ? "" : url.asUrl());
		applicationBehaviour.userLoggedIn(userEnv, this);

		Menu start = applicationBehaviour.createStartMenu(userEnv);
		Menu extras = applicationBehaviour.createExtrasMenu(userEnv);
		Menu help = applicationBehaviour.createHelpMenu(userEnv);
		// All three menus are handled alike. Each command action is bound to the main window
		// controller, and every submenu that has label text gets it translated into the user's
		// language.
		for (Menu menu : new Menu[] {start, extras, help}) {
			for (CmdAction action : menu.getAllCmdActionsOfMenu()) configureMainAction(action, selCrtl);
			for (Menu sub : menu.getAllPlainMenus()) if (sub.labelText != null) sub.configureLabel(uiFactory.getTransProvider().translateSingle(userLangIndex, sub.labelText));
		}
		appMainWindow.setMenuAndInit(userLangIndex, start, extras, help);

		// Each tile is set up before its action is configured, and every tile action joins
		// mainMenuAndTileActions.
		tileActions = applicationBehaviour.createAppTileActions(uiFactory, userEnv);
		for (TileAction tile : tileActions) {
			tile.setupTileAction();
			configureMainAction(tile.getAction(), selCrtl);
		}
		recalcAndShowTiles();
		appMainWindow.setAppInfo(applicationBehaviour.getShortAppName(), applicationBehaviour.getApplicationVersion(), getDynamicStatusInfoOrSD(), userEnv.getBrandingId());

		// Returning null means the application has no startup command. The method then returns
		// false, and no container is marked as the startup one.
		BasisCmdStart startupCmd = applicationBehaviour.createStartupCmd(mainWindowEvalSession);
		if (startupCmd == null) return false;
		mainWindowController.receiveAndProcess(startupCmd);
		// The startup container is marked only after the command has been passed to the main
		// window controller.
		setCurrentAsAppStartupContainer();
		return true;
	}

	/**
	 * Binds the action to the toolkit, the main window controller, the selection controller and
	 * the user's language. It also records the action so that reevalEnabledInMenusAndTiles reaches
	 * it.
	 */
	private void configureMainAction(CmdAction action, ISelectionController selCrtl) {
		action.configure(uiFactory, mainWindowController, selCrtl, userLangIndex);
		mainMenuAndTileActions.add(action);
	}

	/**
	 * Re-evaluates every menu and tile action configured so far.
	 */
	public void reevalEnabledInMenusAndTiles() {
		for (CmdAction action : mainMenuAndTileActions) action.reevalEnabled();
	}

	/**
	 * Tile labels are recalculated in the permission session before the tiles are shown again.
	 */
	public void recalcAndShowTiles() {
		applicationBehaviour.recalcTilesLabel(userEnvironment, mainWindowEvalSession, tileActions);
		appMainWindow.showTiles(tileActions);
	}

	/**
	 * The main window asks before it is closed while a graph is open for changes.
	 */
	public void checkToInstallConfirmCloseAlert() {
		// The question is switched on when some graph still has changes to commit, and off
		// otherwise.
		appMainWindow.installCloseConfirmQuestion(!noGraphsToCommit());
	}

	public void internal_immediatelyShutdown() {
		// The flag is raised before the running commands are closed, so inShutdownMode already
		// answers true while they close.
		shutdownMode = true;
		internal_closeAllRunningCmds();
		unregisterUserJmx();
		// The null check and the reset to null make a second shutdown call harmless. Afterwards
		// getMainWindowEvalSession returns null.
		if (mainWindowEvalSession != null) mainWindowEvalSession.closeSessionAndfreeGC();
		mainWindowEvalSession = null;
	}

	public boolean inShutdownMode() {
		return shutdownMode;
	}

	public IOFXSession getMainWindowEvalSession() {
		return mainWindowEvalSession;
	}

	public boolean isEbLockingForThisInstance() {
		return ebLockingEnabled;
	}

	/**
	 * True while a newer deployment replaced this one: starting commands and conclusions are
	 * blocked then, and the user is told once.
	 */
	public boolean checkForAppParDeploymentForward() {
		// With no JMX registration, or one not marked as old, the method answers false and shows
		// nothing.
		if (jmxRegistration == null || !jmxRegistration.markedAsOld()) return false;
		// The dialog appears only on the first call that finds the deployment replaced. Later
		// calls still return true without showing it again.
		if (!userAlreadyNotifiedParDeplyForward) {
			userAlreadyNotifiedParDeplyForward = true;
			mainWindowController.showSimpleInfoDialog(uiFactory.getSystemLabel(userLangIndex, MoWareTranslations.Key.APPLICATION_REPLACED), null);
		}
		return true;
	}

	public IToolkit_MainWindow getMainWindowImpl() {
		return appMainWindow;
	}

	public void receiveAndProcess(UxEvent ev) {
		mainWindowController.receiveAndProcess(ev);
	}
}
