package org.obdelor.objectflow.runtime;

/**
 * Raised by a guard: the command is cancelled and its session shut down. The problem travels with
 * the exception and is added to the problems of the final cancel.
 */
public class OFXShutDownSessionException extends RuntimeException {

  private final IOFXProblem problem;

  public OFXShutDownSessionException(IOFXProblem problem) {
    super(problem == null ? null : problem.getSimpleUserText());
    this.problem = problem;
  }

  public OFXShutDownSessionException(IOFXProblem problem, Throwable cause) {
    super(problem == null ? null : problem.getSimpleUserText(), cause);
    this.problem = problem;
  }

  public IOFXProblem getProblem() {
    return problem;
  }
}
