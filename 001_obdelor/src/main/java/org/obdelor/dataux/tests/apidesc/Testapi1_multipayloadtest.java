/*
 * Reads three lists of SimpleDTO from the payload: one required and two optional. A missing
 * optional list is replaced by a new empty list. The operation answers the total number of objects
 * across all three as size.
 */
package org.obdelor.dataux.tests.apidesc;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.httpapi.ApiDefs;
import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiEndpointSerdes;
import org.obdelor.objectflow.runtime.IOFXSession;

/**
 * POST testapi1/multipayloadtest: the lists simple (required), simple1 and simple2 (optional, empty
 * when left out) of SimpleDTO; answers how many objects came in all.
 */
public class Testapi1_multipayloadtest extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_multipayloadtest(Testapi1 endpoint) {
    super("POST", "multipayloadtest", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // payload
    IApiEndpointSerdes.Deserialized __deser = __endpoint.serdes().startPayload(3, ApiDefs.readPayloadFromRequest(req));
    // Field names other than these three are rejected.
    __endpoint.serdes().checkKnownFieldNames(__deser, "simple", "simple1", "simple2");
    // simple is required, so its null default is never used.
    List<SimpleDTO> simple = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PARTIAL, __deser, SimpleDTO[].class, true, "simple", true, null);
    // Because the field is optional, a fresh empty list is the default, which keeps the count
    // below from seeing null when the field is left out.
    List<SimpleDTO> simple1 = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PARTIAL, __deser, SimpleDTO[].class, true, "simple1", false, ListSequence.fromList(new ArrayList<SimpleDTO>()));
    List<SimpleDTO> simple2 = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PARTIAL, __deser, SimpleDTO[].class, true, "simple2", false, ListSequence.fromList(new ArrayList<SimpleDTO>()));

    // For example, two objects in simple, simple1 left out and one object in simple2 give size 3.
    int size = ListSequence.fromList(simple).count() + ListSequence.fromList(simple1).count() + ListSequence.fromList(simple2).count();

    // One response field is declared, matching the single serVar call.
    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, Integer.class, false, "size", size);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
