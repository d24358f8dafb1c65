/*
 * Describes API testapi, version 1, to the runtime and holds its operation registry.
 * initApiDescription builds the endpoint Testapi1, which registers each operation back through
 * registerOperation. Lookups then find operations by HTTP method and path. The injected ApiService
 * is passed on to operations through getApiService.
 */
package org.obdelor.dataux.tests.apidesc;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.MapSequence;

import org.obdelor.dataux.runtime.httpapi.ApiEndpointBase;
import org.obdelor.dataux.runtime.httpapi.ApiOperationBase;
import org.obdelor.dataux.runtime.httpapi.IApiErrorReporter;
import org.obdelor.dataux.runtime.httpapi.IApiGen;
import org.obdelor.dataux.runtime.httpapi.JSonApiErrorReporter;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * API description testapi, major version 1, with the single json endpoint testapi1. ApiLoader
 * creates it through Spring, so the services below are injected. Operations are found by HTTP
 * method and servlet path, e.g. GET /testapi1/guard.
 */
public class TestApi implements IApiGen {

  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  @Autowired
  private ApiService __apidescApiService;

  /**
   * Keys are the method, a space, then the path, e.g. "GET /testapi1/guard"; registering the same
   * pair again replaces the earlier operation.
   */
  private Map<String, ApiOperationBase> __operations = MapSequence.fromMap(new HashMap<String, ApiOperationBase>());

  public String getApiShortName() {
    return "testapi";
  }

  public String getApiImplVersion() {
    // A new TestSetting is created on every call, so the reported version is read each time it is
    // asked for.
    return new TestSetting().getAppVersion();
  }

  public int getApiVersion() {
    return 1;
  }

  public IApiErrorReporter initApiDescription() {
    // Until initApiOperations has run the registry is empty, so hasOperation answers false and
    // getOperationOrNull answers null for every path.
    ApiEndpointBase testapi1 = new Testapi1(this);
    testapi1.initEndpointSerdes();
    testapi1.initApiOperations();
    return new JSonApiErrorReporter();
  }

  public void registerOperation(String httpPath, ApiOperationBase op) {
    MapSequence.fromMap(__operations).put(op.getMethod() + " " + httpPath, op);
  }

  public boolean hasOperation(String httpPath, String method) {
    // The key is built the same way as in registerOperation, so the method must match case
    // exactly: "get" does not find an operation stored under "GET".
    return MapSequence.fromMap(__operations).containsKey(method + " " + httpPath);
  }

  public ApiOperationBase getOperationOrNull(String httpPath, String method) {
    return MapSequence.fromMap(__operations).get(method + " " + httpPath);
  }

  public String printDebugInfo() {
    // Lists every registered key; the order follows the HashMap and is not the order of
    // registration.
    return getApiShortName() + " " + getApiVersion() + " (" + getApiImplVersion() + "): " + MapSequence.fromMap(__operations).keySet();
  }

  public ApiService getApiService() {
    return __apidescApiService;
  }
}
