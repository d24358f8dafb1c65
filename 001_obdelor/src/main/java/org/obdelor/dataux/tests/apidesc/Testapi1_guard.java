/*
 * Checks a guard before anything is serialized. When ApiService.retNull returns null, the
 * operation throws a session shutdown with a problem. Otherwise it answers resp with "guard
 * passed".
 */
package org.obdelor.dataux.tests.apidesc;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiEndpointSerdes;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.OFXProblem;
import org.obdelor.objectflow.runtime.OFXShutDownSessionException;

/**
 * GET testapi1/guard: the guard of the operation always fails, so no answer is computed.
 */
public class Testapi1_guard extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_guard(Testapi1 endpoint) {
    super("GET", "guard", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // guard
    if (!(__endpoint.apiService().retNull(__manMapSession) != null)) {
      // Throwing leaves the method before any response is started, so none of the lines below run.
      throw new OFXShutDownSessionException(new OFXProblem(true, "Guard of operation guard: no dates available.", null, null));
    }

    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, String.class, false, "resp", "guard passed");
    // The session's problem state is handed to the response together with the serialized field.
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
