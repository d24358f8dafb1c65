package org.obdelor.objectflow.runtime;

import org.springframework.beans.factory.annotation.Autowired;

/** The Spring context of the tests, built once through OFXConsoleHelper as a console run does. */
public class OfxTestContext {
  public static final String CONFIG = "org/obdelor/objectflow/runtime/ofx-test-config.xml";

  @Autowired public IOFXApplicationFactory factory;
  @Autowired public IOFXUserEnvironment env;
  @Autowired public IOFXUserServices services;

  private static OfxTestContext instance;

  public static synchronized OfxTestContext get() {
    if (instance == null) {
      instance = (OfxTestContext) OFXConsoleHelper.initializeForTestSuit(CONFIG, OfxTestContext.class);
    }
    return instance;
  }

  public IOFXSession newSession() {
    return factory.createNewSession(env, services);
  }
}
