package org.obdelor.dataux.runtime.core;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.obdelor.dataux.runtime.sdicore.ApplicationSDI;
import org.obdelor.dataux.runtime.toolkit.IToolkit_CommandContainerUi;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.dataux.runtime.toolkit.IToolkit_UiFactory;
import org.obdelor.dataux.runtime.toolkit.IToolkit_Window;
import org.obdelor.objectflow.runtime.IOFXCmdModule;
import org.obdelor.objectflow.runtime.IOFXCommand;
import org.obdelor.objectflow.runtime.IOFXDynCmdParams;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.MoVersion;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;

/**
 *<p>Base window controller - see javadoc of package {@link org.obdelor.dataux.runtime.core}.</p> 
 */
public class WindowController extends WindowReporter implements IWindowController {

  /**
   * Capacity is 10: add() throws IllegalStateException once ten events are pending, and
   * processPendingEvents() catches and reports that exception like any other.
   */
  private BlockingQueue<UxEvent> windowEvents = new LinkedBlockingQueue<>(10);
  /**
   * True while the queue is being drained, so a re-entrant receiveAndProcess() (e.g. from
   * handleMultiStartEvent) only enqueues, and the outer loop picks the event up.
   */
  private boolean inEventLoop;
  
  /**
   * Running {@link MultiCmdStart} event, that processed the
   * execution of a complete LocalSelCrtl for a Command.
   */
  protected MultiCmdStart multiActEvent;
  
  /**
   * ChildContainer in charge of a running MultiCmd
   */
  protected ICommandContainer currentMultiActContainer;
  
  public WindowController(IToolkit_UiFactory uf, IApplication theApp, IToolkit_Window win) {
    super(uf, win, theApp);
  }
  
  /**
   * Processing is synchronous: either the event is handled before this returns, or the already
   * running loop handles it.
   */
  @Override
  public void receiveAndProcess(UxEvent ev) {
    windowEvents.add(ev);
    //events are processed synchronized, not deferred or async
    if (!inEventLoop) {
      processPendingEvents();
    }
  }

  /**
   * Drains the queue one event at a time until empty. Any exception stops the drain and is shown
   * via showException, which also ends a running multi. Events still queued stay there until the
   * next receiveAndProcess.
   */
  public synchronized void processPendingEvents() {
    UxEvent eventToProcess = null;
    try {
      this.inEventLoop = true;
      if (windowEvents.size()==0) {
        app.logFrmwrkProblem("", "", "org.obdelor.App", "processPendingEvents() in AppEventBridge called without any events to process.", null);
      }
      while (windowEvents.size()>0) {
        // Does not block: only this synchronized method removes events, and size was checked
        // above.
        eventToProcess = windowEvents.take();
        app.logMowareTracing("", "", "org.obdelor.Event", eventToProcess.name(), eventToProcess.paramInfo());
        if (eventToProcess instanceof BasisCmdStart) {
          startCommandByEvent((BasisCmdStart) eventToProcess);
        } else if (eventToProcess instanceof MultiCmdStart) {
          // Nesting is rejected; the exception below ends the running multi as well.
          if (isMultiAction()) {
            throw new RuntimeException("Can not start Multi while processing multi: "+eventToProcess+" but processing "+multiActEvent);
          }
          multiActEvent = (MultiCmdStart) eventToProcess;
          // Cleared so the first container created for this multi becomes
          // currentMultiActContainer.
          currentMultiActContainer = null;
          handleMultiStartEvent();
        } else {
          throw new RuntimeException("Unknown event "+eventToProcess);
        }
      }
    } catch (Exception t) {
      showException(WindowController.class.getName(), "", "Exception in processPendingEvents()", ""+eventToProcess, t, null);
    } finally {
      // Reset even after an exception; otherwise later events would only be queued and never
      // processed.
      this.inEventLoop = false;
    }
  }

  /**
   * Does nothing in the base class; subclasses may notify the user that the same instance is already running.
   */
  public void sameInstanceRunningUserNotification() {
  }
  /**
   * Starts the command described by the event, either in this window or in a new SDI window.
   */
  public void startCommandByEvent(BasisCmdStart ev) {
    boolean startIt = true; 
    IOFXCmdModule module = uiFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(ev.getCommandName()));

