/*
 * Checks two preconditions on the result of ApiService.retNull. Each failing check adds a problem
 * to the session and does not stop the operation. After both checks, the operation aborts if any
 * problem other than a warning was recorded; otherwise it answers resp with "preconditions met".
 */
package org.obdelor.dataux.tests.apidesc;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiEndpointSerdes;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.OFXAbortedException;
import org.obdelor.objectflow.runtime.OFXProblem;

/**
 * GET testapi1/precondition: two preconditions, each failing one adds its problem; the operation
 * stops after all were checked.
 */
public class Testapi1_precondition extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_precondition(Testapi1 endpoint) {
    super("GET", "precondition", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // preconditions
    if (!(__endpoint.apiService().retNull(__manMapSession) != null)) {
      // Adding a problem does not end the method, so the second check still runs.
      __manMapSession.addProblem(new OFXProblem("Precondition 1 of precondition: no dates available.", null, null));
    }
    // retNull is called a second time here rather than reusing the first result, and the check
    // fails when the list has no elements.
    if (!(ListSequence.fromList(__endpoint.apiService().retNull(__manMapSession)).count() > 0)) {
      __manMapSession.addProblem(new OFXProblem("Precondition 2 of precondition: the list of dates is empty.", null, null));
    }
    // The abort comes only after both checks, so the session collects the problems of every
    // failing precondition before stopping.
    if (__manMapSession.hasProblemsOtherThanWarnings()) {
      // Throwing here skips the response below, so "preconditions met" is written only when no
      // such problem was recorded.
      throw new OFXAbortedException();
    }

    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, String.class, false, "resp", "preconditions met");
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
