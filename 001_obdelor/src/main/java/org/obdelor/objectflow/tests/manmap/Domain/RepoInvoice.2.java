package org.obdelor.objectflow.tests.manmap.Domain;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import org.obdelor.manmap.runtime.IM3ClassMapper;
import org.obdelor.manmap.runtime.IM3Repository;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.MMObjectKeyStore;
import org.obdelor.manmap.runtime.MMRepository;
import org.obdelor.manmap.runtime.MMStaticAccessHelper;
import org.obdelor.manmap.runtime.RepoMethodNeedsTransaction;
import org.obdelor.objectflow.runtime.IOFXEntity;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Component;

/**
 * Repository for invoices and their positions. Each query maps result rows into entities through
 * per-session key stores.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice")
public class RepoInvoice extends MMRepository implements IM3Repository {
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
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoiceOverWrittenSequence")
  private IM3ClassMapper<Integer, ExtendedInvoice> _MapExtendedInvoiceOverWrittenSequence_5;

  public List<InvoicePosition> findAllInvoicePositions(IOFXSession __manMapSession) {
    return this.query_t94exp_a0a09(__manMapSession);
  }

  public List<InvoicePosition> findAllInvoicePositionsLimit(int lmt, IOFXSession __manMapSession) {
    return this.query_t94exp_a0a19(lmt, __manMapSession);
  }

  public int countAllInvoicePositions(IOFXSession __manMapSession) {
    int id = 0;
    // The value 0 is passed as id to the count query.
    return this.query_t94exp_a1a29(id, __manMapSession);
  }

  public void reloadInvoiceAgain(Invoice inv, IOFXSession __manMapSession) {
    _MapInvoice_0.reload(inv, null, __manMapSession, null);
  }

  @RepoMethodNeedsTransaction
  @SuppressWarnings("unchecked")
  public void deleteInovice(Invoice inv, IOFXSession __manMapSession) {
    // Positions reference the invoice through KEY_INVOICE, so each one is handed over before the
    // invoice row itself is deleted.
    ListSequence.fromList(inv.getPositions()).visitAll(it -> _lambda$deleteInovice$16(__manMapSession, it));
    _MapInvoice_0.delete(inv, null, __manMapSession, null);
    // Deleted entities are registered only when a session exists. Without one, nothing is tracked
    // for the transaction.
    if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(inv);
    }
  }

  @RepoMethodNeedsTransaction
  @SuppressWarnings("unchecked")
  public void deleteInoviceDEBUG(Invoice inv, IOFXSession __manMapSession) {
    ListSequence.fromList(inv.getPositions()).visitAll(it -> _lambda$deleteInoviceDEBUG$17(__manMapSession, it));
    _MapInvoice_0.delete(inv, null, __manMapSession, null);
    if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(inv);
    }
  }

  @RepoMethodNeedsTransaction
  public void checkinInvoiceDEBUG(Invoice inv, IOFXSession __manMapSession) {
    // Clean entities are skipped entirely: no write, no read-only check and no registration with
    // the session.
    if (inv.getDirty()) {
    // A read-only session fails before any SQL is issued.
    if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + inv);
    }
    // A null key marks an entity that was never stored, so it gets an insert. Any other key means
    // an update.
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

  public Invoice getInvoiceDebug(int id, IOFXSession __manMapSession) {
    return _MapInvoice_0.get(id, true, null, __manMapSession, null);
  }

  public InvoicePosition checkoutInvoicePosition(int id, IOFXSession __manMapSession) {
    return _MapInvoicePosition_7.get(id, false, null, __manMapSession, null);
  }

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

  @RepoMethodNeedsTransaction
  @SuppressWarnings("unchecked")
  public void saveInvoicePosListBatch(Invoice inv, boolean clearDirtyOnLast, IOFXSession __manMapSession) {
    // The invoice is written before its positions, so a newly inserted invoice has its key when
    // the positions are processed.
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
    // Each position is passed to the lambda together with the invoice before dirtiness is
    // evaluated below.
    ListSequence.fromList(inv.getPositions()).visitAll(pos -> _lambda$saveInvoicePosListBatch$18(inv, pos));
    // A cleared last position is no longer dirty, so it falls into neither batch. With four dirty
    // positions, only three are written.
    if (clearDirtyOnLast) {
      ((IOFXEntity) ListSequence.fromList(inv.getPositions()).last()).setDirty(false);
    }
    List<InvoicePosition> dirtyEntities2Insert = new ArrayList<InvoicePosition>();
    List<InvoicePosition> dirtyEntities2Update = new ArrayList<InvoicePosition>();
    // Dirty positions with a null key go to the insert batch and dirty ones with a key go to the
    // update batch. Clean ones are written by neither.
    for (InvoicePosition enty : inv.getPositions()) {
      boolean dirty = enty.getDirty();
      if (dirty && MMStaticAccessHelper.isNullKeyStaticHelper(enty.getIM3Key())) {
          dirtyEntities2Insert.add(enty);
      } else if (dirty) {
          dirtyEntities2Update.add(enty);
      }
    }
    // If the invoice was not dirty, this is the first read-only check reached. Otherwise the
    // invoice step would already have thrown.
    if (dirtyEntities2Insert.size() > 0) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
          throw new RuntimeException("Can not execute batch insert, session marked readOnly.");
      }
      // All inserts run as one batch before any updates.
      _MapInvoicePosition_7.batchInsert(dirtyEntities2Insert, null, __manMapSession, true, null);
    if (__manMapSession != null) {
    for (InvoicePosition enty : dirtyEntities2Insert) {
        __manMapSession.addEntityInvolvedInTransaction(enty);
    }
    }
    }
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
  @SuppressWarnings("unchecked")
  public List<InvoicePosition> query_t94exp_a0b0f(final Invoice inv, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // The join yields one row per subposition, so a position with three subpositions comes back on
    // three rows; one with none still comes back once, with null subposition columns.
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE, iSubInvoicePosition_0.KEY_ID, iSubInvoicePosition_0.KEY_INVPOS, iSubInvoicePosition_0.TXT_SUBTEXT, iSubInvoicePosition_0.TCN FROM %s iRoot LEFT OUTER JOIN %s isubinvoiceposition_0 ON iRoot.KEY_ID = isubinvoiceposition_0.KEY_INVPOS", _MapInvoicePositionWithSub_8.getCurrentTableName(null), _MapSubInvoicePosition_9.getCurrentTableName(null)));


    __whereStatement.append("iRoot." + "KEY_INVOICE");
    __whereStatement.append("=");

    __whereStatement.append(" ? ");
    // The invoice id is bound as a parameter for the placeholder, not concatenated into the SQL.
    ListSequence.fromList(__params).addElement(inv.getId());

    // Always true here because the key condition was appended just above. The check only matters
    // when no condition is built.
    if(__whereStatement.length() > 0) {
        __sqlStatement.append(" WHERE ");
        __sqlStatement.append(__whereStatement);
    }

    return _MapInvoicePositionWithSub_8.query(__sqlStatement.toString(), new ResultSetExtractor<List<InvoicePosition>>() {
      @SuppressWarnings("unchecked")
      public List<InvoicePosition> extractData(final ResultSet rs)
        throws SQLException, DataAccessException
      {
        // start column of each mapper's fields in the result set,
        // when mapping multiple instances from the same resultset.
        int[] trailings = new int[] {  1, 6, 10 };


        // The list keeps first-seen order and the set stops a root being listed once per joined
        // row.
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();

        MMObjectKeyStore<Integer, InvoicePosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer, InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore;
        // Without a session a fresh store is used, so object identity is only shared within this
        // one call.
        if (__manMapSession == null) {
            rootStore = new MMObjectKeyStore<Integer, InvoicePosition>();
        } else {
            rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }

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
          // Rows without a root key are skipped entirely, including any subposition columns on
          // them.
          if (rootKey == null) {
            continue;
          }

          root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoicePositionWithSub_8.<InvoicePosition> map(rs, 1, new InvoicePosition());
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            // This call's own checked-out store lets later rows of the same result reuse this
            // object. An object found only in the session store and not here causes the exception
            // below.
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if (!rootQueryObjects.contains(root)) {
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
                // The list is cleared when a root from the session store first shows up in this
                // result, which happens before the checked-out check below.
                root.getSubposition().clear();
            }
            // Only roots created earlier in this same call pass. A root already in the session
            // store from an earlier load always ends in this exception.
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          subinvoiceposition_0Key = _MapSubInvoicePosition_9.<Integer> getKeyByIndex(rs, trailings[1]);
          // A null key here means the outer join found no subposition for this root, so nothing is
          // attached.
          if (subinvoiceposition_0Key != null) {
            subinvoiceposition_0 = subinvoiceposition_0store.get(subinvoiceposition_0Key);
            if (subinvoiceposition_0 == null) {
              subinvoiceposition_0 = _MapSubInvoicePosition_9.<SubInvoicePosition> map(rs, trailings[1], new SubInvoicePosition());
              subinvoiceposition_0store.set(subinvoiceposition_0Key, subinvoiceposition_0);
              subinvoiceposition_0store_Checkout.set(subinvoiceposition_0Key, subinvoiceposition_0);
              subinvoiceposition_0.setInvpos(root);
              root.getSubposition().add(subinvoiceposition_0);
              subinvoiceposition_0.clearDirtySetReadonly(false);
            } else {
              subinvoiceposition_0.setInvpos(root);
              root.getSubposition().add(subinvoiceposition_0);
              // Reaching a stored subposition is only allowed if it was created earlier in this
              // call, for example when it appears on a repeated row.
              if (subinvoiceposition_0store_Checkout.get(subinvoiceposition_0Key) == null) {
                throw new IllegalStateException("Entity " + subinvoiceposition_0.getClass().getName() + " with key " + subinvoiceposition_0Key + " was already checked out r/w or r/o!");
              }
            }
          }

          // Reset on every row so the root ends clean after mapping and attaching subpositions.
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }
  @SuppressWarnings("unchecked")
  public List<InvoicePosition> query_t94exp_a0b0l(final Invoice inv, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));


    __whereStatement.append("iRoot." + "KEY_INVOICE");
    __whereStatement.append("=");

    __whereStatement.append(" ? ");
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

          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }
  public List<Invoice> query_t94exp_a0a0x(final int id, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));


    __whereStatement.append("iRoot." + "KEY_ID");
    __whereStatement.append("=");

    __whereStatement.append(" ? ");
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
}
