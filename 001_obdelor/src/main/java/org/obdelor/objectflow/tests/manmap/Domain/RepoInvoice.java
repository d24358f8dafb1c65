package org.obdelor.objectflow.tests.manmap.Domain;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.manmap.runtime.IM3ClassMapper;
import org.obdelor.manmap.runtime.IM3Repository;
import org.obdelor.manmap.runtime.MMRepository;
import org.obdelor.manmap.runtime.MMStaticAccessHelper;
import org.obdelor.manmap.runtime.RepoMethodNeedsTransaction;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.MMObjectKeyStore;
import org.obdelor.manmap.runtime.ManmapIDEDebug;
import org.obdelor.objectflow.runtime.IOFXEntity;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice")
public class RepoInvoice extends MMRepository implements IM3Repository {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private RepoInvoice __DomainRepoInvoice = this;

  /**
   * Mapper for Invoice rows keyed by Integer; it serves every Invoice get, insert, update, delete
   * and reload in this class, supplies the invoice table name to the queries and executes the
   * queries whose root is an invoice.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoice")
  private IM3ClassMapper<Integer, Invoice> _MapInvoice_0;

  /**
   * Mapper for InvoicePosition rows; it writes, deletes and batch-writes positions, maps the
   * position columns in most of the joined queries, and executes the position-rooted queries and
   * the count query.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePosition")
  private IM3ClassMapper<Integer, InvoicePosition> _MapInvoicePosition_7;

  /**
   * Used for SubInvoicePosition in two places: it maps the sub-position columns in
   * query_t94exp_a0b0f and writes sub-positions in the check-in lambda used by
   * checkinInvoiceWithSub.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapSubInvoicePosition")
  private IM3ClassMapper<Integer, SubInvoicePosition> _MapSubInvoicePosition_9;

  /**
   * Second InvoicePosition mapper, used only by query_t94exp_a0b0f, where it supplies the root
   * table name, runs the query and maps the position columns of the position-to-sub-position join.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePositionWithSub")
  private IM3ClassMapper<Integer, InvoicePosition> _MapInvoicePositionWithSub_8;

  /**
   * Writes ExtendedInvoice entities in checkinExtendedInvoice and loads them by key in
   * checkoutExtendedInvoiceById.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoice")
  private IM3ClassMapper<Integer, ExtendedInvoice> _MapExtendedInvoice_4;

  /**
   * Each of the three InvoiceStat mappers backs the checkout method with the same suffix; only
   * this notnull mapper is also used for writing, in checkinInvoiceStat_notnull.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull")
  private IM3ClassMapper<Integer, InvoiceStat> _MapInvoiceStat_notnull_3;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_S1_when_null")
  private IM3ClassMapper<Integer, InvoiceStat> _MapInvoiceStat_S1_when_null_2;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_S2_when_undefined")
  private IM3ClassMapper<Integer, InvoiceStat> _MapInvoiceStat_S2_when_undefined_1;

  /**
   * Used only by findExtInvoicesTblInvoiceById, which reads an ExtendedInvoice by key with the
   * true flag the get and find methods here pass.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoiceTblInvoice")
  private IM3ClassMapper<Integer, ExtendedInvoice> _MapExtendedInvoiceTblInvoice_6;

  /**
   * Used only by checkinInvoiceOverwrittenSeq, which inserts or updates an ExtendedInvoice through
   * this mapper instead of _MapExtendedInvoice_4.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoiceOverWrittenSequence")
  private IM3ClassMapper<Integer, ExtendedInvoice> _MapExtendedInvoiceOverWrittenSequence_5;

  /**
   * Saves an invoice and its positions in an order that lets the main-position reference be
   * written after the positions it may point at. The reference is detached, the invoice is written
   * if dirty, each position is written by _lambda$checkinInvoice$0, then the reference is put back
   * and the invoice is written again only if it is dirty at that point. Example: a new invoice
   * whose main position is also new is inserted without the reference, the position insert
   * follows, and if restoring the reference leaves the invoice dirty an update of the invoice
   * follows.
   */
  @RepoMethodNeedsTransaction()
  public void checkinInvoice(Invoice inv, IOFXSession __manMapSession) {
    // The reference is kept in a local so it can be restored once the positions are saved; a null
    // reference skips both the detach and the second write block.
    InvoicePosition mainPosRef = inv.getMainPosRef();
    // clear the ref until the positions are stored
    if (mainPosRef!=null) {
      inv.setMainPosRef(null);
      
    }
    // Only a dirty invoice is written; a clean one falls straight through to its positions, which
    // are tested one by one.
    if (inv.getDirty()) {
      // The read-only test comes before any write, so in a read-only session nothing is inserted
      // or updated for this invoice and the RuntimeException reaches the caller; a null session
      // skips the test altogether.
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + inv);
      } else 
      if (MMStaticAccessHelper.isNullKeyStaticHelper(inv.getIM3Key())) {
        _MapInvoice_0.insert(inv, null, __manMapSession, true, null);
      } else {
        _MapInvoice_0.update(inv, null, __manMapSession, true, null);
      }
      // Registration follows only a completed write and only with a session; without one the write
      // still runs but nothing is tracked.
      if (__manMapSession != null) __manMapSession.addEntityInvolvedInTransaction(inv);
    }
    // Positions are saved after the invoice, one at a time in list order, each under the same
    // dirty, read-only and null-key rules as the invoice.
    ListSequence.fromList(inv.getPositions()).visitAll(item -> _lambda$checkinInvoice$0(__manMapSession, (InvoicePosition)item));
    // restore the ref once the positions are stored
    if (mainPosRef!=null) {
      inv.setMainPosRef(mainPosRef);
      // This second test decides the extra write: if putting the reference back did not mark the
      // invoice dirty, no second insert or update happens.
      if (inv.getDirty()) {
        if (__manMapSession != null && __manMapSession.isReadOnly()) {
          throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + inv);
        } else 
        if (MMStaticAccessHelper.isNullKeyStaticHelper(inv.getIM3Key())) {
          _MapInvoice_0.insert(inv, null, __manMapSession, true, null);
        } else {
          _MapInvoice_0.update(inv, null, __manMapSession, true, null);
        }
        if (__manMapSession != null) __manMapSession.addEntityInvolvedInTransaction(inv);
      }
    }
  }
  /**
   * Writes the invoice if dirty, then hands each position to _lambda$checkinInvoiceWithSub$2,
   * which writes the position and then visits its sub-positions. Unlike checkinInvoice the
   * main-position reference is not detached, so the invoice is written at most once.
   */
  @RepoMethodNeedsTransaction()
  public void checkinInvoiceWithSub(Invoice inv, IOFXSession __manMapSession) {
    if (inv.getDirty()) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + inv);
      } else 
      if (MMStaticAccessHelper.isNullKeyStaticHelper(inv.getIM3Key())) {
        _MapInvoice_0.insert(inv, null, __manMapSession, true, null);
      } else {
        _MapInvoice_0.update(inv, null, __manMapSession, true, null);
      }
      if (__manMapSession != null) __manMapSession.addEntityInvolvedInTransaction(inv);
    }
    // A clean invoice still has its positions and their sub-positions visited, so changes below an
    // unchanged invoice are still saved.
    ListSequence.fromList(inv.getPositions()).visitAll(item -> _lambda$checkinInvoiceWithSub$2(__manMapSession, (InvoicePosition)item));
  }
  /**
   * Loads the invoice by key through the mapper, replaces its position list with the result of
   * query_t94exp_a0b0f, which also attaches each position's sub-positions, then sorts the
   * positions and each position's sub-positions.
   */
  public Invoice checkoutInvoiceWithSub(int id, IOFXSession __manMapSession) {
    // get with false is the check-out form used by the check-out methods here; the positions
    // fetched next are likewise checked out read/write.
    Invoice inv = _MapInvoice_0.get(id, false, null, __manMapSession, null);
    // The IOFXSession argument is passed to an IM3Session parameter, which compiles only because
    // the one type is assignable to the other.
    inv.setPositions(query_t94exp_a0b0f(inv, __manMapSession /* session */));
    // Sorting runs after the list is replaced, because query_t94exp_a0b0f has no ORDER BY and
    // returns positions in the order their first rows arrive.
    inv.ensurePosSortOrder();
    // Each position's sub-positions are sorted separately after the outer list; the two sorts do
    // not depend on each other.
    ListSequence.fromList(inv.getPositions()).visitAll(item -> _lambda$checkoutInvoiceWithSub$3((InvoicePosition)item));
    return inv;
  }
  /**
   * Writes a single position on its own, with no look at its invoice; a clean position leads to no
   * database call and no registration.
   */
  @RepoMethodNeedsTransaction()
  public void checkinInvoicePosition(InvoicePosition pos, IOFXSession __manMapSession) {
    if (pos.getDirty()) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + pos);
      } else 
      if (MMStaticAccessHelper.isNullKeyStaticHelper(pos.getIM3Key())) {
        _MapInvoicePosition_7.insert(pos, null, __manMapSession, true, null);
      } else {
        _MapInvoicePosition_7.update(pos, null, __manMapSession, true, null);
      }
      if (__manMapSession != null) __manMapSession.addEntityInvolvedInTransaction(pos);
    }
  }
  /**
   * Same save order as checkinInvoiceWithSub, but the head goes through _MapExtendedInvoice_4
   * while the positions still go through _MapInvoicePosition_7 via
   * _lambda$checkinExtendedInvoice$4, and sub-positions are not visited.
   */
  @RepoMethodNeedsTransaction()
  public void checkinExtendedInvoice(ExtendedInvoice extInv, IOFXSession __manMapSession) {
    if (extInv.getDirty()) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + extInv);
      } else 
      if (MMStaticAccessHelper.isNullKeyStaticHelper(extInv.getIM3Key())) {
        _MapExtendedInvoice_4.insert(extInv, null, __manMapSession, true, null);
      } else {
        _MapExtendedInvoice_4.update(extInv, null, __manMapSession, true, null);
      }
      if (__manMapSession != null) __manMapSession.addEntityInvolvedInTransaction(extInv);
    }
    ListSequence.fromList(extInv.getPositions()).visitAll(item -> _lambda$checkinExtendedInvoice$4(__manMapSession, (InvoicePosition)item));
  }
  /**
   * Loads the head by key, then its positions read/write through query_t94exp_a0b0l; the
   * main-position reference is not resolved, which is what separates it from
   * checkoutInvoiceByIdWithRefs.
   */
  public Invoice checkoutInvoiceByIdWithoutRefs(int id, IOFXSession __manMapSession) {
    Invoice inv = _MapInvoice_0.get(id, false, null, __manMapSession, null);
    inv.setPositions(query_t94exp_a0b0l(inv, __manMapSession /* session */));
    inv.ensurePosSortOrder();
    return inv;
  }
  /**
   * Loads only the invoice head by key; no position query runs and no reference is resolved.
   */
  public Invoice checkoutInvoiceHeadGet(int id, IOFXSession __manMapSession) {
    return _MapInvoice_0.get(id, false, null, __manMapSession, null);
  }
  /**
   * The three InvoiceStat check-outs take the same key and differ only in which of the three
   * injected mappers performs the get.
   */
  public InvoiceStat checkoutInvoiceStat_notnull(int id, IOFXSession __manMapSession) {
    return _MapInvoiceStat_notnull_3.get(id, false, null, __manMapSession, null);
  }
  /**
   * Writes an InvoiceStat through the notnull mapper only, whichever of the three mappers loaded
   * it; a clean stat causes no call.
   */
  @RepoMethodNeedsTransaction()
  public void checkinInvoiceStat_notnull(InvoiceStat inst, IOFXSession __manMapSession) {
    if (inst.getDirty()) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + inst);
      } else 
      if (MMStaticAccessHelper.isNullKeyStaticHelper(inst.getIM3Key())) {
        _MapInvoiceStat_notnull_3.insert(inst, null, __manMapSession, true, null);
      } else {
        _MapInvoiceStat_notnull_3.update(inst, null, __manMapSession, true, null);
      }
      if (__manMapSession != null) __manMapSession.addEntityInvolvedInTransaction(inst);
    }
  }
  public InvoiceStat checkoutInvoiceStat_S1_when_null(int id, IOFXSession __manMapSession) {
    return _MapInvoiceStat_S1_when_null_2.get(id, false, null, __manMapSession, null);
  }
  public InvoiceStat checkoutInvoiceStat_S2_when_undefined(int id, IOFXSession __manMapSession) {
    return _MapInvoiceStat_S2_when_undefined_1.get(id, false, null, __manMapSession, null);
  }
  /**
   * Reads the head through an SQL WHERE on KEY_ID instead of the mapper get and keeps the first
   * returned invoice; the extractor adds each root once, so the list holds at most one invoice for
   * one key.
   */
  public Invoice checkoutInvoiceHeadWhere(int id, IOFXSession __manMapSession) {
    return ListSequence.fromList(query_t94exp_a0a0x(id, __manMapSession /* session */)).first();
  }
  /**
   * Loads head, positions through query_t94exp_a0b0z and the main position, then sorts the
   * positions; every step checks out read/write.
   */
  public Invoice checkoutInvoiceByIdWithRefs(int id, IOFXSession __manMapSession) {
    Invoice inv = _MapInvoice_0.get(id, false, null, __manMapSession, null);
    inv.setPositions(query_t94exp_a0b0z(inv, __manMapSession /* session */));
    // The main position is fetched separately by the key the invoice stores, getMainPosRefKEY,
    // through the same position mapper as the list.
    inv.setMainPosRef(_MapInvoicePosition_7.get(inv.getMainPosRefKEY(), false, null, __manMapSession, null));
    inv.ensurePosSortOrder();
    return inv;
  }
  /**
   * Read-only counterpart of checkoutInvoiceByIdWithRefs: the head and the main position are
   * fetched with true where the check-out passes false, and positions come from
   * query_t94exp_a0b0ab, which marks them read-only and throws for a position already checked out
   * read/write.
   */
  public Invoice getInvoiceByIdWithRefs(int id, IOFXSession __manMapSession) {
    Invoice inv = _MapInvoice_0.get(id, true, null, __manMapSession, null);
    inv.setPositions(query_t94exp_a0b0ab(inv, __manMapSession /* session */));
    inv.setMainPosRef(_MapInvoicePosition_7.get(inv.getMainPosRefKEY(), true, null, __manMapSession, null));
    inv.ensurePosSortOrder();
    return inv;
  }
  /**
   * Loads the head and its main position in one joined query; the position arrives read-only
   * inside a read/write invoice, and the position list is not loaded.
   */
  public Invoice checkoutInvoiceByIDwithJoinedRefs(int id, IOFXSession __manMapSession) {
    return ListSequence.fromList(query_t94exp_a0a0a82(id, __manMapSession /* session */)).first();
  }
  /**
   * Loads an ExtendedInvoice by key, fills its positions from query_t94exp_a0b0eb, which filters
   * on the extended invoice's getId, and sorts them.
   */
  public ExtendedInvoice checkoutExtendedInvoiceById(int id, IOFXSession __manMapSession) {
    ExtendedInvoice inv = _MapExtendedInvoice_4.get(id, false, null, __manMapSession, null);
    inv.setPositions(query_t94exp_a0b0eb(inv, __manMapSession /* session */));
    inv.ensurePosSortOrder();
    return inv;
  }
  /**
   * Loads head and positions in one LEFT OUTER JOIN; all joined rows for the key fold into one
   * invoice object, so first() yields the invoice with every position attached.
   */
  public Invoice checkoutInvoiceJoinPositions(int id, IOFXSession __manMapSession) {
    // The join has no ORDER BY, so the positions collected from the rows are sorted here.
    Invoice inv = ListSequence.fromList(query_t94exp_a0a0a23(id, __manMapSession /* session */)).first();
    inv.ensurePosSortOrder();
    return inv;
  }
  /**
   * Same joined load for a list of keys; query_t94exp_a0a0ib returns the invoices in ascending
   * KEY_ID order, and each invoice then sorts its own positions.
   */
  public List<Invoice> checkoutInvoiceJoinPositionsByIds(List<Integer> ids, IOFXSession __manMapSession) {
    List<Invoice> inv = query_t94exp_a0a0ib(ids, __manMapSession /* session */);
    ListSequence.fromList(inv).visitAll(item -> _lambda$checkoutInvoiceJoinPositionsByIds$5((Invoice)item));
    return inv;
  }
  /**
   * Like checkoutInvoiceJoinPositionsByIds, but the query also joins the main position, so each
   * invoice comes back with both its position list and its main-position reference set.
   */
  public List<Invoice> checkoutInvoiceJoinPositions_AndRefJoin(List<Integer> ids, IOFXSession __manMapSession) {
    List<Invoice> inv = query_t94exp_a0a0kb(ids, __manMapSession /* session */);
    ListSequence.fromList(inv).visitAll(item -> _lambda$checkoutInvoiceJoinPositions_AndRefJoin$6((Invoice)item));
    return inv;
  }
  /**
   * Like checkoutInvoiceJoinPositionsByIds, but the positions are loaded read-only while the
   * invoices stay read/write.
   */
  public List<Invoice> checkoutInvoiceJoinPositions_posRO(List<Integer> ids, IOFXSession __manMapSession) {
    List<Invoice> inv = query_t94exp_a0a0mb(ids, __manMapSession /* session */);
    ListSequence.fromList(inv).visitAll(item -> _lambda$checkoutInvoiceJoinPositions_posRO$7((Invoice)item));
    return inv;
  }
  /**
   * Loads from the position side: positions whose KEY_INVOICE equals id, each joined to its
   * invoice. All rows share one invoice key, so every position points at the same invoice object
   * from the key store, and the first position's invoice stands for all of them.
   */
  public Invoice checkoutInvoiceJoinPositionsReverse(int id, IOFXSession __manMapSession) {
    List<InvoicePosition> positions = query_t94exp_a0b0ob(id, __manMapSession /* session */);
    Invoice inv = ListSequence.fromList(positions).first().getInvoice();
    // The query sets only the position-to-invoice link, so the invoice's own list is filled here
    // by replacing it with every loaded position.
    inv.setPositions(positions);
    // Reaching the invoice through the first position again returns the same object already held
    // in inv, so these calls sort and return that invoice.
    ListSequence.fromList(positions).first().getInvoice().ensurePosSortOrder();
    return ListSequence.fromList(positions).first().getInvoice();
  }
  /**
   * Reverse load for many invoices: each position appends itself to its invoice's list, the
   * distinct invoices are sorted ascending by id, and each sorts its positions. Example: positions
   * 11 (invoice 2), 12 (invoice 1) and 13 (invoice 2) give invoice 2 the list [11, 13] and invoice
   * 1 the list [12], and the result is [invoice 1, invoice 2].
   */
  public List<Invoice> checkoutInvoiceJoinPositionsReverseByIds(List<Integer> ids, IOFXSession __manMapSession) {
    List<InvoicePosition> positions = query_t94exp_a0b0qb(ids, __manMapSession /* session */);
    ListSequence.fromList(positions).visitAll(item -> _lambda$checkoutInvoiceJoinPositionsReverseByIds$8((InvoicePosition)item));
    // distinct() collapses the repeats, which are one instance per key because the key store hands
    // every row of one invoice key the same object; true asks the collection sort for ascending
    // order of getId.
    List<Invoice> invoices = ListSequence.fromList(positions).select(item -> _lambda$checkoutInvoiceJoinPositionsReverseByIds$9((InvoicePosition)item)).distinct().sort(item -> _lambda$checkoutInvoiceJoinPositionsReverseByIds$10((Invoice)item), true).toList();
    ListSequence.fromList(invoices).visitAll(item -> _lambda$checkoutInvoiceJoinPositionsReverseByIds$11((Invoice)item));
    return invoices;
  }
  /**
   * Same as checkoutInvoiceJoinPositionsReverseByIds except that query_t94exp_a0b0sb loads the
   * positions read-only; their invoices are still checked out read/write.
   */
  public List<Invoice> checkoutInvoiceJoinPositionsReverse_posRO(List<Integer> ids, IOFXSession __manMapSession) {
    List<InvoicePosition> positions = query_t94exp_a0b0sb(ids, __manMapSession /* session */);
    ListSequence.fromList(positions).visitAll(item -> _lambda$checkoutInvoiceJoinPositionsReverse_posRO$12((InvoicePosition)item));
    List<Invoice> invoices = ListSequence.fromList(positions).select(item -> _lambda$checkoutInvoiceJoinPositionsReverse_posRO$13((InvoicePosition)item)).distinct().sort(item -> _lambda$checkoutInvoiceJoinPositionsReverse_posRO$14((Invoice)item), true).toList();
    ListSequence.fromList(invoices).visitAll(item -> _lambda$checkoutInvoiceJoinPositionsReverse_posRO$15((Invoice)item));
    return invoices;
  }
  /**
   * Returns positions whose joined invoice has a TXT_TEXT2 matching name with LIKE, positions and
   * invoices both read-only; name is bound as given, so any wildcard must already be part of it.
   */
  public List<InvoicePosition> findInvoicesByIdReverseRefJoin(String name, IOFXSession __manMapSession) {
    return query_t94exp_a0a64(name, __manMapSession /* session */);
  }
  /**
   * Delegates to query_t94exp_a0a84, which widens the date to the whole day on DATE_DATETIME.
   */
  public List<Invoice> findInvoiceByDateCompareDateTime(LocalDate date, IOFXSession __manMapSession) {
    return query_t94exp_a0a84(date, __manMapSession /* session */);
  }
  /**
   * An id of 0 or a null name drops that side of the OR condition built in query_t94exp_a0a05.
   */
  public List<Invoice> findInvoiceByIdOrByName(int id, String name, IOFXSession __manMapSession) {
    return query_t94exp_a0a05(id, name, __manMapSession /* session */);
  }
  /**
   * A null list matches every invoice; a non-null list goes through the IN-operator helper in
   * query_t94exp_a0a25.
   */
  public List<Invoice> findInvoiceByIdOptoinalList(List<Integer> ids, IOFXSession __manMapSession) {
    return query_t94exp_a0a25(ids, __manMapSession /* session */);
  }
  /**
   * The LIKE pattern is used exactly as passed; no wildcards are added, unlike
   * findInvoiceByStatus.
   */
  public List<Invoice> findInvoiceByByNameeWithLikeOP(String name, IOFXSession __manMapSession) {
    return query_t94exp_a0a45(name, __manMapSession /* session */);
  }
  /**
   * Invoices with the given keys, read-only, highest KEY_ID first.
   */
  public List<Invoice> findInvoicesByIdSortReversId(List<Integer> ids, IOFXSession __manMapSession) {
    return query_t94exp_a0a65(ids, __manMapSession /* session */);
  }
  /**
   * Reads an ExtendedInvoice by key through _MapExtendedInvoiceTblInvoice_6 with the true flag
   * that the get and find methods use.
   */
  public ExtendedInvoice findExtInvoicesTblInvoiceById(int id, IOFXSession __manMapSession) {
    return _MapExtendedInvoiceTblInvoice_6.get(id, true, null, __manMapSession, null);
  }
  /**
   * Computes the day's bounds here and passes them to query_t94exp_a3a06, which compares
   * DATE_DATETIME inclusively against both.
   */
  public List<Invoice> findInvoiceByDate(LocalDate date, IOFXSession __manMapSession) {
    // Start of the day in the default time zone, as joda's toDateTimeAtStartOfDay gives for a
    // LocalDate.
    DateTime start = date.toDateTimeAtStartOfDay();
    // The stop value is the last millisecond of the same day, 23:59:59.999, so an inclusive <=
    // covers the whole day without reaching the following midnight.
    DateTime stop = date.toDateTimeAtStartOfDay().withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999);
    // Arguments go stop then start to match the parameter list of query_t94exp_a3a06; that method
    // binds start first.
    return query_t94exp_a3a06(stop, start, __manMapSession /* session */);
  }
  /**
   * Invoices whose KEY_ID is in ids, read-only, in database order since no ORDER BY is added.
   */
  public List<Invoice> findInvoiceByIds(List<Integer> ids, IOFXSession __manMapSession) {
    return query_t94exp_a0a26(ids, __manMapSession /* session */);
  }
  /**
   * Wraps the text in % so LIKE matches it anywhere in TXT_TEXT2, for instance abc becomes %abc%;
   * the query also limits COD_HEAD to a fixed list of codes. A null text becomes the pattern
   * %null% through string concatenation.
   */
  public List<Invoice> findInvoiceByStatus(String text, IOFXSession __manMapSession) {
    text = "%"+text+"%";
    return query_t94exp_a1a46(text, __manMapSession /* session */);
  }
  /**
   * The doubled NOT in query_t94exp_a0a66 cancels out, so this returns the same rows as a plain
   * KEY_ID = id test.
   */
  public List<Invoice> findInvoiceByIdNotNotParenthesis(int id, IOFXSession __manMapSession) {
    return query_t94exp_a0a66(id, __manMapSession /* session */);
  }
  /**
   * Every invoice, read-only, in database order.
   */
  public List<Invoice> findAllInvoices(IOFXSession __manMapSession) {
    return query_t94exp_a0a86(__manMapSession /* session */);
  }
  /**
   * Reads one invoice by key with the true flag; no positions are loaded.
   */
  public Invoice getInvoiceByIdRO(int id, IOFXSession __manMapSession) {
    return _MapInvoice_0.get(id, true, null, __manMapSession, null);
  }
  /**
   * Read-only load in two queries: the head by KEY_ID, then the positions by KEY_INVOICE, both
   * filtered on the caller's id.
   */
  public Invoice findInvoiceByIdWitoutRefs(int id, IOFXSession __manMapSession) {
    Invoice inv = ListSequence.fromList(query_t94exp_a0a0a27(id, __manMapSession /* session */)).first();
    // The position query takes id directly rather than inv.getId(), so it does not depend on the
    // head object returned above.
    inv.setPositions(query_t94exp_a0b0uc(id, __manMapSession /* session */));
    inv.ensurePosSortOrder();
    return inv;
  }
  /**
   * The enum value itself is placed in the parameter list and compared with COD_HEAD.
   */
  public List<Invoice> findAllInvoicesByHeadState(Invoice_HeadState state, IOFXSession __manMapSession) {
    return query_t94exp_a0a47(state, __manMapSession /* session */);
  }
  /**
   * Invoices whose COD_HEAD is any of the given states, condition and parameters written by the
   * IN-operator helper.
   */
  public List<Invoice> findAllInvoicesByHeadStateWithInOp(List<Invoice_HeadState> state, IOFXSession __manMapSession) {
    return query_t94exp_a0a67(state, __manMapSession /* session */);
  }
  /**
   * Invoices whose TXT_TEXT2 equals any of the given names, through the IN-operator helper.
   */
  public List<Invoice> findAllInvoicesByNameWithInOp(List<String> name, IOFXSession __manMapSession) {
    return query_t94exp_a0a87(name, __manMapSession /* session */);
  }
  /**
   * All positions, read-only, highest KEY_ID first.
   */
  public List<InvoicePosition> findAllInvoicesPositionsSortByIdReverse(IOFXSession __manMapSession) {
    return query_t94exp_a0a08(__manMapSession /* session */);
  }
  /**
   * Matches the key only when NUM_TOTALAMNT also equals 100.0, a literal written into the SQL
   * rather than bound.
   */
  public List<Invoice> findInvoiceByIdAndTotalAmountConstant100(int id, IOFXSession __manMapSession) {
    return query_t94exp_a0a28(id, __manMapSession /* session */);
  }
  /**
   * Invoices whose TXT_TEXT2 is NULL, read-only.
   */
  public List<Invoice> findAllInvoicesTestIsNULLQueryString(IOFXSession __manMapSession) {
    return query_t94exp_a0a48(__manMapSession /* session */);
  }
  /**
   * Invoices whose DATE_DATETIME is NULL, read-only.
   */
  public List<Invoice> findAllInvoicesTestIsNULLQueryDt(IOFXSession __manMapSession) {
    return query_t94exp_a1a68(__manMapSession /* session */);
  }
  /**
   * Invoices whose KEY_ID IS NOT NULL, which covers every row that has a key.
   */
  public List<Invoice> findAllInvoicesTestIsNotNULLQueryForInt(IOFXSession __manMapSession) {
    return query_t94exp_a0a88(__manMapSession /* session */);
  }


  /**
   * All positions, read-only, with no filter and no ordering.
   */
  public List<InvoicePosition> findAllInvoicePositions(IOFXSession __manMapSession) {
    return this.query_t94exp_a0a09(__manMapSession);
  }

  /**
   * At most lmt positions in ascending KEY_ID order, the row limit being added to the SQL by the
   * database-specific helper.
   */
  public List<InvoicePosition> findAllInvoicePositionsLimit(int lmt, IOFXSession __manMapSession) {
    return this.query_t94exp_a0a19(lmt, __manMapSession);
  }

  /**
   * Counts positions whose KEY_ID is greater than 0; the local id fixes that threshold, so
   * positions with a zero or negative key are not counted.
   */
  public int countAllInvoicePositions(IOFXSession __manMapSession) {
    int id = 0;
    return this.query_t94exp_a1a29(id, __manMapSession);
  }

  /**
   * Hands the invoice to the mapper's reload; positions are not reloaded here.
   */
  public void reloadInvoiceAgain(Invoice inv, IOFXSession __manMapSession) {
    _MapInvoice_0.reload(inv, null, __manMapSession, null);
  }

  /**
   * Deletes each position, then the invoice, registering each with the session when there is one.
   * Positions, which the queries here link to the invoice through KEY_INVOICE, go first so no
   * position row outlives its invoice between the steps. No dirty flag or read-only session is
   * tested before deleting.
   */
  @RepoMethodNeedsTransaction
  @SuppressWarnings("unchecked")
  public void deleteInovice(Invoice inv, IOFXSession __manMapSession) {
    ListSequence.fromList(inv.getPositions()).visitAll(it -> _lambda$deleteInovice$16(__manMapSession, it));
    // Runs only after the loop above has deleted every position in the list.
    _MapInvoice_0.delete(inv, null, __manMapSession, null);
    if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(inv);
    }
  }

  /**
   * Same steps as deleteInovice, through its own lambda.
   */
  @RepoMethodNeedsTransaction
  @SuppressWarnings("unchecked")
  public void deleteInoviceDEBUG(Invoice inv, IOFXSession __manMapSession) {
    ListSequence.fromList(inv.getPositions()).visitAll(it -> _lambda$deleteInoviceDEBUG$17(__manMapSession, it));
    _MapInvoice_0.delete(inv, null, __manMapSession, null);
    if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(inv);
    }
  }

  /**
   * Writes only the invoice head under the usual dirty, read-only and null-key rules; positions
   * are not saved.
   */
  @RepoMethodNeedsTransaction
  public void checkinInvoiceDEBUG(Invoice inv, IOFXSession __manMapSession) {
    if (inv.getDirty()) {
    if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + inv);
    }
    if (MMStaticAccessHelper.isNullKeyStaticHelper(inv.getIM3Key())) {
      _MapInvoice_0.insert(inv, null, __manMapSession, true, null);
    } else {
      _MapInvoice_0.update(inv, null, __manMapSession, true, null);
    }
    if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(inv);
    }
    }
  }

  /**
   * Same call as getInvoiceByIdRO: one invoice by key with the true flag.
   */
  public Invoice getInvoiceDebug(int id, IOFXSession __manMapSession) {
    return _MapInvoice_0.get(id, true, null, __manMapSession, null);
  }

  /**
   * Checks out one position by key through the mapper get with false.
   */
  public InvoicePosition checkoutInvoicePosition(int id, IOFXSession __manMapSession) {
    return _MapInvoicePosition_7.get(id, false, null, __manMapSession, null);
  }

  /**
   * Writes an ExtendedInvoice through _MapExtendedInvoiceOverWrittenSequence_5 instead of
   * _MapExtendedInvoice_4; the caller picks the mapper by picking this method or
   * checkinExtendedInvoice, and no positions are saved here.
   */
  @RepoMethodNeedsTransaction
  public void checkinInvoiceOverwrittenSeq(ExtendedInvoice i, IOFXSession __manMapSession) {
    if (i.getDirty()) {
    if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + i);
    }
    if (MMStaticAccessHelper.isNullKeyStaticHelper(i.getIM3Key())) {
      _MapExtendedInvoiceOverWrittenSequence_5.insert(i, null, __manMapSession, true, null);
    } else {
      _MapExtendedInvoiceOverWrittenSequence_5.update(i, null, __manMapSession, true, null);
    }
    if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(i);
    }
    }
  }

  /**
   * Saves the invoice, links every position to it, then writes the dirty positions in at most two
   * batch calls, one insert and one update, instead of one call per position. The invoice is
   * written before the positions are linked and batched.
   */
  @RepoMethodNeedsTransaction
  @SuppressWarnings("unchecked")
  public void saveInvoicePosListBatch(Invoice inv, boolean clearDirtyOnLast, IOFXSession __manMapSession) {
    if (inv.getDirty()) {
    if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + inv);
    }
    if (MMStaticAccessHelper.isNullKeyStaticHelper(inv.getIM3Key())) {
      _MapInvoice_0.insert(inv, null, __manMapSession, true, null);
    } else {
      _MapInvoice_0.update(inv, null, __manMapSession, true, null);
    }
    if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(inv);
    }
    }
    // Every position, dirty or not, gets setInvoice(inv), so each position in the batches carries
    // its link to this invoice object.
    ListSequence.fromList(inv.getPositions()).visitAll(pos -> _lambda$saveInvoicePosListBatch$18(inv, pos));
    // With clearDirtyOnLast the last position is marked clean before the split, which keeps it out
    // of both batches. Example: three dirty positions put the first two in the batches and leave
    // the third unsaved.
    if (clearDirtyOnLast) {
      ((IOFXEntity) ListSequence.fromList(inv.getPositions()).last()).setDirty(false);
    }
    List<InvoicePosition> dirtyEntities2Insert = new ArrayList<InvoicePosition>();
    List<InvoicePosition> dirtyEntities2Update = new ArrayList<InvoicePosition>();
    // A dirty position with a null key goes to the insert list, a dirty one with a key to the
    // update list, and a clean one to neither. Example: A new and dirty, B with key 5 and dirty, C
    // with key 6 and clean give inserts [A] and updates [B].
    for (InvoicePosition enty : inv.getPositions()) {
      boolean dirty = enty.getDirty();
      if (dirty && MMStaticAccessHelper.isNullKeyStaticHelper(enty.getIM3Key())) {
          dirtyEntities2Insert.add(enty);
      } else if (dirty) {
          dirtyEntities2Update.add(enty);
      }
    }
    // The read-only test runs only when there is something to insert, so an empty insert list
    // never throws.
    if (dirtyEntities2Insert.size() > 0) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
          throw new RuntimeException("Can not execute batch insert, session marked readOnly.");
      }
      // One batchInsert call writes every new dirty position.
      _MapInvoicePosition_7.batchInsert(dirtyEntities2Insert, null, __manMapSession, true, null);
    // Inserted positions are registered one by one after the whole batch has been written.
    if (__manMapSession != null) {
    for (InvoicePosition enty : dirtyEntities2Insert) {
        __manMapSession.addEntityInvolvedInTransaction(enty);
    }
    }
    }
    // Updates follow inserts; a read-only session can only fail here if the insert list was empty,
    // because otherwise the insert check above has already thrown.
    if (dirtyEntities2Update.size() > 0) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
          throw new RuntimeException("Can not execute batch update, session marked readOnly.");
      }
      _MapInvoicePosition_7.batchUpdate(dirtyEntities2Update, null, __manMapSession, true, null);
    if (__manMapSession != null) {
    for (InvoicePosition enty : dirtyEntities2Update) {
        __manMapSession.addEntityInvolvedInTransaction(enty);
    }
    }
    }
  }
  /**
   * Loads the positions of one invoice, each with its sub-positions, in one LEFT OUTER JOIN from
   * the position table to the sub-position table on KEY_INVPOS. A position repeats on one row per
   * sub-position; the extractor folds those rows into one position object per key and adds each
   * sub-position to it.
   */
  @SuppressWarnings("unchecked")
  public List<InvoicePosition> query_t94exp_a0b0f(final Invoice inv, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // Column order must match trailings in the extractor: five position columns at 1 to 5 and four
    // sub-position columns at 6 to 9, so the next group would start at 10.
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE, iSubInvoicePosition_0.KEY_ID, iSubInvoicePosition_0.KEY_INVPOS, iSubInvoicePosition_0.TXT_SUBTEXT, iSubInvoicePosition_0.TCN FROM %s iRoot LEFT OUTER JOIN %s isubinvoiceposition_0 ON iRoot.KEY_ID = isubinvoiceposition_0.KEY_INVPOS", _MapInvoicePositionWithSub_8.getCurrentTableName(null), _MapSubInvoicePosition_9.getCurrentTableName(null)));


    __whereStatement.append("iRoot." + "KEY_INVOICE");
    __whereStatement.append("=");

    __whereStatement.append(" ? ");
    // The invoice's getId is bound to the single ? placeholder; placeholders and the parameter
    // list must stay in the same order.
    ListSequence.fromList(__params).addElement(inv.getId());

    // A condition was appended above, so the builder is non-empty and WHERE is always added in
    // this method.
    if(__whereStatement.length() > 0) {
        __sqlStatement.append(" WHERE ");
        __sqlStatement.append(__whereStatement);
    }

    // The mapper runs the finished SQL with __params and hands the result set to the extractor
    // below, whose list becomes the return value.
    return _MapInvoicePositionWithSub_8.query(__sqlStatement.toString(), new ResultSetExtractor<List<InvoicePosition>>() {
      @SuppressWarnings("unchecked")
      public List<InvoicePosition> extractData(final ResultSet rs)
        throws SQLException, DataAccessException
      {
        // start column of each mapper's fields in the result set,
        // when mapping multiple instances from the same resultset.
        int[] trailings = new int[] {  1, 6, 10 };


        // rootQueryOrder keeps positions in the order of their first rows for the result, while
        // rootQueryObjects gives a quick membership test so a position repeated on several rows is
        // listed once.
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();

        // Holds only what this extraction created; a position found in the shared store but absent
        // here was loaded by an earlier call, and that case is refused below.
        MMObjectKeyStore<Integer, InvoicePosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer, InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore;
        // Without a session a fresh store serves this extraction only, so objects are shared just
        // within this result; with a session the store for InvoicePosition.entitySessionUID is
        // reused across calls.
        if (__manMapSession == null) {
            rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
        } else {
            rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

        // Sub-positions get the same pair of stores as the positions: a session-wide lookup and a
        // local record of what this extraction created.
        MMObjectKeyStore<Integer, SubInvoicePosition> subinvoiceposition_0store_Checkout = new MMObjectKeyStore<Integer, SubInvoicePosition>();
        MMObjectKeyStore<Integer, SubInvoicePosition> subinvoiceposition_0store;
        if (__manMapSession == null) {
            subinvoiceposition_0store = new MMObjectKeyStore<Integer, SubInvoicePosition>();
        } else {
            subinvoiceposition_0store = __manMapSession.getOrCreateKeyStore(SubInvoicePosition.entitySessionUID);
        }

        Integer rootKey;
        InvoicePosition root;
        Integer subinvoiceposition_0Key;
        SubInvoicePosition subinvoiceposition_0;

        while(rs.next()) {
          rootKey = _MapInvoicePositionWithSub_8.<Integer> getKeyByIndex(rs, 1);
          // A row with a NULL position key is skipped whole, including any sub-position columns on
          // it.
          if (rootKey == null) {
            continue;
          }

          root = rootStore.get(rootKey);
          if (root == null) {
            // Mapping starts at column 1, the start of the position group;
            // clearDirtySetReadonly(false) leaves the new position writable, which is why the
            // check-out test applies to it later.
            root = _MapInvoicePositionWithSub_8.<InvoicePosition> map(rs, 1, new InvoicePosition());
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            // A position already in the session store before this query is listed and has its
            // sub-position list emptied, so the list would be rebuilt from these rows; the
            // check-out test below then decides whether it may be used at all.
            if (!rootQueryObjects.contains(root)) {
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
                root.getSubposition().clear();
            }
            // Also reached for each repeat row: a position created on an earlier row of this
            // result passes, one left in the session by an earlier load throws.
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          // trailings[1] is 6, the first sub-position column.
          subinvoiceposition_0Key = _MapSubInvoicePosition_9.<Integer> getKeyByIndex(rs, trailings[1]);
          // A NULL sub-position key comes from a position without sub-positions in the outer join;
          // the position is kept and nothing is added to it.
          if (subinvoiceposition_0Key != null) {
            subinvoiceposition_0 = subinvoiceposition_0store.get(subinvoiceposition_0Key);
            if (subinvoiceposition_0 == null) {
              subinvoiceposition_0 = _MapSubInvoicePosition_9.<SubInvoicePosition> map(rs, trailings[1], new SubInvoicePosition());
              subinvoiceposition_0store.set(subinvoiceposition_0Key, subinvoiceposition_0);
              subinvoiceposition_0store_Checkout.set(subinvoiceposition_0Key, subinvoiceposition_0);
              // The back link and the list entry are set before the sub-position's flags are
              // reset, so that reset runs after the wiring.
              subinvoiceposition_0.setInvpos(root);
              root.getSubposition().add(subinvoiceposition_0);
              subinvoiceposition_0.clearDirtySetReadonly(false);
            } else {
              // A sub-position already in the store is linked and added again on each row it
              // appears on.
              subinvoiceposition_0.setInvpos(root);
              root.getSubposition().add(subinvoiceposition_0);
              if (subinvoiceposition_0store_Checkout.get(subinvoiceposition_0Key) == null) {
                throw new IllegalStateException("Entity " + subinvoiceposition_0.getClass().getName() + " with key " + subinvoiceposition_0Key + " was already checked out r/w or r/o!");
              }
            }
          }

          // Reset on every row, so repeat rows that added sub-positions leave the position clean.
          root.setDirty(false);
        }
        // Positions are returned in the order their first rows appeared; with no ORDER BY that is
        // whatever order the database delivers.
        return rootQueryOrder;
      }
    }, __params);
  }
  /**
   * Loads all positions of one invoice read/write, with no join; five columns per row at 1 to 5. A
   * position already held by the session from an earlier load makes the call throw
   * IllegalStateException, because only positions created by this extraction pass the check-out
   * test.
   */
  @SuppressWarnings("unchecked")
  public List<InvoicePosition> query_t94exp_a0b0l(final Invoice inv, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));


    __whereStatement.append("iRoot." + "KEY_INVOICE");
    __whereStatement.append("=");

    __whereStatement.append(" ? ");
    // A null inv throws NullPointerException at inv.getId() before any SQL runs.
    ListSequence.fromList(__params).addElement(inv.getId());

    if(__whereStatement.length() > 0) {
        __sqlStatement.append(" WHERE ");
        __sqlStatement.append(__whereStatement);
    }

    return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor<List<InvoicePosition>>() {
      @SuppressWarnings("unchecked")
      public List<InvoicePosition> extractData(final ResultSet rs)
        throws SQLException, DataAccessException
      {
        // start column of each mapper's fields in the result set,
        // when mapping multiple instances from the same resultset.
        int[] trailings = new int[] {  1, 6 };

        // create the tuple store and other variables
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer, InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore;
        if (__manMapSession == null) {
            rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
        } else {
            rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

        Integer rootKey;
        InvoicePosition root;

        // fill them
        while(rs.next()) {
          rootKey = _MapInvoicePosition_7.<Integer> getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }

          root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoicePosition_7.<InvoicePosition> map(rs, 1, new InvoicePosition());
            // false keeps the position writable; the find queries pass true and test getReadOnly
            // instead of a checked-out store.
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!rootQueryObjects.contains(root)) {
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
            }
            // A hit in rootStore that is not in rootStore_CheckedOut was loaded before this call,
            // so the load stops with IllegalStateException.
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }
  /**
   * Loads the invoice head whose KEY_ID equals id as a read/write entity; thirteen invoice columns
   * at 1 to 13, so trailings ends at 14.
   */
  public List<Invoice> query_t94exp_a0a0x(final int id, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));


    __whereStatement.append("iRoot." + "KEY_ID");
    __whereStatement.append("=");

    __whereStatement.append(" ? ");
    // id is boxed into the parameter list as the only bind value.
    ListSequence.fromList(__params).addElement(id);

    if(__whereStatement.length() > 0) {
        __sqlStatement.append(" WHERE ");
        __sqlStatement.append(__whereStatement);
    }

    return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor<List<Invoice>>() {
      @SuppressWarnings("unchecked")
      public List<Invoice> extractData(final ResultSet rs)
        throws SQLException, DataAccessException
      {
        // start column of each mapper's fields in the result set,
        // when mapping multiple instances from the same resultset.
        int[] trailings = new int[] {  1, 14 };

        // create the tuple store and other variables
        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        MMObjectKeyStore<Integer, Invoice> rootStore_CheckedOut = new MMObjectKeyStore<Integer, Invoice>();
        MMObjectKeyStore<Integer, Invoice> rootStore;
        if (__manMapSession == null) {
            rootStore = new MMObjectKeyStore<Integer, Invoice>();
        } else {
            rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }

        Integer rootKey;
        Invoice root;

        // fill them
        while(rs.next()) {
          rootKey = _MapInvoice_0.<Integer> getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }

          root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoice_0.<Invoice> map(rs, 1, new Invoice());
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!rootQueryObjects.contains(root)) {
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
            }
            // Calling this twice for the same key in one session throws on the second call,
            // because the invoice from the first call sits in the shared store but not in this
            // call's checked-out store.
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }



  /**
   * Same SQL and mapping as query_t94exp_a0b0l: positions of the invoice, read/write, no join; it
   * is the position query of checkoutInvoiceByIdWithRefs.
   */
  public List<InvoicePosition> query_t94exp_a0b0z(final Invoice inv, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));
    __whereStatement.append("iRoot.KEY_INVOICE");
    __whereStatement.append("=");
    __whereStatement.append(" ? ");
    ListSequence.fromList(__params).addElement(inv.getId());
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    // The raw ResultSetExtractor returns Object, so the result is cast to the position list.
    return (List<InvoicePosition>) _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {

        // first jdbc column of each mapped entity, the last entry is one past the last column
        int[] trailings = new int[]{1, 6};
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();

        // root store used to avoid duplicate objects when processing leftouter joins and lists

        MMObjectKeyStore<Integer,InvoicePosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer,InvoicePosition>();

        MMObjectKeyStore<Integer,InvoicePosition> rootStore;
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer,InvoicePosition>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

        if (__manMapSession == null) {
        }

        while (rs.next()) {
          // root object and key
          Integer rootKey = _MapInvoicePosition_7.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            // probably since left outer join and no entry was found
            continue;
          }
          InvoicePosition root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            // Only positions created on this call are in rootStore_CheckedOut, so any position
            // already held by the session makes the whole load fail.
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          // keep entity untouched
          root.setDirty(false);
        }

        return rootQueryOrder;
      }
    }, __params);

  }

  /**
   * Read-only position load for getInvoiceByIdWithRefs: same SQL as query_t94exp_a0b0z, but new
   * positions are marked read-only and an existing one is accepted only if it is read-only too.
   * Loading the same invoice's positions read-only twice in one session therefore reuses the
   * objects instead of throwing.
   */
  public List<InvoicePosition> query_t94exp_a0b0ab(final Invoice inv, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));
    __whereStatement.append("iRoot.KEY_INVOICE");
    __whereStatement.append("=");
    __whereStatement.append(" ? ");
    ListSequence.fromList(__params).addElement(inv.getId());
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    return (List<InvoicePosition>) _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {

        // first jdbc column of each mapped entity, the last entry is one past the last column
        int[] trailings = new int[]{1, 6};
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();

        // root store used to avoid duplicate objects when processing leftouter joins and lists

        new MMObjectKeyStore<Integer,InvoicePosition>();

        MMObjectKeyStore<Integer,InvoicePosition> rootStore;
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer,InvoicePosition>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

        if (__manMapSession == null) {
        }

        while (rs.next()) {
          // root object and key
          Integer rootKey = _MapInvoicePosition_7.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            // probably since left outer join and no entry was found
            continue;
          }
          InvoicePosition root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());
            // true marks the position read-only; no checked-out record is kept because later calls
            // test that flag instead.
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            // A position present in the session as writable, from a check-out, cannot also be
            // handed out read-only, so the load throws.
            if (!root.getReadOnly()) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          // keep entity untouched
          root.setDirty(false);
        }

        return rootQueryOrder;
      }
    }, __params);

  }

  /**
   * Loads one invoice read/write together with its main position through a LEFT OUTER JOIN on
   * KEY_MAINPOS. An invoice without a main position yields NULL position columns and keeps its
   * reference unset.
   */
  public List<Invoice> query_t94exp_a0a0a82(final int id, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // Invoice columns 1 to 13 and position columns 14 to 18, matching trailings {1, 14, 19}.
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN, iInvoicePosition_0.KEY_ID, iInvoicePosition_0.NUM_VALUE, iInvoicePosition_0.TXT_POSTXT, iInvoicePosition_0.DAT_LOCALDATE, iInvoicePosition_0.KEY_INVOICE FROM %s iRoot LEFT OUTER JOIN %s iinvoiceposition_0 ON iinvoiceposition_0.KEY_ID = iRoot.KEY_MAINPOS", _MapInvoice_0.getCurrentTableName(null), _MapInvoicePosition_7.getCurrentTableName(null)));
    __whereStatement.append("iRoot.KEY_ID");
    __whereStatement.append("=");
    __whereStatement.append(" ? ");
    ListSequence.fromList(__params).addElement(id);
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    return (List<Invoice>) _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {

        // first jdbc column of each mapped entity, the last entry is one past the last column
        int[] trailings = new int[]{1, 14, 19};
        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();

        // root store used to avoid duplicate objects when processing leftouter joins and lists

        MMObjectKeyStore<Integer,Invoice> rootStore_CheckedOut = new MMObjectKeyStore<Integer,Invoice>();

        MMObjectKeyStore<Integer,Invoice> rootStore;
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer,Invoice>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }

        // The main position is loaded read-only, so only the session store is needed and no
        // checked-out record.
        MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store;
        if (__manMapSession == null) {
          invoiceposition_0store = new MMObjectKeyStore<Integer,InvoicePosition>();
        } else {
          invoiceposition_0store = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

        while (rs.next()) {
          // root object and key
          Integer rootKey = _MapInvoice_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            // probably since left outer join and no entry was found
            continue;
          }
          Invoice root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoice_0.map(rs, 1, new Invoice());
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          // from leftouter member  MainPos to entity InvoicePosition
          Integer invoiceposition_0Key = _MapInvoicePosition_7.getKeyByIndex(rs, trailings[1]);
          // trailings[1] is 14, the position's KEY_ID column.
          if (invoiceposition_0Key != null) {
            InvoicePosition invoiceposition_0 = invoiceposition_0store.get(invoiceposition_0Key);
            if (invoiceposition_0 == null) {
              invoiceposition_0 = _MapInvoicePosition_7.map(rs, trailings[1], new InvoicePosition());
              invoiceposition_0store.set(invoiceposition_0Key, invoiceposition_0);
              // The invoice takes the reference before the position's flags are reset; the
              // invoice's own dirty flag is reset at the end of the row.
              root.setMainPosRef(invoiceposition_0);
              invoiceposition_0.clearDirtySetReadonly(true);
            } else {
              root.setMainPosRef(invoiceposition_0);
              // An existing position is accepted only as read-only; one checked out writable
              // elsewhere makes this load throw.
              if (!invoiceposition_0.getReadOnly()) {
                throw new IllegalStateException("Entity " + invoiceposition_0.getClass().getName() + " with key " + invoiceposition_0Key + " was already checked out r/w or r/o!");
              }
            }
          }

          // keep entity untouched
          root.setDirty(false);
        }

        return rootQueryOrder;
      }
    }, __params);

  }

  /**
   * Positions of an ExtendedInvoice by its getId, read/write; SQL and mapping are the same as
   * query_t94exp_a0b0l and only the parameter type differs.
   */
  public List<InvoicePosition> query_t94exp_a0b0eb(final ExtendedInvoice inv, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));
    __whereStatement.append("iRoot.KEY_INVOICE");
    __whereStatement.append("=");
    __whereStatement.append(" ? ");
    ListSequence.fromList(__params).addElement(inv.getId());
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    return (List<InvoicePosition>) _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {

        // first jdbc column of each mapped entity, the last entry is one past the last column
        int[] trailings = new int[]{1, 6};
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();

        // root store used to avoid duplicate objects when processing leftouter joins and lists

        MMObjectKeyStore<Integer,InvoicePosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer,InvoicePosition>();

        MMObjectKeyStore<Integer,InvoicePosition> rootStore;
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer,InvoicePosition>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

        if (__manMapSession == null) {
        }

        while (rs.next()) {
          // root object and key
          Integer rootKey = _MapInvoicePosition_7.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            // probably since left outer join and no entry was found
            continue;
          }
          InvoicePosition root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          // keep entity untouched
          root.setDirty(false);
        }

        return rootQueryOrder;
      }
    }, __params);

  }

  /**
   * Loads one invoice and all its positions read/write in a LEFT OUTER JOIN from invoice to
   * position on KEY_INVOICE. Example: invoice 7 with positions 11 and 12 yields two rows; the
   * first creates invoice 7 and position 11, the second finds invoice 7 already created by this
   * call and only adds position 12.
   */
  public List<Invoice> query_t94exp_a0a0a23(final int id, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // Invoice columns 1 to 13 and position columns 14 to 18, which is what trailings {1, 14, 19}
    // encodes.
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN, iInvoicePosition_0.KEY_ID, iInvoicePosition_0.NUM_VALUE, iInvoicePosition_0.TXT_POSTXT, iInvoicePosition_0.DAT_LOCALDATE, iInvoicePosition_0.KEY_INVOICE FROM %s iRoot LEFT OUTER JOIN %s iinvoiceposition_0 ON iRoot.KEY_ID = iinvoiceposition_0.KEY_INVOICE", _MapInvoice_0.getCurrentTableName(null), _MapInvoicePosition_7.getCurrentTableName(null)));
    __whereStatement.append("iRoot.KEY_ID");
    __whereStatement.append("=");
    __whereStatement.append(" ? ");
    ListSequence.fromList(__params).addElement(id);
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    return (List<Invoice>) _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {

        // first jdbc column of each mapped entity, the last entry is one past the last column
        int[] trailings = new int[]{1, 14, 19};
        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();

        // root store used to avoid duplicate objects when processing leftouter joins and lists

        MMObjectKeyStore<Integer,Invoice> rootStore_CheckedOut = new MMObjectKeyStore<Integer,Invoice>();

        MMObjectKeyStore<Integer,Invoice> rootStore;
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer,Invoice>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }

        MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store_Checkout = new MMObjectKeyStore<Integer,InvoicePosition>();
        MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store;
        if (__manMapSession == null) {
          invoiceposition_0store = new MMObjectKeyStore<Integer,InvoicePosition>();
        } else {
          invoiceposition_0store = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

        while (rs.next()) {
          // root object and key
          Integer rootKey = _MapInvoice_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            // probably since left outer join and no entry was found
            continue;
          }
          Invoice root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoice_0.map(rs, 1, new Invoice());
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
              // clear children on first import of the root in this query
              root.getPositions().clear();
            }
            // For the second and later rows of the same invoice this passes, since the invoice is
            // in this call's checked-out store.
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          // from leftouter member  Positions to entity InvoicePosition

          Integer invoiceposition_0Key = _MapInvoicePosition_7.getKeyByIndex(rs, trailings[1]);
          // A NULL key means this row of the outer join carries no position; the invoice itself is
          // still kept.
          if (invoiceposition_0Key != null) {
            InvoicePosition invoiceposition_0 = invoiceposition_0store.get(invoiceposition_0Key);
            if (invoiceposition_0 == null) {

              invoiceposition_0 = _MapInvoicePosition_7.map(rs, trailings[1], new InvoicePosition());
              invoiceposition_0store.set(invoiceposition_0Key, invoiceposition_0);
              invoiceposition_0store_Checkout.set(invoiceposition_0Key, invoiceposition_0);
              // Both sides of the link are set: the position points at the invoice and the
              // invoice's list gains the position.
              invoiceposition_0.setInvoice(root);
              root.getPositions().add(invoiceposition_0);
              invoiceposition_0.clearDirtySetReadonly(false);
            } else {
              // A position found in the store is added again on each row it appears on; this join
              // gives one row per position of the invoice, so each is added once.
              invoiceposition_0.setInvoice(root);
              root.getPositions().add(invoiceposition_0);
              if (invoiceposition_0store_Checkout.get(invoiceposition_0Key) == null) {
                throw new IllegalStateException("Entity " + invoiceposition_0.getClass().getName() + " with key " + invoiceposition_0Key + " was already checked out r/w or r/o!");
              }
            }
          }

          // keep entity untouched
          root.setDirty(false);
        }

        return rootQueryOrder;
      }
    }, __params);

  }


 
 
 
 	
   	/**
   	 * Joined invoice-and-position load for several keys, read/write: the IN condition comes from
   	 * the database-specific helper, and the extractor works like the one in query_t94exp_a0a0a23,
   	 * so each invoice collects its positions from its rows.
   	 */
   	public List<Invoice> query_t94exp_a0a0ib( List<Integer> ids, IM3Session __manMapSession)
   	{   
   		
   		//Append the column list of every table needed for this query (RootTable and all joined tables).  		
   		StringBuilder __sqlStatement = new StringBuilder();
   		StringBuilder __whereStatement = new StringBuilder(); //this string is used to collect all where clause elements
   		List<Object> __params = ListSequence.fromList(new ArrayList<>());
   		
   		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN, iInvoicePosition_0.KEY_ID, iInvoicePosition_0.NUM_VALUE, iInvoicePosition_0.TXT_POSTXT, iInvoicePosition_0.DAT_LOCALDATE, iInvoicePosition_0.KEY_INVOICE FROM %s iRoot LEFT OUTER JOIN %s iinvoiceposition_0 ON iRoot.KEY_ID = iinvoiceposition_0.KEY_INVOICE",_MapInvoice_0.getCurrentTableName(null),_MapInvoicePosition_7.getCurrentTableName(null)));
   		// The helper receives the column, the key list, the where builder and the parameter list
   		// and writes into the last two; WHERE is added below only if it wrote something.
   		__dbDesc.handleInOperatorInQuery("iRoot.KEY_ID",ids,__whereStatement,__params) ;
   		
   		//If any where clauses were appended we can now append them to the string
   		if(__whereStatement.length() > 0)
   		{
   			__sqlStatement.append(" WHERE ");
   			__sqlStatement.append(__whereStatement);
   		}
   		
   		//Append ordering clause
   			
   		__sqlStatement.append(" ORDER BY ");
   		// Ordering by the invoice key keeps the rows of one invoice together and fixes the result
   		// order; position order within an invoice is left to the database and set later by
   		// ensurePosSortOrder in the caller.
   		__sqlStatement.append("iRoot.KEY_ID ASC");
   		   		   		   	
   		//Extract the root objects and their joined objects from the result set
   		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor(){
    			
    		@Override
		public Object extractData(ResultSet rs) throws SQLException, DataAccessException 
    		{	
    			/*	
    			  	trailings holds the column index in the result set where the attribute group of each joined table starts,
   					while the first value is always 1 (root group starts always at index 1). The last entry in the array is the index behind the last column.
				 */ 				
				int[] trailings = new int[]{1,14,19};				

				//---------------------------------------------------------------------------------------------				
    			//Here the stores are built, one for each of the object views polled by this query
    			
   				List<Invoice> rootQueryOrder = new ArrayList<>();
				Set<Invoice> rootQueryObjects = new HashSet<>();
				MMObjectKeyStore<Integer,Invoice> rootStore_CheckedOut = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				//If an entity is already in the store, we check whether it was checked out by this query
    								  							
				MMObjectKeyStore<Integer,Invoice> rootStore;   //No session ==> Create new store  
				if(__manMapSession == null)    					
					rootStore = new MMObjectKeyStore();
				else rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID); //With a session the entity storage in the session is used
				
   				
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store_Checkout = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store; //No session ==> Create new store
				if(__manMapSession == null)
					invoiceposition_0store = new MMObjectKeyStore();
				else invoiceposition_0store = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID); //With a session the entity storage in the session is used			

       				
    			//---------------------------------------------------------------------------------------------
    			//Iterate over result set and extract the two involved tables every loop 			

				while(rs.next())			
				{
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1); // trailing for Root is always 1
					if(rootKey == null) continue;
					
					// Extract Root from row or retrieve existing entity from store
    				Invoice root = (Invoice) rootStore.get(rootKey);
    				if(root == null)
					{
						root = (Invoice) _MapInvoice_0.map(rs,1,new Invoice());
						root.clearDirtySetReadonly(false);
						rootStore.set(rootKey, root);
						rootStore_CheckedOut.set(rootKey, root);
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					}
    				else
    				{ 
						//an old root was found: add it again the order list if we are in a new query
						if (!rootQueryObjects.contains(root))
						{
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
							//The to-many relations of a previously loaded root are cleared and filled again from this query.
							root.getPositions().clear();
						}
						
						if(rootStore_CheckedOut.get(rootKey) == null)
							throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
    				}
    				
      				
      				//VALUES FROM table class InvoicePosition
   					
					Integer invoiceposition_0Key = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, trailings[1]); //Aggregate
					if(invoiceposition_0Key != null)
					{
						InvoicePosition invoiceposition_0 = (InvoicePosition) invoiceposition_0store.get(invoiceposition_0Key);     								
						if(invoiceposition_0 == null)
						{
							invoiceposition_0 = (InvoicePosition) _MapInvoicePosition_7.map(rs,trailings[1],new InvoicePosition());
    						//Now wire in aggregations
    						invoiceposition_0store.set(invoiceposition_0Key, invoiceposition_0);
							invoiceposition_0store_Checkout.set(invoiceposition_0Key, invoiceposition_0);
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							invoiceposition_0.clearDirtySetReadonly(false);
						}
    					else
    					{ //An instance was found for the key
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							if(invoiceposition_0store_Checkout.get(invoiceposition_0Key) == null)
								throw new IllegalStateException("Entity "+invoiceposition_0.getClass().getName()+" with key "+invoiceposition_0Key+" was already checked out r/w or r/o!");
    					}
						
   					}
					root.setDirty(false);
				}
   				
				return rootQueryOrder;
   			}
    	
   		}, __params);
			 
   }
 
	
   	/**
   	 * Like query_t94exp_a0a0ib but joins the position table twice: once on KEY_INVOICE for the
   	 * position list and once on KEY_MAINPOS for the main-position reference, both read/write. Each
   	 * row carries an invoice, one of its positions and its main position.
   	 */
   	public List<Invoice> query_t94exp_a0a0kb( List<Integer> ids, IM3Session __manMapSession)
   	{   
   		
   		//Append the column list of every table needed for this query (RootTable and all joined tables).  		
   		StringBuilder __sqlStatement = new StringBuilder();
   		StringBuilder __whereStatement = new StringBuilder(); //this string is used to collect all where clause elements
   		List<Object> __params = ListSequence.fromList(new ArrayList<>());
   		
   		// Groups: invoice 1 to 13, list position 14 to 18, main position 19 to 23, hence trailings
   		// {1, 14, 19, 24}; the same mapper and table name fill both position aliases.
   		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN, iInvoicePosition_0.KEY_ID, iInvoicePosition_0.NUM_VALUE, iInvoicePosition_0.TXT_POSTXT, iInvoicePosition_0.DAT_LOCALDATE, iInvoicePosition_0.KEY_INVOICE, iInvoicePosition_1.KEY_ID, iInvoicePosition_1.NUM_VALUE, iInvoicePosition_1.TXT_POSTXT, iInvoicePosition_1.DAT_LOCALDATE, iInvoicePosition_1.KEY_INVOICE FROM %s iRoot LEFT OUTER JOIN %s iinvoiceposition_0 ON iRoot.KEY_ID = iinvoiceposition_0.KEY_INVOICE   LEFT OUTER JOIN %s iinvoiceposition_1 ON iinvoiceposition_1.KEY_ID = iRoot.KEY_MAINPOS",_MapInvoice_0.getCurrentTableName(null),_MapInvoicePosition_7.getCurrentTableName(null),_MapInvoicePosition_7.getCurrentTableName(null)));
   		__dbDesc.handleInOperatorInQuery("iRoot.KEY_ID",ids,__whereStatement,__params) ;
   		
   		//If any where clauses were appended we can now append them to the string
   		if(__whereStatement.length() > 0)
   		{
   			__sqlStatement.append(" WHERE ");
   			__sqlStatement.append(__whereStatement);
   		}
   		
   		//Append ordering clause
   			
   		__sqlStatement.append(" ORDER BY ");
   		__sqlStatement.append("iRoot.KEY_ID ASC");
   		   		   		   	
   		//Extract the root objects and their joined objects from the result set
   		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor(){
    			
    		@Override
		public Object extractData(ResultSet rs) throws SQLException, DataAccessException 
    		{	
    			/*	
    			  	trailings holds the column index in the result set where the attribute group of each joined table starts,
   					while the first value is always 1 (root group starts always at index 1). The last entry in the array is the index behind the last column.
				 */ 				
				int[] trailings = new int[]{1,14,19,24};				

				//---------------------------------------------------------------------------------------------				
    			//Here the stores are built, one for each of the object views polled by this query
    			
   				List<Invoice> rootQueryOrder = new ArrayList<>();
				Set<Invoice> rootQueryObjects = new HashSet<>();
				MMObjectKeyStore<Integer,Invoice> rootStore_CheckedOut = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				//If an entity is already in the store, we check whether it was checked out by this query
    								  							
				MMObjectKeyStore<Integer,Invoice> rootStore;   //No session ==> Create new store  
				if(__manMapSession == null)    					
					rootStore = new MMObjectKeyStore();
				else rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID); //With a session the entity storage in the session is used
				
   				
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store_Checkout = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				
				// Each position alias keeps its own checked-out record of what it created in this
				// call.
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_1store_Checkout = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store; //No session ==> Create new store
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_1store; //No session ==> Create new store
				if(__manMapSession == null){
					invoiceposition_0store = new MMObjectKeyStore();
					invoiceposition_1store = new MMObjectKeyStore();}
				else {
					invoiceposition_0store = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID); //With a session the entity storage in the session is used			
					// With a session both variables hold the one InvoicePosition store of that
					// session; without one each alias gets its own fresh store.
					invoiceposition_1store = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);}			

       				
    			//---------------------------------------------------------------------------------------------
    			//Iterate over result set and extract the three involved tables every loop 			

				while(rs.next())			
				{
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1); // trailing for Root is always 1
					if(rootKey == null) continue;
					
					// Extract Root from row or retrieve existing entity from store
    				Invoice root = (Invoice) rootStore.get(rootKey);
    				if(root == null)
					{
						root = (Invoice) _MapInvoice_0.map(rs,1,new Invoice());
						root.clearDirtySetReadonly(false);
						rootStore.set(rootKey, root);
						rootStore_CheckedOut.set(rootKey, root);
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					}
    				else
    				{ 
						//an old root was found: add it again the order list if we are in a new query
						if (!rootQueryObjects.contains(root))
						{
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
							//The to-many relations of a previously loaded root are cleared and filled again from this query.
							root.getPositions().clear();
						}
						
						if(rootStore_CheckedOut.get(rootKey) == null)
							throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
    				}
    				
      				
      				//VALUES FROM table class InvoicePosition
   					
					Integer invoiceposition_0Key = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, trailings[1]); //Aggregate
					if(invoiceposition_0Key != null)
					{
						InvoicePosition invoiceposition_0 = (InvoicePosition) invoiceposition_0store.get(invoiceposition_0Key);     								
						if(invoiceposition_0 == null)
						{
							invoiceposition_0 = (InvoicePosition) _MapInvoicePosition_7.map(rs,trailings[1],new InvoicePosition());
    						//Now wire in aggregations
    						invoiceposition_0store.set(invoiceposition_0Key, invoiceposition_0);
							invoiceposition_0store_Checkout.set(invoiceposition_0Key, invoiceposition_0);
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							invoiceposition_0.clearDirtySetReadonly(false);
						}
    					else
    					{ //An instance was found for the key
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							if(invoiceposition_0store_Checkout.get(invoiceposition_0Key) == null)
								throw new IllegalStateException("Entity "+invoiceposition_0.getClass().getName()+" with key "+invoiceposition_0Key+" was already checked out r/w or r/o!");
    					}
						
   					}
    					
      				
      				//VALUES FROM table class InvoicePosition (main position reference)
   					
					Integer invoiceposition_1Key = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, trailings[2]);
					// trailings[2] is 19, the start of the main-position group.
					if(invoiceposition_1Key != null)
					{
						InvoicePosition invoiceposition_1 = (InvoicePosition) invoiceposition_1store.get(invoiceposition_1Key);     								
						if(invoiceposition_1 == null)
						{
							invoiceposition_1 = (InvoicePosition) _MapInvoicePosition_7.map(rs,trailings[2],new InvoicePosition());
    						//Now wire in the reference
    						invoiceposition_1store.set(invoiceposition_1Key, invoiceposition_1);
							invoiceposition_1store_Checkout.set(invoiceposition_1Key, invoiceposition_1);
							root.setMainPosRef(invoiceposition_1);
							invoiceposition_1.clearDirtySetReadonly(false);
						}
    					else
    					{ //An instance was found for the key
							// The main position appears again on each further row of the same
							// invoice; the check passes when this alias created it earlier in this
							// call.
							root.setMainPosRef(invoiceposition_1);
							if(invoiceposition_1store_Checkout.get(invoiceposition_1Key) == null)
								throw new IllegalStateException("Entity "+invoiceposition_1.getClass().getName()+" with key "+invoiceposition_1Key+" was already checked out r/w or r/o!");
    					}
						
   					}
					root.setDirty(false);
				}
   				
				return rootQueryOrder;
   			}
    	
   		}, __params);
			 
   }
 
	
   	/**
   	 * Like query_t94exp_a0a0ib but positions are read-only: new ones are marked read-only and an
   	 * existing one must already be read-only, while the invoices stay read/write and checked out.
   	 */
   	public List<Invoice> query_t94exp_a0a0mb( List<Integer> ids, IM3Session __manMapSession)
   	{   
   		
   		//Append the column list of every table needed for this query (RootTable and all joined tables).  		
   		StringBuilder __sqlStatement = new StringBuilder();
   		StringBuilder __whereStatement = new StringBuilder(); //this string is used to collect all where clause elements
   		List<Object> __params = ListSequence.fromList(new ArrayList<>());
   		
   		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN, iInvoicePosition_0.KEY_ID, iInvoicePosition_0.NUM_VALUE, iInvoicePosition_0.TXT_POSTXT, iInvoicePosition_0.DAT_LOCALDATE, iInvoicePosition_0.KEY_INVOICE FROM %s iRoot LEFT OUTER JOIN %s iinvoiceposition_0 ON iRoot.KEY_ID = iinvoiceposition_0.KEY_INVOICE",_MapInvoice_0.getCurrentTableName(null),_MapInvoicePosition_7.getCurrentTableName(null)));
   		__dbDesc.handleInOperatorInQuery("iRoot.KEY_ID",ids,__whereStatement,__params) ;
   		
   		//If any where clauses were appended we can now append them to the string
   		if(__whereStatement.length() > 0)
   		{
   			__sqlStatement.append(" WHERE ");
   			__sqlStatement.append(__whereStatement);
   		}
   		
   		//Append ordering clause
   			
   		__sqlStatement.append(" ORDER BY ");
   		__sqlStatement.append("iRoot.KEY_ID ASC");
   		   		   		   	
   		//Extract the root objects and their joined objects from the result set
   		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor(){
    			
    		@Override
		public Object extractData(ResultSet rs) throws SQLException, DataAccessException 
    		{	
    			/*	
    			  	trailings holds the column index in the result set where the attribute group of each joined table starts,
   					while the first value is always 1 (root group starts always at index 1). The last entry in the array is the index behind the last column.
				 */ 				
				int[] trailings = new int[]{1,14,19};				

				//---------------------------------------------------------------------------------------------				
    			//Here the stores are built, one for each of the object views polled by this query
    			
   				List<Invoice> rootQueryOrder = new ArrayList<>();
				Set<Invoice> rootQueryObjects = new HashSet<>();
				MMObjectKeyStore<Integer,Invoice> rootStore_CheckedOut = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				//If an entity is already in the store, we check whether it was checked out by this query
    								  							
				MMObjectKeyStore<Integer,Invoice> rootStore;   //No session ==> Create new store  
				if(__manMapSession == null)    					
					rootStore = new MMObjectKeyStore();
				else rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID); //With a session the entity storage in the session is used
				
					
				//The positions are loaded r/o: no checkout store needed
   				
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store; //No session ==> Create new store
				if(__manMapSession == null){
					invoiceposition_0store = new MMObjectKeyStore();}
				else {
					invoiceposition_0store = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);} //With a session the entity storage in the session is used			

       				
    			//---------------------------------------------------------------------------------------------
    			//Iterate over result set and extract the two involved tables every loop 			

				while(rs.next())			
				{
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1); // trailing for Root is always 1
					if(rootKey == null) continue;
					
					// Extract Root from row or retrieve existing entity from store
    				Invoice root = (Invoice) rootStore.get(rootKey);
    				if(root == null)
					{
						root = (Invoice) _MapInvoice_0.map(rs,1,new Invoice());
						root.clearDirtySetReadonly(false);
						rootStore.set(rootKey, root);
						rootStore_CheckedOut.set(rootKey, root);
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					}
    				else
    				{ 
						//an old root was found: add it again the order list if we are in a new query
						if (!rootQueryObjects.contains(root))
						{
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
							//The to-many relations of a previously loaded root are cleared and filled again from this query.
							root.getPositions().clear();
						}
						
						if(rootStore_CheckedOut.get(rootKey) == null)
							throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
    				}
    				
      				
      				//VALUES FROM table class InvoicePosition
   					//Associated r/o instance
   					
					Integer invoiceposition_0Key = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, trailings[1]); //Aggregate
					if(invoiceposition_0Key != null)
					{
						InvoicePosition invoiceposition_0 = (InvoicePosition) invoiceposition_0store.get(invoiceposition_0Key);     								
						if(invoiceposition_0 == null)
						{
							invoiceposition_0 = (InvoicePosition) _MapInvoicePosition_7.map(rs,trailings[1],new InvoicePosition());
    						//Now wire in aggregations
    						invoiceposition_0store.set(invoiceposition_0Key, invoiceposition_0);
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							// true marks the joined position read-only, which lets a later
							// read-only load of the same position reuse it.
							invoiceposition_0.clearDirtySetReadonly(true);
						}
    					else
    					{ //An instance was found for the key
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							if(!invoiceposition_0.getReadOnly())
								throw new IllegalStateException("Entity "+invoiceposition_0.getClass().getName()+" with key "+invoiceposition_0Key+" was already checked out r/w or r/o!");
    					}
						
   					}
					root.setDirty(false);
				}
   				
				return rootQueryOrder;
   			}
    	
   		}, __params);
			 
   }




  /**
   * Loads the positions whose KEY_INVOICE equals id, each joined to its invoice by LEFT OUTER JOIN
   * on KEY_ID, positions and invoice both read/write. The invoice repeats on every row: it is
   * created on the first and found on later rows, where it passes because this call's checked-out
   * store holds it.
   */
  public List<InvoicePosition> query_t94exp_a0b0ob(int id, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // creating queryString
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE, iInvoice_0.KEY_ID, iInvoice_0.NUM_INTAL, iInvoice_0.NUM_TOTALAMNT, iInvoice_0.NUM_RESTRICTEDMNT, iInvoice_0.TXT_TEXT, iInvoice_0.TXT_TEXT2, iInvoice_0.DAT_LOCALDATE, iInvoice_0.DATE_DATETIME, iInvoice_0.COD_HEAD, iInvoice_0.KEY_MAINPOS, iInvoice_0.NUM_INTVAL, iInvoice_0.COD_CURRENCY, iInvoice_0.TCN FROM %s iRoot LEFT OUTER JOIN %s iinvoice_0 ON iinvoice_0.KEY_ID = iRoot.KEY_INVOICE", _MapInvoicePosition_7.getCurrentTableName(null), _MapInvoice_0.getCurrentTableName(null)));
    // The filter is on the position's KEY_INVOICE, so every row joins the same invoice, the one
    // with key id.
    __whereStatement.append("iRoot." + ("KEY_INVOICE"));
    __whereStatement.append("=");
    __whereStatement.append(" ? ");
    ListSequence.fromList(__params).addElement(id);
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {

        // Position columns 1 to 5 and invoice columns 6 to 18; 19 marks the end.
        int[] trailings = {1,6,19};

        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer, InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore;
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

        MMObjectKeyStore<Integer, Invoice> invoice_0store_Checkout = new MMObjectKeyStore<Integer, Invoice>();
        MMObjectKeyStore<Integer, Invoice> invoice_0store;
        if (__manMapSession == null) {
          invoice_0store = new MMObjectKeyStore<Integer, Invoice>();
        } else {
          invoice_0store = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }
        while (rs.next()) {
          InvoicePosition root;
          Integer rootKey = _MapInvoicePosition_7.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());

            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          Invoice invoice_0;
          Integer invoice_0Key = _MapInvoice_0.getKeyByIndex(rs, trailings[1]);
          if (invoice_0Key != null) {
            invoice_0 = invoice_0store.get(invoice_0Key);
            if (invoice_0 == null) {
              invoice_0 = _MapInvoice_0.map(rs, trailings[1], new Invoice());

              invoice_0store.set(invoice_0Key, invoice_0);
              invoice_0store_Checkout.set(invoice_0Key, invoice_0);

              // Only the position-to-invoice link is set; the invoice's position list is filled by
              // the caller.
              root.setInvoice(invoice_0);
              invoice_0.clearDirtySetReadonly(false);

            } else {
              root.setInvoice(invoice_0);
              if (invoice_0store_Checkout.get(invoice_0Key) == null) {
                throw new IllegalStateException("Entity " + invoice_0.getClass().getName() + " with key " + invoice_0Key + " was already checked out r/w or r/o!");
              }
            }
          }
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }

  /**
   * Same reverse join as query_t94exp_a0b0ob for a list of invoice keys, with the IN condition on
   * the position's KEY_INVOICE and no ORDER BY; the caller sorts the invoices.
   */
  public List<InvoicePosition> query_t94exp_a0b0qb(List<Integer> ids, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // creating queryString
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE, iInvoice_0.KEY_ID, iInvoice_0.NUM_INTAL, iInvoice_0.NUM_TOTALAMNT, iInvoice_0.NUM_RESTRICTEDMNT, iInvoice_0.TXT_TEXT, iInvoice_0.TXT_TEXT2, iInvoice_0.DAT_LOCALDATE, iInvoice_0.DATE_DATETIME, iInvoice_0.COD_HEAD, iInvoice_0.KEY_MAINPOS, iInvoice_0.NUM_INTVAL, iInvoice_0.COD_CURRENCY, iInvoice_0.TCN FROM %s iRoot LEFT OUTER JOIN %s iinvoice_0 ON iinvoice_0.KEY_ID = iRoot.KEY_INVOICE", _MapInvoicePosition_7.getCurrentTableName(null), _MapInvoice_0.getCurrentTableName(null)));
    // The IN helper works on the position's KEY_INVOICE column here, not on the invoice key.
    __dbDesc.handleInOperatorInQuery("iRoot." + ("KEY_INVOICE"), ids, __whereStatement, __params);
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {

        int[] trailings = {1,6,19};

        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer, InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore;
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

        MMObjectKeyStore<Integer, Invoice> invoice_0store_Checkout = new MMObjectKeyStore<Integer, Invoice>();
        MMObjectKeyStore<Integer, Invoice> invoice_0store;
        if (__manMapSession == null) {
          invoice_0store = new MMObjectKeyStore<Integer, Invoice>();
        } else {
          invoice_0store = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }
        while (rs.next()) {
          InvoicePosition root;
          Integer rootKey = _MapInvoicePosition_7.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());

            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          Invoice invoice_0;
          Integer invoice_0Key = _MapInvoice_0.getKeyByIndex(rs, trailings[1]);
          if (invoice_0Key != null) {
            invoice_0 = invoice_0store.get(invoice_0Key);
            if (invoice_0 == null) {
              invoice_0 = _MapInvoice_0.map(rs, trailings[1], new Invoice());

              invoice_0store.set(invoice_0Key, invoice_0);
              invoice_0store_Checkout.set(invoice_0Key, invoice_0);

              // Positions of different invoices link to their own invoice objects; the reverse
              // lists are built by the caller's lambda.
              root.setInvoice(invoice_0);
              invoice_0.clearDirtySetReadonly(false);

            } else {
              root.setInvoice(invoice_0);
              if (invoice_0store_Checkout.get(invoice_0Key) == null) {
                throw new IllegalStateException("Entity " + invoice_0.getClass().getName() + " with key " + invoice_0Key + " was already checked out r/w or r/o!");
              }
            }
          }
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }

  /**
   * Reverse join for a list of keys with positions read-only and invoices read/write; positions
   * found in the session must already be read-only, and invoices must be new to this call.
   */
  public List<InvoicePosition> query_t94exp_a0b0sb(List<Integer> ids, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // creating queryString
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE, iInvoice_0.KEY_ID, iInvoice_0.NUM_INTAL, iInvoice_0.NUM_TOTALAMNT, iInvoice_0.NUM_RESTRICTEDMNT, iInvoice_0.TXT_TEXT, iInvoice_0.TXT_TEXT2, iInvoice_0.DAT_LOCALDATE, iInvoice_0.DATE_DATETIME, iInvoice_0.COD_HEAD, iInvoice_0.KEY_MAINPOS, iInvoice_0.NUM_INTVAL, iInvoice_0.COD_CURRENCY, iInvoice_0.TCN FROM %s iRoot LEFT OUTER JOIN %s iinvoice_0 ON iinvoice_0.KEY_ID = iRoot.KEY_INVOICE", _MapInvoicePosition_7.getCurrentTableName(null), _MapInvoice_0.getCurrentTableName(null)));
    __dbDesc.handleInOperatorInQuery("iRoot." + ("KEY_INVOICE"), ids, __whereStatement, __params);
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {

        int[] trailings = {1,6,19};

        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer, InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore;
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

        MMObjectKeyStore<Integer, Invoice> invoice_0store_Checkout = new MMObjectKeyStore<Integer, Invoice>();
        MMObjectKeyStore<Integer, Invoice> invoice_0store;
        if (__manMapSession == null) {
          invoice_0store = new MMObjectKeyStore<Integer, Invoice>();
        } else {
          invoice_0store = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }
        while (rs.next()) {
          InvoicePosition root;
          Integer rootKey = _MapInvoicePosition_7.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());

            // Read-only positions are not put in a checked-out record; their read-only flag is the
            // later check.
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          Invoice invoice_0;
          Integer invoice_0Key = _MapInvoice_0.getKeyByIndex(rs, trailings[1]);
          if (invoice_0Key != null) {
            invoice_0 = invoice_0store.get(invoice_0Key);
            if (invoice_0 == null) {
              invoice_0 = _MapInvoice_0.map(rs, trailings[1], new Invoice());

              invoice_0store.set(invoice_0Key, invoice_0);
              invoice_0store_Checkout.set(invoice_0Key, invoice_0);

              root.setInvoice(invoice_0);
              invoice_0.clearDirtySetReadonly(false);

            } else {
              root.setInvoice(invoice_0);
              if (invoice_0store_Checkout.get(invoice_0Key) == null) {
                throw new IllegalStateException("Entity " + invoice_0.getClass().getName() + " with key " + invoice_0Key + " was already checked out r/w or r/o!");
              }
            }
          }
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }

  /**
   * Reverse join filtered on the joined invoice's TXT_TEXT2 with LIKE, positions and invoices both
   * read-only. The filter is on the outer-joined table, so a position without an invoice row has
   * NULL there, and NULL LIKE never evaluates true, so it is left out.
   */
  public List<InvoicePosition> query_t94exp_a0a64(String name, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // creating queryString
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE, iInvoice_0.KEY_ID, iInvoice_0.NUM_INTAL, iInvoice_0.NUM_TOTALAMNT, iInvoice_0.NUM_RESTRICTEDMNT, iInvoice_0.TXT_TEXT, iInvoice_0.TXT_TEXT2, iInvoice_0.DAT_LOCALDATE, iInvoice_0.DATE_DATETIME, iInvoice_0.COD_HEAD, iInvoice_0.KEY_MAINPOS, iInvoice_0.NUM_INTVAL, iInvoice_0.COD_CURRENCY, iInvoice_0.TCN FROM %s iRoot LEFT OUTER JOIN %s iinvoice_0 ON iinvoice_0.KEY_ID = iRoot.KEY_INVOICE", _MapInvoicePosition_7.getCurrentTableName(null), _MapInvoice_0.getCurrentTableName(null)));
    // The condition names the joined alias iinvoice_0, so it filters on the invoice columns rather
    // than the position columns.
    __whereStatement.append("iinvoice_0." + ("TXT_TEXT2"));
    __whereStatement.append(" LIKE ");
    __whereStatement.append(" ? ");
    ListSequence.fromList(__params).addElement(name);
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {

        int[] trailings = {1,6,19};

        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer, InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore;
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

        // No checked-out record for invoices either, as both entity types are loaded read-only.
        MMObjectKeyStore<Integer, Invoice> invoice_0store;
        if (__manMapSession == null) {
          invoice_0store = new MMObjectKeyStore<Integer, Invoice>();
        } else {
          invoice_0store = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }
        while (rs.next()) {
          InvoicePosition root;
          Integer rootKey = _MapInvoicePosition_7.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());

            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          Invoice invoice_0;
          Integer invoice_0Key = _MapInvoice_0.getKeyByIndex(rs, trailings[1]);
          if (invoice_0Key != null) {
            invoice_0 = invoice_0store.get(invoice_0Key);
            if (invoice_0 == null) {
              invoice_0 = _MapInvoice_0.map(rs, trailings[1], new Invoice());

              invoice_0store.set(invoice_0Key, invoice_0);

              root.setInvoice(invoice_0);
              // The joined invoice is marked read-only after the position has been linked to it.
              invoice_0.clearDirtySetReadonly(true);

            } else {
              root.setInvoice(invoice_0);
              if (!(invoice_0.getReadOnly())) {
                throw new IllegalStateException("Entity " + invoice_0.getClass().getName() + " with key " + invoice_0Key + " was already checked out r/w or r/o!");
              }
            }
          }
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }





  /**
   * Finds invoices whose DATE_DATETIME falls on the given date, read-only. The bounds are built
   * from the date's year, month and day on a DateTime of the current moment, so they carry that
   * DateTime's default time zone.
   */
  public List<Invoice> query_t94exp_a0a84(LocalDate date, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    final List<Object> params = ListSequence.fromList(new ArrayList<Object>());

    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));

    // whole day: from 00:00:00.000 to 23:59:59.999
    DateTime startDate = new DateTime().withDate(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
    // For any date the two bounds are that day at 00:00:00.000 and at 23:59:59.999, compared
    // inclusively.
    DateTime stopDate = new DateTime().withDate(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999);
    // Both placeholders are wrapped by castAsDate of the database-specific helper; start is added
    // to params before stop to match the order of the two ? in the text.
    whereStatement.append("(iRoot.DATE_DATETIME >= " + __dbDesc.castAsDate("?") + " AND iRoot.DATE_DATETIME <= " + __dbDesc.castAsDate("?") + ")");
    ListSequence.fromList(params).addElement(startDate);
    ListSequence.fromList(params).addElement(stopDate);


    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    return _MapInvoice_0.query(sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        final int[] trailings = new int[]{1, 14};

        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        // The store created here is replaced on the next line, which picks the session store or a
        // fresh one just as the other queries do.
        MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore<Integer, Invoice>();
        rootStore = (manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID));
        if (manMapSession == null) {

        }


        while (rs.next()) {
          Integer rootKey = _MapInvoice_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          Invoice root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoice_0.map(rs, 1, new Invoice());
            // Read-only: later read-only loads of the same key reuse this object, while a
            // read/write query that meets it in the session store throws, since it is not in that
            // query's checked-out record.
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          root.setDirty(false);

        }
        return rootQueryOrder;
      }
    }, params);
  }

  /**
   * Builds KEY_ID = ? OR TXT_TEXT2 = ?, replacing either side with the always-false ( 1 != 1) when
   * its argument is absent. Example: id 0 and name X give WHERE ( 1 != 1) OR iRoot.TXT_TEXT2= ?
   * with the single parameter X; id 0 with a null name returns no rows.
   */
  public List<Invoice> query_t94exp_a0a05(final int id, String name, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    final List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));

    // 0 counts as no id, so an invoice stored under key 0 cannot be found through the id side.
    if (id != 0) {
      whereStatement.append("iRoot.KEY_ID");
      whereStatement.append("=");
      whereStatement.append(" ? ");
      ListSequence.fromList(params).addElement(id);
    } else {
      whereStatement.append("( 1 != 1)");
    }
    whereStatement.append(" OR  ");
    if (name != null) {
      whereStatement.append("iRoot.TXT_TEXT2");
      whereStatement.append("=");
      whereStatement.append(" ? ");
      ListSequence.fromList(params).addElement(name);
    } else {
      whereStatement.append("( 1 != 1)");
    }


    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    return _MapInvoice_0.query(sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        final int[] trailings = new int[]{1, 14};

        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore<Integer, Invoice>();
        rootStore = (manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID));
        if (manMapSession == null) {

        }


        while (rs.next()) {
          Integer rootKey = _MapInvoice_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          Invoice root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoice_0.map(rs, 1, new Invoice());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          root.setDirty(false);

        }
        return rootQueryOrder;
      }
    }, params);
  }

  /**
   * A null list becomes (1 = 1) and returns every invoice; a non-null list goes through the
   * IN-operator helper. Results are read-only, in database order.
   */
  public List<Invoice> query_t94exp_a0a25(List<Integer> ids, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    final List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));

    if (ids != null) {
      __dbDesc.handleInOperatorInQuery("iRoot.KEY_ID", ids, whereStatement, params);
    } else {
      whereStatement.append("(1 = 1)");
    }


    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    return _MapInvoice_0.query(sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        final int[] trailings = new int[]{1, 14};

        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore<Integer, Invoice>();
        rootStore = (manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID));
        if (manMapSession == null) {

        }


        while (rs.next()) {
          Integer rootKey = _MapInvoice_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          Invoice root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoice_0.map(rs, 1, new Invoice());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          root.setDirty(false);

        }
        return rootQueryOrder;
      }
    }, params);
  }

  /**
   * Read-only invoices whose TXT_TEXT2 matches the bound name with LIKE, in database order.
   */
  public List<Invoice> query_t94exp_a0a45(String name, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    final List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));

    whereStatement.append("iRoot.TXT_TEXT2");
    whereStatement.append(" LIKE ");
    whereStatement.append(" ? ");
    ListSequence.fromList(params).addElement(name);


    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    return _MapInvoice_0.query(sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        final int[] trailings = new int[]{1, 14};

        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore<Integer, Invoice>();
        rootStore = (manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID));
        if (manMapSession == null) {

        }


        while (rs.next()) {
          Integer rootKey = _MapInvoice_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          Invoice root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoice_0.map(rs, 1, new Invoice());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          root.setDirty(false);

        }
        return rootQueryOrder;
      }
    }, params);
  }

  /**
   * Read-only invoices for the key list through the IN helper, ordered by KEY_ID descending;
   * rootQueryOrder keeps that order because roots are appended as their first rows arrive.
   */
  public List<Invoice> query_t94exp_a0a65(List<Integer> ids, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    final List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));

    __dbDesc.handleInOperatorInQuery("iRoot.KEY_ID", ids, whereStatement, params);


    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    sqlStatement.append(" ORDER BY ");
    // DESC here, unlike the ascending order of the joined list queries; the extractor preserves
    // whichever order the SQL returns.
    sqlStatement.append("iRoot.KEY_ID DESC");
    return _MapInvoice_0.query(sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        final int[] trailings = new int[]{1, 14};

        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore<Integer, Invoice>();
        rootStore = (manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID));
        if (manMapSession == null) {

        }


        while (rs.next()) {
          Integer rootKey = _MapInvoice_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          Invoice root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoice_0.map(rs, 1, new Invoice());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          root.setDirty(false);

        }
        return rootQueryOrder;
      }
    }, params);
  }

  /**
   * Inclusive range on DATE_DATETIME between start and stop, both wrapped by castAsDate,
   * read-only.
   */
  public List<Invoice> query_t94exp_a3a06(DateTime stop, DateTime start, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    final List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));

    whereStatement.append("iRoot.DATE_DATETIME >=" + __dbDesc.castAsDate("?"));
    // start is bound first because the >= condition comes first in the text; the method's
    // parameter order (stop, start) does not change the binding order.
    ListSequence.fromList(params).addElement(start);
    whereStatement.append(" AND ");
    whereStatement.append("iRoot.DATE_DATETIME <=" + __dbDesc.castAsDate("?"));
    ListSequence.fromList(params).addElement(stop);


    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    return _MapInvoice_0.query(sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        final int[] trailings = new int[]{1, 14};

        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore<Integer, Invoice>();
        rootStore = (manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID));
        if (manMapSession == null) {

        }


        while (rs.next()) {
          Integer rootKey = _MapInvoice_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          Invoice root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoice_0.map(rs, 1, new Invoice());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          root.setDirty(false);

        }
        return rootQueryOrder;
      }
    }, params);
  }




  /**
   * Read-only invoices whose KEY_ID is in ids, in database order.
   */
  public List<Invoice> query_t94exp_a0a26(List<Integer> ids, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    __dbDesc.handleInOperatorInQuery("iRoot.KEY_ID", ids, whereStatement, params);
    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    // The typed extractor returns List<Invoice> directly, so the result needs no cast.
    return _MapInvoice_0.<List<Invoice>>query(sqlStatement.toString(), new ResultSetExtractor<List<Invoice>>() {

      @Override
      public List<Invoice> extractData(final ResultSet rs) throws SQLException, DataAccessException {
         {
          int[] trailings = {1, 14};
        }
        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        {
          @SuppressWarnings("unused")
          MMObjectKeyStore<Integer, Invoice> rootStore;
          if (manMapSession == null) {
            rootStore = new MMObjectKeyStore<Integer, Invoice>();
          } else {
            rootStore = manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID);
          }
          {
            while (rs.next()) {
              Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
              if (rootKey == null) {
                continue;
              }
              Invoice root = rootStore.get(rootKey);
              if (root == null) {
                root = _MapInvoice_0.map(rs, 1, new Invoice());
                // true marks each new invoice read-only, so a second read-only load of the same
                // key in the session reuses it.
                root.clearDirtySetReadonly(true);
                rootStore.set(rootKey, root);
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
              } else {
                if (!(rootQueryObjects.contains(root))) {
                  rootQueryOrder.add(root);
                  rootQueryObjects.add(root);
                }
                if (!(root.getReadOnly())) {
                  throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
                }
              }
              root.setDirty(false);
            }
          }
        }
        return rootQueryOrder;
      }
    }, params);
  }
  /**
   * Read-only invoices whose COD_HEAD is one of three codes written literally into the SQL and
   * whose TXT_TEXT2 matches the bound LIKE pattern; only the pattern is a parameter.
   */
  public List<Invoice> query_t94exp_a1a46(String text, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    // The leading space keeps the condition apart from WHERE when the two are joined.
    whereStatement.append(" iRoot.COD_HEAD in ('S1','S2','DF')");
    whereStatement.append(" AND ");
    whereStatement.append("iRoot.TXT_TEXT2");
    whereStatement.append(" LIKE ");
    whereStatement.append(" ? ");
    ListSequence.fromList(params).addElement(text);
    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    return _MapInvoice_0.<List<Invoice>>query(sqlStatement.toString(), new ResultSetExtractor<List<Invoice>>() {

      @Override
      public List<Invoice> extractData(final ResultSet rs) throws SQLException, DataAccessException {
         {
          int[] trailings = {1, 14};
        }
        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        {
          @SuppressWarnings("unused")
          MMObjectKeyStore<Integer, Invoice> rootStore;
          if (manMapSession == null) {
            rootStore = new MMObjectKeyStore<Integer, Invoice>();
          } else {
            rootStore = manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID);
          }
          {
            while (rs.next()) {
              Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
              if (rootKey == null) {
                continue;
              }
              Invoice root = rootStore.get(rootKey);
              if (root == null) {
                root = _MapInvoice_0.map(rs, 1, new Invoice());
                root.clearDirtySetReadonly(true);
                rootStore.set(rootKey, root);
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
              } else {
                if (!(rootQueryObjects.contains(root))) {
                  rootQueryOrder.add(root);
                  rootQueryObjects.add(root);
                }
                if (!(root.getReadOnly())) {
                  throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
                }
              }
              root.setDirty(false);
            }
          }
        }
        return rootQueryOrder;
      }
    }, params);
  }
  /**
   * Wraps KEY_ID = ? in two NOTs, which cancel, so the rows are the same as for KEY_ID = ?.
   */
  public List<Invoice> query_t94exp_a0a66(int id, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    // Five opening parentheses are appended before the condition and five closing ones after; they
    // must stay balanced if a level is added or removed.
    whereStatement.append(" (");
    whereStatement.append(" NOT(");
    whereStatement.append(" (");
    whereStatement.append(" NOT(");
    whereStatement.append(" (");
    whereStatement.append("iRoot.KEY_ID");
    whereStatement.append("=");
    whereStatement.append(" ? ");
    ListSequence.fromList(params).addElement(id);
    whereStatement.append(") ");
    whereStatement.append(") ");
    whereStatement.append(") ");
    whereStatement.append(") ");
    whereStatement.append(") ");
    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    return _MapInvoice_0.<List<Invoice>>query(sqlStatement.toString(), new ResultSetExtractor<List<Invoice>>() {

      @Override
      public List<Invoice> extractData(final ResultSet rs) throws SQLException, DataAccessException {
         {
          int[] trailings = {1, 14};
        }
        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        {
          @SuppressWarnings("unused")
          MMObjectKeyStore<Integer, Invoice> rootStore;
          if (manMapSession == null) {
            rootStore = new MMObjectKeyStore<Integer, Invoice>();
          } else {
            rootStore = manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID);
          }
          {
            while (rs.next()) {
              Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
              if (rootKey == null) {
                continue;
              }
              Invoice root = rootStore.get(rootKey);
              if (root == null) {
                root = _MapInvoice_0.map(rs, 1, new Invoice());
                root.clearDirtySetReadonly(true);
                rootStore.set(rootKey, root);
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
              } else {
                if (!(rootQueryObjects.contains(root))) {
                  rootQueryOrder.add(root);
                  rootQueryObjects.add(root);
                }
                if (!(root.getReadOnly())) {
                  throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
                }
              }
              root.setDirty(false);
            }
          }
        }
        return rootQueryOrder;
      }
    }, params);
  }
  /**
   * No condition is appended, so the WHERE block is skipped and every invoice is returned,
   * read-only.
   */
  public List<Invoice> query_t94exp_a0a86(final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    // The where builder is still empty here, so this test is false and the SQL ends at the table
    // alias.
    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    return _MapInvoice_0.<List<Invoice>>query(sqlStatement.toString(), new ResultSetExtractor<List<Invoice>>() {

      @Override
      public List<Invoice> extractData(final ResultSet rs) throws SQLException, DataAccessException {
         {
          int[] trailings = {1, 14};
        }
        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        {
          @SuppressWarnings("unused")
          MMObjectKeyStore<Integer, Invoice> rootStore;
          if (manMapSession == null) {
            rootStore = new MMObjectKeyStore<Integer, Invoice>();
          } else {
            rootStore = manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID);
          }
          {
            while (rs.next()) {
              Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
              if (rootKey == null) {
                continue;
              }
              Invoice root = rootStore.get(rootKey);
              if (root == null) {
                root = _MapInvoice_0.map(rs, 1, new Invoice());
                root.clearDirtySetReadonly(true);
                rootStore.set(rootKey, root);
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
              } else {
                if (!(rootQueryObjects.contains(root))) {
                  rootQueryOrder.add(root);
                  rootQueryObjects.add(root);
                }
                if (!(root.getReadOnly())) {
                  throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
                }
              }
              root.setDirty(false);
            }
          }
        }
        return rootQueryOrder;
      }
    }, params);
  }
  /**
   * Read-only head by KEY_ID; findInvoiceByIdWitoutRefs takes the first element of this list.
   */
  public List<Invoice> query_t94exp_a0a0a27(int id, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    whereStatement.append("iRoot.KEY_ID");
    whereStatement.append("=");
    whereStatement.append(" ? ");
    ListSequence.fromList(params).addElement(id);
    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    return _MapInvoice_0.<List<Invoice>>query(sqlStatement.toString(), new ResultSetExtractor<List<Invoice>>() {

      @Override
      public List<Invoice> extractData(final ResultSet rs) throws SQLException, DataAccessException {
         {
          int[] trailings = {1, 14};
        }
        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        {
          @SuppressWarnings("unused")
          MMObjectKeyStore<Integer, Invoice> rootStore;
          if (manMapSession == null) {
            rootStore = new MMObjectKeyStore<Integer, Invoice>();
          } else {
            rootStore = manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID);
          }
          {
            while (rs.next()) {
              Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
              if (rootKey == null) {
                continue;
              }
              Invoice root = rootStore.get(rootKey);
              if (root == null) {
                root = _MapInvoice_0.map(rs, 1, new Invoice());
                root.clearDirtySetReadonly(true);
                rootStore.set(rootKey, root);
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
              } else {
                if (!(rootQueryObjects.contains(root))) {
                  rootQueryOrder.add(root);
                  rootQueryObjects.add(root);
                }
                if (!(root.getReadOnly())) {
                  throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
                }
              }
              root.setDirty(false);
            }
          }
        }
        return rootQueryOrder;
      }
    }, params);
  }
  /**
   * Read-only positions whose KEY_INVOICE equals id, mapped from five columns.
   */
  public List<InvoicePosition> query_t94exp_a0b0uc(int id, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));
    whereStatement.append("iRoot.KEY_INVOICE");
    whereStatement.append("=");
    whereStatement.append(" ? ");
    ListSequence.fromList(params).addElement(id);
    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    return _MapInvoicePosition_7.<List<InvoicePosition>>query(sqlStatement.toString(), new ResultSetExtractor<List<InvoicePosition>>() {

      @Override
      public List<InvoicePosition> extractData(final ResultSet rs) throws SQLException, DataAccessException {
         {
          int[] trailings = {1, 6};
        }
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
        {
          @SuppressWarnings("unused")
          MMObjectKeyStore<Integer, InvoicePosition> rootStore;
          if (manMapSession == null) {
            rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
          } else {
            rootStore = manMapSession.<Integer, InvoicePosition>getOrCreateKeyStore(InvoicePosition.entitySessionUID);
          }
          {
            while (rs.next()) {
              Integer rootKey = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, 1);
              if (rootKey == null) {
                continue;
              }
              InvoicePosition root = rootStore.get(rootKey);
              if (root == null) {
                root = _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());
                root.clearDirtySetReadonly(true);
                rootStore.set(rootKey, root);
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
              } else {
                if (!(rootQueryObjects.contains(root))) {
                  rootQueryOrder.add(root);
                  rootQueryObjects.add(root);
                }
                if (!(root.getReadOnly())) {
                  throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
                }
              }
              root.setDirty(false);
            }
          }
        }
        return rootQueryOrder;
      }
    }, params);
  }




	/**
	 * Read-only invoices whose COD_HEAD equals the bound state; the state object itself is the
	 * parameter.
	 */
	public List<Invoice> query_t94exp_a0a47(final Invoice_HeadState state, final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__whereStatement.append("iRoot.COD_HEAD");
		__whereStatement.append("=");
		__whereStatement.append(" ? ");
		ListSequence.fromList(__params).addElement(state);

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// execute the query, post-process the results, build object tree
		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 14};
				List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
				Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
				// keystore cache
				MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore();
				// The store built on the line above is discarded here for the session store or a
				// fresh one.
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					Invoice root = rootStore.get(rootKey);
					if (root == null) {
						root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				return rootQueryOrder;
			};
		}, __params);
	}

	/**
	 * Read-only invoices whose COD_HEAD is in the given state list, condition and parameters
	 * written by the IN helper.
	 */
	public List<Invoice> query_t94exp_a0a67(final List<Invoice_HeadState> state, final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__dbDesc.handleInOperatorInQuery("iRoot.COD_HEAD", state, __whereStatement, __params);

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// execute the query, post-process the results, build object tree
		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 14};
				List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
				Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
				// keystore cache
				MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore();
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					Invoice root = rootStore.get(rootKey);
					if (root == null) {
						root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				return rootQueryOrder;
			};
		}, __params);
	}

	/**
	 * Read-only invoices whose TXT_TEXT2 is in the given name list, through the IN helper.
	 */
	public List<Invoice> query_t94exp_a0a87(final List<String> name, final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__dbDesc.handleInOperatorInQuery("iRoot.TXT_TEXT2", name, __whereStatement, __params);

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// execute the query, post-process the results, build object tree
		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 14};
				List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
				Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
				// keystore cache
				MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore();
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					Invoice root = rootStore.get(rootKey);
					if (root == null) {
						root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				return rootQueryOrder;
			};
		}, __params);
	}

	/**
	 * All positions, read-only, highest KEY_ID first.
	 */
	public List<InvoicePosition> query_t94exp_a0a08(final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__whereStatement.append("1");
		__whereStatement.append("=");
		__whereStatement.append("1");

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// SQL fragment of main ORDER BY
		__sqlStatement.append(" ORDER BY ");
		__sqlStatement.append("iRoot.KEY_ID DESC");
		// execute the query, post-process the results, build object tree
		return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 6};
				List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
				Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
				// keystore cache
				MMObjectKeyStore<Integer, InvoicePosition> rootStore = new MMObjectKeyStore();
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, InvoicePosition>() : __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					Integer rootKey = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					InvoicePosition root = rootStore.get(rootKey);
					if (root == null) {
						root = (InvoicePosition) _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				return rootQueryOrder;
			};
		}, __params);
	}

	/**
	 * Read-only invoices with the bound KEY_ID and NUM_TOTALAMNT equal to 100.0.
	 */
	public List<Invoice> query_t94exp_a0a28(final int id, final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__whereStatement.append("iRoot.KEY_ID");
		__whereStatement.append("=");
		__whereStatement.append(" ? ");
		ListSequence.fromList(__params).addElement(id);
		__whereStatement.append(" AND ");
		__whereStatement.append("iRoot.NUM_TOTALAMNT");
		__whereStatement.append("=");
		// The amount is literal text in the SQL, so the parameter list holds only id for the
		// single ?.
		__whereStatement.append("100.0");

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// execute the query, post-process the results, build object tree
		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 14};
				List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
				Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
				// keystore cache
				MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore();
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					Invoice root = rootStore.get(rootKey);
					if (root == null) {
						root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				return rootQueryOrder;
			};
		}, __params);
	}

	/**
	 * Read-only invoices whose TXT_TEXT2 is NULL; the condition is fixed text and no parameter is
	 * bound.
	 */
	public List<Invoice> query_t94exp_a0a48(final IM3Session __manMapSession) {
		// our query
		StringBuilder __sqlStatement = new StringBuilder();
		StringBuilder __whereStatement = new StringBuilder();
		List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
		// SQL fragment of main class
		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
		// SQL fragment of main WHERE clause
		__whereStatement.append("iRoot.TXT_TEXT2 IS NULL ");

		// finish query SQL of main class
		if (__whereStatement.length() > 0) {
			__sqlStatement.append(" WHERE ");
			__sqlStatement.append(__whereStatement);
		}
		// execute the query, post-process the results, build object tree
		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
				int[] trailings = {1, 14};
				List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
				Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
				// keystore cache
				MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore();
				rootStore = (__manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID));

				// retrieve root key
				// build objects
				while (rs.next()) {
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
					if (rootKey == null) {
						// ignore empty row
						continue;
					}
					// create or retrieve object from keystore
					Invoice root = rootStore.get(rootKey);
					if (root == null) {
						root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
						root.clearDirtySetReadonly(true);
						rootStore.set(rootKey, root);
						// remember newly created object
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					} else {
						// moved in queryObjects might had happened earlier
						if (!rootQueryObjects.contains(root)) {
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
						}
						if (!root.getReadOnly()) {
							throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
						}
					}
					// not really dirty
					root.setDirty(false);
				}
				;
				return rootQueryOrder;
			};
		}, __params);
	}




  /**
   * Read-only invoices whose DATE_DATETIME is NULL; no parameter is bound.
   */
  public List<Invoice> query_t94exp_a1a68(IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.<Object>fromList(new ArrayList<Object>());
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    __whereStatement.append("iRoot.DATE_DATETIME IS NULL ");
    if ((__whereStatement.length() > 0)) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = {1, 14};
        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore<Integer, Invoice>();
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, Invoice>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }
        if (__manMapSession == null) {
        }
        while (rs.next()) {
          Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          Invoice root = (Invoice) rootStore.get(rootKey);
          if (root == null) {
            root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }

  /**
   * Read-only invoices with a non-NULL KEY_ID; no parameter is bound.
   */
  public List<Invoice> query_t94exp_a0a88(IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.<Object>fromList(new ArrayList<Object>());
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    __whereStatement.append("iRoot.KEY_ID IS NOT NULL ");
    if ((__whereStatement.length() > 0)) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = {1, 14};
        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        MMObjectKeyStore<Integer, Invoice> rootStore = new MMObjectKeyStore<Integer, Invoice>();
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, Invoice>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }
        if (__manMapSession == null) {
        }
        while (rs.next()) {
          Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          Invoice root = (Invoice) rootStore.get(rootKey);
          if (root == null) {
            root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }

  /**
   * All positions read-only; the where builder stays empty, so no WHERE is written.
   */
  public List<InvoicePosition> query_t94exp_a0a09(IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.<Object>fromList(new ArrayList<Object>());
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));
    if ((__whereStatement.length() > 0)) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = {1, 6};
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }
        if (__manMapSession == null) {
        }
        while (rs.next()) {
          Integer rootKey = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          InvoicePosition root = (InvoicePosition) rootStore.get(rootKey);
          if (root == null) {
            root = (InvoicePosition) _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }

  /**
   * Read-only positions in ascending KEY_ID order with a row limit added by
   * __dbDesc.handleLimitQuery.
   */
  public List<InvoicePosition> query_t94exp_a0a19(int lmt, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.<Object>fromList(new ArrayList<Object>());
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));
    __whereStatement.append("1");
    __whereStatement.append("=");
    __whereStatement.append("1");
    if ((__whereStatement.length() > 0)) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    __sqlStatement.append(" ORDER BY ");
    __sqlStatement.append("iRoot.KEY_ID ASC");
    // The limit helper is called after ORDER BY is appended, so it receives the statement with its
    // ordering in place.
    __dbDesc.handleLimitQuery(__sqlStatement, lmt);
    return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = {1, 6};
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }
        if (__manMapSession == null) {
        }
        while (rs.next()) {
          Integer rootKey = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }
          InvoicePosition root = (InvoicePosition) rootStore.get(rootKey);
          if (root == null) {
            root = (InvoicePosition) _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }

  /**
   * Counts position rows whose KEY_ID is greater than the bound id through the mapper's
   * queryCount, returning an int instead of entities. Example: positions with keys 1, 2 and 3 and
   * id 0 give 3.
   */
  public int query_t94exp_a1a29(int id, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.<Object>fromList(new ArrayList<Object>());
    // The LEFT OUTER JOIN keeps every position row whether or not its invoice exists.
    __sqlStatement.append(String.format("SELECT  COUNT(*)  FROM %s iRoot LEFT OUTER JOIN %s iinvoice_0 ON iinvoice_0.KEY_ID = iRoot.KEY_INVOICE", _MapInvoicePosition_7.getCurrentTableName(null), _MapInvoice_0.getCurrentTableName(null)));
    __whereStatement.append("iRoot.KEY_ID");
    __whereStatement.append(">");
    __whereStatement.append(" ? ");
    ListSequence.<Object>fromList(__params).addElement(id);
    if ((__whereStatement.length() > 0)) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    __sqlStatement.append(" ORDER BY ");
    __sqlStatement.append("iRoot.KEY_ID ASC");
    // The SQL and its parameters are printed through ManmapIDEDebug before the count runs.
    ManmapIDEDebug.printDebugMsgToIDE("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice query debug: READONLY \n" + __sqlStatement.toString());
    ManmapIDEDebug.printDebugMsgToIDE("Params: " + __params);
    // Only the SQL and the parameters are passed; no extractor or session is involved in the
    // count.
    return _MapInvoicePosition_7.queryCount(__sqlStatement.toString(), __params);
  }

  /**
   * Links a position to the invoice passed to saveInvoicePosListBatch; it is static because it
   * uses no mapper.
   */
  private static void _lambda$saveInvoicePosListBatch$18(Invoice inv, InvoicePosition it) {
    it.setInvoice(inv);
  }

  /**
   * Deletes one position for deleteInoviceDEBUG and registers it with the session when there is
   * one.
   */
  private void _lambda$deleteInoviceDEBUG$17(IOFXSession __manMapSession, InvoicePosition it) {
    _MapInvoicePosition_7.delete(it, null, __manMapSession, null);
    if (__manMapSession != null) {
      __manMapSession.addEntityInvolvedInTransaction(it);
    }
  }

  /**
   * Deletes one position for deleteInovice with no dirty or read-only test, then registers it with
   * the session when there is one.
   */
  private void _lambda$deleteInovice$16(IOFXSession __manMapSession, InvoicePosition it) {
    _MapInvoicePosition_7.delete(it, null, __manMapSession, null);
    if (__manMapSession != null) {
      __manMapSession.addEntityInvolvedInTransaction(it);
    }
  }

  /**
   * Sorts one invoice's positions after the reverse read-only load has filled its list.
   */
  private static void _lambda$checkoutInvoiceJoinPositionsReverse_posRO$15(Invoice it) {
    it.ensurePosSortOrder();
  }

  /**
   * Sort key for the invoices of the reverse read-only load: the invoice id as a Comparable.
   */
  private static Comparable _lambda$checkoutInvoiceJoinPositionsReverse_posRO$14(Invoice it) {
    return it.getId();
  }

  /**
   * Maps a position to the invoice object the query linked it to.
   */
  private static Invoice _lambda$checkoutInvoiceJoinPositionsReverse_posRO$13(InvoicePosition it) {
    return it.getInvoice();
  }

  /**
   * Appends the position to its invoice's list; all positions of one invoice share that invoice
   * object, so its list collects every one of them.
   */
  private static void _lambda$checkoutInvoiceJoinPositionsReverse_posRO$12(InvoicePosition it) {
    ListSequence.fromList(it.getInvoice().getPositions()).addElement(it);
  }

  /**
   * Sorts one invoice's positions once all reverse links have been appended.
   */
  private static void _lambda$checkoutInvoiceJoinPositionsReverseByIds$11(Invoice it) {
    it.ensurePosSortOrder();
  }

  /**
   * Sort key for the invoices of checkoutInvoiceJoinPositionsReverseByIds: the invoice id.
   */
  private static Comparable _lambda$checkoutInvoiceJoinPositionsReverseByIds$10(Invoice it) {
    return it.getId();
  }

  /**
   * Maps a position to the invoice object it was linked to by query_t94exp_a0b0qb.
   */
  private static Invoice _lambda$checkoutInvoiceJoinPositionsReverseByIds$9(InvoicePosition it) {
    return it.getInvoice();
  }

  /**
   * Appends the position to its invoice's list; this runs before the invoices are collected, so
   * each list is complete when sorted.
   */
  private static void _lambda$checkoutInvoiceJoinPositionsReverseByIds$8(InvoicePosition it) {
    ListSequence.fromList(it.getInvoice().getPositions()).addElement(it);
  }

  /**
   * Sorts the positions of one invoice after the read-only joined load.
   */
  private static void _lambda$checkoutInvoiceJoinPositions_posRO$7(Invoice it) {
    it.ensurePosSortOrder();
  }

  /**
   * Sorts the positions of one invoice after the load that also joins the main position.
   */
  private static void _lambda$checkoutInvoiceJoinPositions_AndRefJoin$6(Invoice it) {
    it.ensurePosSortOrder();
  }

  /**
   * Sorts the positions of one invoice after the joined load by keys.
   */
  private static void _lambda$checkoutInvoiceJoinPositionsByIds$5(Invoice it) {
    it.ensurePosSortOrder();
  }

  /**
   * Writes one position of an ExtendedInvoice through the plain position mapper under the same
   * dirty, read-only and null-key rules as the head.
   */
  private void _lambda$checkinExtendedInvoice$4(IOFXSession __manMapSession, InvoicePosition it) {
    if (it.getDirty()) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + it);
      }
      if (MMStaticAccessHelper.isNullKeyStaticHelper(it.getIM3Key())) {
        _MapInvoicePosition_7.insert(it, null, __manMapSession, true, null);
      } else {
        _MapInvoicePosition_7.update(it, null, __manMapSession, true, null);
      }
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(it);
      }
    }
  }

  /**
   * Sorts one position's sub-positions after query_t94exp_a0b0f filled them.
   */
  private static void _lambda$checkoutInvoiceWithSub$3(InvoicePosition it) {
    it.ensureSubPosSortOrder();
  }

  /**
   * Writes the position if dirty under the usual rules, then each of its sub-positions.
   */
  private void _lambda$checkinInvoiceWithSub$2(IOFXSession __manMapSession, InvoicePosition it) {
    if (it.getDirty()) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + it);
      }
      if (MMStaticAccessHelper.isNullKeyStaticHelper(it.getIM3Key())) {
        _MapInvoicePosition_7.insert(it, null, __manMapSession, true, null);
      } else {
        _MapInvoicePosition_7.update(it, null, __manMapSession, true, null);
      }
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(it);
      }
    }
    // sub positions are saved even if the position itself is not dirty
    ListSequence.fromList(it.getSubposition()).visitAll(subIt -> _lambda$checkinInvoiceWithSub$1(__manMapSession, (SubInvoicePosition) subIt));
  }

  /**
   * Writes a sub-position through _MapSubInvoicePosition_9; a clean one is skipped and not
   * registered.
   */
  private void _lambda$checkinInvoiceWithSub$1(IOFXSession __manMapSession, SubInvoicePosition subIt) {
    if (subIt.getDirty()) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + subIt);
      }
      if (MMStaticAccessHelper.isNullKeyStaticHelper(subIt.getIM3Key())) {
        _MapSubInvoicePosition_9.insert(subIt, null, __manMapSession, true, null);
      } else {
        _MapSubInvoicePosition_9.update(subIt, null, __manMapSession, true, null);
      }
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(subIt);
      }
    }
  }

  /**
   * Writes one position during checkinInvoice; its sub-positions are not visited, unlike in the
   * lambda used by checkinInvoiceWithSub.
   */
  private void _lambda$checkinInvoice$0(IOFXSession __manMapSession, InvoicePosition it) {
    if (it.getDirty()) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + it);
      }
      if (MMStaticAccessHelper.isNullKeyStaticHelper(it.getIM3Key())) {
        _MapInvoicePosition_7.insert(it, null, __manMapSession, true, null);
      } else {
        _MapInvoicePosition_7.update(it, null, __manMapSession, true, null);
      }
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(it);
      }
    }
  }
}
