/*
 * Aborts the current flow when the runtime reports the "Default" platform, first recording a
 * problem on the session so the caller can see why it stopped; on any other platform the call does
 * nothing.
 */
package org.obdelor.objectflow.tests.ObjectFlowInfra;

import java.util.HashMap;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXAbortedException;
import org.obdelor.objectflow.runtime.OFXProblem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.ObjectFlowInfra.PlatformService")
public class PlatformService {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private PlatformService __ObjectFlowInfraPlatformService = this;

  public void dependsOnPlatForm(IOFXSession __manMapSession) {
    if (__runtimeIOFXPlatform.isPlatform("Default", __manMapSession)) {
      HashMap<String, Object> parameterMap = null;
      // The problem is added before throwing because OFXAbortedException is built without
      // arguments, so the session holds the only record of the reason.
      __manMapSession.addProblem(new OFXProblem("Default Platform EX", null, parameterMap));
      throw new OFXAbortedException();
    }
  }

}
