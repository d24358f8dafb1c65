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
import org.obdelor.manmap.runtime.ManmapIDEDebug;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Component;

/**
 * Repository of SQL queries for invoices and positions. Rows are resolved through a key store, so
 * one key yields one instance for the lifetime of that store.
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

  /**
   * Returns invoices whose DATE_DATETIME is null, in the order their keys first appear in the
   * result set. An empty result gives an empty list.
   */
  public List<Invoice> query_t94exp_a1a68(IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.<Object>fromList(new ArrayList<Object>());
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    // The trailing space keeps the condition separate from anything appended later.
    __whereStatement.append("iRoot.DATE_DATETIME IS NULL ");
    // An empty condition adds no WHERE clause at all, so the query then reads every row.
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
        // Without a session each call gets its own store, so the same key read twice yields two
        // separate instances. With a session the store is shared by every query using
        // Invoice.entitySessionUID in that session.
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, Invoice>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }
        if (__manMapSession == null) {
        }
        while (rs.next()) {
          // KEY_ID is the first selected column, which is why the key is read at index 1 and
          // mapping also starts at 1. Keep KEY_ID first if the column list changes.
          Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
          // Rows without a key are skipped and produce no entity.
          if (rootKey == null) {
            continue;
          }
          // A key already in the store reuses that instance and is not mapped again. Fresher
          // column values in this row are ignored.
          Invoice root = (Invoice) rootStore.get(rootKey);
          if (root == null) {
            root = (Invoice) _MapInvoice_0.map(rs, 1, new Invoice());
            // Freshly mapped entities are marked read-only before they are stored, so a later
            // query can reuse them without tripping the check below.
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            // The set keeps a key that repeats within one result set from appearing twice in the
            // list. For rows with keys 5, 7, 5 the list is [5, 7].
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            // An instance already in the session that is not read-only was checked out for
            // writing, so returning it here as read-only is refused.
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          // Runs for both new and reused instances, so a reused read-only entity also comes back
          // not dirty.
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }

  public List<Invoice> query_t94exp_a0a88(IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.<Object>fromList(new ArrayList<Object>());
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    // Selects every invoice that has a key, with the same identity and read-only handling as the
    // query above.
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
   * No condition and no ORDER BY, so this returns all positions in whatever order the database
   * delivers.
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
   * Returns at most lmt positions, lowest KEY_ID first.
   */
  public List<InvoicePosition> query_t94exp_a0a19(int lmt, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.<Object>fromList(new ArrayList<Object>());
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));
    // The always-true condition keeps the WHERE clause present even though the query has no
    // filter.
    __whereStatement.append("1");
    __whereStatement.append("=");
    __whereStatement.append("1");
    if ((__whereStatement.length() > 0)) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    // The ORDER BY must come before the limit is applied, otherwise the chosen subset is not
    // deterministic.
    __sqlStatement.append(" ORDER BY ");
    __sqlStatement.append("iRoot.KEY_ID ASC");
    // lmt is passed unchanged. How it becomes SQL depends on the database description.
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
   * Counts positions with KEY_ID greater than id. The outer join keeps positions without a
   * matching invoice in the count. The session argument is not used.
   */
  public int query_t94exp_a1a29(int id, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.<Object>fromList(new ArrayList<Object>());
    __sqlStatement.append(String.format("SELECT  COUNT(*)  FROM %s iRoot LEFT OUTER JOIN %s iinvoice_0 ON iinvoice_0.KEY_ID = iRoot.KEY_INVOICE", _MapInvoicePosition_7.getCurrentTableName(null), _MapInvoice_0.getCurrentTableName(null)));
    __whereStatement.append("iRoot.KEY_ID");
    __whereStatement.append(">");
    __whereStatement.append(" ? ");
    // id is bound as a parameter rather than written into the SQL. Parameters must be added in the
    // same order as their placeholders.
    ListSequence.<Object>fromList(__params).addElement(id);
    if ((__whereStatement.length() > 0)) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    __sqlStatement.append(" ORDER BY ");
    __sqlStatement.append("iRoot.KEY_ID ASC");
    ManmapIDEDebug.printDebugMsgToIDE("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice query debug: READONLY \n" + __sqlStatement.toString());
    ManmapIDEDebug.printDebugMsgToIDE("Params: " + __params);
    // Only the count is returned. No entities are mapped or stored.
    return _MapInvoicePosition_7.queryCount(__sqlStatement.toString(), __params);
  }

  private static void _lambda$saveInvoicePosListBatch$18(Invoice inv, InvoicePosition it) {
    it.setInvoice(inv);
  }

  /**
   * Deletes one position. It is registered with the transaction only when a session is present.
   */
  private void _lambda$deleteInoviceDEBUG$17(IOFXSession __manMapSession, InvoicePosition it) {
    _MapInvoicePosition_7.delete(it, null, __manMapSession, null);
    if (__manMapSession != null) {
      __manMapSession.addEntityInvolvedInTransaction(it);
    }
  }

  private void _lambda$deleteInovice$16(IOFXSession __manMapSession, InvoicePosition it) {
    _MapInvoicePosition_7.delete(it, null, __manMapSession, null);
    if (__manMapSession != null) {
      __manMapSession.addEntityInvolvedInTransaction(it);
    }
  }

  private static void _lambda$checkoutInvoiceJoinPositionsReverse_posRO$15(Invoice it) {
    it.ensurePosSortOrder();
  }

  /**
   * Invoices are ordered by id, which must therefore be non-null and comparable.
   */
  private static Comparable _lambda$checkoutInvoiceJoinPositionsReverse_posRO$14(Invoice it) {
    return it.getId();
  }

  private static Invoice _lambda$checkoutInvoiceJoinPositionsReverse_posRO$13(InvoicePosition it) {
    return it.getInvoice();
  }

  /**
   * Adds the position to its own invoice's list. A position without an invoice throws
   * NullPointerException.
   */
  private static void _lambda$checkoutInvoiceJoinPositionsReverse_posRO$12(InvoicePosition it) {
    ListSequence.fromList(it.getInvoice().getPositions()).addElement(it);
  }

  private static void _lambda$checkoutInvoiceJoinPositionsReverseByIds$11(Invoice it) {
    it.ensurePosSortOrder();
  }

  private static Comparable _lambda$checkoutInvoiceJoinPositionsReverseByIds$10(Invoice it) {
    return it.getId();
  }

  private static Invoice _lambda$checkoutInvoiceJoinPositionsReverseByIds$9(InvoicePosition it) {
    return it.getInvoice();
  }

  /**
   * Adds the position to its own invoice's list. A position without an invoice throws
   * NullPointerException.
   */
  private static void _lambda$checkoutInvoiceJoinPositionsReverseByIds$8(InvoicePosition it) {
    ListSequence.fromList(it.getInvoice().getPositions()).addElement(it);
  }

  private static void _lambda$checkoutInvoiceJoinPositions_posRO$7(Invoice it) {
    it.ensurePosSortOrder();
  }

  private static void _lambda$checkoutInvoiceJoinPositions_AndRefJoin$6(Invoice it) {
    it.ensurePosSortOrder();
  }

  private static void _lambda$checkoutInvoiceJoinPositionsByIds$5(Invoice it) {
    it.ensurePosSortOrder();
  }

  /**
   * Only dirty positions are written. A read-only session fails before any insert or update is
   * attempted.
   */
  private void _lambda$checkinExtendedInvoice$4(IOFXSession __manMapSession, InvoicePosition it) {
    if (it.getDirty()) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + it);
      }
      // A null key means the row does not exist yet, so it is inserted. Otherwise the existing row
      // is updated.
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

  private static void _lambda$checkoutInvoiceWithSub$3(InvoicePosition it) {
    it.ensureSubPosSortOrder();
  }

  /**
   * Same write rule as for any dirty position: a read-only session fails first, then a null key
   * inserts and any other key updates.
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
   * Sub positions follow the same rule. A dirty one in a read-only session throws, and one with a
   * null key is inserted.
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
   * Writes one position during invoice check-in. Clean positions are left untouched.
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
