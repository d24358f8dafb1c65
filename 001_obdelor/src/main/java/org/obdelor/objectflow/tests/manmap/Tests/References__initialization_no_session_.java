/*
 * Every repository write and read here passes null as the session argument, while the factory
 * methods receive the suite's __manMapSession. Each test stores a referring entity, reads it back
 * with a lookup that loads that reference, and compares the key of the referenced object with the
 * key it was given. RepoReferer serves the Referer lookups and also the account join in test 2;
 * RepoAccountAudit is used only for the account update. A failed check throws OFXTestSuitException
 * with the expression and, after "==>>", the value seen.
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
import org.obdelor.objectflow.tests.manmap.Domain.Account;
import org.obdelor.objectflow.tests.manmap.Domain.CreatorsFactory;
import org.obdelor.objectflow.tests.manmap.Domain.RepoAccountAudit;
import org.obdelor.objectflow.tests.manmap.Domain.RepoReferer;
import org.obdelor.objectflow.tests.manmap.Domain.Referer;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * References between entities stored without a session: a String-keyed parent Referer, an Account
 * by its compound key, and an Account's related Account.
 */
public class References__initialization_no_session_ extends OFXTestSuit {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  @Autowired
  private CreatorsFactory __DomainCreatorsFactory;
  @Autowired
  private RepoReferer __DomainRepoReferer;
  @Autowired
  private RepoAccountAudit __DomainRepoAccountAudit;

  /**
   * Included suite; the same name string appears in allIncludedTest in main.
   */
  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  @Override
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * The parent is inserted before the child, so the child's parent reference points at a row that
   * is already stored. The reload by the string key "refchild" must return a parent whose key is
   * "refparent".
   */
  @OFXTestMethod(id = 0, name = "String key reference to the parent", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Referer parent = __DomainCreatorsFactory.createRefererEntityWithStringKey("refparent", __manMapSession);
    __DomainRepoReferer.insertReferer(parent, null);
    Referer child = __DomainCreatorsFactory.createRefererEntityWithStringKey("refchild", __manMapSession);
    child.setParent(parent);
    __DomainRepoReferer.insertReferer(child, null);
    Referer reloaded = __DomainRepoReferer.checkoutRefererWithStRef("refchild", null);
    // The null test comes first, so a missing parent ends in the test message rather than in a
    // NullPointerException.
    if (!(reloaded.getParent() != null && reloaded.getParent().getKey().equals("refparent"))) {
      throw new OFXTestSuitException("'References initialization (no session).String key reference to the parent':  reloaded .parent.key.equals(\"refparent\")          ==>>" + reloaded.getParent() + "\n");
    }
  }

  /**
   * The account comes from createAccount_onDB, with null as its second argument, and is already
   * stored; only the Referer is inserted here. The join lookup by "refaccount" must give exactly
   * one Referer, and that Referer's account key must equal acc's key.
   */
  @OFXTestMethod(id = 1, name = "Compound key reference joined", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Account acc = __DomainCreatorsFactory.createAccount_onDB("refmandant", null, __manMapSession);
    Referer ref = __DomainCreatorsFactory.createRefererEntityWithStringKey("refaccount", __manMapSession);
    ref.setAccount(acc);
    __DomainRepoReferer.insertReferer(ref, null);
    List<Referer> reloaded = __DomainRepoReferer.checkoutRefererWithAccountJoin("refaccount", null);
    if (!(ListSequence.fromList(reloaded).count() == 1)) {
      throw new OFXTestSuitException("'References initialization (no session).Compound key reference joined':  reloaded .size == 1          ==>>" + ListSequence.fromList(reloaded).count() + "\n");
    }
    // Keys are compared with equals, so the key type's own equals decides whether they match.
    if (!(ListSequence.fromList(reloaded).first().getAccount() != null && ListSequence.fromList(reloaded).first().getAccount().getKey().equals(acc.getKey()))) {
      throw new OFXTestSuitException("'References initialization (no session).Compound key reference joined':  reloaded .first.account.key.equals( acc .key)          ==>>" + ListSequence.fromList(reloaded).first().getAccount() + "\n");
    }
  }

  /**
   * Both accounts are created on the database with the same first argument, "relmandant". acc then
   * gets related as its related account and is written with updateAccount. The lookup by acc's key
   * must return one Account whose related account carries related's key.
   */
  @OFXTestMethod(id = 2, name = "Account joined with its related account", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(final IOFXSession __manMapSession, final IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Account related = __DomainCreatorsFactory.createAccount_onDB("relmandant", null, __manMapSession);
    Account acc = __DomainCreatorsFactory.createAccount_onDB("relmandant", null, __manMapSession);
    acc.setRelatedAccountAudit(related);
    __DomainRepoAccountAudit.updateAccount(acc, null);
    // The join query runs on RepoReferer even though the update went through RepoAccountAudit;
    // both calls pass null as the session.
    List<Account> reloaded = __DomainRepoReferer.findAccountByIdJoinRelatedAccount(acc.getKey(), null);
    if (!(ListSequence.fromList(reloaded).count() == 1)) {
      throw new OFXTestSuitException("'References initialization (no session).Account joined with its related account':  reloaded .size == 1          ==>>" + ListSequence.fromList(reloaded).count() + "\n");
    }
    if (!(ListSequence.fromList(reloaded).first().getRelatedAccountAudit() != null && ListSequence.fromList(reloaded).first().getRelatedAccountAudit().getKey().equals(related.getKey()))) {
      throw new OFXTestSuitException("'References initialization (no session).Account joined with its related account':  reloaded .first.relatedAccountAudit.key.equals( related .key)          ==>>" + ListSequence.fromList(reloaded).first().getRelatedAccountAudit() + "\n");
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
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", References__initialization_no_session_.class, allIncludedTest, includedTestToRun);
  }
}
