/*
 * Test suite for hand-written SQL in two repositories. Test 0 counts audit entities and loads the
 * one with id 1 through combined SQL, expecting a row with text "base audit" to exist already.
 * Test 1 expects a broken statement to fail with a suppressed exception that names
 * mapSelectError(). Tests 2 to 4 use the named-parameter repository: a parameter used twice, an
 * insert followed by an update on the returned key, and a date whose colons sit inside quotes.
 * Failed checks throw OFXTestSuitException with the expression and the actual value.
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
import org.obdelor.objectflow.tests.manmap.Domain.AuditEntity;
import org.obdelor.objectflow.tests.manmap.Domain.RepoCustomSql;
import org.obdelor.objectflow.tests.manmap.Domain.RepoCustomSqlNP;
import org.joda.time.DateTime;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Hand-written SQL: RepoCustomSql with positional parameters on MMT_AUDITENTITY and RepoCustomSqlNP
 * with :named parameters in Oracle SQL (schema REKO, DUAL, sequences, TO_DATE).
 */
public class CustomSQL extends OFXTestSuit {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  @Autowired
  private RepoCustomSql __DomainRepoCustomSql;
  @Autowired
  private RepoCustomSqlNP __DomainRepoCustomSqlNP;

  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  @Override
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  @OFXTestMethod(id = 0, name = "Free SQL with positional parameters", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Only a lower bound is checked, since other suits insert audit entities into the same table
    // and change the total.
    int count = __DomainRepoCustomSql.getCountOfAuditEntities(null);
    AuditEntity base = __DomainRepoCustomSql.findAuditEntitybyId_combinedSQL(1, null);
    if (!(count >= 1)) {
      throw new OFXTestSuitException("'Custom SQL.Free SQL with positional parameters':  count >= 1          ==>>" + count + "\n");
    }
    if (!(base.getText().equals("base audit"))) {
      throw new OFXTestSuitException("'Custom SQL.Free SQL with positional parameters':  base .text.equals(\"base audit\")          ==>>" + base.getText() + "\n");
    }
  }

  @OFXTestMethod(id = 1, name = "Broken free SQL reports its statement", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    boolean reported = false;
    try {
      // Expected to throw a RuntimeException; if nothing is thrown, reported stays false and the
      // check below fails.
      __DomainRepoCustomSql.mapSelectError("1", null);
    } catch (RuntimeException ex) {
      // Only the suppressed exceptions are searched for the statement name, not the message of ex
      // itself; the "" prefix keeps a null message from throwing.
      for (Throwable s : ex.getSuppressed()) {
        reported |= ("" + s.getMessage()).contains("mapSelectError()");
      }
    }
    if (!(reported)) {
      throw new OFXTestSuitException("'Custom SQL.Broken free SQL reports its statement':  reported          ==>>" + reported + "\n");
    }
  }

  @OFXTestMethod(id = 2, name = "Named parameter used twice", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // With 1 and 5 as the arguments, exactly one row is expected.
    int count = __DomainRepoCustomSqlNP.namedParamTest(1, 5, null);
    if (!(count == 1)) {
      throw new OFXTestSuitException("'Custom SQL.Named parameter used twice':  count == 1          ==>>" + count + "\n");
    }
  }

  @OFXTestMethod(id = 3, name = "Insert and update with named parameters in schema REKO", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The key returned by the insert drives both the update and the count below.
    int key = __DomainRepoCustomSqlNP.insertInvoice(null);
    __DomainRepoCustomSqlNP.updateInvoice(key, null);
    // The new key is passed for both arguments, and exactly one match is expected, as in test 2.
    int count = __DomainRepoCustomSqlNP.namedParamTest(key, key, null);
    if (!(count == 1)) {
      throw new OFXTestSuitException("'Custom SQL.Insert and update with named parameters in schema REKO':  count == 1          ==>>" + count + "\n");
    }
  }

  @OFXTestMethod(id = 4, name = "Colons inside quotes are no parameters", debug = false, enabled = true, runAt = "")
  public void __testmethod_4(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Only year, hour and second are checked. Hour and second are the parts that colons separate
    // in a time of day, so a colon misread as a parameter would change or break this result.
    DateTime dt = __DomainRepoCustomSqlNP.checkForEscapeFeature(null);
    if (!(dt.getYear() == 2015 && dt.getHourOfDay() == 8 && dt.getSecondOfMinute() == 25)) {
      throw new OFXTestSuitException("'Custom SQL.Colons inside quotes are no parameters':  dt .year == 2015 && hour == 8 && second == 25          ==>>" + dt + "\n");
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
    // Starts the suit stand-alone from the config resource, with DBinit listed as its included
    // suit.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", CustomSQL.class, allIncludedTest, includedTestToRun);
  }
}
