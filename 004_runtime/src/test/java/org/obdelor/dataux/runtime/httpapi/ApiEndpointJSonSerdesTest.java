/*
 * Checks the unpackaged JSON output of an endpoint response: two fields written with serVar land
 * in one object, a string list as an array and a number as a plain value.
 */
package org.obdelor.dataux.runtime.httpapi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.serdes.ConvFormatOptions;
import org.obdelor.objectflow.serdes.ConvStdFormatters;
import org.obdelor.objectflow.serdes.IConvFormatOptions;

class ApiEndpointJSonSerdesTest {

  /** Without the packaged form, several fields share one object, a list of values included. */
  @Test
  void unpackagedResponseWritesAPrimitiveListUnderItsName() throws Exception {
    ApiEndpointJSonSerdes serdes = new ApiEndpointJSonSerdes(false, new ConvStdFormatters(new ConvFormatOptions("HH:mm:ss dd.MM.yy", "dd.MM.yy", "", "de", IConvFormatOptions.Mode.ALL_PROPERTIES_NECESSARY)));
    JSonSerialized ser = (JSonSerialized) serdes.startResponse(2);
    // The flag true goes with the list value and false with the single number, and only the list
    // comes out as an array.
    serdes.serVar(IApiEndpointSerdes.Hint.PRIMITIVE, ser, String.class, true, "listA", List.of("a", "b"));
    serdes.serVar(IApiEndpointSerdes.Hint.PRIMITIVE, ser, Integer.class, false, "num", 2);
    ser.gen().writeEndObject();
    ser.gen().close();
    assertEquals("{\"listA\":[\"a\",\"b\"],\"num\":2}", ser.asString());
  }
}
