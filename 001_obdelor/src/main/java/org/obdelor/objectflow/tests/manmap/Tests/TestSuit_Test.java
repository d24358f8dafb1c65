/*
 * The checks here target the annotation attributes the framework reads (runAt and enabled) and the
 * behaviour of two test subclasses. Tests 0 and 2 read the server time through
 * DeprecatedServerDateProvider and compare its fields. Tests 3 and 4 call a method that must
 * throw, and pass only when a message in the cause chain contains the expected text. Test 1 always
 * throws, so it stays quiet only while its disabled flag is honoured.
 */
package org.obdelor.objectflow.tests.manmap.Tests;

import java.math.BigDecimal;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXIncludedSuit;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.manmap.Domain.TestCreatorsFactory;
import org.obdelor.objectflow.tests.manmap.Domain.TestRepoInvoice;
import org.joda.time.DateTime;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The test suite framework itself: runAt, disabled tests, and failures expected from the test
 * subclasses TestRepoInvoice and TestCreatorsFactory (created here directly, never as beans).
 */
public class TestSuit_Test extends OFXTestSuit {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  /**
   * Included suite; the same name string is listed in allIncludedTest in main.
   */
  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  @Override
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * runAt gives 02/03/2001 4:05:06, and the check expects year 2001, month 2, day 3 and hour 4, so
   * the text is read as month/day/year. Minutes and seconds are not checked.
   */
  @OFXTestMethod(id = 0, name = "runAt freezes the server time", debug = false, enabled = true, runAt = "02/03/2001 4:05:06")
  public void __testmethod_0(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    DateTime now = DeprecatedServerDateProvider.getSqlServerDateTime();
    if (!(now.getYear() == 2001 && now.getMonthOfYear() == 2 && now.getDayOfMonth() == 3 && now.getHourOfDay() == 4)) {
      throw new OFXTestSuitException("'TestSuit Test.runAt freezes the server time':  now == 02/03/2001 04:05:06          ==>>" + now + "\n");
    }
  }

  /**
   * enabled = false; the body always throws, so any run of this method shows up as a failure.
   */
  @OFXTestMethod(id = 1, name = "Disabled test is skipped", debug = false, enabled = false, runAt = "")
  public void __testmethod_1(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    throw new OFXTestSuitException("A disabled test must not run.");
  }

  /**
   * Uses the same provider with an empty runAt; a year after 2001 shows that the time frozen for
   * test 0 did not carry over to this test.
   */
  @OFXTestMethod(id = 2, name = "Without runAt the server time is not frozen", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    DateTime now = DeprecatedServerDateProvider.getSqlServerDateTime();
    if (!(now.getYear() > 2001)) {
      throw new OFXTestSuitException("'TestSuit Test.Without runAt the server time is not frozen':  now .year > 2001          ==>>" + now + "\n");
    }
  }

  @OFXTestMethod(id = 3, name = "Overridden repository method throws", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The repository is created with new rather than injected, so Spring fills none of its fields.
    // findAllInvoices must still throw, with "You called the test suit" in some message of the
    // chain.
    final TestRepoInvoice repo = new TestRepoInvoice();
    {
      boolean __FailIn_catched = false;
      try {
        repo.findAllInvoices(__manMapSession);
      } catch (Exception __ex) {
        for (Throwable t = __ex; t != null; t = t.getCause()) {
          __FailIn_catched |= ("" + t.getMessage()).contains("You called the test suit");
        }
      }
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("'TestSuit Test.Overridden repository method throws':  fail in \"You called the test suit\"          ==>> no such exception\n");
      }
    }
  }

  @OFXTestMethod(id = 4, name = "Overridden session creation throws", debug = false, enabled = true, runAt = "")
  public void __testmethod_4(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // This factory is also created directly; CREATE_SESSION must throw with "Hello World" in some
    // message of the cause chain.
    final TestCreatorsFactory factory = new TestCreatorsFactory();
    {
      boolean __FailIn_catched = false;
      try {
        factory.CREATE_SESSION(__manMapSession);
      } catch (Exception __ex) {
        for (Throwable t = __ex; t != null; t = t.getCause()) {
          // The "" + turns a null message into "null" before contains runs.
          __FailIn_catched |= ("" + t.getMessage()).contains("Hello World");
        }
      }
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("'TestSuit Test.Overridden session creation throws':  fail in \"Hello World\"          ==>> no such exception\n");
      }
    }
  }

  @Override
  public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Main program for stand alone start.
   */
  public static void main(final String[] args) {
    final String[] allIncludedTest = {"org.obdelor.objectflow.tests.manmap.Tests.DBinit"};
    final String[] includedTestToRun = {};
    // runAsMain gets the config resource path, this class and the included suite names;
    // includedTestToRun stays empty.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", TestSuit_Test.class, allIncludedTest, includedTestToRun);
  }
}
