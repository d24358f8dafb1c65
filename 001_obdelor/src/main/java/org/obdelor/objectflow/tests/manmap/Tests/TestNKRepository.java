/*
 * Both tests build a NewInvoice with three NewInvoicePos objects in memory, store it with
 * NewInvRepo.checkinBatch with null as the session, then read it back by the id the checkin left
 * on the invoice. Test 1 goes on to change every position text and writes the same objects again
 * with forcedUpdateBatch before reloading. Only NewInvRepo is injected and used here; no factory
 * or session takes part.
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
import org.obdelor.objectflow.tests.manmap.Domain.NewInvRepo;
import org.obdelor.objectflow.tests.manmap.Domain.NewInvoice;
import org.obdelor.objectflow.tests.manmap.Domain.NewInvoicePos;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * NewInvRepo: an invoice whose positions are inserted and updated in batches, with keys for the
 * whole batch drawn from the sequence in one statement.
 */
public class TestNKRepository extends OFXTestSuit {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  @Autowired
  private NewInvRepo __DomainNewInvRepo;

  /**
   * Included suite; the same name string is listed in allIncludedTest in main.
   */
  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  @Override
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * The invoice id is never set, so checkOutInvoiceById relies on checkinBatch putting the key on
   * ni. The reload must return the name newinv1 and exactly 3 positions.
   */
  @OFXTestMethod(id = 0, name = "Batch insert of an invoice with positions", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    final NewInvoice ni = new NewInvoice();
    ni.setName("newinv1");
    ni.setText("new invoice");
    ni.setNameLen2(new BigDecimal("50.0"));
    ni.setDateTime(DeprecatedServerDateProvider.getSqlServerDateTime());
    // The loop runs from 1 to 3 inclusive, giving texts "npos 1" to "npos 3" and values 1, 2 and
    // 3, each built with the int BigDecimal constructor.
    for (int i = 1; i <= 3; i++) {
      NewInvoicePos pos = new NewInvoicePos();
      pos.setPosText("npos " + i);
      pos.setPosAvalue(new BigDecimal(i));
      ListSequence.fromList(ni.getPositions()).addElement(pos);
    }
    __DomainNewInvRepo.checkinBatch(ni, null);
    NewInvoice reloaded = __DomainNewInvRepo.checkOutInvoiceById(ni.getId(), null);
    if (!(reloaded.getName().equals("newinv1"))) {
      throw new OFXTestSuitException("'TestNKRepository.Batch insert of an invoice with positions':  reloaded .name.equals(\"newinv1\")          ==>>" + reloaded.getName() + "\n");
    }
    if (!(ListSequence.fromList(reloaded.getPositions()).count() == 3)) {
      throw new OFXTestSuitException("'TestNKRepository.Batch insert of an invoice with positions':  reloaded .positions.size == 3          ==>>" + ListSequence.fromList(reloaded.getPositions()).count() + "\n");
    }
  }

  @OFXTestMethod(id = 1, name = "Batch update writes every changed position", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Same setup as test 0 under the name newinv2, so the two tests do not share an invoice.
    final NewInvoice ni = new NewInvoice();
    ni.setName("newinv2");
    ni.setText("new invoice");
    ni.setNameLen2(new BigDecimal("50.0"));
    ni.setDateTime(DeprecatedServerDateProvider.getSqlServerDateTime());
    for (int i = 1; i <= 3; i++) {
      NewInvoicePos pos = new NewInvoicePos();
      pos.setPosText("npos " + i);
      pos.setPosAvalue(new BigDecimal(i));
      ListSequence.fromList(ni.getPositions()).addElement(pos);
    }
    __DomainNewInvRepo.checkinBatch(ni, null);
    // Positions are loaded read-only, so the stored (writable) graph is changed and written again.
    for (NewInvoicePos pos : ni.getPositions()) {
      pos.setPosText("changed");
    }
    // forcedUpdateBatch receives the same ni whose positions were just changed, not a reloaded
    // copy.
    __DomainNewInvRepo.forcedUpdateBatch(ni, null);
    NewInvoice reloaded = __DomainNewInvRepo.checkOutInvoiceById(ni.getId(), null);
    // Counts the reloaded positions whose text is "changed", and all three must match; a batch
    // that wrote only 2 of 3 would give changed == 2 and fail. Putting the constant first lets
    // equals cope with a null text.
    int changed = 0;
    for (NewInvoicePos pos : reloaded.getPositions()) {
      if ("changed".equals(pos.getPosText())) changed++;
    }
    if (!(changed == 3)) {
      throw new OFXTestSuitException("'TestNKRepository.Batch update writes every changed position':  changed == 3          ==>>" + changed + "\n");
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
    // includedTestToRun stays empty.
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", TestNKRepository.class, allIncludedTest, includedTestToRun);
  }
}
