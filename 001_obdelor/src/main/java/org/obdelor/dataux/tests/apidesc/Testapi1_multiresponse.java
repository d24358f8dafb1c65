/*
 * Answers two fixed SimpleDTO objects in the response fields resp1 and resp2. The request carries
 * no parameters and no payload.
 */
package org.obdelor.dataux.tests.apidesc;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiEndpointSerdes;
import org.obdelor.objectflow.runtime.IOFXSession;

/**
 * GET testapi1/multiresponse: answers two SimpleDTO, resp1 and resp2.
 */
public class Testapi1_multiresponse extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_multiresponse(Testapi1 endpoint) {
    super("GET", "multiresponse", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // Each object carries the name of its response field, so a client can tell the two apart.
    SimpleDTO resp1 = new SimpleDTO(1, "resp1");
    SimpleDTO resp2 = new SimpleDTO(2, "resp2");

    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(2);
    // The false flag with SimpleDTO.class selects the single-object serializer, not the array
    // serializer.
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PARTIAL, __ser, SimpleDTO.class, false, "resp1", resp1);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PARTIAL, __ser, SimpleDTO.class, false, "resp2", resp2);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
