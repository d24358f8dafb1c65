/*
 * Calls injected service beans with fixed inputs and compares each result with an expected string
 * or boolean, throwing OFXTestSuitException with the expected and the actual value on a mismatch.
 * The suite runner passes the session and the handler into every test method, and onStartup and
 * onShutdown are empty, so the tests share no prepared data. The only shared state a test changes
 * is the name held by the injected IOFXPlatform bean, which the platform test sets and then
 * restores in a finally block. main runs the suite on its own with a configuration resource and no
 * included suites.
 */
package org.obdelor.objectflow.tests.ObjectFlowInfra;

import java.math.BigDecimal;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IMoLdapService;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXProblem;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXAbortedException;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Runtime services: translations with formatted parameters (in the number and date formats of the
 * default language, index -1), platform dependent code and the LDAP service (directory users
 * jdoe/secret in Sales and Admins, Mary Major in Sales).
 */
public class Services extends OFXTestSuit {
  @Autowired
  private SimpleService __ObjectFlowInfraSimpleService;
  @Autowired
  private PlatformService __ObjectFlowInfraPlatformService;
  @Autowired
  private LdapService __ObjectFlowInfraLdapService;

  /**
   * Shared platform bean whose name decides which branch the platform-dependent services take;
   * test 2 switches it only for its own duration.
   */
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Each value in the expected string has three spaces on each side. BigDecimal 1234.5 comes out
   * as 1.234,50: a dot groups the thousands, a comma separates the decimals, and two decimal
   * places are filled in.
   */
  @OFXTestMethod(id = 0, name = "Translation formats int, String and BigDecimal", enabled = true, debug = false, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    String leftSide = __ObjectFlowInfraSimpleService.testInteger_String_BigDeci(4711, "abc", new BigDecimal("1234.5"), __manMapSession);
    // The comparison uses equals, so the padding spaces at both ends must match exactly.
    String rightSide = "   4711   abc   1.234,50   ";
    if (!(leftSide.equals(rightSide))) {
      throw new OFXTestSuitException("'Services.Translation formats int, String and BigDecimal':  #SimpleService.testInteger_String_BigDeci(4711,\"abc\",1234.5).equals(\"" + rightSide + "\")          ==>> '" + leftSide + "'\n");
    }
  }

  @OFXTestMethod(id = 1, name = "Translation formats LocalDate and DateTime", enabled = true, debug = false, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // One date is printed two ways: LocalDate 1980-01-27 becomes 27.01.80 with a two-digit year,
    // while the DateTime shows a four-digit year plus 16:30:00 with seconds; 0.5 becomes 0,50.
    String leftSide = __ObjectFlowInfraSimpleService.testInteger_String_BigDeci_LocalDate_DateTime(1, "x", new BigDecimal("0.5"), new LocalDate(1980, 1, 27), new DateTime(1980, 1, 27, 16, 30, 0, 0), __manMapSession);
    String rightSide = "   1   x   0,50   27.01.80   27.01.1980 16:30:00   ";
    if (!(leftSide.equals(rightSide))) {
      throw new OFXTestSuitException("'Services.Translation formats LocalDate and DateTime':  #SimpleService.testInteger_String_BigDeci_LocalDate_DateTime(...).equals(\"" + rightSide + "\")          ==>> '" + leftSide + "'\n");
    }
  }

  @OFXTestMethod(id = 2, name = "Platform dependent text and code", enabled = true, debug = false, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // #SimpleService.calcPlatformString().equals("Default Platform")
    String leftSide = __ObjectFlowInfraSimpleService.calcPlatformString(__manMapSession);
    if (!(leftSide.equals("Default Platform"))) {
      throw new OFXTestSuitException("'Services.Platform dependent text and code':  #SimpleService.calcPlatformString().equals(\"Default Platform\")          ==>> '" + leftSide + "'\n");
    }
    // Saved so that the finally block can put the name back even when an assertion below throws.
    String platform = __runtimeIOFXPlatform.getPlatformName();
    try {
      // Under the name Other the service returns Default instead of Default Platform, and
      // dependsOnPlatForm is expected to return normally; test 3 expects the same call to abort
      // under the default name.
      __runtimeIOFXPlatform.setPlatformName("Other");
      // #SimpleService.calcPlatformString().equals("Default") and #PlatformService.dependsOnPlatForm() passes
      leftSide = __ObjectFlowInfraSimpleService.calcPlatformString(__manMapSession);
      if (!(leftSide.equals("Default"))) {
        throw new OFXTestSuitException("'Services.Platform dependent text and code':  #SimpleService.calcPlatformString().equals(\"Default\")          ==>> '" + leftSide + "'\n");
      }
      // The call passes by returning; any exception leaves through the finally block and fails the
      // test.
      __ObjectFlowInfraPlatformService.dependsOnPlatForm(__manMapSession);
    } finally {
      // Runs on every exit, so no later test is left with the name Other.
      __runtimeIOFXPlatform.setPlatformName(platform);
    }
  }

