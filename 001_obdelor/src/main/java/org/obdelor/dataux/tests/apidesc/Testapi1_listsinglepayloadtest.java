/*
 * Reads one required list of SimpleDTO through the array serializer. It answers the number of
 * objects received as size.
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
 * POST testapi1/listsinglepayloadtest: the whole body is a list of SimpleDTO; answers its size.
 */
public class Testapi1_listsinglepayloadtest extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_listsinglepayloadtest(Testapi1 endpoint) {
    super("POST", "listsinglepayloadtest", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // payload
    IApiEndpointSerdes.Deserialized __deser = __endpoint.serdes().startPayload(1, ApiDefs.readPayloadFromRequest(req));
    // simples is the only accepted field name, and the field is required.
    __endpoint.serdes().checkKnownFieldNames(__deser, "simples");
    // Hint.PARTIAL with SimpleDTO[].class relies on the array serializer that
    // Testapi1.initEndpointSerdes registers.
    List<SimpleDTO> simples = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PARTIAL, __deser, SimpleDTO[].class, true, "simples", true, null);

    // Only the count is used; the objects' contents are never read.
    int size = ListSequence.fromList(simples).count();

    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, Integer.class, false, "size", size);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
