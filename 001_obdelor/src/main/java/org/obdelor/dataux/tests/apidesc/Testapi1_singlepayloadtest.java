/*
 * Echoes a posted SimpleDTO: the request body may carry only the field simple, which is read with
 * the PARTIAL hint and written back under the same name, followed by the session's problem state.
 */
package org.obdelor.dataux.tests.apidesc;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.obdelor.dataux.runtime.httpapi.ApiDefs;
import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiEndpointSerdes;
import org.obdelor.objectflow.runtime.IOFXSession;

/**
 * POST testapi1/singlepayloadtest: the whole body is one SimpleDTO, answered back as simple.
 */
public class Testapi1_singlepayloadtest extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_singlepayloadtest(Testapi1 endpoint) {
    super("POST", "singlepayloadtest", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // payload
    IApiEndpointSerdes.Deserialized __deser = __endpoint.serdes().startPayload(1, ApiDefs.readPayloadFromRequest(req));
    // The single name here matches the count of one given to startPayload and the one read that
    // follows.
    __endpoint.serdes().checkKnownFieldNames(__deser, "simple");
    SimpleDTO simple = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PARTIAL, __deser, SimpleDTO.class, false, "simple", true, null);

    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    // The object read above is written as it is, so the response mirrors the request's value as
    // the serdes converted it.
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PARTIAL, __ser, SimpleDTO.class, false, "simple", simple);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
