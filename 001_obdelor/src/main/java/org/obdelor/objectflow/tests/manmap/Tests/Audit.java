/*
 * Test suite that checks the audit fields a checkin stamps on AuditEntity. Each test builds an
 * entity with text and amounts, gets a fresh session from CreatorsFactory and runs the checkin
 * through inTransaction, which queues the checkin as a session operation and then calls
 * startTransactionAndFlush. Reloads use checkoutAuditEntity with a null session. Test 1 pins the
 * server time to one hour after the first creation stamp before the second checkin, test 2 uses
 * the checkin that skips the audit, and test 3 calls checkin with no session and expects an
 * exception saying so. Failed checks throw OFXTestSuitException.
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
import org.obdelor.objectflow.tests.manmap.Domain.AuditEntity;
import org.obdelor.objectflow.tests.manmap.Domain.CreatorsFactory;
import org.obdelor.objectflow.tests.manmap.Domain.MoneyAmount;
import org.obdelor.objectflow.tests.manmap.Domain.RepoAuditEntity;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Audit trail of AuditEntity: insert and update stamp the created and modified fields from the
 * transaction; skipping the audit or having no session behave as the mapper says.
 */
public class Audit extends OFXTestSuit {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  @Autowired
  private CreatorsFactory __DomainCreatorsFactory;
  @Autowired
  private RepoAuditEntity __DomainRepoAuditEntity;

  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  @Override
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  @OFXTestMethod(id = 0, name = "Insert stamps created and modified", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Each test sets the same fields; only the text differs, and the text is what the later checks
    // read back.
    final AuditEntity ae = new AuditEntity();
    ae.setText("audit1");
    ae.setTotalAmount(new BigDecimal("1.0000"));
    ae.setAmount(new MoneyAmount(1, "EUR"));
    final IOFXSession sess = __DomainCreatorsFactory.CREATE_SESSION(__manMapSession);
    // The lambda captures the final ae and sess and runs only when inTransaction flushes the
    // session.
    inTransaction(sess, () -> __DomainRepoAuditEntity.checkinAuditEntity(ae, sess));
    // Relies on the checkin having set the id on ae; the read goes through a null session.
    AuditEntity reloaded = __DomainRepoAuditEntity.checkoutAuditEntity(ae.getId(), null);
    if (!(reloaded.getZzCreatedAt() != null)) {
      throw new OFXTestSuitException("'Audit.Insert stamps created and modified':  reloaded .zzCreatedAt !=  null          ==>>" + reloaded.getZzCreatedAt() + "\n");
    }
    // On insert, both stamps are expected to hold one value, taken from the same transaction.
    if (!(reloaded.getZzCreatedAt().equals(reloaded.getZzModifiedAt()))) {
      throw new OFXTestSuitException("'Audit.Insert stamps created and modified':  reloaded .zzCreatedAt.equals( reloaded .zzModifiedAt)          ==>>" + reloaded.getZzModifiedAt() + "\n");
    }
    if (!(reloaded.getText().equals("audit1"))) {
      throw new OFXTestSuitException("'Audit.Insert stamps created and modified':  reloaded .text.equals(\"audit1\")          ==>>" + reloaded.getText() + "\n");
    }
  }

