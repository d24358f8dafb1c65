/*
 * Handles one GET operation with no input that answers a fixed list of two SimpleDTO values under
 * the name simples, written with the PARTIAL hint that SimpleDTO gets elsewhere in these files.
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
 * GET testapi1/singlelistresponse: answers one list of SimpleDTO as simples.
 */
public class Testapi1_singlelistresponse extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_singlelistresponse(Testapi1 endpoint) {
    super("GET", "singlelistresponse", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // fromListAndArray fills the fresh ArrayList with the two DTOs in the order given, so the
    // response keeps that order.
    List<SimpleDTO> simples = ListSequence.fromListAndArray(new ArrayList<SimpleDTO>(), new SimpleDTO(270180, "270180"), new SimpleDTO(280180, "280180"));

    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    // The type is passed as the array class SimpleDTO[] while the value is a List, with the list
    // flag set to true.
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PARTIAL, __ser, SimpleDTO[].class, true, "simples", simples);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
