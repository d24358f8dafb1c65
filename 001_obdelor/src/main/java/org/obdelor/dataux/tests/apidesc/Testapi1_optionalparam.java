/*
 * Reads eight query parameters and two headers, all optional. Every missing value falls back to a
 * default: 1 for the plain ones and 2 for the opt ones. The operation echoes every value it ends
 * up with in one string, received.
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
 * GET testapi1/optionalparam: four parameters and a header defaulting to 1, four opt parameters
 * and an opt header defaulting to 2; answers with the values received.
 */
public class Testapi1_optionalparam extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_optionalparam(Testapi1 endpoint) {
    super("GET", "optionalparam", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    // Only these eight query parameter names are accepted; the two headers are not in this list
    // because they are read separately with getHeader.
    checkForUnknownParams(req, "stringParam", "intParam", "listIntParam", "listStringParam", "optStringParam", "optIntParam", "optListIntParam", "optListStringParam");

    // params
    String stringParam = convString("parameter stringParam (string)", req.getParameter("stringParam"), false, "1");
    int intParam = convInt("parameter intParam (int)", req.getParameter("intParam"), false, 1);
    // A missing listIntParam becomes a four-element list of 1s; the opt lists below default to
    // four 2s in the same way.
    List<Integer> listIntParam = convListInt("parameter listIntParam (list<int>)", req.getParameter("listIntParam"), false, ListSequence.fromListAndArray(new ArrayList<Integer>(), 1, 1, 1, 1));
    List<String> listStringParam = convListString("parameter listStringParam (list<string>)", req.getParameter("listStringParam"), false, ListSequence.fromListAndArray(new ArrayList<String>(), "1", "1", "1", "1"));
    String optStringParam = convString("parameter optStringParam (string)", req.getParameter("optStringParam"), false, "2");
    // For example, omitting optIntParam gives 2, while sending optIntParam=5 gives 5.
    int optIntParam = convInt("parameter optIntParam (int)", req.getParameter("optIntParam"), false, 2);
    List<Integer> optListIntParam = convListInt("parameter optListIntParam (list<int>)", req.getParameter("optListIntParam"), false, ListSequence.fromListAndArray(new ArrayList<Integer>(), 2, 2, 2, 2));
    List<String> optListStringParam = convListString("parameter optListStringParam (list<string>)", req.getParameter("optListStringParam"), false, ListSequence.fromListAndArray(new ArrayList<String>(), "2", "2", "2", "2"));
    // headers
    String headerParam = convString("header headerParam (string)", req.getHeader("headerParam"), false, "1");
    String optHeaderParam = convString("header optHeaderParam (string)", req.getHeader("optHeaderParam"), false, "2");

    // Values appear in this order, with headerParam placed between listStringParam and
    // optStringParam rather than at the end of the plain values.
    String received = "received stringParam " + stringParam + " intParam " + intParam + " listIntParam " + listIntParam + " listStringParam " + listStringParam + " headerParam " + headerParam + " optStringParam " + optStringParam + " optIntParam " + optIntParam + " optListIntParam " + optListIntParam + " optListStringParam " + optListStringParam + " optHeaderParam " + optHeaderParam;

    // One response field is declared, for received.
    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, String.class, false, "received", received);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
