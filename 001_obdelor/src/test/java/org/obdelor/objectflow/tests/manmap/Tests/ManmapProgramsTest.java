/*
 * Runs each manmap sample suite the way its main does and checks the result from what the suite
 * prints. runs sends stdout and stderr into one buffer while the suite sets up and runs its
 * included suites. It then restores both streams and echoes the buffer, collects every line
 * starting with "FAILED " into a set, and asserts that this set equals the expected H2 failures.
 * It also asserts that the expected number of tests started and that the pass flag agrees. The
 * remaining tests check that read-only entities refuse changes and that a reference key cleared
 * with null reads as 0.
 */
package org.obdelor.objectflow.tests.manmap.Tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.obdelor.objectflow.runtime.OFXConsoleHelper;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.tests.manmap.Domain.ExtendedInvoice;
import org.obdelor.objectflow.tests.manmap.Domain.Invoice;
import org.obdelor.objectflow.tests.manmap.Domain.InvoicePosition;
import org.obdelor.objectflow.tests.manmap.Domain.InvoiceStKey;
import org.obdelor.objectflow.tests.manmap.Domain.InvoiceStKeyPosition;
import org.obdelor.objectflow.tests.manmap.XNokeys.NkDTO;
import org.obdelor.objectflow.testsuit.OFXTestSuit;

/**
 * Runs each manmap sample program as its main does (same config, same included suites), but takes
 * the result instead of ending the JVM. Each run starts with DBinit's table reset. Exactly the tests
 * that H2 can't run (README) must fail, all others must pass.
 */
public class ManmapProgramsTest {
  /**
   * This constant is public because the other program tests reuse it as their default
   * configuration.
   */
  public static final String CONFIG = "org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml";
  private static final String P = "org.obdelor.objectflow.tests.manmap.Tests.";
  /**
   * Passed as the included suites so that each manmap run can reset the tables first.
   */
  private static final String[] DBINIT = {P + "DBinit"};
  private static final String[] NONE = {};

  // Test H2 (like Oracle) can't run: the given COUNT(*) query orders by a column it does not group.
  public static final String COUNT = P + "Query_and_Operators__no_session_ - Using the count in a query.";

  /** Runs a program's suites as its main does; exactly the given tests must fail, the given number must start. */
  public static void runs(Class<?> suite, int started, String[] all, String[] toRun, String... h2Failures) {
    // Uses the default configuration; h2Failures may be empty, which means every test must pass.
    runs(CONFIG, suite, started, all, toRun, h2Failures);
  }

  public static void runs(String config, Class<?> suite, int started, String[] all, String[] toRun, String... h2Failures) {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Both streams go into one buffer, so FAILED lines and setup messages are found whichever
    // stream carries them, in the order they were printed.
    System.setOut(new PrintStream(buf, true));
    System.setErr(new PrintStream(buf, true));
    boolean passed;
    try {
      // The cast assumes that the class the helper builds from config and suite is an OFXTestSuit.
      OFXTestSuit s = (OFXTestSuit) OFXConsoleHelper.initializeForTestSuit(config, suite);
      passed = s.setupIncludedSuits(all, toRun);
    } finally {
      System.setOut(out);
      System.setErr(err);
      out.print(buf);
    }
    // A sorted set, so the order of failures does not matter and a test that fails twice counts
    // once.
    Set<String> failed = new TreeSet<>();
    for (String line : buf.toString().split("\n")) {
      // "FAILED " has 7 characters, so "FAILED X - y\r" becomes "X - y", with trim also removing a
      // trailing carriage return.
      if (line.startsWith("FAILED ")) failed.add(line.substring(7).trim());
    }
    assertFalse(buf.toString().contains("setup problems"), suite.getSimpleName() + " could not be set up");
    assertEquals(new TreeSet<>(Arrays.asList(h2Failures)), failed);
    // The trailing comma keeps the check exact, so an expected count of 52 does not match output
    // that reports 520.
    assertTrue(buf.toString().contains(suite.getName() + ": Tests started: " + started + ","), suite.getSimpleName() + " must start " + started + " tests");
    // A run that expects failures must report false, and one that expects none must report true.
    assertEquals(h2Failures.length == 0, passed);
  }

  /**
   * DBinit starts no tests and includes nothing; it only has to set up without errors.
   */
  @Test void dbInit() { runs(DBinit.class, 0, NONE, NONE); }
  @Test void m3ObjectInfrastructure() { runs(M3_Object_Infrastructure.class, 52, DBINIT, NONE); }
  /**
   * The one single-suite run with an expected failure, COUNT.
   */
  @Test void queryAndOperators() { runs(Query_and_Operators__no_session_.class, 30, DBINIT, NONE, COUNT); }
  @Test void stringKey() { runs(StringKey_tests.class, 4, DBINIT, NONE); }
  @Test void alternativeTables() { runs(AlternativeTables.class, 3, DBINIT, NONE); }
  @Test void audit() { runs(Audit.class, 4, DBINIT, NONE); }
  @Test void customSql() { runs(CustomSQL.class, 5, DBINIT, NONE); }
  @Test void graphLoadSave() { runs(Graph_load_save__no_session_.class, 4, DBINIT, NONE); }
  @Test void noKey() { runs(NoKey_Tests.class, 3, DBINIT, NONE); }
  @Test void references() { runs(References__initialization_no_session_.class, 3, DBINIT, NONE); }
  @Test void session() { runs(Session_tests.class, 4, DBINIT, NONE); }
  @Test void nkRepository() { runs(TestNKRepository.class, 2, DBINIT, NONE); }
  @Test void testSuit() { runs(TestSuit_Test.class, 4, DBINIT, NONE); }

