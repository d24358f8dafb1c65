/*
 * Controls a tabbed main window in which command containers are shown either as tabs or as a
 * single prompt window. Tabs are kept in a list together with the index of the current one. Key
 * presses first try main-menu and tile hot keys unless a modal tab is running, then go to the
 * current tab. A selection controller handed to the base initializer forwards selection queries
 * and update conclusions to that tab. Opening and closing containers moves the current index, sets
 * modal locking and decides which container gets focus. deliverTabChangeFocusEvent stops tab
 * changes made by this code from sending an extra focus event.
 */
package org.obdelor.dataux.runtime.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.genspecifications.CmdAction;
import org.obdelor.dataux.runtime.genspecifications.IGenAppUiModule;
import org.obdelor.dataux.runtime.genspecifications.IGenSelControlled;
import org.obdelor.dataux.runtime.telemetrics.AppJmxRegistration;
import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.dataux.runtime.toolkit.IToolkit_MainWindow;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.utils.MoWareTranslations;
import org.obdelor.objectflow.runtime.IOFXCoreReporter;
import org.obdelor.objectflow.runtime.IOFXSelection;
import org.obdelor.objectflow.runtime.IOFXUserEnvironment;
import org.obdelor.objectflow.runtime.IOFXUserServices;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXUrlParams;

public class ApplicationMDI extends AppMainWindowController implements IOFXUserServices, IApplication {
	
	protected List<ICommandContainer> runningTabCommandContainers;
	protected ICommandContainer promptWindowCommandContainer;
	/**
	 * Index of the focused tab in runningTabCommandContainers, or -1 when no tab is open; tab
	 * change callbacks set it, and adding or closing a tab moves it by one.
	 */
	private int currentRunningTabIndex;
	
	/**
	 * Cleared around tab changes made by this class so onTabChangeEvent updates the index without
	 * sending a FocusEvent to the tab.
	 */
	private boolean deliverTabChangeFocusEvent;
	
	/**
	 * Only reading the selection and issuing update conclusions do work, and both do nothing when
	 * no tab is open; registering and getLocalSelection return null, while pushing a selection or
	 * forcing read-only throws.
	 */
	private ISelectionController selCrtlAcrossTabs = new ISelectionController() { //forwards selection requests and update conclusions to the current tab
		
		@Override
		public ISelectionController registerSelControlled(Class interestedInSelectionType, Binding binding, IGenSelControlled xuElemToRegister) { return null; }
		@Override
		public IOFXSelection getSelectionAbsolute(Class cls, boolean includingDerived) { 
			if (currentRunningTabIndex>=0) return runningTabCommandContainers.get(currentRunningTabIndex).getSelectionAbsoluteFromCurrentPagePane(cls, includingDerived); 
			else return null;
		}
		@Override
		public void pushSelectionAbsolute(IOFXSelection sel) { throw new RuntimeException("Not implemented."); }
		public void forceNotEditable() { throw new RuntimeException("Not implemented."); }
		@Override
		public IOFXSelection getLocalSelection() { return null; }
		@Override
		public void issueUpdateConclusion(IUpdateConclusionReceiver.IFocusAbleDelegate newFocusHolder) { 
			if (currentRunningTabIndex>=0) runningTabCommandContainers.get(currentRunningTabIndex).receiveAndProcess(new ConclusionEvent(CommandContainer.UPDATE_CONCLUSION_CODE, "UPDATE"));
		}
	};
	
	public ApplicationMDI(IToolkit_UiFactory factory, IToolkit_MainWindow appWin, IGenAppUiModule appBehavior, AppJmxRegistration registration, IOFXCoreReporter.MoWarePlatform pltfrm) {
		super(factory, appBehavior, registration, pltfrm);
		runningTabCommandContainers = new ArrayList<>();
		promptWindowCommandContainer = null;
		this.appMainWindow = appWin;
		this.mainWindowController = new WindowControllerMDI(factory, this, appWin);
		currentRunningTabIndex = -1;
		deliverTabChangeFocusEvent = true;
	}
	
	public boolean initializeApplication(OFXUrlParams url, String systemName, IOFXUserEnvironment userEnv, String userConnectionInfo, String connectInfoAddOn) {
		// Passes the cross-tab selection controller to the base initializer, so selection queries
		// reach whichever tab is current.
		return super.initializeApplication(url, selCrtlAcrossTabs, systemName, userEnv, userConnectionInfo, connectInfoAddOn);
	}
	
