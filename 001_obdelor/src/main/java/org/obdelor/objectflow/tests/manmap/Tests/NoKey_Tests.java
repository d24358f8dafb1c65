/*
 * Test 0 stores a new NKArticle inside a transaction on a session made by the factory, then
 * reloads it by the id it received. Tests 1 and 2 only read rows that are already in the database
 * and create nothing. inTransaction wraps a lambda as an IOFXSessionOperation, registers it on the
 * session and then starts the transaction and flush. A failed check throws OFXTestSuitException
 * with the checked expression and, after "==>>", the value seen.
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
import org.obdelor.objectflow.tests.manmap.XNokeys.NKArticle;
import org.obdelor.objectflow.tests.manmap.XNokeys.NKRepository;
import org.obdelor.objectflow.tests.manmap.XNokeys.NkDTO;
import org.obdelor.objectflow.tests.manmap.XNokeys.NkDTO_ActiveStat;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The keyless samples: NKArticle keyed by a sequence, and the NkDTO rows of MMT_NKVIEWOBJECT that
 * have no key at all, with and without their article reference.
 */
public class NoKey_Tests extends OFXTestSuit {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  @Autowired
  private CreatorsFactory __DomainCreatorsFactory;
  @Autowired
  private NKRepository __XNokeysNKRepository;

  /**
   * Included suite; the same name string is listed in allIncludedTest in main.
   */
  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  @Override
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * The article's id is never set here, yet the reload and the check read art.getId(), so the test
   * relies on the checkin writing the key into this same object, and it requires that key to be at
   * least 1000. Status is not set before the checkin either, yet the reload must report ACTIVE.
   */
  @OFXTestMethod(id = 0, name = "Article key comes from the sequence", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    final NKArticle art = new NKArticle();
    art.setName("nk article");
    final IOFXSession sess = __DomainCreatorsFactory.CREATE_SESSION(__manMapSession);
    // sess is passed both to inTransaction and to checkinArticle, so the checkin and the flush
    // work on the same session.
    inTransaction(sess, () -> __XNokeysNKRepository.checkinArticle(art, sess));
    // The reload passes null instead of sess.
    NKArticle reloaded = __XNokeysNKRepository.checkoutArticle(art.getId(), null);
    if (!(art.getId() >= 1000)) {
      throw new OFXTestSuitException("'NoKey Tests.Article key comes from the sequence':  art .id >= 1000          ==>>" + art.getId() + "\n");
    }
    if (!(reloaded.getName().equals("nk article") && reloaded.getStatus() == NkDTO_ActiveStat.ACTIVE)) {
      throw new OFXTestSuitException("'NoKey Tests.Article key comes from the sequence':  reloaded .name.equals(\"nk article\") && status == ACTIVE          ==>>" + reloaded + "\n");
    }
  }

  /**
   * Nothing is inserted first. The test expects exactly two NkDTO rows, the first with demoKey
   * name "view one" and count 1 and the last INACTIVE, so it depends on what the database holds
   * and on the order in which findAllDTOs returns rows.
   */
  @OFXTestMethod(id = 1, name = "Keyless rows become one DTO each", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    List<NkDTO> dtos = __XNokeysNKRepository.findAllDTOs(null);
    if (!(ListSequence.fromList(dtos).count() == 2)) {
      throw new OFXTestSuitException("'NoKey Tests.Keyless rows become one DTO each':  dtos .size == 2          ==>>" + ListSequence.fromList(dtos).count() + "\n");
    }
    if (!(ListSequence.fromList(dtos).first().getDemoKey().getName().equals("view one") && ListSequence.fromList(dtos).first().getDemoKey().getCount() == 1)) {
      throw new OFXTestSuitException("'NoKey Tests.Keyless rows become one DTO each':  dtos .first.demoKey == (\"view one\", 1)          ==>>" + ListSequence.fromList(dtos).first().getDemoKey() + "\n");
    }
    if (!(ListSequence.fromList(dtos).last().getStatus() == NkDTO_ActiveStat.INACTIVE)) {
      throw new OFXTestSuitException("'NoKey Tests.Keyless rows become one DTO each':  dtos .last.status == INACTIVE          ==>>" + ListSequence.fromList(dtos).last().getStatus() + "\n");
    }
  }

  /**
   * Only the first DTO is read, and its article reference must be resolved to an article named
   * "base article"; if that reference is null, the call to getName() throws before the test
   * message is built.
   */
  @OFXTestMethod(id = 2, name = "DTO rows resolve their article reference", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    List<NkDTO> dtos = __XNokeysNKRepository.findAllDTOsWithArticle(null);
    if (!(ListSequence.fromList(dtos).first().getRefArticle().getName().equals("base article"))) {
      throw new OFXTestSuitException("'NoKey Tests.DTO rows resolve their article reference':  dtos .first.refArticle.name.equals(\"base article\")          ==>>" + ListSequence.fromList(dtos).first().getRefArticle() + "\n");
    }
  }

  /**
   * Runs op as the only operation of a transaction on sess (commit, then the entities are clean).
   */
  private void inTransaction(final IOFXSession sess, final _FunctionTypes._void_P0_E0 op) throws Exception {
    // The anonymous operation only holds op; op is invoked from execute and is not called at
    // registration.
    sess.addOperation(new IOFXSessionOperation() {
      public void execute() {
        op.invoke();
      }
      // Returns the suite name as the text describing this operation.
      public String getInformation() {
        return "NoKey Tests";
      }
    });
    // Comes after addOperation, so the operation is already registered on sess when the
    // transaction and flush start.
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
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", NoKey_Tests.class, allIncludedTest, includedTestToRun);
  }
}