  @Test void allManmapSuites() {
    String[] toRun = {P + "AlternativeTables", P + "Audit", P + "CustomSQL", P + "Graph_load_save__no_session_",
        P + "M3_Object_Infrastructure", P + "NoKey_Tests", P + "Query_and_Operators__no_session_",
        P + "References__initialization_no_session_", P + "Session_tests", P + "StringKey_tests",
        P + "TestNKRepository", P + "TestSuit_Test"};
    // all is toRun with DBinit put in front, 13 names, so the tables are reset but DBinit is not
    // itself run.
    String[] all = new String[toRun.length + 1];
    all[0] = P + "DBinit";
    System.arraycopy(toRun, 0, all, 1, toRun.length);
    // 118 is the sum of the counts that the single-suite tests above expect:
    // 52+30+4+3+4+5+4+3+3+4+2+4.
    runs(ALL_ALL_ManMap_Testsuits.class, 118, all, toRun, COUNT);
  }

  /** A read-only entity refuses a new value and stays as it was; an unchanged value passes, also once it is dirty. */
  @Test void readOnlyEntitiesKeepTheirValues() {
    ExtendedInvoice inv = new ExtendedInvoice();
    inv.setId(5);
    inv.setExtendedInt(1);
    inv.setExtendedString("a");
    // From here on the invoice is clean and read-only, with id 5, extendedInt 1 and extendedString
    // "a".
    inv.clearDirtySetReadonly(true);
    OFXIllegalAccessException ex = assertThrows(OFXIllegalAccessException.class, () -> inv.setExtendedInt(2));
    assertEquals("Changing values in read only ExtendedInvoice (key 5) is not allowed. You set new val=2", ex.getMessage());
    assertEquals(1, inv.getExtendedInt());
    assertThrows(OFXIllegalAccessException.class, () -> inv.setExtendedString("b"));
    assertEquals("a", inv.getExtendedString());
    assertFalse(inv.getDirty());
    // Dirty but still read-only: the setters below pass only because they repeat the stored
    // values.
    inv.setDirty(true);
    inv.setExtendedInt(1);
    inv.setExtendedString("a");

    InvoiceStKeyPosition pos = new InvoiceStKeyPosition();
    pos.setId("P1");
    pos.setPosText("text");
    pos.setInvoiceKEY("K1");
    pos.clearDirtySetReadonly(true);
    ex = assertThrows(OFXIllegalAccessException.class, () -> pos.setId("P2"));
    assertEquals("Changing values in read only InvoiceStKeyPosition (key P1) is not allowed. You set new val=P2", ex.getMessage());
    assertThrows(OFXIllegalAccessException.class, () -> pos.setPosText("new"));
    assertEquals("text", pos.getPosText());
    InvoiceStKey other = new InvoiceStKey();
    other.setId("K2");
    // An invoice whose key K2 differs from the stored K1 counts as a change and is refused,
    // leaving both the reference and the key as they were.
    assertThrows(OFXIllegalAccessException.class, () -> pos.setInvoice(other));
    assertNull(pos.getInvoice());
    assertEquals("K1", pos.getInvoiceKEY());
    assertFalse(pos.getDirty());
    // attaching the invoice of the stored key is no change, as when a query loads it
    InvoiceStKey own = new InvoiceStKey();
    own.setId("K1");
    pos.setInvoice(own);
    assertSame(own, pos.getInvoice());
    assertFalse(pos.getDirty());

    InvoicePosition ip = new InvoicePosition();
    ip.setId(3);
    ip.setInvoiceKEY(9);
    ip.clearDirtySetReadonly(true);
    Invoice another = new Invoice();
    another.setId(10);
    // With an int key as well, invoice id 10 differs from the stored key 9, so it is refused.
    assertThrows(OFXIllegalAccessException.class, () -> ip.setInvoice(another));
    assertNull(ip.getInvoice());
    assertEquals(9, ip.getInvoiceKEY());
    assertFalse(ip.getDirty());
    ip.setDirty(true);
    // Rewriting the same id 3 passes.
    ip.setId(3);
  }

  /** A reference key cleared with null reads as the empty key 0, like a reference never set. */
  @Test void clearedReferenceKeyReadsAsEmpty() {
    NkDTO dto = new NkDTO();
    assertEquals(0, dto.getRefArticleKEY());
    dto.setRefArticleKEY(1);
    // The key set to 1 and then to null reads 0 again, the same as a DTO that never had a key.
    dto.setRefArticleKEY(null);
    assertEquals(0, dto.getRefArticleKEY());
    InvoicePosition pos = new InvoicePosition();
    pos.setInvoiceKEY(null);
    assertEquals(0, pos.getInvoiceKEY());
    Invoice inv = new Invoice();
    inv.setMainPosRefKEY(null);
    assertEquals(0, inv.getMainPosRefKEY());
  }
}