  @OFXTestMethod(id = 1, name = "Update stamps only modified", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    final AuditEntity ae = new AuditEntity();
    ae.setText("audit2");
    ae.setTotalAmount(new BigDecimal("1.0000"));
    ae.setAmount(new MoneyAmount(1, "EUR"));
    final IOFXSession sess = __DomainCreatorsFactory.CREATE_SESSION(__manMapSession);
    inTransaction(sess, () -> __DomainRepoAuditEntity.checkinAuditEntity(ae, sess));
    // A separately reloaded copy is edited, so ae keeps the first stamps for the comparison below.
    final AuditEntity edit = __DomainRepoAuditEntity.checkoutAuditEntity(ae.getId(), null);
    edit.setText("audit2b");
    // A second session makes the update its own transaction.
    final IOFXSession sess2 = __DomainCreatorsFactory.CREATE_SESSION(__manMapSession);
    // Fixes the server time to the first creation stamp plus one hour, so a creation at 10:00
    // makes the update stamp 11:00. The isAfter check below then does not depend on the two
    // transactions falling on different clock ticks. ae must already carry a non-null creation
    // stamp at this point.
    DeprecatedServerDateProvider.fixServerDatetimeToConstant(ae.getZzCreatedAt().plusHours(1));
    inTransaction(sess2, () -> __DomainRepoAuditEntity.checkinAuditEntity(edit, sess2));
    AuditEntity reloaded = __DomainRepoAuditEntity.checkoutAuditEntity(ae.getId(), null);
    // The update must leave the creation stamp exactly as it was.
    if (!(reloaded.getZzCreatedAt().equals(ae.getZzCreatedAt()))) {
      throw new OFXTestSuitException("'Audit.Update stamps only modified':  reloaded .zzCreatedAt.equals( ae .zzCreatedAt)          ==>>" + reloaded.getZzCreatedAt() + "\n");
    }
    if (!(reloaded.getZzModifiedAt().isAfter(reloaded.getZzCreatedAt()))) {
      throw new OFXTestSuitException("'Audit.Update stamps only modified':  reloaded .zzModifiedAt.isAfter( reloaded .zzCreatedAt)          ==>>" + reloaded.getZzModifiedAt() + "\n");
    }
  }

  @OFXTestMethod(id = 2, name = "Skip audit leaves the audit fields empty", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    final AuditEntity ae = new AuditEntity();
    ae.setText("audit3");
    ae.setTotalAmount(new BigDecimal("1.0000"));
    ae.setAmount(new MoneyAmount(1, "EUR"));
    final IOFXSession sess = __DomainCreatorsFactory.CREATE_SESSION(__manMapSession);
    // Same flow as test 0, but through the checkin that skips the audit, so only the creation
    // stamp is checked for null.
    inTransaction(sess, () -> __DomainRepoAuditEntity.checkinAuditEntitySkipAudit(ae, sess));
    AuditEntity reloaded = __DomainRepoAuditEntity.checkoutAuditEntity(ae.getId(), null);
    if (!(reloaded.getZzCreatedAt() == null)) {
      throw new OFXTestSuitException("'Audit.Skip audit leaves the audit fields empty':  reloaded .zzCreatedAt ==  null          ==>>" + reloaded.getZzCreatedAt() + "\n");
    }
  }

  @OFXTestMethod(id = 3, name = "Audit without a session fails", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    final AuditEntity ae = new AuditEntity();
    ae.setText("audit4");
    ae.setTotalAmount(new BigDecimal("1.0000"));
    ae.setAmount(new MoneyAmount(1, "EUR"));
    final IOFXSession sess = __DomainCreatorsFactory.CREATE_SESSION(__manMapSession);
    {
      boolean __FailIn_catched = false;
      try {
        // Called directly with a null session, outside inTransaction, so the repository has no
        // session at all.
        __DomainRepoAuditEntity.checkinAuditEntity(ae, null);
      } catch (Exception __ex) {
        // Walks the whole cause chain, since the expected message may sit on a wrapped exception;
        // the "" prefix turns a null message into the text null instead of throwing.
        for (Throwable t = __ex; t != null; t = t.getCause()) {
          __FailIn_catched |= ("" + t.getMessage()).contains("no session given");
        }
      }
      // Fails both when nothing was thrown and when no exception in the chain named the missing
      // session.
      if (!(__FailIn_catched)) {
        throw new OFXTestSuitException("'Audit.Audit without a session fails':  fail in \"no session given\"          ==>> no such exception\n");
      }
    }
  }

  /**
   * Runs op as the only operation of a transaction on sess (commit, then the entities are clean).
   */
  private void inTransaction(final IOFXSession sess, final _FunctionTypes._void_P0_E0 op) throws Exception {
    // The operation is queued first, and the startTransactionAndFlush call that follows is what
    // runs it inside the transaction.
    sess.addOperation(new IOFXSessionOperation() {
      public void execute() {
        op.invoke();
      }
      public String getInformation() {
        // Fixed description text for this operation.
        return "Audit";
      }
    });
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
    // Starts the suit stand-alone from the config resource, with DBinit listed as its included
    // suit.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", Audit.class, allIncludedTest, includedTestToRun);
  }
}