	/// EVENTHANDLING
	public void onKeyPressEvent(KeyEvent ev) {
		if (shutdownMode) return;
		// This debug key shows a fixed message and is not passed on to any tab.
		if (("DBG_LOCKING").equals(ev.getKey())) {
			mainWindowController.showBigInformationDialog("LOCKING SERVICE DEBUGGER:\n\n Please check locking information via dashboard.", null);
			return;
		}
		//first check the hot keys of the main menu and tile actions
		//these are skipped while a modal tab is running
		if (!applicationModalTabMode) {
			for (CmdAction action : mainMenuAndTileActions) {
				// The first action that matches and is enabled right now wins. A matching but
				// disabled action does not stop the search, and the key can still reach the
				// current tab.
				if (ev.getKey().equals(action.hotKey) && action.reevalEnabled()) { 
					action.startCommand();
					return;
				}
			}
		}
		if (currentRunningTabIndex>=0) runningTabCommandContainers.get(currentRunningTabIndex).receiveAndProcess(ev);
	}
	
	public void onTabChangeEvent(int currentIndex) {
		if (shutdownMode) return;
		// The index is taken as given; a negative index only updates the field, with no menu
		// refresh or focus event.
		currentRunningTabIndex = currentIndex;	
		if (currentRunningTabIndex>=0) {
			reevalEnabledInMenusAndTiles();
			if (deliverTabChangeFocusEvent) runningTabCommandContainers.get(currentRunningTabIndex).receiveAndProcess(new FocusEvent(false));
		}
	}
	
	public void showCommandContainerUI(ICommandContainer cmdCont, IToolkit_CommandContainerUi ui, String windowTitle, IToolkit_Form content) {
		// Only one prompt window may be open at a time; opening a second throws.
		if (!ui.isTabWindow()) {
			if (promptWindowCommandContainer != null) throw new RuntimeException("Application error: opening a prompt window " + cmdCont + " while a prompt window is already executed " + promptWindowCommandContainer );
			promptWindowCommandContainer = cmdCont;
			content.rootForm();
			ui.show(windowTitle, content);	
		} else {
			deliverTabChangeFocusEvent = false;
			runningTabCommandContainers.add(cmdCont);
			content.rootForm();
			ui.show(windowTitle, content);	
			// The index moves one forward to the new tab; for example, with two tabs and index 1
			// the third tab becomes index 2. addTab runs while focus events are suppressed.
			currentRunningTabIndex++;
			appMainWindow.addTab(ui);
			//now other modal tabMode handling
			if (ui.isModalTabWindow()) lockCurrentTabAsModal(true);
			deliverTabChangeFocusEvent = true;
		} 
		this.checkToInstallConfirmCloseAlert();
	}
	
	public void lockCurrentTabAsModal(boolean lock) {
		//only one modal tab at a time, and not while a prompt window is open
		if (lock) {
			// Locking fails when a prompt is open or a modal tab already runs, so there is at most
			// one modal tab.
			if (promptWindowCommandContainer != null || applicationModalTabMode) throw new RuntimeException("Progamming error - this should not happen. promptWindow open or modalTab already running?" + promptWindowCommandContainer + " / " + applicationModalTabMode);
			applicationModalTabMode = true;
			appMainWindow.setCurrentTabModal(true);
		} else {
			// Unlocking while not modal is logged with the stack trace and state, and the flags
			// are reset anyway.
			if (!applicationModalTabMode) logFrmwrkProblem("", "", "org.obdelor.App", "AppCrtl.lockCurrenTabAsModal(false) called while not in modal mode.", OFXConsoleHelper._____organizeCurrentStacktrace_____() + " \n \n " + fullApplicationCrtlState());
			applicationModalTabMode = false;	
			appMainWindow.setCurrentTabModal(false);
		}
	}
	
