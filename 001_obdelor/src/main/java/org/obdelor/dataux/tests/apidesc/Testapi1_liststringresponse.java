/*
 * Builds the strings i1 to in from the required parameter num. It answers them in order as listA
 * and reversed as listB.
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
 * GET testapi1/liststringresponse?num=n: answers listA i1..in and listB, the same in reverse order.
 */
public class Testapi1_liststringresponse extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_liststringresponse(Testapi1 endpoint) {
    super("GET", "liststringresponse", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req, "num");

    // params
    int num = convInt("parameter num (int)", req.getParameter("num"), true, 0);

    List<String> listA = ListSequence.fromList(new ArrayList<String>());
    // For example, num=3 gives listA ["i1", "i2", "i3"] and listB ["i3", "i2", "i1"]; num 0 or
    // below gives two empty lists.
    for (int n = 1; n <= num; n++) {
      ListSequence.fromList(listA).addElement("i" + n);
    }
    List<String> listB = ListSequence.fromList(listA).reversedList();

    // Two response fields are declared, matching the two serVar calls.
    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(2);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, String.class, true, "listA", listA);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, String.class, true, "listB", listB);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
