/*
 * Spring component, registered under its fully qualified class name, that gets the platform and
 * translation provider by field injection and offers one method taking a session.
 */
package org.obdelor.dataux.tests.apidesc;

import java.util.List;

import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("org.obdelor.dataux.tests.apidesc.ApiService")
public class ApiService   {

  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private ApiService __apidescApiService = this;

  /**
   * Returns null whatever session is passed, so callers must check for null before iterating.
   */
  public List<LocalDate> retNull(IOFXSession __manMapSession) {
    return null;
  }

}
