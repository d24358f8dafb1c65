/*
 * Handles one GET operation that takes no input: it builds six fixed values, one of them fetched
 * from the endpoint's ApiService with the session, and writes each under its own name through the
 * endpoint's serdes.
 */
package org.obdelor.dataux.tests.apidesc;

import java.math.BigDecimal;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiEndpointSerdes;
import org.obdelor.objectflow.runtime.IOFXSession;

/**
 * GET testapi1/primresponse: answers one value of each primitive type; ld is the list ApiService
 * gives, which is null.
 */
public class Testapi1_primresponse extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_primresponse(Testapi1 endpoint) {
    super("GET", "primresponse", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    int i = 270180;
    String s = "270180";
    BigDecimal bd = new BigDecimal("2701.80");
    // Comes from the service, not a literal; the class comment records that it is null, so this
    // exercises a list field written with no value.
    List<LocalDate> ld = __endpoint.apiService().retNull(__manMapSession);
    // No zone is given, so Joda places this local time in the JVM default zone and the written
    // instant depends on the server's setting.
    DateTime dt = new DateTime(1980, 1, 27, 8, 0, 0);
    ApiStatus_OnOff st = ApiStatus_OnOff.ON;

    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(6);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, Integer.class, false, "i", i);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, String.class, false, "s", s);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, BigDecimal.class, false, "bd", bd);
    // The flag after the class is true only here and for the list in singlelistresponse, the two
    // List values in these files; every scalar passes false.
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, LocalDate.class, true, "ld", ld);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, DateTime.class, false, "dt", dt);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.STATUS, __ser, ApiStatus_OnOff.class, false, "st", st);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
