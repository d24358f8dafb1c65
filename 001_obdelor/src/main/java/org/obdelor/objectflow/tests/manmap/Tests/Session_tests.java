/*
 * Tests 1 to 3 each create their own IOFXSession through CreatorsFactory.CREATE_SESSION and pass
 * it to RepoInvoice, while test 0 and the reloads pass null instead. A write on a session goes
 * through an operation, by one of two routes. The first is inTransaction, which registers a lambda
 * on the session and then starts the transaction and flush; the second is SessionLess.opInTrans.
 * Tests 0 and 1 expect exceptions and pass only if some message in the cause chain contains the
 * expected text. The invoices are named sess1 to sess4, so each test works on its own graph.
 */
package org.obdelor.objectflow.tests.manmap.Tests;

import java.math.BigDecimal;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXSessionOperation;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXIncludedSuit;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.manmap.Domain.CreatorsFactory;
import org.obdelor.objectflow.tests.manmap.Domain.Invoice;
import org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice;
import org.obdelor.objectflow.tests.manmap.Domain.SessionLess;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Sessions: read-only checkouts, the per-session key store, flushing changes in a transaction and
 * operations run through SessionLess.
 */
public class Session_tests extends OFXTestSuit {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  @Autowired
  private CreatorsFactory __DomainCreatorsFactory;
  @Autowired
  private RepoInvoice __DomainRepoInvoice;
  @Autowired
  private SessionLess __DomainSessionLess;

  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  @Override
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * getInvoiceByIdRO is called with null, and setName on the returned invoice must throw with
   * "read only" somewhere in the cause chain; if setName returns normally, the flag stays false
   * and the test fails.
   */
  @OFXTestMethod(id = 0, name = "Read-only checkout refuses changes", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("sess1", __manMapSession);
    final Invoice ro = __DomainRepoInvoice.getInvoiceByIdRO(inv.getId(), null);
    {
      boolean __FailIn_catched = false;
      try {
        ro.setName("changed");
      } catch (Exception __ex) {
        for (Throwable t = __ex; t != null; t = t.getCause()) {
          // The "" + turns a null message into "null"; |= keeps a match from an outer exception
          // even when the inner ones do not match.
          __FailIn_catched |= ("" + t.getMessage()).contains("read only");
        }
      }
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("'Session tests.Read-only checkout refuses changes':  fail in \"read only\"          ==>> no such exception\n");
      }
    }
  }

  /**
   * The first checkout of the id in sess sits outside the try block, so any exception it throws is
   * not caught here. The second checkout of the same id in the same sess must throw with "already
   * checked out" in the chain.
   */
  @OFXTestMethod(id = 1, name = "Second checkout of a key in one session fails", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("sess2", __manMapSession);
    final IOFXSession sess = __DomainCreatorsFactory.CREATE_SESSION(__manMapSession);
    __DomainRepoInvoice.checkoutInvoiceHeadGet(inv.getId(), sess);
    {
      boolean __FailIn_catched = false;
      try {
        __DomainRepoInvoice.checkoutInvoiceHeadGet(inv.getId(), sess);
      } catch (Exception __ex) {
        for (Throwable t = __ex; t != null; t = t.getCause()) {
          __FailIn_catched |= ("" + t.getMessage()).contains("already checked out");
        }
      }
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("'Session tests.Second checkout of a key in one session fails':  fail in \"already checked out\"          ==>> no such exception\n");
      }
    }
  }

  /**
   * The invoice is checked out in sess, changed, and then checked in inside a transaction on the
   * same sess. After the flush, the edited object itself must no longer be dirty, and a fresh read
   * must see the text "flushed".
   */
  @OFXTestMethod(id = 2, name = "Flushed changes are stored and clean", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("sess3", __manMapSession);
    final IOFXSession sess = __DomainCreatorsFactory.CREATE_SESSION(__manMapSession);
    final Invoice edit = __DomainRepoInvoice.checkoutInvoiceHeadGet(inv.getId(), sess);
    edit.setText("flushed");
    inTransaction(sess, () -> __DomainRepoInvoice.checkinInvoice(edit, sess));
    // This reads with null rather than sess; test 1 shows that a second checkout of the same id in
    // one session is refused.
    Invoice reloaded = __DomainRepoInvoice.checkoutInvoiceHeadGet(inv.getId(), null);
    if (!(!edit.getDirty())) {
      throw new OFXTestSuitException("'Session tests.Flushed changes are stored and clean':  !edit .dirty          ==>>" + edit.getDirty() + "\n");
    }
    if (!(reloaded.getText().equals("flushed"))) {
      throw new OFXTestSuitException("'Session tests.Flushed changes are stored and clean':  reloaded .text.equals(\"flushed\")          ==>>" + reloaded.getText() + "\n");
    }
  }

  /**
   * The graph is created off the database, so the checkin inside opInTrans is what stores it. A
   * count of 4 on the reload shows that all positions were written along with the head.
   */
  @OFXTestMethod(id = 3, name = "Operation run through SessionLess", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    final Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_NOTonDB("sess4", __manMapSession);
    final IOFXSession sess = __DomainCreatorsFactory.CREATE_SESSION(__manMapSession);
    // opInTrans gets the work as a lambda, together with both the new session and the suite's
    // __manMapSession.
    __DomainSessionLess.opInTrans(() -> __DomainRepoInvoice.checkinInvoice(inv, sess), sess, __manMapSession);
    Invoice reloaded = __DomainRepoInvoice.checkoutInvoiceByIdWithoutRefs(inv.getId(), null);
    if (!(ListSequence.fromList(reloaded.getPositions()).count() == 4)) {
      throw new OFXTestSuitException("'Session tests.Operation run through SessionLess':  reloaded .positions.size == 4          ==>>" + ListSequence.fromList(reloaded.getPositions()).count() + "\n");
    }
  }

  /**
   * Runs op as the only operation of a transaction on sess (commit, then the entities are clean).
   */
  private void inTransaction(final IOFXSession sess, final _FunctionTypes._void_P0_E0 op) throws Exception {
    // The lambda is wrapped here, not called; it runs only from execute.
    sess.addOperation(new IOFXSessionOperation() {
      public void execute() {
        op.invoke();
      }
      public String getInformation() {
        return "Session tests";
      }
    });
    // Comes after addOperation, so the operation is registered on sess before the transaction and
    // flush start.
    sess.startTransactionAndFlush();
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
    // includedTestToRun stays empty.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", Session_tests.class, allIncludedTest, includedTestToRun);
  }
}