	public void closeCommandContainerUI(ICommandContainer cmd, IToolkit_CommandContainerUi ui, ICommandContainer parent) {
		this.reevalEnabledInMenusAndTiles();
		// A null ui means the container had no window of its own. Focus goes to the open prompt,
		// else to the current tab, else the tiles are redrawn.
		if (ui == null) {
			if (!shutdownMode) {
				if (promptWindowCommandContainer != null) promptWindowCommandContainer.receiveAndProcess(new FocusEvent(false));
				//don't care for modal tab mode here
				else if (currentRunningTabIndex>=0) 
					runningTabCommandContainers.get(currentRunningTabIndex).receiveAndProcess(new FocusEvent(false));
				else
					recalcAndShowTiles(); 
			}
		} else if (!ui.isTabWindow()) {
			promptWindowCommandContainer = null;
			ui.close();
		 	if (!shutdownMode && currentRunningTabIndex>=0) 
		 		runningTabCommandContainers.get(currentRunningTabIndex).receiveAndProcess(new FocusEvent(false));
		} else {
			if (ui.isModalTabWindow()) this.lockCurrentTabAsModal(false);
			// Keeps the index from before the close, used below to choose a neighbouring tab.
			int i=currentRunningTabIndex;
			deliverTabChangeFocusEvent = false;
			runningTabCommandContainers.remove(cmd);			
			currentRunningTabIndex--;
			appMainWindow.ensureTabClosed(ui);
			ui.close();
			// Focus goes to the parent if it is still a tab. Otherwise it goes to the tab before
			// the old index: closing at 2 focuses 1, and closing at 0 focuses the new first tab.
			// With no tabs left, the tiles are shown.
			if (!shutdownMode && parent != null && runningTabCommandContainers.indexOf(parent)>=0) parent.receiveAndProcess(new FocusEvent(true));
			else if (!shutdownMode && runningTabCommandContainers.size()>0) { 
				if (--i<0) i=0;
				runningTabCommandContainers.get(i).receiveAndProcess(new FocusEvent(true));
			} else if (!shutdownMode) recalcAndShowTiles(); 
			deliverTabChangeFocusEvent = true;
		}
		this.checkToInstallConfirmCloseAlert();
	}
	
	public void focusTab(ICommandContainer cc, IToolkit_CommandContainerUi ui) {
		deliverTabChangeFocusEvent = false;
		// Suppresses the focus event the window's tab change callback would send, while the index
		// still follows the change.
		appMainWindow.focusTab(ui);
		deliverTabChangeFocusEvent = true;
	}
	
	public boolean noGraphsToCommit() {
		// Returns false as soon as any tab has a read-write session to commit; the prompt window
		// is not checked.
		for (int i=0; i<runningTabCommandContainers.size(); i++)
			if (runningTabCommandContainers.get(i).hasRwSessionToCommit()) return false;
		return true;
	}
	
	public void onExitRequested(boolean doNotCheckBackOnOpenGO) {
		boolean noGraphsOpen = noGraphsToCommit();
		// Shuts down at once when no session is open or the check is skipped; otherwise the same
		// shutdown runs only after the user confirms the dialog.
		if (doNotCheckBackOnOpenGO || noGraphsOpen) {
			shutdownMode = true;
			internal_immediatelyShutdown();
			appMainWindow.closeApplicationAndExit();
		} else {   
			appMainWindow.showDialog(IToolkit_MainWindow.DlgType.QUESTIONCLOSE_SMALL, uiFactory.getSystemLabel(userLangIndex,MoWareTranslations.Key.CLOSE_APP), new DlgRunnable() {
				public void run(boolean confirmed) {
					if (confirmed) {
						internal_immediatelyShutdown();
						appMainWindow.closeApplicationAndExit();
					}
				}
			});
		}
	}
	
	
	@Deprecated
	public void legacyStartCommandByUriAndParam(final String uri, final String firstParam) {
		// A mutable counter wrapper, since the lambda below can only use effectively final locals.
		final Wrappers._int i= new Wrappers._int(0);
		final StringBuilder available = new StringBuilder();
		final CmdAction actionToStart = ListSequence.fromList(mainMenuAndTileActions).findFirst(it -> {
			// Each label is lowercased and stripped of non-word characters, e.g. "New Order!"
			// becomes "neworder", before it is compared with the uri.
			String uriIdent = it.labelText.toLowerCase().replaceAll("\\W", "");
			// Every label that is checked is collected for the error text. A line break follows
			// the 1st, 6th, 11th entry and so on, because the counter is tested before it is
			// incremented.
			available.append(uriIdent + "," + (i.value++%5==0 ? "\n" : ""));
			return uri.equals(uriIdent);
		});
		if (actionToStart == null) {
			String availableString = available.toString();
			// Drops the last comma, along with any line break after it, so the list ends with a
			// name.
			availableString = availableString.substring(0, availableString.lastIndexOf(","));
			mainWindowController.showSimpleInfoDialog(String.format(uiFactory.getSystemLabel(userLangIndex,MoWareTranslations.Key.CMD_NOT_AVAILABLE), availableString), null);
		} else {
			Object[] params = actionToStart.calculateParams(null);
			if (params == null) throw new RuntimeException("This can not be true. Tried to start a command with params null.");
			// A given first parameter replaces the computed first element; the other computed
			// parameters stay as they are.
			if (firstParam != null) params[0] = firstParam;
			final BasisCmdStart ev = new BasisCmdStart(actionToStart.commandFqName, params);
			ev.setLabelText(actionToStart.labelText);
			//now wee need to handle state dependencies, if the app is starting up and the startupCmd is running
			execAfterStartupOrNow(new Runnable() {
				public void run() {
					mainWindowController.receiveAndProcess(ev);
				}
			});
		}
	}
	
