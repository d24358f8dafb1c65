/*
 * Each test method builds an invoice graph with the injected CreatorsFactory, writes it through
 * RepoInvoice with null as the session argument, reads it back through a different RepoInvoice
 * checkout method and compares what came back with what was written. A failed check throws
 * OFXTestSuitException, whose message holds the checked expression and, after "==>>", the value
 * actually seen. Each test uses its own invoice name (graph1 to graph3, ovseq), so no test reads
 * another test's invoice. An expected failure is detected by searching the message of every
 * exception in the cause chain for a fixed text.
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
import org.obdelor.objectflow.tests.manmap.Domain.InvoicePosition;
import org.obdelor.objectflow.tests.manmap.Domain.MoneyAmount;
import org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice;
import java.util.ArrayList;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Saves and loads invoice graphs through RepoInvoice without a session: main position reference,
 * batch-inserted positions, delete, and the mapper whose sequence does not exist.
 */
public class Graph_load_save__no_session_ extends OFXTestSuit {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  @Autowired
  private CreatorsFactory __DomainCreatorsFactory;
  @Autowired
  private RepoInvoice __DomainRepoInvoice;

  /**
   * Pulls in DBinit as an included suite; the name given here is the same string listed in
   * allIncludedTest in main.
   */
  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  /**
   * No per-suite setup, and onShutdown is empty as well; every test creates the rows it checks
   * through the factory.
   */
  @Override
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * The checkout with references is used because the check reads mainPosRef. Index 2 picks the
   * third of four positions, which is neither first nor last, so a reload that returned the first
   * or last position instead would fail the id check.
   */
  @OFXTestMethod(id = 0, name = "Main position reference stored with the graph", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_NOTonDB("graph1", __manMapSession);
    InvoicePosition main = ListSequence.fromList(inv.getPositions()).getElement(2);
    inv.setMainPosRef(main);
    __DomainRepoInvoice.checkinInvoice(inv, null);
    Invoice reloaded = __DomainRepoInvoice.checkoutInvoiceByIdWithRefs(inv.getId(), null);
    if (!(ListSequence.fromList(reloaded.getPositions()).count() == 4)) {
      throw new OFXTestSuitException("'Graph load save (no session).Main position reference stored with the graph':  reloaded .positions.size == 4          ==>>" + ListSequence.fromList(reloaded.getPositions()).count() + "\n");
    }
    // The null test comes first, so a missing reference ends in the test message rather than in a
    // NullPointerException from getId().
    if (!(reloaded.getMainPosRef() != null && reloaded.getMainPosRef().getId() == main.getId())) {
      throw new OFXTestSuitException("'Graph load save (no session).Main position reference stored with the graph':  reloaded .mainPosRef.id ==  main .id          ==>>" + reloaded.getMainPosRef() + "\n");
    }
  }

  /**
   * The positions go through saveInvoicePosListBatch with the false flag and null, and the graph
   * is reloaded without references. The text check on the first position needs the reloaded list
   * to start with the position whose text is "Pos 1", so it depends on the order in which
   * positions come back.
   */
  @OFXTestMethod(id = 1, name = "Positions saved as one batch", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_NOTonDB("graph2", __manMapSession);
    __DomainRepoInvoice.saveInvoicePosListBatch(inv, false, null);
    Invoice reloaded = __DomainRepoInvoice.checkoutInvoiceByIdWithoutRefs(inv.getId(), null);
    if (!(ListSequence.fromList(reloaded.getPositions()).count() == 4)) {
      throw new OFXTestSuitException("'Graph load save (no session).Positions saved as one batch':  reloaded .positions.size == 4          ==>>" + ListSequence.fromList(reloaded.getPositions()).count() + "\n");
    }
    if (!(ListSequence.fromList(reloaded.getPositions()).first().getPosText().equals("Pos 1"))) {
      throw new OFXTestSuitException("'Graph load save (no session).Positions saved as one batch':  reloaded .positions.first.posText.equals(\"Pos 1\")          ==>>" + ListSequence.fromList(reloaded.getPositions()).first().getPosText() + "\n");
    }
  }

  /**
   * The invoice is created on the database so the delete has rows to remove. The before and after
   * counts cover all stored positions, not only this invoice's, and their difference must be 4;
   * for example, 12 before and 8 after.
   */
  @OFXTestMethod(id = 2, name = "Delete removes the invoice and its positions", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("graph3", __manMapSession);
    int before = ListSequence.fromList(__DomainRepoInvoice.findAllInvoicePositions(null)).count();
    __DomainRepoInvoice.deleteInovice(inv, null);
    int after = ListSequence.fromList(__DomainRepoInvoice.findAllInvoicePositions(null)).count();
    // Looks up the deleted invoice by its id in a one-element list; left is the number of invoices
    // found and must be 0.
    int left = ListSequence.fromList(__DomainRepoInvoice.findInvoiceByIds(ListSequence.fromListAndArray(new ArrayList<Integer>(), inv.getId()), null)).count();
    if (!(before - after == 4)) {
      throw new OFXTestSuitException("'Graph load save (no session).Delete removes the invoice and its positions':  before - after == 4          ==>>" + (before - after) + "\n");
    }
    if (!(left == 0)) {
      throw new OFXTestSuitException("'Graph load save (no session).Delete removes the invoice and its positions':  left == 0          ==>>" + left + "\n");
    }
  }

  /**
   * The ExtendedInvoice is built by hand and never stored first. The check passes only if
   * checkinInvoiceOverwrittenSeq throws and some exception in its cause chain has SEQ_NOT_EXISTEND
   * in its message; if the call returns normally, the flag stays false and the test fails.
   */
  @OFXTestMethod(id = 3, name = "Overwritten sequence that does not exist", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    ExtendedInvoice ext = new ExtendedInvoice();
    ext.setName("ovseq");
    ext.setMoneyAmount(new MoneyAmount(1, "EUR"));
    ext.setExtendedString("never stored");
    {
      boolean __FailIn_catched = false;
      try {
        __DomainRepoInvoice.checkinInvoiceOverwrittenSeq(ext, null);
      } catch (Exception __ex) {
        for (Throwable t = __ex; t != null; t = t.getCause()) {
          // Concatenating with "" turns a null message into the text "null", so contains never
          // receives null; |= keeps the flag true once any link in the chain has matched.
          __FailIn_catched |= ("" + t.getMessage()).contains("SEQ_NOT_EXISTEND");
        }
      }
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("'Graph load save (no session).Overwritten sequence that does not exist':  fail in \"SEQ_NOT_EXISTEND\"          ==>> no such exception\n");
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
    // includedTestToRun is left empty.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", Graph_load_save__no_session_.class, allIncludedTest, includedTestToRun);
  }
}
