/*
 * Runs repository queries against a database and checks their results in a test suit of 30
 * numbered methods. Each method builds invoice, referer or account data through the injected
 * creators factory, calls one or more repository finders, and checks the result with inline blocks
 * that throw OFXTestSuitException. The message of most blocks carries both compared values, while
 * the combined boolean checks only report FALSE. Creation calls get the suite's session, but most
 * repository calls get null as their last argument; only the tests with ids 28 and 29 pass the
 * session to the repository. Test methods share no fields besides the injected collaborators. Rows
 * left by earlier tests or by the included DBinit suit can still show up in results, so several
 * checks use lower bounds instead of exact counts.
 */
package org.obdelor.objectflow.tests.manmap.Tests;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXEntity;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTestSuit;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXIncludedSuit;
import org.obdelor.objectflow.runtime.OFXTestMethod;
import org.obdelor.objectflow.runtime.OFXTestSuitException;
import org.obdelor.objectflow.tests.manmap.Domain.Account;
import org.obdelor.objectflow.tests.manmap.Domain.AccountKey;
import org.obdelor.objectflow.tests.manmap.Domain.CreatorsFactory;
import org.obdelor.objectflow.tests.manmap.Domain.Invoice;
import org.obdelor.objectflow.tests.manmap.Domain.InvoicePosition;
import org.obdelor.objectflow.tests.manmap.Domain.Invoice_HeadState;
import org.obdelor.objectflow.tests.manmap.Domain.Referer;
import org.obdelor.objectflow.tests.manmap.Domain.RepoAccountAudit;
import org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice;
import org.obdelor.objectflow.tests.manmap.Domain.RepoReferer;
import org.obdelor.objectflow.tests.manmap.Domain.SessionLess;
import org.obdelor.objectflow.testsuit.OFXTestSuit;
import org.springframework.beans.factory.annotation.Autowired;

public class Query_and_Operators__no_session_ extends OFXTestSuit {

  @Autowired
  private CreatorsFactory __DomainCreatorsFactory;
  /**
   * Repository that holds most finders and writes under test. Nearly every call passes null as its
   * last argument rather than the suite's session.
   */
  @Autowired
  private RepoInvoice __DomainRepoInvoice;
  /**
   * Used by the string-key referer tests for inserting, finding and getting by key.
   */
  @Autowired
  private RepoReferer __DomainRepoReferer;
  /**
   * Used only by the debug insert test, which hands it a freshly created session instead of null.
   */
  @Autowired
  private SessionLess __DomainSessionLess;
  /**
   * Used only by the compound-key test, which gets an account audit through an AccountKey.
   */
  @Autowired
  private RepoAccountAudit __DomainRepoAccountAudit;
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  /**
   * Declares DBinit as an included suit. The same fully qualified name is listed in
   * allIncludedTest in main.
   */
  @OFXIncludedSuit(name = "org.obdelor.objectflow.tests.manmap.Tests.DBinit")
  private DBinit ___inst_DBinit;