    Object[] params = ev.getParams();
    ICommandContainer parent = ev.getParentContainer();
    IOFXSession parentSession = null;
    if (parent!=null) {
      parentSession = parent.getSession();
    }

    if (app.isApplicationModalTabMode()) {
      if (module.isCommandType(ev.getCommandName(), IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD_MODAL, IOFXCommand.OFXCmdTyp.SEARCH_CMD)) {
        throw new RuntimeException("When a modal tab is opened, only GRAPH_EDIT commands can be started. This is a programming error.");
      }
    }

    // Skipped during a multi, where each execution may target an already open instance.
    if (!isMultiAction()) {
      //Only if no Multi is running, prevent opening of the same tabs and windows ...
      startIt = !app.isSameInstanceRunningThenFocus(ev.getCommandName(), params);
      if (!startIt) {
        sameInstanceRunningUserNotification();
      }
    }

    //
    // Check for deployments with correct forwarding anytime before opening a new window or tab.
    //==========================================================================================
    if (!isMultiAction() || (isMultiAction() && multiActEvent.willBeFirstExecution())) {
      // Checked only before the first execution of a multi; a forward ends the multi and
      // suppresses the start.
      if (app.checkForAppParDeploymentForward()) {
        stopMultiActionIfOne();
        startIt = false;
      }
    }

    //Decide whether the command is started in a new SDI window ...
    boolean startNewWindow = (this.app instanceof ApplicationSDI) 
        && (! ev.isForcedToThisWindowCrtl())
        && (! isMultiAction())
        && (! module.isCommandType(ev.getCommandName(), IOFXCommand.OFXCmdTyp.GRAPH_EDIT_CMD))
        && (module.supportUrlDefaultParams(ev.getCommandName()));
    
