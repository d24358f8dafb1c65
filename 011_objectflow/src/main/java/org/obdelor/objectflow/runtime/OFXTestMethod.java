package org.obdelor.objectflow.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <b>@OFXTestMethod</b> is used to annotate automated tests
 * to TestSuits.
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OFXTestMethod {
  /**
   * Runtime retention lets test runners read these values by reflection.
   */
  int id();
  String name();
  boolean enabled();
  boolean debug();
  String runAt();
}