  @OFXTestMethod(id = 3, name = "Default platform aborts with a problem", enabled = true, debug = false, runAt = "")
  public void __testmethod_3(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The first flag records that the abort happened; the second records that at least one
    // recorded problem carries the expected text.
    boolean __FailIn_catched = false;
    boolean __FailIn_text = false;
    String messagesInProblems = "";
    try {
      __ObjectFlowInfraPlatformService.dependsOnPlatForm(__manMapSession);
    } catch (OFXAbortedException ex) {
      __FailIn_catched = true;
      // The reason for the abort is read from the problems held by the session, not from the
      // exception. Every text is appended so that a failure can show all of them.
      List<IOFXProblem> allProblems = __manMapSession.getAndclearProblemState();
      for (IOFXProblem problem : allProblems) {
        messagesInProblems += problem.getSimpleUserText() + "\n";
        // Because contains is used, the problem text may hold more around Default Platform EX, and
        // one match among all problems is enough.
        if (problem.getSimpleUserText().contains("Default Platform EX")) {
          __FailIn_text = true;
        }
      }
    }
    // The flag is still false here only if dependsOnPlatForm returned normally; an exception of
    // any other type is not caught and leaves the method directly.
    if (!(__FailIn_catched)) {
      throw new OFXTestSuitException("'Services.Default platform aborts with a problem': Fail In Exception OFXAbortedException was NOT catched!");
    }
    if (!(__FailIn_text)) {
      throw new OFXTestSuitException("'Services.Default platform aborts with a problem': Fail In Exception OFXAbortedException catched but text not correct! Got instead: \n" + messagesInProblems + " \n");
    }
  }

  @OFXTestMethod(id = 4, name = "LDAP login checks the password", enabled = true, debug = false, runAt = "")
  public void __testmethod_4(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // #LdapService.authenticatedMe("jdoe","secret") && !(#LdapService.authenticatedMe("jdoe","wrong"))
    if (!(__ObjectFlowInfraLdapService.authenticatedMe("jdoe", "secret", __manMapSession) && !(__ObjectFlowInfraLdapService.authenticatedMe("jdoe", "wrong", __manMapSession)))) {
      throw new OFXTestSuitException("'Services.LDAP login checks the password':  #LdapService.authenticatedMe(\"jdoe\",\"secret\") && !(#LdapService.authenticatedMe(\"jdoe\",\"wrong\"))          ==>> FALSE !\n");
    }
    // !(#LdapService.authenticatedMe("nobody","secret"))
    if (__ObjectFlowInfraLdapService.authenticatedMe("nobody", "secret", __manMapSession)) {
      throw new OFXTestSuitException("'Services.LDAP login checks the password': !(#LdapService.authenticatedMe(\"nobody\",\"secret\"))          ==>> FALSE !\n");
    }
  }

  @OFXTestMethod(id = 5, name = "LDAP groups of a user and of a common name", enabled = true, debug = false, runAt = "")
  public void __testmethod_5(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The check below depends on the order of the returned list: there must be exactly two groups,
    // and the last one must have the processed name Admins.
    List<IMoLdapService.ICnInfo> groups = __ObjectFlowInfraLdapService.getGroupsToUser("jdoe", __manMapSession);
    // groups .size == 2 && groups .last.processedName.equals("Admins")
    if (!(ListSequence.fromList(groups).count() == 2 && ListSequence.fromList(groups).last().getProcessedName().equals("Admins"))) {
      throw new OFXTestSuitException("'Services.LDAP groups of a user and of a common name':  groups .size == 2 && groups .last.processedName.equals(\"Admins\")          ==>>" + ListSequence.fromList(groups).count() + "\n");
    }
    // This lookup takes a base DN plus a common name. The single group it finds is checked through
    // its unprocessed name, which must start with the DN prefix CN=Sales,, whereas the processed
    // name above is compared with a bare group name.
    groups = __ObjectFlowInfraLdapService.getGroupsToCommonName("ou=Users,dc=example,dc=com", "Mary Major", __manMapSession);
    // groups .size == 1 && groups .first.unprocessedName.startsWith("CN=Sales,")
    if (!(ListSequence.fromList(groups).count() == 1 && ListSequence.fromList(groups).first().getUnprocessedName().startsWith("CN=Sales,"))) {
      throw new OFXTestSuitException("'Services.LDAP groups of a user and of a common name':  groups .size == 1 && groups .first.unprocessedName.startsWith(\"CN=Sales,\")          ==>>" + ListSequence.fromList(groups).count() + "\n");
    }
  }

  public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Runs the test suit as a standalone application.
   * args will be ignored!
   */
  public static void main(String[] args) {
    // Left empty, matching that this suite declares no @OFXIncludedSuit field; OrderDocTests lists
    // its included suite here.
    String[] allIncludedTest = new String[]{};
    String[] includedTestToRun = new String[]{};
    // Runs the tests of this class with the configuration resource at the given path.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", Services.class, allIncludedTest, includedTestToRun);
  }
}
