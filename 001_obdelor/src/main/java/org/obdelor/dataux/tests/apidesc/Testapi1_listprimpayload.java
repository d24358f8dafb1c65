/*
 * Reads one required list of ints from the payload. It answers their sum as sum.
 */
package org.obdelor.dataux.tests.apidesc;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.httpapi.ApiDefs;
import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiEndpointSerdes;
import org.obdelor.objectflow.runtime.IOFXSession;

/**
 * POST testapi1/listprimpayload: the whole body is a list of int; answers their sum.
 */
public class Testapi1_listprimpayload extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_listprimpayload(Testapi1 endpoint) {
    super("POST", "listprimpayload", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // payload
    IApiEndpointSerdes.Deserialized __deser = __endpoint.serdes().startPayload(1, ApiDefs.readPayloadFromRequest(req));
    // ints is the only accepted field name; it is required, so the null default is never used.
    __endpoint.serdes().checkKnownFieldNames(__deser, "ints");
    List<Integer> ints = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PRIMITIVE, __deser, Integer.class, true, "ints", true, null);

    // foldLeft starts at 0 and adds each element, so [1, 2, 3] gives 6 and an empty list gives 0;
    // int addition wraps past Integer.MAX_VALUE.
    int sum = ListSequence.fromList(ints).foldLeft(0, (s, it) -> s + it);

    // One response field is declared, matching the single serVar call.
    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, Integer.class, false, "sum", sum);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
