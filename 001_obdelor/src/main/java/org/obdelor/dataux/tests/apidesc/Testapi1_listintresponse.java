/*
 * Answers the integers from 1 to num as the list i.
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
 * GET testapi1/listintresponse?num=n: answers the list 1..n as i.
 */
public class Testapi1_listintresponse extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_listintresponse(Testapi1 endpoint) {
    super("GET", "listintresponse", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req, "num");

    // params
    int num = convInt("parameter num (int)", req.getParameter("num"), true, 0);

    List<Integer> i = ListSequence.fromList(new ArrayList<Integer>());
    // For example, num=3 gives [1, 2, 3], while num 0 or below gives an empty list.
    for (int n = 1; n <= num; n++) {
      ListSequence.fromList(i).addElement(n);
    }

    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    // The true flag marks i as a list of Integer rather than a single value.
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, Integer.class, true, "i", i);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
