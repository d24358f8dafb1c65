/*
 * Test suite, run by OFXTestSuit with DBinit included, that checks invoices stored through an
 * alternative set of tables. Test 0 writes a freshly built four-position invoice graph through
 * RepoInvoiceArchiv and reads it back by id. Test 1 counts invoices named archiv2, once with the
 * flag true and once with false, to show they land in only one table set. Test 2 stores an invoice
 * through the factory and reads it back as an ExtendedInvoice through RepoInvoice. Each failed
 * check throws OFXTestSuitException carrying the checked expression and the actual value.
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
import org.obdelor.objectflow.tests.manmap.Domain.CreatorsFactory;
import org.obdelor.objectflow.tests.manmap.Domain.ExtendedInvoice;
import org.obdelor.objectflow.tests.manmap.Domain.Invoice;
import org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice;
import org.obdelor.objectflow.tests.manmap.Domain.RepoInvoiceArchiv;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Stores invoices in the alternative ARCHIV tables and reads an extended invoice through the
 * plain invoice table.
 */
public class AlternativeTables extends OFXTestSuit {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  @Autowired
  private CreatorsFactory __DomainCreatorsFactory;
  @Autowired
  private RepoInvoice __DomainRepoInvoice;
  @Autowired
  private RepoInvoiceArchiv __DomainRepoInvoiceArchiv;

  /**
   * The included suit is referenced by class name, and the same name is listed in main so a
   * stand-alone run includes it too.
   */
  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  @Override
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  @OFXTestMethod(id = 0, name = "Store and reload an invoice in the ARCHIV tables", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The _NOTonDB variant leaves the graph unsaved, so the checkin below is its first write.
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_NOTonDB("archiv1", __manMapSession);
    __DomainRepoInvoiceArchiv.checkinInvoice(inv, true, null);
    // Uses the same true flag as the checkin, so the read goes to the table set just written.
    Invoice reloaded = __DomainRepoInvoiceArchiv.checkoutInvoiceById(inv.getId(), true, null);
    if (!(reloaded.getName().equals("archiv1"))) {
      throw new OFXTestSuitException("'Alternative Tables.Store and reload an invoice in the ARCHIV tables':  reloaded .name.equals(\"archiv1\")          ==>>" + reloaded.getName() + "\n");
    }
    // Expects all four positions of the graph to come back, not only the invoice itself.
    if (!(ListSequence.fromList(reloaded.getPositions()).count() == 4)) {
      throw new OFXTestSuitException("'Alternative Tables.Store and reload an invoice in the ARCHIV tables':  reloaded .positions.size == 4          ==>>" + ListSequence.fromList(reloaded.getPositions()).count() + "\n");
    }
  }

  @OFXTestMethod(id = 1, name = "ARCHIV rows stay out of the main table", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_NOTonDB("archiv2", __manMapSession);
    __DomainRepoInvoiceArchiv.checkinInvoice(inv, true, null);
    // Counting only rows named archiv2 keeps rows that other tests wrote into the same tables out
    // of the result.
    int inArchive = 0;
    for (Invoice i : __DomainRepoInvoiceArchiv.findAllInvoices(true, null)) {
      if ("archiv2".equals(i.getName())) inArchive++;
    }
    int inMain = 0;
    // The false flag reads the other table set; zero hits there, together with exactly one in the
    // archive, shows the row was kept apart.
    for (Invoice i : __DomainRepoInvoiceArchiv.findAllInvoices(false, null)) {
      if ("archiv2".equals(i.getName())) inMain++;
    }
    if (!(inArchive == 1)) {
      throw new OFXTestSuitException("'Alternative Tables.ARCHIV rows stay out of the main table':  inArchive == 1          ==>>" + inArchive + "\n");
    }
    if (!(inMain == 0)) {
      throw new OFXTestSuitException("'Alternative Tables.ARCHIV rows stay out of the main table':  inMain == 0          ==>>" + inMain + "\n");
    }
  }

  @OFXTestMethod(id = 2, name = "Extended invoice read from the invoice table", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The _onDB variant has already stored the invoice, so the lookup finds it in the plain
    // invoice table.
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("tblinv1", __manMapSession);
    ExtendedInvoice ext = __DomainRepoInvoice.findExtInvoicesTblInvoiceById(inv.getId(), null);
    // Matching both id and name shows that the extended type was filled from the same row.
    if (!(ext.getId() == inv.getId())) {
      throw new OFXTestSuitException("'Alternative Tables.Extended invoice read from the invoice table':  ext .id ==  inv .id          ==>>" + ext.getId() + "\n");
    }
    if (!(ext.getName().equals("tblinv1"))) {
      throw new OFXTestSuitException("'Alternative Tables.Extended invoice read from the invoice table':  ext .name.equals(\"tblinv1\")          ==>>" + ext.getName() + "\n");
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
    // Starts the suit stand-alone from the given config resource, with DBinit as the included suit
    // and an empty list of included tests to run.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", AlternativeTables.class, allIncludedTest, includedTestToRun);
  }
}