  /**
   * Empty hook, so no shared setup runs before the test methods; each test creates its own rows.
   */
  public void onStartup(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Creates three invoice graphs, then runs two finders with the same server local date. The test
   * first requires at least one hit, then requires the plain-date finder and the
   * date-time-comparing finder to return equally many invoices.
   */
  @OFXTestMethod(id = 0, name = "Datetime to Date conversion in db query.", debug = false, enabled = true, runAt = "")
  public void __testmethod_0(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("first", __manMapSession);
    __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("second", __manMapSession);
    __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("third", __manMapSession);
    // The date comes from DeprecatedServerDateProvider.getSqlServerLocalDate(). The second finder
    // receives this same value, so any difference between the two result counts comes from the
    // queries themselves.
    List<Invoice> invoices = __DomainRepoInvoice.findInvoiceByDate(DeprecatedServerDateProvider.getSqlServerLocalDate(), null);

    //:assert invoices .size > 0
    {
      int leftSide = ListSequence.fromList(invoices).count();
      int rightSide = 0;

      // Fails for a count of zero or less; any count of one or more passes, whatever other
      // invoices the database already holds.
      if (leftSide <= rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Datetime to Date conversion in db query.':  invoices .size > 0          ==>>" + leftSide + " >" + rightSide + "\n");
      }
    }/*assert end*/



    // Only the two list sizes are compared, not the ids inside them. Two finders returning
    // different invoices of equal count would still pass.
    List<Invoice> invoicesWithConversion = __DomainRepoInvoice.findInvoiceByDateCompareDateTime(DeprecatedServerDateProvider.getSqlServerLocalDate(), null);
    //:assert invoices .size == invoicesWithConversion .size
    {
      int leftSide = ListSequence.fromList(invoices).count();
      int rightSide = ListSequence.fromList(invoicesWithConversion).count();

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Datetime to Date conversion in db query.':  invoices .size ==  invoicesWithConversion .size          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Collects the ids of three freshly created invoices and expects the in-list finder to return
   * exactly as many invoices as there are ids.
   */
  @OFXTestMethod(id = 1, name = "Use <in> operator in query.", debug = false, enabled = true, runAt = "")
  public void __testmethod_1(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv1 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("first", __manMapSession);
    Invoice inv2 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("second", __manMapSession);
    Invoice inv3 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("third", __manMapSession);
    // ListSequence.fromList wraps a new ArrayList. addElement below appends to it, and the same
    // list object is later passed to the finder.
    List<Integer> ids = ListSequence.fromList(new ArrayList<Integer>());
    ListSequence.fromList(ids).addElement(inv1.getId());
    ListSequence.fromList(ids).addElement(inv2.getId());
    ListSequence.fromList(ids).addElement(inv3.getId());

    //:assert ids .size == 3
    {
      int leftSide = ListSequence.fromList(ids).count();
      int rightSide = 3;

      // Guard check on the setup itself. If it fails, the error points at id collection rather
      // than at the query.
      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use <in> operator in query.':  ids .size == 3          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/



    // Exact equality. With three ids the finder must return exactly three invoices, neither
    // dropping one nor returning extra rows.
    List<Invoice> invoices = __DomainRepoInvoice.findInvoiceByIds(ids, null);

    //:assert invoices .size == ids .size
    {
      int leftSide = ListSequence.fromList(invoices).count();
      int rightSide = ListSequence.fromList(ids).count();

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use <in> operator in query.':  invoices .size ==  ids .size          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Creates three invoices all named "opt1" and calls the same finder twice: once with a real id
   * and no name, once with 0 as id and the name.
   */
  @OFXTestMethod(id = 2, name = "Use the optional operator in query (on integer).", debug = false, enabled = true, runAt = "")
  public void __testmethod_2(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv1 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("opt1", __manMapSession);
    __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("opt1", __manMapSession);
    __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("opt1", __manMapSession);
    // The id of the first invoice with null name is expected to match exactly one invoice, even
    // though its two siblings share the name.
    List<Invoice> inv = __DomainRepoInvoice.findInvoiceByIdOrByName(inv1.getId(), null, null);

    //:assert inv .size == 1
    {
      int leftSide = ListSequence.fromList(inv).count();
      int rightSide = 1;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use the optional operator in query (on integer).':  inv .size == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/



    // Id 0 with name "opt1" is expected to return all three invoices of that name. The check is
    // exact, so any "opt1" invoice left over from an earlier run would raise the count above 3 and
    // fail the test.
    inv = __DomainRepoInvoice.findInvoiceByIdOrByName(0, "opt1", null);

    //:assert inv .size == 3
    {
      int leftSide = ListSequence.fromList(inv).count();
      int rightSide = 3;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use the optional operator in query (on integer).':  inv .size == 3          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Checks three list arguments for the optional in-list finder: null, a one-element list and an
   * empty list. Null and empty are expected to behave differently.
   */
  @OFXTestMethod(id = 3, name = "Use the optional operator in query (on list of integer).", debug = false, enabled = true, runAt = "")
  public void __testmethod_3(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv1 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("opt1_list", __manMapSession);
    __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("opt2_list", __manMapSession);
    // A null list is expected to return at least one invoice; the two invoices created just above
    // ensure rows exist.
    List<Invoice> inv = __DomainRepoInvoice.findInvoiceByIdOptoinalList(null, null);

    //:assert inv .size > 0
    {
      int leftSide = ListSequence.fromList(inv).count();
      int rightSide = 0;

      if (leftSide <= rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use the optional operator in query (on list of integer).':  inv .size > 0          ==>>" + leftSide + " >" + rightSide + "\n");
      }
    }/*assert end*/



    // fromListAndArray builds the list from a new ArrayList plus the given elements, here just the
    // first invoice's id. Exactly one invoice must come back.
    List<Invoice> list2 = __DomainRepoInvoice.findInvoiceByIdOptoinalList(ListSequence.fromListAndArray(new ArrayList<Integer>(), inv1.getId()), null);

    //:assert list2 .size == 1
    {
      int leftSide = ListSequence.fromList(list2).count();
      int rightSide = 1;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use the optional operator in query (on list of integer).':  list2 .size == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/



    // An empty list, unlike null, is expected to match nothing, so the count must be exactly 0.
    List<Invoice> list3 = __DomainRepoInvoice.findInvoiceByIdOptoinalList(ListSequence.fromList(new ArrayList<Integer>()), null);

    //:assert list3 .size == 0
    {
      int leftSide = ListSequence.fromList(list3).count();
      int rightSide = 0;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use the optional operator in query (on list of integer).':  list3 .size == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Loads three invoices by their ids with a reverse id sort and checks that ids fall strictly
   * from index 0 to 1 and from 1 to 2.
   */
  @OFXTestMethod(id = 4, name = "Load with sortBy in query (sortby id reverse)", debug = false, enabled = true, runAt = "")
  public void __testmethod_4(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv1 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("first", __manMapSession);
    Invoice inv2 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("second", __manMapSession);
    Invoice inv3 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("third", __manMapSession);
    // The id list order is inv1, inv2, inv3, so any descending order in the result comes from the
    // query's sort and not from the argument order.
    List<Invoice> invoices = __DomainRepoInvoice.findInvoicesByIdSortReversId(ListSequence.fromListAndArray(new ArrayList<Integer>(), inv1.getId(), inv2.getId(), inv3.getId()), null);

    //:assert invoices .get.id > invoices .get.id
    {
      // Indexes 0 to 2 assume the finder returned at least the three requested invoices.
      int leftSide = ListSequence.fromList(invoices).getElement(0).getId();
      int rightSide = ListSequence.fromList(invoices).getElement(1).getId();

      // Strict comparison. For ids 41 and 40 the check passes; equal ids or 40 before 41 fail.
      if (leftSide <= rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Load with sortBy in query (sortby id reverse)':  invoices .get.id >  invoices .get.id          ==>>" + leftSide + " >" + rightSide + "\n");
      }
    }/*assert end*/



    //:assert invoices .get.id > invoices .get.id
    {
      int leftSide = ListSequence.fromList(invoices).getElement(1).getId();
      int rightSide = ListSequence.fromList(invoices).getElement(2).getId();

      if (leftSide <= rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Load with sortBy in query (sortby id reverse)':  invoices .get.id >  invoices .get.id          ==>>" + leftSide + " >" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Inserts a referer built with a string key, then reads it back by that key. Exactly one match
   * with an equal key is required.
   */
  @OFXTestMethod(id = 5, name = "Query on simple string key.", debug = false, enabled = true, runAt = "")
  public void __testmethod_5(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // The numeric suffix 0 here, 1 and 2 in the next two tests makes each referer test pass a
    // different string to the factory.
    Referer ref1 = __DomainCreatorsFactory.createRefererEntityWithStringKey("simplestringkeyquery" + 0, __manMapSession);
    __DomainRepoReferer.insertReferer(ref1, null);
    List<Referer> reload = __DomainRepoReferer.findRefererbyKey(ref1.getKey(), null);

    //:assert reload .size == 1
    {
      // Count and key equality are folded into one boolean, so a failure reports only FALSE
      // without the actual values. The && short-circuits, so first() is reached only when the list
      // holds exactly one element.
      boolean leftSide = ListSequence.fromList(reload).count() == 1 && ListSequence.fromList(reload).first().getKey().equals(ref1.getKey());
      if (!leftSide) {
        throw new OFXTestSuitException("'Query and Operators (no session).Query on simple string key.':  reload .size == 1          ==>> FALSE !\n");
      }
    }/*assert end*/

  }

  /**
   * Passes the lower-cased name of a freshly inserted referer to the upper-name finder and expects
   * the single result to carry the name as stored.
   */
  @OFXTestMethod(id = 6, name = "Query on simple string name to upercase.", debug = false, enabled = true, runAt = "")
  public void __testmethod_6(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Referer ref1 = __DomainCreatorsFactory.createRefererEntityWithStringKey("simplestringkeyquery" + 1, __manMapSession);
    __DomainRepoReferer.insertReferer(ref1, null);
    // The argument's case differs from the stored name whenever that name has upper-case letters.
    // The test then passes only if the query compares names without regard to that case
    // difference.
    List<Referer> reload = __DomainRepoReferer.findRefererbyUpperName(ref1.getName().toLowerCase(), null);

    //:assert reload .size == 1
    {
      boolean leftSide = ListSequence.fromList(reload).count() == 1 && ListSequence.fromList(reload).first().getName().equals(ref1.getName());
      if (!leftSide) {
        throw new OFXTestSuitException("'Query and Operators (no session).Query on simple string name to upercase.':  reload .size == 1          ==>> FALSE !\n");
      }
    }/*assert end*/

  }

  /**
   * Mirror of the previous test: the upper-cased name goes to the lower-name finder, and the
   * stored name must come back unchanged.
   */
  @OFXTestMethod(id = 7, name = "Query on simple string name to lowercase.", debug = false, enabled = true, runAt = "")
  public void __testmethod_7(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Referer ref1 = __DomainCreatorsFactory.createRefererEntityWithStringKey("simplestringkeyquery" + 2, __manMapSession);
    __DomainRepoReferer.insertReferer(ref1, null);
    List<Referer> reload = __DomainRepoReferer.findRefererbyLowerName(ref1.getName().toUpperCase(), null);

    //:assert reload .size == 1
    {
      boolean leftSide = ListSequence.fromList(reload).count() == 1 && ListSequence.fromList(reload).first().getName().equals(ref1.getName());
      if (!leftSide) {
        throw new OFXTestSuitException("'Query and Operators (no session).Query on simple string name to lowercase.':  reload .size == 1          ==>> FALSE !\n");
      }
    }/*assert end*/

  }

  /**
   * Looks up one new invoice through a query built with parentheses and negation. The result must
   * be that same invoice and nothing else.
   */
  @OFXTestMethod(id = 8, name = "Use Parenthesis and not operation.", debug = false, enabled = true, runAt = "")
  public void __testmethod_8(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv1 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("first", __manMapSession);
    List<Invoice> reloaded = __DomainRepoInvoice.findInvoiceByIdNotNotParenthesis(inv1.getId(), null);

    //:assert reloaded .size == 1
    {
      int leftSide = ListSequence.fromList(reloaded).count();
      int rightSide = 1;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use Parenthesis and not operation.':  reloaded .size == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/



    //:assert reloaded .first.id == inv1 .id
    {
      // Runs after the size check, so first() is reached only when exactly one invoice was
      // returned.
      int leftSide = ListSequence.fromList(reloaded).first().getId();
      int rightSide = inv1.getId();

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use Parenthesis and not operation.':  reloaded .first.id ==  inv1 .id          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Sets three new invoices to STAT2, checks each in, then expects the state finder to return at
   * least those three.
   */
  @OFXTestMethod(id = 9, name = "Query invoices by status.", debug = false, enabled = true, runAt = "")
  public void __testmethod_9(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv1 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("first", __manMapSession);
    Invoice inv2 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("second", __manMapSession);
    Invoice inv3 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("third", __manMapSession);
    inv1.setHeadState(Invoice_HeadState.STAT2);
    inv2.setHeadState(Invoice_HeadState.STAT2);
    inv3.setHeadState(Invoice_HeadState.STAT2);
    // The checkin calls come after every setHeadState and before the finder, so the query is
    // expected to see the changed state.
    __DomainRepoInvoice.checkinInvoice(inv1, null);
    __DomainRepoInvoice.checkinInvoice(inv2, null);
    __DomainRepoInvoice.checkinInvoice(inv3, null);
    List<Invoice> state2Invoices = __DomainRepoInvoice.findAllInvoicesByHeadState(Invoice_HeadState.STAT2, null);

    //:assert state2Invoices .size >= 3
    {
      int leftSide = ListSequence.fromList(state2Invoices).count();
      int rightSide = 3;

      // Lower bound only, because STAT2 invoices from earlier tests or runs may also match. The
      // three any checks below then pin down the ones created here.
      if (leftSide < rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by status.':  state2Invoices .size >= 3          ==>>" + leftSide + " >=" + rightSide + "\n");
      }
    }/*assert end*/



    //:assert state2Invoices .any
    {
      // The lambda compares ids with ==, which works because getId is used as an int here, so
      // values are compared rather than object references.
      boolean leftSide = ListSequence.fromList(state2Invoices).any((it) -> it.getId() == inv1.getId());
      if (!leftSide) {
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by status.':  state2Invoices .any          ==>> FALSE !\n");
      }
    }/*assert end*/



    //:assert state2Invoices .any
    {
      boolean leftSide = ListSequence.fromList(state2Invoices).any((it) -> it.getId() == inv2.getId());
      if (!leftSide) {
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by status.':  state2Invoices .any          ==>> FALSE !\n");
      }
    }/*assert end*/



    //:assert state2Invoices .any
    {
      boolean leftSide = ListSequence.fromList(state2Invoices).any((it) -> it.getId() == inv3.getId());
      if (!leftSide) {
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by status.':  state2Invoices .any          ==>> FALSE !\n");
      }
    }/*assert end*/

  }

  /**
   * Gives two of three new invoices STAT2 and one DEFAULT, then queries with an in-list holding
   * both states. All three must be found.
   */
  @OFXTestMethod(id = 10, name = "Query invoices by status with <in> operator.", debug = false, enabled = true, runAt = "")
  public void __testmethod_10(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice invoice1 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("invoice1", __manMapSession);
    Invoice invoice2 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("invoice2", __manMapSession);
    Invoice invoice3 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("invoice3", __manMapSession);
    invoice1.setHeadState(Invoice_HeadState.STAT2);
    invoice2.setHeadState(Invoice_HeadState.DEFAULT);
    invoice3.setHeadState(Invoice_HeadState.STAT2);
    __DomainRepoInvoice.checkinInvoice(invoice1, null);
    __DomainRepoInvoice.checkinInvoice(invoice2, null);
    __DomainRepoInvoice.checkinInvoice(invoice3, null);
    // The in-list holds both states, so invoice2, though left at DEFAULT, is still expected among
    // the results. Dropping DEFAULT from this list would make the invoice2 check below fail.
    List<Invoice_HeadState> headStates = ListSequence.fromListAndArray(new ArrayList<Invoice_HeadState>(), Invoice_HeadState.STAT2, Invoice_HeadState.DEFAULT);
    List<Invoice> reloadedInvoices = __DomainRepoInvoice.findAllInvoicesByHeadStateWithInOp(headStates, null);

    //:assert reloadedInvoices .size >= 3
    {
      int leftSide = ListSequence.fromList(reloadedInvoices).count();
      int rightSide = 3;

      if (leftSide < rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by status with <in> operator.':  reloadedInvoices .size >= 3          ==>>" + leftSide + " >=" + rightSide + "\n");
      }
    }/*assert end*/



    //:assert reloadedInvoices .any
    {
      boolean leftSide = ListSequence.fromList(reloadedInvoices).any((it) -> it.getId() == invoice1.getId());
      if (!leftSide) {
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by status with <in> operator.':  reloadedInvoices .any          ==>> FALSE !\n");
      }
    }/*assert end*/



    //:assert reloadedInvoices .any
    {
      boolean leftSide = ListSequence.fromList(reloadedInvoices).any((it) -> it.getId() == invoice2.getId());
      if (!leftSide) {
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by status with <in> operator.':  reloadedInvoices .any          ==>> FALSE !\n");
      }
    }/*assert end*/



    //:assert reloadedInvoices .any
    {
      boolean leftSide = ListSequence.fromList(reloadedInvoices).any((it) -> it.getId() == invoice3.getId());
      if (!leftSide) {
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by status with <in> operator.':  reloadedInvoices .any          ==>> FALSE !\n");
      }
    }/*assert end*/

  }

  /**
   * Queries by an in-list of the three new invoices' names and checks that no returned invoice has
   * any other name.
   */
  @OFXTestMethod(id = 11, name = "Query invoices by string with <in> operator.", debug = false, enabled = true, runAt = "")
  public void __testmethod_11(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv1 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("first", __manMapSession);
    Invoice inv2 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("second", __manMapSession);
    Invoice inv3 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("third", __manMapSession);
    List<String> names = ListSequence.fromListAndArray(new ArrayList<String>(), inv1.getName(), inv2.getName(), inv3.getName());
    List<Invoice> state2Invoices = __DomainRepoInvoice.findAllInvoicesByNameWithInOp(names, null);

    //:assert state2Invoices .size >= 3
    {
      int leftSide = ListSequence.fromList(state2Invoices).count();
      int rightSide = 3;

      // At least three, because the names "first", "second" and "third" are reused by many other
      // tests, so older invoices match as well.
      if (leftSide < rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by string with <in> operator.':  state2Invoices .size >= 3          ==>>" + leftSide + " >=" + rightSide + "\n");
      }
    }/*assert end*/



    //:assert state2Invoices .any == "false"
    {
      // any is true if some result's name differs from all three names; asserting false means
      // every result bears one of them. For example, a stray invoice named "fourth" would make any
      // true and fail the test.
      boolean leftSide = ListSequence.fromList(state2Invoices).any((it) -> !it.getName().equals(inv1.getName()) && !it.getName().equals(inv2.getName()) && !it.getName().equals(inv3.getName()));
      boolean rightSide = false;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by string with <in> operator.':  state2Invoices .any == \"false\"          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Creates three invoices whose names contain "likeop" in the middle. The exact-name finder must
   * find none of them, and the like finder must find all of them.
   */
  @OFXTestMethod(id = 12, name = "Query invoices by string with like operator.", debug = false, enabled = true, runAt = "")
  public void __testmethod_12(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv1 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("xxlikeopxx", __manMapSession);
    Invoice inv2 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("yyylikeopyy", __manMapSession);
    Invoice inv3 = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("zzlikeopzz", __manMapSession);
    // The name "likeop" matches none of the three names as a whole, so a zero count shows that
    // this finder does not match substrings.
    List<Invoice> invoices = __DomainRepoInvoice.findInvoiceByIdOrByName(0, "likeop", null);

    //:assert invoices .size == 0
    {
      int leftSide = ListSequence.fromList(invoices).count();
      int rightSide = 0;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by string with like operator.':  invoices .size == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/



    // In SQL LIKE, % matches any run of characters, so "%likeop%" matches "yyylikeopyy": the first
    // % takes "yyy" and the second takes "yy".
    invoices = __DomainRepoInvoice.findInvoiceByByNameeWithLikeOP("%likeop%", null);

    //:assert invoices .size >= 3
    {
      int leftSide = ListSequence.fromList(invoices).count();
      int rightSide = 3;

      if (leftSide < rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by string with like operator.':  invoices .size >= 3          ==>>" + leftSide + " >=" + rightSide + "\n");
      }
    }/*assert end*/



    //:assert invoices .any == "false"
    {
      // Same rule as in the in-list test: every hit must carry one of the three names just
      // created. Invoices from earlier runs with identical names still pass.
      boolean leftSide = ListSequence.fromList(invoices).any((it) -> !it.getName().equals(inv1.getName()) && !it.getName().equals(inv2.getName()) && !it.getName().equals(inv3.getName()));
      boolean rightSide = false;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Query invoices by string with like operator.':  invoices .any == \"false\"          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Three graphs of four positions each make at least 12 positions. The test then reads all
   * positions sorted by id in reverse and checks that the first one holds the highest id.
   */
  @OFXTestMethod(id = 13, name = "Query and use sortBy() without any restriction.", debug = false, enabled = true, runAt = "")
  public void __testmethod_13(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("sortby1", __manMapSession);
    __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("sortby2", __manMapSession);
    __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("sortby3", __manMapSession);
    // Only null is passed, so the finder takes no restriction and returns every position in the
    // table.
    List<InvoicePosition> positions = __DomainRepoInvoice.findAllInvoicesPositionsSortByIdReverse(null);

    //:assert positions .size >= 12
    {
      int leftSide = ListSequence.fromList(positions).count();
      int rightSide = 12;

      if (leftSide < rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Query and use sortBy() without any restriction.':  positions .size >= 12          ==>>" + leftSide + " >=" + rightSide + "\n");
      }
    }/*assert end*/



    // maxid is the first position's id plus one. With a first id of 57, maxid is 58, and any
    // position with id 58 or more fails. Only the first element is checked against the rest, not
    // the order of neighbouring elements.
    final int maxid = ListSequence.fromList(positions).first().getId() + 1;
    for (final InvoicePosition pos : positions) {

      //:assert pos .id < maxid
      {
        int leftSide = pos.getId();
        int rightSide = maxid;

        if (leftSide >= rightSide) {
          //:set message
          throw new OFXTestSuitException("'Query and Operators (no session).Query and use sortBy() without any restriction.':  pos .id <  maxid           ==>>" + leftSide + " <" + rightSide + "\n");
        }
      }/*assert end*/

    }
  }

  /**
   * Asks the read-only getter for id 0 and requires null instead of an exception.
   */
  @OFXTestMethod(id = 14, name = "Check loding with get(0) does not lead to exception but returns null", debug = false, enabled = true, runAt = "")
  public void __testmethod_14(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {

    //:assert #RepoInvoice.getInvoiceByIdRO(0) == null
    {
      Invoice leftSide = __DomainRepoInvoice.getInvoiceByIdRO(0, null);
      Object rightSide = null;

      // Reference comparison with null, so the test passes only when the getter returns null
      // itself.
      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Check loding with get(0) does not lead to exception but returns null': #RepoInvoice.getInvoiceByIdRO(0) ==  null           ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Stores a total amount of 100.0 on a new invoice, checks it in, then queries by id together
   * with a constant 100 comparison. One hit with that amount is required.
   */
  @OFXTestMethod(id = 15, name = "Use BigDecimal constant in query.", debug = false, enabled = true, runAt = "")
  public void __testmethod_15(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("bigdeci" + 0, __manMapSession);
    inv.setTotalAmount(new BigDecimal("100.0"));
    __DomainRepoInvoice.checkinInvoice(inv, null);
    List<Invoice> invoiceList = __DomainRepoInvoice.findInvoiceByIdAndTotalAmountConstant100(inv.getId(), null);

    //:assert invoiceList .size == 1
    {
      int leftSide = ListSequence.fromList(invoiceList).count();
      int rightSide = 1;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use BigDecimal constant in query.':  invoiceList .size == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/



    //:assert invoiceList .first.totalAmount == 100.0bd
    {
      BigDecimal leftSide = ListSequence.fromList(invoiceList).first().getTotalAmount();
      BigDecimal rightSide = new BigDecimal("100.0");

      // compareTo rather than equals, because BigDecimal.equals also compares scale. 100.0 and
      // 100.00 are unequal by equals but compareTo returns 0 for them, so a value read back with a
      // different scale still passes.
      if (leftSide.compareTo(rightSide) != 0) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use BigDecimal constant in query.':  invoiceList .first.totalAmount == 100.0bd          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Builds an invoice graph without writing it and checks it in through the debug variant on a
   * brand new session. The test passes as long as no exception is thrown.
   */
  @OFXTestMethod(id = 16, name = "Use debug in insert should not lead to problems.", debug = false, enabled = true, runAt = "")
  public void __testmethod_16(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_NOTonDB("dbgtext", __manMapSession);
    // __localApplicationFactory, __userEnvironment and __userServices are not declared in this
    // class, so they come from the superclass.
    __DomainSessionLess.checkinInvoiceDEBUG(inv, __localApplicationFactory.createNewSession(__userEnvironment, __userServices), null);
  }

  /**
   * Changes the text of a stored invoice and checks it in through the debug variant. There is no
   * assertion, so only an exception fails it.
   */
  @OFXTestMethod(id = 17, name = "Use debug in update should not lead to problems.", debug = false, enabled = true, runAt = "")
  public void __testmethod_17(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("dbgtest", __manMapSession);
    inv.setText("*.* update *.*");
    __DomainRepoInvoice.checkinInvoiceDEBUG(inv, null);
  }

  @OFXTestMethod(id = 18, name = "Use debug in get should not lead to any problems.", debug = false, enabled = true, runAt = "")
  public void __testmethod_18(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("dbgtedt", __manMapSession);
    // If getInvoiceDebug returned null, reloaded.getId() below would throw a NullPointerException
    // instead of producing the assertion message.
    Invoice reloaded = __DomainRepoInvoice.getInvoiceDebug(inv.getId(), null);

    //:assert reloaded .id == inv .id
    {
      int leftSide = reloaded.getId();
      int rightSide = inv.getId();

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use debug in get should not lead to any problems.':  reloaded .id ==  inv .id          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Deletes a freshly stored invoice through the debug variant. Like the other debug tests, it
   * fails only on an exception.
   */
  @OFXTestMethod(id = 19, name = "Use debug in delete should not lead to any problems.", debug = false, enabled = true, runAt = "")
  public void __testmethod_19(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("dbgtest", __manMapSession);
    __DomainRepoInvoice.deleteInoviceDEBUG(inv, null);
  }

  /**
   * Counts invoices found by a query whose string condition is written as == null and requires
   * zero. The test depends on no stored invoice having a null in the field that query tests.
   */
  @OFXTestMethod(id = 20, name = "Use the == null to transform query to IS NULL (string)", debug = false, enabled = true, runAt = "")
  public void __testmethod_20(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    int count = ListSequence.fromList(__DomainRepoInvoice.findAllInvoicesTestIsNULLQueryString(null)).count();

    //:assert count  == 0
    {
      int leftSide = count;
      int rightSide = 0;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use the == null to transform query to IS NULL (string)':  count  == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Same check as the string variant but on a date-time field: the count must be zero.
   */
  @OFXTestMethod(id = 21, name = "Use the == null to transform query to IS NULL (datetime)", debug = false, enabled = true, runAt = "")
  public void __testmethod_21(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    int count = ListSequence.fromList(__DomainRepoInvoice.findAllInvoicesTestIsNULLQueryDt(null)).count();

    //:assert count  == 0
    {
      int leftSide = count;
      int rightSide = 0;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use the == null to transform query to IS NULL (datetime)':  count  == 0          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * The not-null query on an int field must return as many invoices as the unrestricted finder.
   * Both counts are taken one after the other, so rows written between the two calls would break
   * the equality.
   */
  @OFXTestMethod(id = 22, name = "Use the != null to transform query to IS NULL (int)", debug = false, enabled = true, runAt = "")
  public void __testmethod_22(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    int countWithNULLinQuery = ListSequence.fromList(__DomainRepoInvoice.findAllInvoicesTestIsNotNULLQueryForInt(null)).count();
    int count = ListSequence.fromList(__DomainRepoInvoice.findAllInvoices(null)).count();

    //:assert countWithNULLinQuery  == count
    {
      int leftSide = countWithNULLinQuery;
      int rightSide = count;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Use the != null to transform query to IS NULL (int)':  countWithNULLinQuery  ==  count           ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Checks out an invoice graph of two positions, each with two sub-positions, through a joined
   * query. All levels must be loaded, and the invoice and its positions must not be marked dirty.
   */
  @OFXTestMethod(id = 23, name = "Load sub list of list with join, no dirty set", debug = false, enabled = true, runAt = "")
  public void __testmethod_23(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice inv = __DomainCreatorsFactory.createInvoiceGraphWith2PositionsAnd2SubPos_onDB("sub", __manMapSession);
    Invoice invReloaded = __DomainRepoInvoice.checkoutInvoiceWithSub(inv.getId(), null);

    //:assert invReloaded .positions.size == 2
    {
      int leftSide = ListSequence.fromList(invReloaded.getPositions()).count();
      int rightSide = 2;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Load sub list of list with join, no dirty set':  invReloaded .positions.size == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/



    for (final InvoicePosition pos : invReloaded.getPositions()) {

      //:assert pos .subposition.size == 2
      {
        // A position with a missing or extra sub-position fails here. The expected value 2 matches
        // the factory method used above.
        int leftSide = ListSequence.fromList(pos.getSubposition()).count();
        int rightSide = 2;

        if (leftSide != rightSide) {
          //:set message
          throw new OFXTestSuitException("'Query and Operators (no session).Load sub list of list with join, no dirty set':  pos .subposition.size == 2          ==>>" + leftSide + " ==" + rightSide + "\n");
        }
      }/*assert end*/

    }


    //:assert ((IOFXEntity) invReloaded ).getDirty() == "false"
    {
      // The cast assumes the returned Invoice implements IOFXEntity; otherwise a
      // ClassCastException ends the test.
      boolean leftSide = ((IOFXEntity) invReloaded).getDirty();
      boolean rightSide = false;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Load sub list of list with join, no dirty set': ((IOFXEntity) invReloaded ).getDirty() == \"false\"          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/



    // Only the invoice and its positions are checked for the dirty flag; sub-positions are not.
    for (final InvoicePosition pos : invReloaded.getPositions()) {

      //:assert ((IOFXEntity) pos ).getDirty() == "false"
      {
        boolean leftSide = ((IOFXEntity) pos).getDirty();
        boolean rightSide = false;

        if (leftSide != rightSide) {
          //:set message
          throw new OFXTestSuitException("'Query and Operators (no session).Load sub list of list with join, no dirty set': ((IOFXEntity) pos ).getDirty() == \"false\"          ==>>" + leftSide + " ==" + rightSide + "\n");
        }
      }/*assert end*/

    }
  }

  /**
   * Calls the head getter with key 0 and requires null instead of an exception or a loaded
   * invoice.
   */
  @OFXTestMethod(id = 24, name = "Using a Integer-Key which is null on a query map GET return null.", debug = false, enabled = true, runAt = "")
  public void __testmethod_24(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    Invoice invoice = __DomainRepoInvoice.checkoutInvoiceHeadGet(0, null);

    //:assert invoice  == null
    {
      Invoice leftSide = invoice;
      Object rightSide = null;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Using a Integer-Key which is null on a query map GET return null.':  invoice  ==  null           ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  @OFXTestMethod(id = 25, name = "Using a String-Key which is null on a query map GET return null.", debug = false, enabled = true, runAt = "")
  public void __testmethod_25(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Same check for the referer getter: an empty string goes in as the key, and null must come
    // back.
    Referer referer = __DomainRepoReferer.checkoutReferer("", null);

    //:assert referer  == null
    {
      Referer leftSide = referer;
      Object rightSide = null;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Using a String-Key which is null on a query map GET return null.':  referer  ==  null           ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Stores one account, then takes the related audit key from a freshly constructed Account that
   * has no data set, and uses it for a lookup.
   */
  @OFXTestMethod(id = 26, name = "Using a CompoundKey which is null on a query map GET return null.", debug = false, enabled = true, runAt = "")
  public void __testmethod_26(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    __DomainCreatorsFactory.createAccount_onDB("get_1", null, __manMapSession);
    Account nullAcc = new Account();
    AccountKey nullKey = nullAcc.getRelatedAccountAuditKEY();

    //:assert nullKey  != null
    {
      AccountKey leftSide = nullKey;
      Object rightSide = null;

      // Guard check: the key object itself must exist. A null here would mean the test never
      // reaches the lookup it is meant to check.
      if (leftSide == rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Using a CompoundKey which is null on a query map GET return null.':  nullKey  !=  null           ==>>" + leftSide + " !=" + rightSide + "\n");
      }
    }/*assert end*/



    // The key comes from an account with no values set, so no audit can match it, and the getter
    // must return null instead of throwing.
    Account relatedAccount = __DomainRepoAccountAudit.checkoutAccountAudit(nullKey, null);

    //:assert relatedAccount  == null
    {
      Account leftSide = relatedAccount;
      Object rightSide = null;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Using a CompoundKey which is null on a query map GET return null.':  relatedAccount  ==  null           ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Stores an invoice named "statusof1" and calls the status finder with "statusof". Exactly one
   * invoice must be returned.
   */
  @OFXTestMethod(id = 27, name = "Using objectzflow status of operation in manmap.", debug = false, enabled = true, runAt = "")
  public void __testmethod_27(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    __DomainCreatorsFactory.createInvoiceGraphWith4Positions_onDB("statusof" + 1, __manMapSession);
    List<Invoice> invoices = __DomainRepoInvoice.findInvoiceByStatus("statusof", null);

    //:assert invoices .size == 1
    {
      int leftSide = ListSequence.fromList(invoices).count();
      int rightSide = 1;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Using objectzflow status of operation in manmap.':  invoices .size == 1          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  @OFXTestMethod(id = 28, name = "Using the limit in a query.", debug = false, enabled = true, runAt = "")
  public void __testmethod_28(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    // Unlike most tests, the repository here receives the suite's session rather than null. The
    // test creates no rows, so it relies on positions written earlier.
    List<InvoicePosition> positions = __DomainRepoInvoice.findAllInvoicePositions(__manMapSession);

    //:assert positions .size >= 10
    {
      int leftSide = ListSequence.fromList(positions).count();
      int rightSide = 10;

      // The lower bound of 10 ensures that enough rows exist. If fewer than 5 positions were
      // stored, the exact check below would fail for lack of data, not because the limit was
      // ignored.
      if (leftSide < rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Using the limit in a query.':  positions .size >= 10          ==>>" + leftSide + " >=" + rightSide + "\n");
      }
    }/*assert end*/



    // Limit 5 against ten or more rows means the limit alone decides the size, so exactly 5 must
    // come back.
    List<InvoicePosition> positionsLimited = __DomainRepoInvoice.findAllInvoicePositionsLimit(5, __manMapSession);

    //:assert positionsLimited .size == 5
    {
      int leftSide = ListSequence.fromList(positionsLimited).count();
      int rightSide = 5;

      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Using the limit in a query.':  positionsLimited .size == 5          ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  @OFXTestMethod(id = 29, name = "Using the count in a query.", debug = false, enabled = true, runAt = "")
  public void __testmethod_29(IOFXSession __manMapSession, IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler) throws Exception {
    List<InvoicePosition> positions = __DomainRepoInvoice.findAllInvoicePositions(__manMapSession);

    //:assert positions .size >= 10
    {
      int leftSide = ListSequence.fromList(positions).count();
      int rightSide = 10;

      if (leftSide < rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Using the count in a query.':  positions .size >= 10          ==>>" + leftSide + " >=" + rightSide + "\n");
      }
    }/*assert end*/



    // The count query returns a long, while the list size is an int.
    long count = __DomainRepoInvoice.countAllInvoicePositions(__manMapSession);

    //:assert positions .size  == count
    {
      int leftSide = ListSequence.fromList(positions).count();
      long rightSide = count;

      // The int is widened to long for the comparison; for example, 12 and 12L compare equal.
      if (leftSide != rightSide) {
        //:set message
        throw new OFXTestSuitException("'Query and Operators (no session).Using the count in a query.':  positions .size ==  count           ==>>" + leftSide + " ==" + rightSide + "\n");
      }
    }/*assert end*/

  }

  /**
   * Empty hook, so nothing is cleaned up after the tests. Rows they create stay in the database,
   * which is why other checks use lower bounds.
   */
  public void onShutdown(IOFXTestSuit.IOFXTestSuitHandler __testSuitHandler, IOFXSession __manMapSession) {
  }

  /**
   * Runs this suit standalone. It passes a classpath configuration file, this class, the included
   * DBinit suit by name, and an empty array of included tests to run.
   */
  public static void main(String[] args) {
    String[] allIncludedTest = new String[]{"org.obdelor.objectflow.tests.manmap.Tests.DBinit"};
    String[] includedTestToRun = new String[0];
    OFXTestSuit.runAsMain("org/obdelor/objectflow/tests/config/MPreisLolaCONFIG.xml", Query_and_Operators__no_session_.class, allIncludedTest, includedTestToRun);
  }
}