    if (startIt && (! startNewWindow)) {
      IOFXCommand cmd = module.startCommand(IOFXCmdModule.CmdExecStrategy.SINGLE, ev.getCommandName(), params, parentSession, app.getUserEnvironment(), app.getUserService());
      ICommandContainer container = uiFactory.createCommandContainer();
      container.initContainer(uiFactory, app, this, parent, ev, cmd.getCommandSession().getSessionLoggingId());

      // Only the first container of the current execution is kept; commandClosed compares against
      // it to decide on the next execution.
      if (isMultiAction() && currentMultiActContainer==null) {
        currentMultiActContainer = container;
      }
      
      // Background execution needs toolkit support; then search and graph-owner commands, or the
      // BACKGROUND option, run off the UI thread.
      boolean inBackground = uiFactory.useBackgroundThread() && (
          (cmd.isCommandType(IOFXCommand.OFXCmdTyp.SEARCH_CMD, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD, IOFXCommand.OFXCmdTyp.GRAPH_OWNER_CMD_MODAL))
          || (cmd.hasOption(IOFXCommand.OFXCmdOptions.BACKGROUND)));
      // Registered before the init event, so a command ending during init can be found and removed
      // in commandClosed.
      app.addToContainerRecorder(container);
      container.receiveAndProcess(new InitCmdEvent(inBackground, cmd, params));
    } else if (startIt) {
      ((ApplicationSDI)app).startWithNewCrtl(window, ev);
    }
  }

  public boolean isMultiAction() {
    return multiActEvent!=null;
  }

  public void handleMultiStartEvent() {
    if (!multiActEvent.isLast()) {
      //Show the current selection in the parent, unless executing fast without ui
      if (!multiActEvent.isFastExecNoUi()) {
        Object nextSelection = multiActEvent.getCurrentLocalSelection();
        multiActEvent.getParentContainer().receiveAndProcess(new PushSelEvent(nextSelection));
      }
      
      //Calculate the parameters for the next execution
      Object[] params;
      if (multiActEvent.hasNonDefaultParamProvider()) {
        IOFXDynCmdParams paramProvider = multiActEvent.getNonDefaultParamProvider();
        params = paramProvider.calc(multiActEvent.getLocalSelCrtl(), multiActEvent.getCurrentLocalSelection());
      } else {
        IOFXCmdModule cmdModule = uiFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(multiActEvent.getCommandName()));
        params = cmdModule.getCommandDefaultParams(multiActEvent.getCommandName(), multiActEvent.getLocalSelCrtl(), multiActEvent.getCurrentLocalSelection());
      }
      // The start event is built before incExecutions, so isLast() and willBeFirstExecution()
      // refer to the counter at that point.
      BasisCmdStart startEvent = multiActEvent.getParameterizedStartEvent(params);

      multiActEvent.incExecutions();
      
      //Start single execution
      receiveAndProcess(startEvent);
    } else {
      //All executions done
      stopMultiActionIfOne();
    }
  }

  public void stopMultiActionIfOne() {
    if (isMultiAction()) {
      // gcClean runs before the reference is dropped; afterwards isMultiAction() is false.
      multiActEvent.gcClean();
      currentMultiActContainer = null;
      multiActEvent = null;
    }
  }
  
  
  @Override
  public void showException(String cmdOrComponent,  String sessId, String reason, String contextInformation, Throwable throwable, IApplication.DlgRunnable run) {
    // A dialog on the WindowController level ends a running multi execution
    stopMultiActionIfOne();
    super.showException(cmdOrComponent, sessId, reason, contextInformation, throwable, run);
  }
  
  @Override
  public void askCloseQuestionDialog(String question, IApplication.DlgRunnable run) {
    stopMultiActionIfOne();
    super.askCloseQuestionDialog(question, run);
  }
  
  @Override
  public void showGraphDebugger(List<Object> graph, String controllerInformation) {
    stopMultiActionIfOne();
    super.showGraphDebugger(graph, controllerInformation);
  }
  
  
  
  @Override
  public void commandClosed(GlobalCmdTermEvent termEvent) {
    app.removeFromContainerRecorder(termEvent.getClosedContainer());
    ICommandContainer parent = termEvent.getParentOfClosed();
    
    if (isMultiAction() && multiActEvent.isFastExecNoUi() && termEvent.wasOk()) {
      // When we are in Multi Fast Exec, reloading the views of the parent is delayed until the last execution.
      if (!multiActEvent.isLast()) {
        // Only the last successful fast execution reloads the parent's views.
        termEvent.setNotReloadViewsOnParent();
      }
    }
    
    // Distributed first, so the parent's state is updated before the multi validity check below.
    boolean parentFound = app.distributeTermEventOnRecorder(termEvent);

    if (isMultiAction()) {
      //check if MultiCmd is still valid for the parent ...
      if (!multiActEvent.getParentContainer().isStillOkayAsParentForMultiExecution()) {
        stopMultiActionIfOne();
      } else if (currentMultiActContainer==termEvent.getClosedContainer()) {
        //Now check, if the multi should end ? The user can shut down the execution ...
        boolean startNext = (termEvent.wasOk()) || (multiActEvent.isGoOnWhenCanceled() && termEvent.wasCancelOrUserCancel());
        if (startNext) {
          currentMultiActContainer = null;
          handleMultiStartEvent();
        } else {
          stopMultiActionIfOne();
        }
      }
    }

    //Parent not reached via the recorder: deliver the term event directly
    if (!parentFound && (parent!=null)) {
      // Auto-connected no-UI parents are expected here and not logged, but still receive the
      // event.
      if (!parent.isAutoConNoUi()) {
        app.logFrmwrkProblem("", "",
                                "org.obdelor.App", 
                                "Parent "+parent+ " not found as tab/prompt of " + termEvent.getClosedContainer().toString(), 
                                OFXConsoleHelper._____organizeCurrentStacktrace_____());
      }
      parent.receiveAndProcess(termEvent);
    }
    
  }
  
  // ---------------------------------------------------------------
  // In SDI environment we have no tabs or dialogs.
  // ---------------------------------------------------------------
  public void showCommandContainerUI(ICommandContainer cc, IToolkit_CommandContainerUi ui, String windowTitle, IToolkit_Form content) {
    throw new RuntimeException("Not implemented in plain WindowController");
  }
  public void closeCommandContainerUI(ICommandContainer cc, IToolkit_CommandContainerUi ui, ICommandContainer parent) {
    throw new RuntimeException("Not implemented in plain WindowController");
  }
  public void focusTab(ICommandContainer cc, IToolkit_CommandContainerUi ui) {
    throw new RuntimeException("Not implemented in plain WindowController");
  }


  
  @Override
  public void internal_immediatelyShutdown() {
    throw new RuntimeException("Not implemented right now [SMR 24]"); 
  }

  @Override
  public IOFXSession getSession() {
    return app.getMainWindowEvalSession();
  }
  
}
