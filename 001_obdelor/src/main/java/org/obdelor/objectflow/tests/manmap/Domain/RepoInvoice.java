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

/**
 * Repository for invoices and their positions, registered under its fully qualified name. Each
 * public method hands a session to the mappers; a null session is accepted and only skips the
 * session bookkeeping and the read-only check.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice")
public class RepoInvoice extends MMRepository implements IM3Repository {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private RepoInvoice __DomainRepoInvoice = this;

  /**
   * Several mappers share a generic type, so each is picked by its qualifier bean name; renaming a
   * mapper bean without updating the qualifier breaks injection.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoice")
  private IM3ClassMapper<Integer, Invoice> _MapInvoice_0;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePosition")
  private IM3ClassMapper<Integer, InvoicePosition> _MapInvoicePosition_7;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapSubInvoicePosition")
  private IM3ClassMapper<Integer, SubInvoicePosition> _MapSubInvoicePosition_9;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePositionWithSub")
  private IM3ClassMapper<Integer, InvoicePosition> _MapInvoicePositionWithSub_8;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoice")
  private IM3ClassMapper<Integer, ExtendedInvoice> _MapExtendedInvoice_4;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull")
  private IM3ClassMapper<Integer, InvoiceStat> _MapInvoiceStat_notnull_3;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_S1_when_null")
  private IM3ClassMapper<Integer, InvoiceStat> _MapInvoiceStat_S1_when_null_2;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_S2_when_undefined")
  private IM3ClassMapper<Integer, InvoiceStat> _MapInvoiceStat_S2_when_undefined_1;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoiceTblInvoice")
  private IM3ClassMapper<Integer, ExtendedInvoice> _MapExtendedInvoiceTblInvoice_6;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoiceOverWrittenSequence")
  private IM3ClassMapper<Integer, ExtendedInvoice> _MapExtendedInvoiceOverWrittenSequence_5;

  /**
   * Positions may need the invoice to exist first, while the invoice's main position reference may
   * point at a position that has no key yet. The reference is therefore held back for the first
   * write and reattached after the positions are stored.
   */
  @RepoMethodNeedsTransaction()
  public void checkinInvoice(Invoice inv, IOFXSession __manMapSession) {
    InvoicePosition mainPosRef = inv.getMainPosRef();
    // clear the ref until the positions are stored
    if (mainPosRef!=null) {
      inv.setMainPosRef(null);
      
    }
    // Only dirty entities are written. A null key means the entity was never stored, so it is
    // inserted; otherwise it is updated. A read-only session fails before any write happens.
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
    // Every position is visited, dirty invoice or not, so changed positions under an unchanged
    // head are still saved.
    ListSequence.fromList(inv.getPositions()).visitAll(item -> _lambda$checkinInvoice$0(__manMapSession, (InvoicePosition)item));
    // restore the ref once the positions are stored
    if (mainPosRef!=null) {
      inv.setMainPosRef(mainPosRef);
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
   * Unlike checkinInvoice, the main position reference is not detached here, so the head is
   * written at most once.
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
    ListSequence.fromList(inv.getPositions()).visitAll(item -> _lambda$checkinInvoiceWithSub$2(__manMapSession, (InvoicePosition)item));
  }
  /**
   * Positions are sorted before the per-position step runs, so that step sees them in their final
   * order.
   */
  public Invoice checkoutInvoiceWithSub(int id, IOFXSession __manMapSession) {
    Invoice inv = _MapInvoice_0.get(id, false, null, __manMapSession, null);
    inv.setPositions(query_t94exp_a0b0f(inv, __manMapSession /* session */));
    inv.ensurePosSortOrder();
    ListSequence.fromList(inv.getPositions()).visitAll(item -> _lambda$checkoutInvoiceWithSub$3((InvoicePosition)item));
    return inv;
  }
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
  public Invoice checkoutInvoiceByIdWithoutRefs(int id, IOFXSession __manMapSession) {
    Invoice inv = _MapInvoice_0.get(id, false, null, __manMapSession, null);
    inv.setPositions(query_t94exp_a0b0l(inv, __manMapSession /* session */));
    inv.ensurePosSortOrder();
    return inv;
  }
  public Invoice checkoutInvoiceHeadGet(int id, IOFXSession __manMapSession) {
    return _MapInvoice_0.get(id, false, null, __manMapSession, null);
  }
  public InvoiceStat checkoutInvoiceStat_notnull(int id, IOFXSession __manMapSession) {
    return _MapInvoiceStat_notnull_3.get(id, false, null, __manMapSession, null);
  }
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
  public Invoice checkoutInvoiceHeadWhere(int id, IOFXSession __manMapSession) {
    return ListSequence.fromList(query_t94exp_a0a0x(id, __manMapSession /* session */)).first();
  }
  /**
   * The main position is loaded through the position mapper by its stored key, separately from the
   * positions list just loaded.
   */
  public Invoice checkoutInvoiceByIdWithRefs(int id, IOFXSession __manMapSession) {
    Invoice inv = _MapInvoice_0.get(id, false, null, __manMapSession, null);
    inv.setPositions(query_t94exp_a0b0z(inv, __manMapSession /* session */));
    inv.setMainPosRef(_MapInvoicePosition_7.get(inv.getMainPosRefKEY(), false, null, __manMapSession, null));
    inv.ensurePosSortOrder();
    return inv;
  }
  /**
   * Same steps as checkoutInvoiceByIdWithRefs, but every get passes true instead of false.
   */
  public Invoice getInvoiceByIdWithRefs(int id, IOFXSession __manMapSession) {
    Invoice inv = _MapInvoice_0.get(id, true, null, __manMapSession, null);
    inv.setPositions(query_t94exp_a0b0ab(inv, __manMapSession /* session */));
    inv.setMainPosRef(_MapInvoicePosition_7.get(inv.getMainPosRefKEY(), true, null, __manMapSession, null));
    inv.ensurePosSortOrder();
    return inv;
  }
  public Invoice checkoutInvoiceByIDwithJoinedRefs(int id, IOFXSession __manMapSession) {
    Invoice invoice = ListSequence.fromList(query_t94exp_a0a0a82(id, __manMapSession /* session */)).first();
    return invoice;
  }
  public ExtendedInvoice checkoutExtendedInvoiceById(int id, IOFXSession __manMapSession) {
    ExtendedInvoice inv = _MapExtendedInvoice_4.get(id, false, null, __manMapSession, null);
    inv.setPositions(query_t94exp_a0b0eb(inv, __manMapSession /* session */));
    inv.ensurePosSortOrder();
    return inv;
  }
  /**
   * Positions arrive through the join, so only the sort order has to be ensured.
   */
  public Invoice checkoutInvoiceJoinPositions(int id, IOFXSession __manMapSession) {
    Invoice inv = ListSequence.fromList(query_t94exp_a0a0a23(id, __manMapSession /* session */)).first();
    inv.ensurePosSortOrder();
    return inv;
  }
  public List<Invoice> checkoutInvoiceJoinPositionsByIds(List<Integer> ids, IOFXSession __manMapSession) {
    List<Invoice> inv = query_t94exp_a0a0ib(ids, __manMapSession /* session */);
    ListSequence.fromList(inv).visitAll(item -> _lambda$checkoutInvoiceJoinPositionsByIds$5((Invoice)item));
    return inv;
  }
  public List<Invoice> checkoutInvoiceJoinPositions_AndRefJoin(List<Integer> ids, IOFXSession __manMapSession) {
    List<Invoice> inv = query_t94exp_a0a0kb(ids, __manMapSession /* session */);
    ListSequence.fromList(inv).visitAll(item -> _lambda$checkoutInvoiceJoinPositions_AndRefJoin$6((Invoice)item));
    return inv;
  }
  public List<Invoice> checkoutInvoiceJoinPositions_posRO(List<Integer> ids, IOFXSession __manMapSession) {
    List<Invoice> inv = query_t94exp_a0a0mb(ids, __manMapSession /* session */);
    ListSequence.fromList(inv).visitAll(item -> _lambda$checkoutInvoiceJoinPositions_posRO$7((Invoice)item));
    return inv;
  }
  /**
   * The query returns positions, and the invoice is taken from the first of them. All returned
   * positions are assumed to share that invoice, which then receives the whole list.
   */
  public Invoice checkoutInvoiceJoinPositionsReverse(int id, IOFXSession __manMapSession) {
    List<InvoicePosition> positions = query_t94exp_a0b0ob(id, __manMapSession /* session */);
    Invoice inv = ListSequence.fromList(positions).first().getInvoice();
    inv.setPositions(positions);
    ListSequence.fromList(positions).first().getInvoice().ensurePosSortOrder();
    return ListSequence.fromList(positions).first().getInvoice();
  }
  /**
   * Each invoice is collected from its positions and deduplicated with distinct(). Positions of
   * the same invoice must yield the same invoice for this to give one entry per invoice. The
   * result is sorted ascending by the lambda key, so its order does not depend on the row order of
   * the query.
   */
  public List<Invoice> checkoutInvoiceJoinPositionsReverseByIds(List<Integer> ids, IOFXSession __manMapSession) {
    List<InvoicePosition> positions = query_t94exp_a0b0qb(ids, __manMapSession /* session */);
    ListSequence.fromList(positions).visitAll(item -> _lambda$checkoutInvoiceJoinPositionsReverseByIds$8((InvoicePosition)item));
    List<Invoice> invoices = ListSequence.fromList(positions).select(item -> _lambda$checkoutInvoiceJoinPositionsReverseByIds$9((InvoicePosition)item)).distinct().sort(item -> _lambda$checkoutInvoiceJoinPositionsReverseByIds$10((Invoice)item), true).toList();
    ListSequence.fromList(invoices).visitAll(item -> _lambda$checkoutInvoiceJoinPositionsReverseByIds$11((Invoice)item));
    return invoices;
  }
  public List<Invoice> checkoutInvoiceJoinPositionsReverse_posRO(List<Integer> ids, IOFXSession __manMapSession) {
    List<InvoicePosition> positions = query_t94exp_a0b0sb(ids, __manMapSession /* session */);
    ListSequence.fromList(positions).visitAll(item -> _lambda$checkoutInvoiceJoinPositionsReverse_posRO$12((InvoicePosition)item));
    List<Invoice> invoices = ListSequence.fromList(positions).select(item -> _lambda$checkoutInvoiceJoinPositionsReverse_posRO$13((InvoicePosition)item)).distinct().sort(item -> _lambda$checkoutInvoiceJoinPositionsReverse_posRO$14((Invoice)item), true).toList();
    ListSequence.fromList(invoices).visitAll(item -> _lambda$checkoutInvoiceJoinPositionsReverse_posRO$15((Invoice)item));
    return invoices;
  }
  public List<InvoicePosition> findInvoicesByIdReverseRefJoin(String name, IOFXSession __manMapSession) {
    return query_t94exp_a0a64(name, __manMapSession /* session */);
  }
  public List<Invoice> findInvoiceByDateCompareDateTime(LocalDate date, IOFXSession __manMapSession) {
    return query_t94exp_a0a84(date, __manMapSession /* session */);
  }
  public List<Invoice> findInvoiceByIdOrByName(int id, String name, IOFXSession __manMapSession) {
    return query_t94exp_a0a05(id, name, __manMapSession /* session */);
  }
  public List<Invoice> findInvoiceByIdOptoinalList(List<Integer> ids, IOFXSession __manMapSession) {
    return query_t94exp_a0a25(ids, __manMapSession /* session */);
  }
  public List<Invoice> findInvoiceByByNameeWithLikeOP(String name, IOFXSession __manMapSession) {
    return query_t94exp_a0a45(name, __manMapSession /* session */);
  }
  public List<Invoice> findInvoicesByIdSortReversId(List<Integer> ids, IOFXSession __manMapSession) {
    return query_t94exp_a0a65(ids, __manMapSession /* session */);
  }
  public ExtendedInvoice findExtInvoicesTblInvoiceById(int id, IOFXSession __manMapSession) {
    return _MapExtendedInvoiceTblInvoice_6.get(id, true, null, __manMapSession, null);
  }
  /**
   * The day is covered as a closed range from 00:00:00.000 to 23:59:59.999, both taken at the
   * start of that day in the default time zone. For example, a timestamp of 23:59:59.500 falls
   * inside the range, and 00:00:00.000 of the next day does not. The query takes the bounds as
   * stop first, then start.
   */
  public List<Invoice> findInvoiceByDate(LocalDate date, IOFXSession __manMapSession) {
    DateTime start = date.toDateTimeAtStartOfDay();
    DateTime stop = date.toDateTimeAtStartOfDay().withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999);
    return query_t94exp_a3a06(stop, start, __manMapSession /* session */);
  }
  public List<Invoice> findInvoiceByIds(List<Integer> ids, IOFXSession __manMapSession) {
    return query_t94exp_a0a26(ids, __manMapSession /* session */);
  }
  /**
   * The text is wrapped for a contains-style match, e.g. "open" becomes "%open%".
   */
  public List<Invoice> findInvoiceByStatus(String text, IOFXSession __manMapSession) {
    text = "%"+text+"%";
    return query_t94exp_a1a46(text, __manMapSession /* session */);
  }
  public List<Invoice> findInvoiceByIdNotNotParenthesis(int id, IOFXSession __manMapSession) {
    return query_t94exp_a0a66(id, __manMapSession /* session */);
  }
  public List<Invoice> findAllInvoices(IOFXSession __manMapSession) {
    return query_t94exp_a0a86(__manMapSession /* session */);
  }
  public Invoice getInvoiceByIdRO(int id, IOFXSession __manMapSession) {
    return _MapInvoice_0.get(id, true, null, __manMapSession, null);
  }
  /**
   * The head and its positions come from two separate queries keyed by the same id, not through
   * the loaded invoice.
   */
  public Invoice findInvoiceByIdWitoutRefs(int id, IOFXSession __manMapSession) {
    Invoice inv = ListSequence.fromList(query_t94exp_a0a0a27(id, __manMapSession /* session */)).first();
    inv.setPositions(query_t94exp_a0b0uc(id, __manMapSession /* session */));
    inv.ensurePosSortOrder();
    return inv;
  }
  public List<Invoice> findAllInvoicesByHeadState(Invoice_HeadState state, IOFXSession __manMapSession) {
    return query_t94exp_a0a47(state, __manMapSession /* session */);
  }
  public List<Invoice> findAllInvoicesByHeadStateWithInOp(List<Invoice_HeadState> state, IOFXSession __manMapSession) {
    return query_t94exp_a0a67(state, __manMapSession /* session */);
  }
  public List<Invoice> findAllInvoicesByNameWithInOp(List<String> name, IOFXSession __manMapSession) {
    return query_t94exp_a0a87(name, __manMapSession /* session */);
  }
  public List<InvoicePosition> findAllInvoicesPositionsSortByIdReverse(IOFXSession __manMapSession) {
    return query_t94exp_a0a08(__manMapSession /* session */);
  }
  public List<Invoice> findInvoiceByIdAndTotalAmountConstant100(int id, IOFXSession __manMapSession) {
    return query_t94exp_a0a28(id, __manMapSession /* session */);
  }
  public List<Invoice> findAllInvoicesTestIsNULLQueryString(IOFXSession __manMapSession) {
    return query_t94exp_a0a48(__manMapSession /* session */);
  }
  public List<Invoice> findAllInvoicesTestIsNULLQueryDt(IOFXSession __manMapSession) {
    return query_t94exp_a1a68(__manMapSession /* session */);
  }
  public List<Invoice> findAllInvoicesTestIsNotNULLQueryForInt(IOFXSession __manMapSession) {
    return query_t94exp_a0a88(__manMapSession /* session */);
  }
}
