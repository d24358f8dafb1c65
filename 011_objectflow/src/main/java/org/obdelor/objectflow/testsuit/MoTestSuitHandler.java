/*
 * Receives the callbacks of a console test run. It caches suite instances by name, writes progress
 * to standard output and errors to standard error, and tallies started, passed and failed tests.
 * startingTest and testDone feed the counters that summary and allTestsPassed read, so each test
 * must be announced by startingTest before its result for the totals to match. Suites requested
 * after testSuitCreateInitDone are still created, with a note on the console.
 */
package org.obdelor.objectflow.testsuit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;

/**
 * Test-suite handler of a console run: creates the included suites as Spring beans (one instance per
 * name), writes progress to the console and counts the results. summary() lists the failed tests;
 * allTestsPassed() is true when every started test was reported passed.
 */
public class MoTestSuitHandler implements IOFXTestSuit.IOFXTestSuitHandler {

  /**
   * Keyed by the fully qualified class name, so repeated lookups of one name return the same
   * instance.
   */
  private final Map<String, IOFXTestSuit> suits = new HashMap<String, IOFXTestSuit>();
  /**
   * Set once the included suites are set up. Creations after that point are reported, not refused.
   */
  private boolean createInitDone = false;
  private int started = 0;
  private int passed = 0;
  private int failed = 0;
  /**
   * Entries have the form "suite - test", kept in reporting order and listed by summary.
   */
  private final List<String> failedTests = new ArrayList<String>();

  public MoTestSuitHandler() {}

  @Override
  public void testSuitCreateInitDone() {
    createInitDone = true;
  }

  /**
   * The suite class is instantiated through the Spring context of the run, so its @Autowired
   * fields are set.
   */
  @Override
  public IOFXTestSuit getOrCreateTestSuit(String suitName) {
    IOFXTestSuit suit = suits.get(suitName);
    if (suit == null) {
      try {
        // Class.forName needs the fully qualified name. A missing class is rethrown unchecked with
        // the suite name in the message.
        suit = (IOFXTestSuit) OFXConsoleHelper.createBean(Class.forName(suitName));
      } catch (ClassNotFoundException e) {
        throw new RuntimeException("Test suite " + suitName + " not found.", e);
      }
      if (createInitDone) {
        System.out.println("Test suite " + suitName + " created after the included suites were set up.");
      }
      // The suite is cached only after it was created, so a failed lookup is tried again on the
      // next call.
      suits.put(suitName, suit);
    }
    return suit;
  }

  @Override
  public void breakLine(IOFXSession session, String suitName, String message) {
    System.out.println("---------- " + message + " ----------");
  }

  @Override
  public void print(IOFXSession session, String suitName, String message) {
    System.out.println(suitName + ": " + message);
  }

  @Override
  public void debug(IOFXSession session, String suitName, String message) {
    System.out.println("DEBUG " + suitName + ": " + message);
  }

  @Override
  public void startingTest() {
    started++;
  }

  @Override
  public void testDone(IOFXSession session, String suitName, String testName, boolean ok) {
    if (ok) {
      passed++;
      System.out.println("OK     " + suitName + " - " + testName);
    } else {
      failed++;
      failedTests.add(suitName + " - " + testName);
      System.out.println("FAILED " + suitName + " - " + testName);
    }
  }

  @Override
  public void logError(IOFXSession session, String suitName, String testName, Throwable e) {
    System.err.println("ERROR " + suitName + " - " + testName + ":\n" + OFXConsoleHelper.stackTrace2String(e));
  }

  @Override
  public void logError(IOFXSession session, String suitName, String testName, String message) {
    System.err.println("ERROR " + suitName + " - " + testName + ": " + message);
  }

  @Override
  public String summary() {
    StringBuilder sb = new StringBuilder();
    // Example: 5 started, 4 passed and 1 failed give "Tests started: 5, passed: 4, failed: 1",
    // followed by one indented "failed:" line per failed test.
    sb.append("Tests started: ").append(started).append(", passed: ").append(passed).append(", failed: ").append(failed);
    for (String test : failedTests) {
      sb.append("\n  failed: ").append(test);
    }
    return sb.toString();
  }

  @Override
  public boolean allTestsPassed() {
    // Both checks are needed. A test that was started but never reported keeps passed below
    // started and returns false even with no failures. With no tests at all the result is true.
    return failed == 0 && passed == started;
  }
}
