/*
 * Reads a list of dates and a list of statuses from the payload. Each list is sorted ascending and
 * its first element is taken. Both picks are answered in two response fields.
 */
package org.obdelor.dataux.tests.apidesc;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.LocalDate;
import org.obdelor.dataux.runtime.httpapi.ApiDefs;
import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiEndpointSerdes;
import org.obdelor.objectflow.runtime.IOFXSession;

/**
 * POST testapi1/listdtprimpayload: the lists dates and status; answers the earliest date and the
 * first status in status order.
 */
public class Testapi1_listdtprimpayload extends ApiOperationBase {

  private Testapi1 __endpoint;

  public Testapi1_listdtprimpayload(Testapi1 endpoint) {
    super("POST", "listdtprimpayload", false);
    __endpoint = endpoint;
  }

  public void executeOp(HttpServletRequest req, HttpServletResponse resp, IOFXSession __manMapSession) throws Exception {
    checkForUnknownParams(req);

    // payload
    IApiEndpointSerdes.Deserialized __deser = __endpoint.serdes().startPayload(2, ApiDefs.readPayloadFromRequest(req));
    // Only dates and status are accepted as field names, and both lists below are required.
    __endpoint.serdes().checkKnownFieldNames(__deser, "dates", "status");
    List<LocalDate> dates = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.PRIMITIVE, __deser, LocalDate.class, true, "dates", true, null);
    List<ApiStatus_OnOff> status = __endpoint.serdes().deserToVariable(IApiEndpointSerdes.Hint.STATUS, __deser, ApiStatus_OnOff.class, true, "status", true, null);

    // Sorts by the natural LocalDate order, ascending, so the earliest date comes first.
    LocalDate date = ListSequence.fromList(dates).sort((it) -> it, true).first();
    // The sort uses ApiStatus_OnOff.compareTo, which orders by id name, so [ON, OFF] gives OFF
    // because "off" comes before "on"; the ordinals play no part.
    ApiStatus_OnOff firstStatus = ListSequence.fromList(status).sort((it) -> it, true).first();

    // Two response fields are declared, for date and status.
    IApiEndpointSerdes.ISerialzed __ser = __endpoint.serdes().startResponse(2);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.PRIMITIVE, __ser, LocalDate.class, false, "date", date);
    __endpoint.serdes().serVar(IApiEndpointSerdes.Hint.STATUS, __ser, ApiStatus_OnOff.class, false, "status", firstStatus);
    __endpoint.serdes().writeResponse(resp, __ser, __manMapSession.getAndclearProblemState());
  }
}
