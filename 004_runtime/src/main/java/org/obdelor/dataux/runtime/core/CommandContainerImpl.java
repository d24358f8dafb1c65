package org.obdelor.dataux.runtime.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;

/**
 * The command container the UI factories create: it queues its events and dispatches each to its
 * fg_/bg_ handler. Events sent while one is processed are handled after it, in order. A start
 * event with an auto conclusion runs the command without UI: after the page is set up, the named
 * conclusion is executed, or for a compound the inner command is started first.
 */
public class CommandContainerImpl extends CommandContainer {

	private BlockingQueue<UxEvent> containerEvents = new LinkedBlockingQueue<>();
	private boolean inEventLoop = false;
	private BasisCmdStart startEvent;
	private boolean autoStartDone = false;

	@Override
	public void initContainer(IToolkit_UiFactory fact, IApplication crtl, IWindowController win, ICommandContainer parent, BasisCmdStart startCmd, String aSessId) {
		initialize(fact, crtl, win, parent, startCmd, aSessId);
		startEvent = startCmd;
		if (startCmd.getAutoConclusion() != null) {
			setAutoConclusionMode_NoUi();
		}
	}

	@Override
	public void receiveAndProcess(UxEvent ev) {
		// background work hands its follow-up events back to the UI thread
		if (uiFactory.useBackgroundThread() && !app.getMainWindowImpl().inUiThread()) {
			app.getMainWindowImpl().execEventInForeground(this, ev);
			return;
		}
		containerEvents.add(ev);
		if (!inEventLoop) {
			processPendingEvents();
		}
	}

	@Override
	public void processPendingEvents() {
		inEventLoop = true;
		try {
			UxEvent ev;
			while ((ev = containerEvents.poll()) != null) {
				app.logMowareTracing(fullCmdNameAndSuccessor, sessId, "org.obdelor.Event", ev.name(), ev.paramInfo());
				try {
					dispatch(ev);
				} catch (Exception ex) {
					if (containerClosed || ev instanceof CloseCntrExInfoEvent) {
						app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", ex, "Exception while processing " + ev + " (closed " + containerClosed + ")");
					} else {
						containerEvents.add(new CloseCntrExInfoEvent(ex));
					}
				}
			}
		} finally {
			inEventLoop = false;
		}
	}

	private void dispatch(UxEvent ev) throws Exception {
		if (ev instanceof InitCmdEvent) {
			InitCmdEvent init = (InitCmdEvent) ev;
			inBackgroundIfAsked(init, () -> bg_fg_initContainer(init));
		} else if (ev instanceof OpenUiEvent) {
			fg_openUserInterface();
			if (isAutoConNoUi() && !containerClosed && !autoStartDone) {
				autoStartDone = true;
				if (startEvent instanceof CompoundOuterCmdStart) {
					fg_startCompoundInnerCommand((CompoundOuterCmdStart) startEvent);
				} else {
					receiveAndProcess(new ConclusionEvent(getConclusionHashFromName(startEvent.getAutoConclusion()), "AutoCon"));
				}
			}
		} else if (ev instanceof ConclusionEvent) {
			fg_doConclusion(((ConclusionEvent) ev).getConclusionHash());
		} else if (ev instanceof KeyEvent) {
			fg_conclusionKey((KeyEvent) ev);
		} else if (ev instanceof InitPageAfterCon) {
			inBackgroundIfAsked((InitPageAfterCon) ev, () -> bg_fg_initPage());
		} else if (ev instanceof SetupUiAftrPageInit) {
			fg_setupUiAfterPageInit((SetupUiAftrPageInit) ev);
		} else if (ev instanceof ReevalEvent) {
			fg_reevalConclusions();
		} else if (ev instanceof FocusEvent) {
			fg_requestFocusAndFinalAfterEventOnCurrentForm(((FocusEvent) ev).isBringTabToForeground());
		} else if (ev instanceof PushSelEvent) {
			fg_pushSelectionNoReloadView(((PushSelEvent) ev).getSingleObjectToSelect());
		} else if (ev instanceof GlobalCmdTermEvent) {
			fg_handleGlobalCmdTerminate((GlobalCmdTermEvent) ev, startEvent.getAutoConclusion());
		} else if (ev instanceof BasisCmdStart || ev instanceof MultiCmdStart) {
			// commands started from this container's page run as its children
			if (ev instanceof BasisCmdStart && ((BasisCmdStart) ev).getParentContainer() == null) {
				((BasisCmdStart) ev).setParent(this);
			}
			windowCrtl.receiveAndProcess(ev);
		} else if (ev instanceof CancelAndClose) {
			CancelAndClose cancel = (CancelAndClose) ev;
			if (cancel.isAskFirst()) {
				windowCrtl.askCloseQuestionDialog(windowTitle, confirmed -> {
					if (confirmed) receiveAndProcess(new CancelAndCloseImmediately(true, "USER_CANCEL discard changes"));
				});
			} else {
				fg_cancelAndClose(false, cancel.getProblems());
			}
		} else if (ev instanceof CancelAndCloseImmediately) {
			fg_cancelAndClose(((CancelAndCloseImmediately) ev).isUserCancel(), null);
		} else if (ev instanceof CloseCntrCmdTermedEvent) {
			fg_closeUiAndContainer(false);
		} else if (ev instanceof CloseCntrExInfoEvent) {
			Exception ex = ((CloseCntrExInfoEvent) ev).getException();
			windowCrtl.showException(fullCmdNameAndSuccessor, sessId, null, cmdStartDescription, ex, null);
			fg_ensureTerminatedAndCloseContainer(ex);
		} else if (ev instanceof LockInfoEvent) {
			fg_showLockInfo(((LockInfoEvent) ev).getByUser());
		} else if (ev instanceof RunLater) {
			((RunLater) ev).exec();
		} else if (ev instanceof FlagOnUiEvent) {
			// the problems are already set on the page pane; the event is only traced
		} else {
			throw new RuntimeException("Unknown event " + ev + " in " + this);
		}
	}

	private void inBackgroundIfAsked(UxBgableEvent ev, Runnable work) {
		if (ev.inBackground() && uiFactory.useBackgroundThread()) {
			app.getMainWindowImpl().execEventInBackground(this, new BgRunnable(this) {
				public void run() {
					work.run();
				}
			});
		} else {
			work.run();
		}
	}

	/**
	 * Cancels a running command as user cancel and closes the container, e.g. when the application
	 * shuts down.
	 */
	@Override
	public void internal_immediatelyShutdown() {
		if (containerClosed || command == null) {
			return;
		}
		try {
			fg_cancelAndClose(true, null);
		} catch (Exception ex) {
			app.logFrmwrkProblem(fullCmdNameAndSuccessor, sessId, "org.obdelor.App", "internal_immediatelyShutdown() failed", OFXConsoleHelper.stackTrace2String(ex));
		}
	}
}
