/*
 * Test suite, run by the OFXTestSuit framework, that checks the role, scope and identity behaviour
 * reached through SimpleService and the user environment's cache. Each method marked with
 * OFXTestMethod receives the suite's session, computes a left side, compares it with an expected
 * right side, and on a mismatch throws OFXTestSuitException carrying the expression and both
 * values. The first three tests share the suite session, so the identity test relies on no
 * identity having been set on it earlier. The cache test builds its own session, so its clearing
 * does not touch that state. main starts the suite standalone with a fixed configuration.
 */
package org.obdelor.objectflow.tests.ObjectFlowInfra;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.manmap.Domain.AccountKey;
import org.obdelor.objectflow.tests.manmap.Domain.AccountKey_Active;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

public class Test_RolesAndPermission extends OFXTestSuit {
  @Autowired
  private SimpleService __ObjectFlowInfraSimpleService;

  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  /**
   * No setup is needed; every test works from the session it is handed or from one it creates.
   */
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  @OFXTestMethod(id = 0, name = "Access static role - eval to true", enabled = true, debug = false, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    boolean leftSide;
    boolean rightSide;

    // #SimpleService.callJustARole() == "true"
    leftSide = __ObjectFlowInfraSimpleService.callJustARole(__manMapSession);
    rightSide = true;

    // callJustARole returns true because the underlying role check always succeeds.
    if (!(leftSide == rightSide)) {
      throw new OFXTestSuitException("'Test RolesAndPermission.Access static role - eval to true': " + "" + "#SimpleService.callJustARole() == \"true\"          " + "==>>" + leftSide + " ==" + rightSide + "\n");
    }
  }

  /**
   * Each call builds a new list, so the three checks are independent: requests for 2, 5 and 10
   * elements must give counts of 2, 5 and 10.
   */
  @OFXTestMethod(id = 1, name = "Access a scope - return num of elements", enabled = true, debug = false, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    int leftSide;
    int rightSide;

    // #SimpleService.callJustAScope(2).size == 2
    leftSide = ListSequence.fromList(__ObjectFlowInfraSimpleService.callJustAScope(2, __manMapSession)).count();
    rightSide = 2;

    // The message repeats the checked expression, followed by the actual and the expected count.
    if (!(leftSide == rightSide)) {
      throw new OFXTestSuitException("'Test RolesAndPermission.Access a scope - return num of elements': " + "" + "#SimpleService.callJustAScope(2).size == 2          " + "==>>" + leftSide + " ==" + rightSide + "\n");
    }

    // #SimpleService.callJustAScope(5).size == 5
    leftSide = ListSequence.fromList(__ObjectFlowInfraSimpleService.callJustAScope(5, __manMapSession)).count();
    rightSide = 5;

    if (!(leftSide == rightSide)) {
      throw new OFXTestSuitException("'Test RolesAndPermission.Access a scope - return num of elements': " + "" + "#SimpleService.callJustAScope(5).size == 5          " + "==>>" + leftSide + " ==" + rightSide + "\n");
    }

    // #SimpleService.callJustAScope(10).size == 10
    leftSide = ListSequence.fromList(__ObjectFlowInfraSimpleService.callJustAScope(10, __manMapSession)).count();
    rightSide = 10;

    if (!(leftSide == rightSide)) {
      throw new OFXTestSuitException("'Test RolesAndPermission.Access a scope - return num of elements': " + "" + "#SimpleService.callJustAScope(10).size == 10          " + "==>>" + leftSide + " ==" + rightSide + "\n");
    }
  }

