/*
 * Three OFXTestSuit subclasses for TestSuitRunnerTest. Each hook and test method appends a line to
 * EVENTS, which the runner test clears before each test and compares afterwards. Test methods
 * carry @OFXTestMethod with id, name, enabled flag and runAt time.
 */
package org.obdelor.objectflow.testsuit;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.OFXIncludedSuit;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;

/** Test suites as generated code writes them; they record what ran in EVENTS. */
public class Suites {
  /**
   * Static, so it is shared by every suite instance and every test.
   */
  public static final List<String> EVENTS = new ArrayList<String>();

  public static class IncludedSuite extends OFXTestSuit {
    /**
     * Names IncludedSuite itself, so the runner fills this field with the suite's own single
     * instance.
     */
    @OFXIncludedSuit(name = "org.obdelor.objectflow.testsuit.Suites$IncludedSuite")
    public IOFXTestSuit self;

    public void onStartup(IOFXTestSuit.IOFXTestSuitHandler h, IOFXSession s) { EVENTS.add("included startup"); }
    public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler h, IOFXSession s) { EVENTS.add("included shutdown"); }

    @OFXTestMethod(id = 0, name = "included", enabled = true, debug = false, runAt = "")
    public void test0(IOFXSession s, IOFXTestSuit.IOFXTestSuitHandler h) { EVENTS.add("included test"); }
  }

  public static class MainSuite extends OFXTestSuit {
    public void onStartup(IOFXTestSuit.IOFXTestSuitHandler h, IOFXSession s) { EVENTS.add("main startup"); }
    public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler h, IOFXSession s) { EVENTS.add("main shutdown"); }

    @OFXTestMethod(id = 0, name = "main", enabled = true, debug = false, runAt = "")
    public void test0(IOFXSession s, IOFXTestSuit.IOFXTestSuitHandler h) { EVENTS.add("main test " + (s != null)); }
  }

  public static class MixedSuite extends OFXTestSuit {
    public void onStartup(IOFXTestSuit.IOFXTestSuitHandler h, IOFXSession s) {}
    public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler h, IOFXSession s) {}

    /**
     * Ids run opposite to declaration order: fails is 2, runsAt 1, disabled 0.
     */
    @OFXTestMethod(id = 2, name = "fails", enabled = true, debug = false, runAt = "")
    public void fails(IOFXSession s, IOFXTestSuit.IOFXTestSuitHandler h) { throw new OFXTestSuitException("expected failure"); }

    @OFXTestMethod(id = 1, name = "runs at", enabled = true, debug = false, runAt = "1/27/1980 4:30:0")
    public void runsAt(IOFXSession s, IOFXTestSuit.IOFXTestSuitHandler h) {
      // DateTime.equals compares the instant and the chronology with its zone. The runner
      // therefore has to fix the server time to the runAt value in the default zone.
      if (!DeprecatedServerDateProvider.getSqlServerDateTime().equals(new DateTime(1980, 1, 27, 4, 30, 0))) {
        throw new OFXTestSuitException("server time not fixed: " + DeprecatedServerDateProvider.getSqlServerDateTime());
      }
      EVENTS.add("runAt ok");
    }

    /**
     * Disabled, so "disabled ran" in EVENTS would mean the flag was ignored.
     */
    @OFXTestMethod(id = 0, name = "disabled", enabled = false, debug = false, runAt = "")
    public void disabled(IOFXSession s, IOFXTestSuit.IOFXTestSuitHandler h) { EVENTS.add("disabled ran"); }
  }
}
