/*
 * Handles one GET operation with no input that writes a single SimpleDTO built from fixed values
 * under the name simple, using the same name and PARTIAL hint that singlepayloadtest reads and
 * writes.
 */
package org.obdelor.dataux.tests.apidesc;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiEndpointSerdes;
import org.obdelor.objectflow.runtime.IOFXSession;

/**
 * GET testapi1/singleresponse: answers one SimpleDTO as simple.
 */
public class Testapi1_singleresponse extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_singleresponse(Testapi1 endpoint) {
    super("GET", "singleresponse", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    SimpleDTO simple = new SimpleDTO(270180, "270180");

    // One field follows, so startResponse gets 1.
    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PARTIAL, __ser, SimpleDTO.class, false, "simple", simple);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