  /**
   * Reads the identity and expects null, stores a new AccountKey, then reads it back and checks
   * its fields.
   */
  @OFXTestMethod(id = 2, name = "Access identity - should initially be null, then setable.", enabled = true, debug = false, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Object leftSide;
    Object rightSide;

    // idnt
    AccountKey idnt = __ObjectFlowInfraSimpleService.getIdentity(__manMapSession);

    // idnt == null
    leftSide = idnt;
    rightSide = null;

    // Reference comparison; with a null expected value this is a plain null check.
    if (!(leftSide == rightSide)) {
      throw new OFXTestSuitException("'Test RolesAndPermission.Access identity - should initially be null, then setable.': " + " idnt " + " == " + " null " + "          " + "==>>" + leftSide + " ==" + rightSide + "\n");
    }

    // idnt = new Account_Key(4711,"MANNI",Account_Key_Active.ON)
    idnt = new AccountKey(4711, "MANNI", AccountKey_Active.ON);

    // __ObjectFlowInfraSimpleService.setIdentity(idnt)
    __ObjectFlowInfraSimpleService.setIdentity(idnt, __manMapSession);

    // idnt2
    AccountKey idnt2 = __ObjectFlowInfraSimpleService.getIdentity(__manMapSession);

    // idnt2 .mandant.equals("MANNI")
    leftSide = idnt2.getMandant();
    rightSide = "MANNI";

    {
      // The text is compared with equals, not by reference, so an equal string read back from the
      // stored key passes.
      String operand = (String) leftSide;
      String param0 = (String) rightSide;
      // The builder appends the expected value plus ", " and then drops those two characters,
      // leaving just "MANNI" for the failure message.
      StringBuilder textRepresentation = new StringBuilder();
      textRepresentation.append(rightSide + ", ");
      textRepresentation.setLength(textRepresentation.length() - 2);
      if (!(operand.equals(param0))) {
        throw new OFXTestSuitException("'Test RolesAndPermission.Access identity - should initially be null, then setable.': " + " idnt2 .mandant.equals(\"MANNI\")          " + "==>> " + "'" + operand + "'.equals(" + textRepresentation + ") " + "\n");
      }
    }

    // idnt2 .number == 4711
    int leftNumber = idnt2.getNumber();
    int rightNumber = 4711;

    // The number field is checked separately as an int, expecting the 4711 passed to the
    // constructor.
    if (!(leftNumber == rightNumber)) {
      throw new OFXTestSuitException("'Test RolesAndPermission.Access identity - should initially be null, then setable.': " + " idnt2 .number == 4711          " + "==>>" + leftNumber + " ==" + rightNumber + "\n");
    }
  }

  /**
   * Stores an identity and a plain value on a fresh session, clears cached values with false, and
   * expects the identity to survive while the value is gone.
   */
  @OFXTestMethod(id = 3, name = "ClearCachedValues should not clear identities, which are manually set.", enabled = true, debug = false, runAt = "")
  public void __testmethod_3(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Object leftSide;
    Object rightSide;

    // obj
    Object obj = new Object();

    // session
    IOFXSession session = __localApplicationFactory.createNewSession(__userEnvironment, __userServices);

    // session .getUserEnvironment().setIdentity("test",obj)
    session.getUserEnvironment().setIdentity("test", obj);

    // session .getUserEnvironment().setValue("btest",true)
    session.getUserEnvironment().setValue("btest", true);

    // session .getUserEnvironment().clearCachedValues(false)
    session.getUserEnvironment().clearCachedValues(false);

    // session .getUserEnvironment().getIdentity("test") == obj
    leftSide = session.getUserEnvironment().getIdentity("test");
    rightSide = obj;

    // Same-reference check: the identity must be the very object stored, not merely an equal one.
    if (!(leftSide == rightSide)) {
      throw new OFXTestSuitException("'Test RolesAndPermission.ClearCachedValues should not clear identities, which are manually set.': " + " session " + ".getUserEnvironment().getIdentity(\"test\")" + " == " + " obj " + "          " + "==>>" + leftSide + " ==" + rightSide + "\n");
    }

    // session .getUserEnvironment().getValue("btest") == null
    leftSide = session.getUserEnvironment().getValue("btest");
    rightSide = null;

    // Null here shows that the cleared cache dropped the plain value stored under btest.
    if (!(leftSide == rightSide)) {
      throw new OFXTestSuitException("'Test RolesAndPermission.ClearCachedValues should not clear identities, which are manually set.': " + " session " + ".getUserEnvironment().getValue(\"btest\")" + " == " + " null " + "          " + "==>>" + leftSide + " ==" + rightSide + "\n");
    }
  }

  /**
   * No teardown is done.
   */
  public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Runs the test suit as a standalone application.
   * args will be ignored!
   */
  public static void main(String[] args) {
    // Both lists are empty, so runAsMain receives no explicit test names.
    String[] allIncludedTest = new String[]{
    };

    String[] includedTestToRun = new String[]{};

    // Hands the configuration resource path and this suite class to the framework runner, along
    // with the two empty name lists.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", Test_RolesAndPermission.class, allIncludedTest, includedTestToRun);
  }
}
