/*
 * Reads a two-field JSON payload and rejects field names other than intList and stringList. Both
 * lists are deserialized as required. The operation answers the sum of the two list sizes as
 * count.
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
 * POST testapi1/doublelistprimpayload: the lists intList and stringList; answers how many values
 * came in both.
 */
public class Testapi1_doublelistprimpayload extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_doublelistprimpayload(Testapi1 endpoint) {
    super("POST", "doublelistprimpayload", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // payload
    IApiEndpointSerdes.Deserialized __deser = __endpoint.serdes().startPayload(2, ApiDefs.readPayloadFromRequest(req));
    __endpoint.serdes().checkKnownFieldNames(__deser, "intList", "stringList");
    // Both fields are required, so the null default is never used; the values themselves are never
    // looked at.
    List<Integer> intList = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PRIMITIVE, __deser, Integer.class, true, "intList", true, null);
    List<String> stringList = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PRIMITIVE, __deser, String.class, true, "stringList", true, null);

    // For example, intList [1, 2, 3] and stringList ["a"] give count 4.
    int count = ListSequence.fromList(intList).count() + ListSequence.fromList(stringList).count();

    // One response field is declared, matching the single serVar call below.
    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, Integer.class, false, "count", count);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
