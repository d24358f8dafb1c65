/*
 * Endpoint testapi1 builds one JSON serializer that all its operations share. It registers its
 * seventeen operations with the owning TestApi under /testapi1/ plus each operation's location.
 * Operations reach both the serializer and the ApiService only through this endpoint, so
 * initEndpointSerdes must run before any operation executes.
 */
package org.obdelor.dataux.tests.apidesc;

import org.obdelor.dataux.runtime.httpapi.ApiEndpointBase;
import org.obdelor.dataux.runtime.httpapi.ApiEndpointJSonSerdes;
import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.objectflow.serdes.ConvFormatOptions;
import org.obdelor.objectflow.serdes.ConvStdFormatters;
import org.obdelor.objectflow.serdes.IConvFormatOptions;

/**
 * Endpoint testapi1 of TestApi: json with packaged responses ({"data":{...},"status":...}), dates
 * as dd.MM.yy, date-times as HH:mm:ss dd.MM.yy, and every field of a payload object required.
 */
public class Testapi1 extends ApiEndpointBase {

  private TestApi __api;
  private ApiEndpointJSonSerdes __serdes;

  public Testapi1(TestApi api) {
    __api = api;
  }

  public void initEndpointSerdes() {
    // The same formatter set serves every operation of this endpoint; both patterns put the day
    // first and use two-digit years.
    __serdes = new ApiEndpointJSonSerdes(true, new ConvStdFormatters(new ConvFormatOptions("HH:mm:ss dd.MM.yy", "dd.MM.yy", "", "de", IConvFormatOptions.Mode.ALL_PROPERTIES_NECESSARY)));
    // Operations that pass SimpleDTO.class use the first registration; those that pass
    // SimpleDTO[].class with Hint.PARTIAL use the second.
    __serdes.createPartialSerdes(SimpleDTO.class, false);
    __serdes.createPartialSerdes(SimpleDTO[].class, true);
  }

  public void initApiOperations() {
    // The order of the calls has no effect on lookup, because registration keys are built from
    // method and path; the constructors only store this endpoint.
    op(new Testapi1_guard(this));
    op(new Testapi1_precondition(this));
    op(new Testapi1_optionalparam(this));
    op(new Testapi1_primitivefiels(this));
    op(new Testapi1_singlepayloadtest(this));
    op(new Testapi1_multipayloadtest(this));
    op(new Testapi1_listsinglepayloadtest(this));
    op(new Testapi1_listprimpayload(this));
    op(new Testapi1_listdtprimpayload(this));
    op(new Testapi1_doublelistprimpayload(this));
    op(new Testapi1_primresponse(this));
    op(new Testapi1_singleresponse(this));
    op(new Testapi1_multiresponse(this));
    op(new Testapi1_singlelistresponse(this));
    op(new Testapi1_listmultiresponse(this));
    op(new Testapi1_listintresponse(this));
    op(new Testapi1_liststringresponse(this));
  }

  /**
   * The operation's location is its name, its path the endpoint name followed by that name.
   */
  private void op(ApiOperationBase operation) {
    // For example, guard has method GET and location "guard", so it is stored under "GET
    // /testapi1/guard".
    __api.registerOperation("/testapi1/" + operation.getLocation(), operation);
  }

  public ApiEndpointJSonSerdes serdes() {
    return __serdes;
  }

  public ApiService apiService() {
    // Delegates to TestApi, which holds the injected service, so every operation shares one
    // ApiService.
    return __api.getApiService();
  }
}