	public void startCommandWithoutParams(final  CmdAction actionToStart ) {
		Object[] params = actionToStart.calculateParams(null);
		if (params == null) throw new RuntimeException("This can not be true. Tried to start a command with params null.");
		BasisCmdStart ev = new BasisCmdStart(actionToStart.commandFqName, params);
		ev.setLabelText(actionToStart.labelText);
		// Unlike the legacy path, this start is sent at once, even while the startup command is
		// still running.
		mainWindowController.receiveAndProcess(ev);
	}
	
	public void internal_closeAllRunningCmds() {
		//we are quick and close tabs also now silently
		deliverTabChangeFocusEvent = false;
		// The deferred startup action is dropped so it cannot run while containers are removed
		// during shutdown.
		afterStartupCmd = null;
		// The prompt window shuts down first, then the tabs, newest first.
		if (promptWindowCommandContainer != null) promptWindowCommandContainer.internal_immediatelyShutdown();
		if (runningTabCommandContainers.size() > 0) {
			// A reversed copy is iterated, so shutdowns that remove themselves from the list do
			// not disturb the loop.
			List<ICommandContainer> runningTabsReverse = new ArrayList<>(runningTabCommandContainers);
			Collections.reverse(runningTabsReverse);
			for (ICommandContainer c : runningTabsReverse) c.internal_immediatelyShutdown();
		}
			
		// Containers still recorded after the prompt and tabs are gone were neither of them; each
		// is logged and then shut down, iterating over a snapshot.
		for (ICommandContainer cntr : List.copyOf(allRunningContainersToTerminate)) {
			logFrmwrkProblem("", "", "org.obdelor.App", "The container " +cntr +" was not terminated as running prompt or tab in internal_closeAllRunningCmds(). [Dialog not acknowledged, but killed?]", "");
			cntr.internal_immediatelyShutdown();
		}
		deliverTabChangeFocusEvent = true;
	}
	
	//restarting / focusing commands
	public boolean isSameInstanceRunningThenFocus(String fqName, Object[] params) {
		boolean running = false;
		// Only tabs are searched; the first matching instance gets focus and the loop stops.
		for (ICommandContainer cntr : runningTabCommandContainers)  	
			if (cntr.isSameCommandInstance(fqName, params)) { 
				cntr.receiveAndProcess(new FocusEvent(true));
				running = true; 
				break; 
		}
		return running;
	}
	
	public String fullApplicationCrtlState() {
		// Builds text such as "<version> <deviceId>: TAB 1 <c1>, TAB 2 <c2>, PROMPT <p>",
		// numbering tabs from 1.
		String s = appUserSystemVersionInfo()+" "+deviceId+": ";
		Object[] allCommanndsRightNow = runningTabCommandContainers.toArray();
		for (int i=0; i<allCommanndsRightNow.length; i++) s += "TAB " +(i+1) + " " + allCommanndsRightNow[i] + ", ";
		if (promptWindowCommandContainer != null) s += "PROMPT " + promptWindowCommandContainer;
		return s;
	}
	
	public String toString() {
		return fullApplicationCrtlState() + (shutdownMode ? " SHUTDOWNMODE" : "");
	}
	
	private String lastRequestedRedirect=null;
	/**
	 * Remembers the URL for a single later read through getLastRequestedRedirectAndReset and still
	 * hands it to the print service.
	 */
	public void openUrl(String url) { 
		lastRequestedRedirect = url;
		appPrintService.openUrl(url);
	};
	public String getLastRequestedRedirectAndReset() { 
		// Returns the last URL and clears it, so a second call returns null until openUrl runs
		// again.
		String red = lastRequestedRedirect;
		lastRequestedRedirect=null;
		return red;
	}
	
}
