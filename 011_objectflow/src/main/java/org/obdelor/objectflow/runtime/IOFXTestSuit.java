/*
 * Declares a test suite with startup, run and shutdown hooks, each receiving a handler that
 * collects results. The nested handler creates or fetches suites by name, records pass or fail per
 * test and logs errors as a Throwable or as text. It also prints lines and debug output per
 * session and suite, and reports a summary text and an all-passed flag.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXTestSuit {

  public interface IOFXTestSuitHandler {

    public void testSuitCreateInitDone();

    public IOFXTestSuit getOrCreateTestSuit(String suitName);

    public void breakLine(IOFXSession session, String suitName, String message);

    public void print(IOFXSession session, String suitName, String message);

    public String summary();

    public boolean allTestsPassed();

    public void startingTest();

    public void testDone(IOFXSession session, String suitName, String testName, boolean passed);

    public void logError(IOFXSession session, String suitName, String testName, Throwable e);

    public void logError(IOFXSession session, String suitName, String testName, String message);

    public void debug(IOFXSession session, String suitName, String message);

  }

  public void onStartup(IOFXTestSuitHandler handler, IOFXSession session);


  public void run(IOFXTestSuitHandler handler);

  public void onShutdown(IOFXTestSuitHandler handler, IOFXSession session);


}
