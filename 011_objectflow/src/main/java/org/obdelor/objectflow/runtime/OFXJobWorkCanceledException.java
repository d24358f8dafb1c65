package org.obdelor.objectflow.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * A command run without UI (batch job item, headless run) was cancelled; it carries the command
 * name and the problems of the cancel. The message holds the command name and the problem texts.
 */
public class OFXJobWorkCanceledException extends RuntimeException {

  private final String cmdName;
  private final List<IOFXProblem> sessionProblems;

  public OFXJobWorkCanceledException(String cmdName, List<IOFXProblem> sessionProblems) {
    super("Command " + cmdName + " canceled: " + OFXConsoleHelper.asSimpleString(sessionProblems == null ? new ArrayList<IOFXProblem>() : sessionProblems));
    this.cmdName = cmdName;
    this.sessionProblems = sessionProblems == null ? new ArrayList<IOFXProblem>() : sessionProblems;
  }

  public String getCmdNAme() {
    return cmdName;
  }

  public List<IOFXProblem> getSessionProblems() {
    return sessionProblems;
  }

  /**
   * The first problem, or null when the cancel came without problems.
   */
  public IOFXProblem getFirstProblem() {
    return sessionProblems.isEmpty() ? null : sessionProblems.get(0);
  }
}
