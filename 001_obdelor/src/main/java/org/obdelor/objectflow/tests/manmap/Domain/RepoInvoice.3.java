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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice")
public class RepoInvoice extends MMRepository implements IM3Repository {
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoice")
  private IM3ClassMapper<Integer,Invoice> _MapInvoice_0;
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePosition")
  private IM3ClassMapper<Integer,InvoicePosition> _MapInvoicePosition_7;

  /**
   * Loads the positions of inv for writing. inv must not be null, and a position already loaded by
   * an earlier query in the same session makes this throw.
   */
  public List<InvoicePosition> query_t94exp_a0b0z(final Invoice inv, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // Only the table name is formatted into the text. Values go through the ? parameters in
    // __params, in the same order as the placeholders.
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
        // The list keeps result order, and the set makes the membership test cheap, so a root
        // repeated by the join is listed once.
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();

        // root store used to avoid duplicate objects when processing leftouter joins and lists

        MMObjectKeyStore<Integer,InvoicePosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer,InvoicePosition>();

        // With a session, entities are shared per entity type across all queries of that session.
        // Without one, every call builds new objects.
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
            // Throws when the key was already in the session store before this query. A read/write
            // checkout is allowed once per session, and duplicate rows within this query pass.
            // With a null session the store is fresh, so only duplicates within the query can
            // reach this branch.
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
   * Read-only variant of the positions query. It returns the positions of inv without taking them
   * for writing.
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
            // Entities created here are marked read-only. A root already cached is accepted only
            // if it is read-only too.
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            // Read-only rows may be shared with earlier read-only queries in the same session. An
            // entity already held writable by an earlier checkout makes this query fail.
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
   * Loads the invoice with the given id for writing, with its main position attached read-only.
   * The result is empty when the id is not found.
   */
  public List<Invoice> query_t94exp_a0a0a82(final int id, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // The join follows KEY_MAINPOS to a single position, so filtering by invoice KEY_ID gives at
    // most one row.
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
          // Key is null when the invoice has no main position or the joined row is missing. The
          // reference is then left as it is.
          if (invoiceposition_0Key != null) {
            InvoicePosition invoiceposition_0 = invoiceposition_0store.get(invoiceposition_0Key);
            if (invoiceposition_0 == null) {
              invoiceposition_0 = _MapInvoicePosition_7.map(rs, trailings[1], new InvoicePosition());
              invoiceposition_0store.set(invoiceposition_0Key, invoiceposition_0);
              // The reference is set in both branches, so each invoice gets its main position even
              // when it was already cached by another invoice.
              root.setMainPosRef(invoiceposition_0);
              // The main position is attached read-only even though the invoice itself is
              // writable.
              invoiceposition_0.clearDirtySetReadonly(true);
            } else {
              root.setMainPosRef(invoiceposition_0);
              // The main position may be shared by several invoices and queries, but only as
              // read-only. If an earlier query in the session checked it out writable, this fails.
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
   * Same query as the Invoice overload, keyed by the id of an ExtendedInvoice.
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
   * Loads the invoice with the given id for writing, together with all its positions, which are
   * also writable.
   */
  public List<Invoice> query_t94exp_a0a0a23(final int id, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // The join is one-to-many, so the invoice row repeats once per position. An invoice without
    // positions still yields one row, with null position columns.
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

        // This store is local to this call and records which positions this query created. Keys
        // missing from it came from earlier checkouts.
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
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          // from leftouter member  Positions to entity InvoicePosition

          Integer invoiceposition_0Key = _MapInvoicePosition_7.getKeyByIndex(rs, trailings[1]);
          // A null key is the outer-join row of an invoice without positions. No child is added.
          if (invoiceposition_0Key != null) {
            InvoicePosition invoiceposition_0 = invoiceposition_0store.get(invoiceposition_0Key);
            if (invoiceposition_0 == null) {

              invoiceposition_0 = _MapInvoicePosition_7.map(rs, trailings[1], new InvoicePosition());
              invoiceposition_0store.set(invoiceposition_0Key, invoiceposition_0);
              invoiceposition_0store_Checkout.set(invoiceposition_0Key, invoiceposition_0);
              // The back reference and the list entry are set on every row, so the position is
              // linked to the invoice it was read with.
              invoiceposition_0.setInvoice(root);
              root.getPositions().add(invoiceposition_0);
              invoiceposition_0.clearDirtySetReadonly(false);
            } else {
              invoiceposition_0.setInvoice(root);
              root.getPositions().add(invoiceposition_0);
              // A position found in the session store passes only if this same query created it. A
              // position checked out by an earlier query, read-only or writable, makes this throw.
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



}
