/*
 * Checks the suite runner with the suites of Suites. Covers the event order when a main suite
 * includes another, and the counts and summary MoTestSuitHandler reports. Before each test the
 * Spring context is built or reused and EVENTS is emptied.
 */
package org.obdelor.objectflow.testsuit;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OfxTestContext;

/** The test-suite runner: included suites created as beans, run in order, results summed up. */
class TestSuitRunnerTest {

  @BeforeEach
  void context() {
    // Builds the shared context on the first call; later calls reuse it.
    OfxTestContext.get();
    Suites.EVENTS.clear();
  }

  @Test
  void includedSuitesStartRunAndShutDownAroundTheMainSuite() {
    Suites.MainSuite main = (Suites.MainSuite) OFXConsoleHelper.createBean(Suites.MainSuite.class);
    String included = Suites.IncludedSuite.class.getName();
    assertTrue(main.setupIncludedSuits(new String[] {included}, new String[] {included}));
    // Included startup comes before the main one and included shutdown after it, so included
    // suites wrap the main suite.
    assertEquals(List.of("included startup", "main startup", "included test", "main test true", "main shutdown", "included shutdown"), Suites.EVENTS);
    Suites.IncludedSuite inc = (Suites.IncludedSuite) main.allIncludedSuitsInstances.get(included);
    assertSame(inc, inc.self, "@OFXIncludedSuit field gets the one instance of that suite");
  }

  @Test
  void handlerCountsEnabledTestsInIdOrderAndReportsFailures() {
    MoTestSuitHandler handler = new MoTestSuitHandler();
    Suites.MixedSuite suite = (Suites.MixedSuite) handler.getOrCreateTestSuit(Suites.MixedSuite.class.getName());
    suite.run(handler);
    assertEquals(List.of("runAt ok"), Suites.EVENTS);
    assertFalse(handler.allTestsPassed());
    // Two started, since the disabled test is not counted. The failure is listed by suite simple
    // name and test name.
    assertTrue(handler.summary().startsWith("Tests started: 2, passed: 1, failed: 1"));
    assertTrue(handler.summary().contains("MixedSuite - fails"));
  }
}
