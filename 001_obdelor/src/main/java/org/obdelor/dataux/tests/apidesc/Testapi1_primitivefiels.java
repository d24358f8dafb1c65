/*
 * Handles one POST operation: it checks the request parameters, reads six named fields from the
 * body through the endpoint's serdes, joins them into one text and writes that text back as the
 * single response field read. Every step goes through the Testapi1 given at construction, which
 * supplies the serdes for both the payload and the response.
 */
package org.obdelor.dataux.tests.apidesc;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.dataux.runtime.httpapi.ApiDefs;
import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiEndpointSerdes;
import org.obdelor.objectflow.runtime.IOFXSession;

/**
 * POST testapi1/primitivefiels: one payload field of each primitive type, bd optional (0.0 when
 * left out); answers the values read, each in its plain text form.
 */
public class Testapi1_primitivefiels extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_primitivefiels(Testapi1 endpoint) {
    super("POST", "primitivefiels", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // payload
    IApiEndpointSerdes.Deserialized __deser = __endpoint.serdes().startPayload(6, ApiDefs.readPayloadFromRequest(req));
    // Six names, matching the count of six passed to startPayload above and the six reads that
    // follow.
    __endpoint.serdes().checkKnownFieldNames(__deser, "id", "name", "bd", "ld", "dt", "status");
    int id = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PRIMITIVE, __deser, Integer.class, false, "id", true, 0);
    String name = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PRIMITIVE, __deser, String.class, false, "name", true, null);
    // bd is the only read with false in the flag before the default, so it is the field the class
    // comment calls optional; its default keeps scale 1, so an absent bd shows as 0.0 in read.
    BigDecimal bd = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PRIMITIVE, __deser, BigDecimal.class, false, "bd", false, new BigDecimal("0.0"));
    LocalDate ld = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PRIMITIVE, __deser, LocalDate.class, false, "ld", true, null);
    DateTime dt = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PRIMITIVE, __deser, DateTime.class, false, "dt", true, null);
    ApiStatus_OnOff status = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.STATUS, __deser, ApiStatus_OnOff.class, false, "status", true, null);

    // Plain concatenation: a null name shows as the text null, ld and dt show as their Joda
    // toString text, and status adds its db value rather than its toString.
    String read = "id " + id + " name " + name + " bd " + bd + " ld " + ld + " dt " + dt + " status " + status.getDbValue();

    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(1);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, String.class, false, "read", read);
    // The session's problem state goes out with the response as the last step.
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
