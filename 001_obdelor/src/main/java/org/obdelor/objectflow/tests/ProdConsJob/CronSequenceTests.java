/*
 * Runs one console check of Spring's CronSequenceGenerator inside the OFXTestSuit harness. The
 * single enabled test method prints a short run of computed fire times to standard error, and main
 * starts the suite with a fixed client config file. The startup and shutdown hooks are empty, so
 * the test needs no prepared state.
 */
package org.obdelor.objectflow.tests.ProdConsJob;

import java.util.Date;
import java.util.TimeZone;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.support.CronSequenceGenerator;

public class CronSequenceTests extends OFXTestSuit {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  public void onStartup(final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  @OFXTestMethod(id = 0, name = "CronSequence for XXX", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(final IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Six fields with seconds first, so this fires at every second divisible by 4, in the JVM
    // default time zone.
    CronSequenceGenerator gen = new CronSequenceGenerator("*/4 * * * * *", TimeZone.getDefault());
    Date n = new Date();
    for (int i = 0; i <= 5; i++) {
      System.err.println("Seq for " + n + " => " + gen.next(n));
      // Moves n forward by i seconds before asking for the next match, so the step grows on each
      // of the six passes: with n at :08 and i = 2, n + 2s is :10 and the next match is :12.
      n = gen.next(new Date(n.getTime() + i * 1000));
    }
  }

  public void onShutdown(final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  public static void main(String[] args) {
    String[] allIncludedTest = new String[]{};
    String[] includedTestToRun = new String[]{};
    String configfile = "org/obdelor/objectflow/tests/config/ClientLolaCONFIG.xml";
    // Hands the config path and this class to the inherited runAsMain, together with two empty
    // test-name arrays.
    runAsMain(configfile, CronSequenceTests.class, allIncludedTest, includedTestToRun);

  }
}
