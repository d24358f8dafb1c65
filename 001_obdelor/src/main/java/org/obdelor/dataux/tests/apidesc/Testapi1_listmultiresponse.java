/*
 * Answers two fixed lists of SimpleDTO in two response fields. The request carries no parameters
 * and no payload.
 */
package org.obdelor.dataux.tests.apidesc;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiEndpointSerdes;
import org.obdelor.objectflow.runtime.IOFXSession;

/**
 * GET testapi1/listmultiresponse: answers two lists of SimpleDTO, listResp1 and listResp2.
 */
public class Testapi1_listmultiresponse extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_listmultiresponse(Testapi1 endpoint) {
    super("GET", "listmultiresponse", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // listResp1 holds one object and listResp2 holds two; each object carries its own list's name,
    // so a client can tell which list it came from.
    List<SimpleDTO> listResp1 = ListSequence.fromListAndArray(new ArrayList<SimpleDTO>(), new SimpleDTO(1, "listResp1"));
    List<SimpleDTO> listResp2 = ListSequence.fromListAndArray(new ArrayList<SimpleDTO>(), new SimpleDTO(2, "listResp2"), new SimpleDTO(3, "listResp2"));

    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(2);
    // SimpleDTO[].class with the list flag selects the array serializer registered in
    // Testapi1.initEndpointSerdes; SimpleDTO.class would select the single-object serializer.
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PARTIAL, __ser, SimpleDTO[].class, true, "listResp1", listResp1);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PARTIAL, __ser, SimpleDTO[].class, true, "listResp2", listResp2);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
