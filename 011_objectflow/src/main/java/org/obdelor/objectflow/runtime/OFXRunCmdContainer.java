package org.obdelor.objectflow.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a command without UI (tests, jobs): the command is started through its module (permission
 * gate and session handling included), initialized, and its pages are driven by an IOFXPageHandler
 * that initializes pages and executes conclusions as a user would.
 * <p>
 * A precondition (OFXAbortedException) cancels the command with the session's problems and ends the
 * run with an OFXJobWorkCanceledException; any other exception cancels the command if it still runs
 * and is passed on. A container built on a parent container runs its command inside the session of
 * the parent's current command and reports the termination to that command (child termination).
 * Commands with a successor (parameterized with hasSuccessor) hand over to the successor, whose
 * pages the successor handler drives.
 */
public class OFXRunCmdContainer {

  /**
   * Drives the pages of a running command. Returns false if it does not handle that command.
   */
  public interface IOFXPageHandler {
    boolean handlePages(IOFXCommand cmd, IOFXSession session) throws Exception;
  }

  private final IOFXApplicationFactory appFactory;
  private final IOFXUserEnvironment userEnvironment;
  private final IOFXUserServices userServices;
  private final String cmdPackage;
  private final OFXRunCmdContainer parent;

  private IOFXPageHandler commandPages;
  private IOFXPageHandler successorPages;

  private String cmdFqName;
  private Object[] cmdArgs;
  private boolean withSuccessor;

  /** the command that was parameterized */
  private IOFXCommand command;
  /** the command running now: the parameterized one or its successor */
  private IOFXCommand currentCommand;

  public OFXRunCmdContainer(String cmdPackage, IOFXApplicationFactory appFactory, IOFXUserEnvironment userEnvironment, IOFXUserServices userServices) {
    this.cmdPackage = cmdPackage;
    this.appFactory = appFactory;
    this.userEnvironment = userEnvironment;
    this.userServices = userServices;
    this.parent = null;
  }

  /**
   * Container for a command that runs inside the current command of the parent container.
   */
  public OFXRunCmdContainer(OFXRunCmdContainer parent) {
    this.cmdPackage = parent.cmdPackage;
    this.appFactory = parent.appFactory;
    this.userEnvironment = parent.userEnvironment;
    this.userServices = parent.userServices;
    this.parent = parent;
  }

  public void setCommandPages(IOFXPageHandler handler) {
    commandPages = handler;
  }

  public void setSuccessorPages(IOFXPageHandler handler) {
    successorPages = handler;
  }

  public void parameterize(String cmdFqName, Object[] args, boolean hasSuccessor) {
    this.cmdFqName = cmdFqName;
    this.cmdArgs = args;
    this.withSuccessor = hasSuccessor;
  }

  public void run() throws Exception {
    IOFXCmdModule module = appFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(cmdFqName));
    IOFXSession parentSession = (parent == null) ? null : parent.currentCommand.getCommandSession();
    command = module.startCommand(IOFXCmdModule.CmdExecStrategy.SINGLE, cmdFqName, cmdArgs, parentSession, userEnvironment, userServices);
    currentCommand = command;
    try {
      runCommand(command, commandPages);
    } catch (Exception ex) {
      reportTerminationToParent();
      throw ex;
    }
    reportTerminationToParent();
  }

  /**
   * Result of the parameterized command after an ok termination.
   */
  public Object getTerminateOkObjectForId(String id) {
    return command.getTerminateOkObjectForId(id);
  }

  private static boolean isRunning(IOFXCommand cmd) {
    return !cmd.isTerminatedOk() && !cmd.isTerminatedCancel() && !cmd.isUserCancelTerminated();
  }

  private void runCommand(IOFXCommand cmd, IOFXPageHandler handler) throws Exception {
    try {
      cmd.initCommand();
      if (isRunning(cmd)) {
        if (!handler.handlePages(cmd, cmd.getCommandSession())) {
          throw new IllegalStateException("The pages of " + cmd.getCommandFqName() + " were not handled.");
        }
      }
      if (withSuccessor && cmd.isReadyForSuccessor()) {
        runSuccessor(cmd);
      } else if (cmd.isTerminatedCancel()) {
        throw new OFXJobWorkCanceledException(cmd.getCommandFqName(), null);
      } else if (isRunning(cmd)) {
        cmd.doFinalUserCancelConclusion();
        throw new IllegalStateException("Command " + cmd.getCommandFqName() + " still running after its pages were handled; it was canceled.");
      }
    } catch (OFXAbortedException aborted) {
      List<IOFXProblem> problems = cmd.getCommandSession().getAndclearProblemState();
      if (isRunning(cmd)) {
        cmd.doFinalCancelConclusion(problems, null);
      }
      throw new OFXJobWorkCanceledException(cmd.getCommandFqName(), problems);
    } catch (Exception ex) {
      if (isRunning(cmd)) {
        cmd.doFinalCancelConclusion(null, ex);
      }
      throw ex;
    }
  }

  /**
   * The successor runs in the session of its predecessor, which finishes with it.
   */
  private void runSuccessor(IOFXCommand predecessor) throws Exception {
    OFXSuccessorCommandConfig cfg = predecessor.getSuccessorCommandConfig();
    IOFXCmdModule module = appFactory.getModuleByInstanceName(MoVersion.getCmdModuleInstanceName(cfg.getCmdName()));
    IOFXSession session = predecessor.getCommandSession();
    IOFXCommand successor = module.startCommand(IOFXCmdModule.CmdExecStrategy.INNER_NO_NEW_SESSION, cfg.getCmdName(), cfg.getParams(), session, session.getUserEnvironment(), session.getUserServices());
    successor.manageAlsoPredecessor(predecessor);
    currentCommand = successor;
    runCommand(successor, successorPages != null ? successorPages : commandPages);
  }

  /**
   * A child reports its ok or cancel termination and its selections to the parent's command.
   */
  private void reportTerminationToParent() throws Exception {
    if (parent == null || command == null || isRunning(command)) {
      return;
    }
    boolean ok = command.isTerminatedOk();
    List<Object> selections = ok ? command.getTerminateOkSelections() : command.getTerminateCancelSelections();
    if (selections == null) {
      selections = new ArrayList<Object>();
    }
    parent.currentCommand.handleCmdTermAndClearGeFqName(true, ok, selections, new OFXFakePagePane<Object>());
  }
}
