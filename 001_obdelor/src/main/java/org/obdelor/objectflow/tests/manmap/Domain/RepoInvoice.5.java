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

/**
 * Query methods that load invoice positions together with their invoices, using the session key stores.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice")
public class RepoInvoice extends MMRepository implements IM3Repository {

  /**
   * Both mappers are injected by qualifier. Their table names and column mapping must match the
   * select lists below.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoice")
  private IM3ClassMapper<Integer, Invoice> _MapInvoice_0;
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePosition")
  private IM3ClassMapper<Integer, InvoicePosition> _MapInvoicePosition_7;

  /**
   * Loads the positions of invoice id, together with their invoices, both read-write. Throws
   * IllegalStateException if any of them was already loaded in the session by another query.
   */
  public List<InvoicePosition> query_t94exp_a0b0ob(int id, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // creating queryString
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE, iInvoice_0.KEY_ID, iInvoice_0.NUM_INTAL, iInvoice_0.NUM_TOTALAMNT, iInvoice_0.NUM_RESTRICTEDMNT, iInvoice_0.TXT_TEXT, iInvoice_0.TXT_TEXT2, iInvoice_0.DAT_LOCALDATE, iInvoice_0.DATE_DATETIME, iInvoice_0.COD_HEAD, iInvoice_0.KEY_MAINPOS, iInvoice_0.NUM_INTVAL, iInvoice_0.COD_CURRENCY, iInvoice_0.TCN FROM %s iRoot LEFT OUTER JOIN %s iinvoice_0 ON iinvoice_0.KEY_ID = iRoot.KEY_INVOICE", _MapInvoicePosition_7.getCurrentTableName(null), _MapInvoice_0.getCurrentTableName(null)));
    __whereStatement.append("iRoot." + ("KEY_INVOICE"));
    __whereStatement.append("=");
    __whereStatement.append(" ? ");
    ListSequence.fromList(__params).addElement(id);
    // Always true here because the key filter is appended above. The check matters only when
    // nothing is appended.
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {

        // Column start positions in the select list. The position columns begin at 1
        // (KEY_ID..KEY_INVOICE, five columns), the invoice columns at 6 (KEY_ID..TCN, thirteen
        // columns), and 6 + 13 = 19 is one past the last column.
        int[] trailings = {1,6,19};

        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        // Guards rootQueryOrder against duplicates, so the result keeps first-appearance order
        // with each position once.
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
        // Local to this call. It records which positions this query loaded itself, as opposed to
        // those already in the session store.
        MMObjectKeyStore<Integer, InvoicePosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer, InvoicePosition>();
        MMObjectKeyStore<Integer, InvoicePosition> rootStore;
        // Without a session, fresh stores are used for each call, so the checkout checks can only
        // fail on keys repeated within this one result.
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
          // Rows without a position key are skipped entirely, including their invoice columns.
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
            // A session hit that is missing from this call's checkout store was loaded by an
            // earlier query in the same session, which is refused. Repeated rows within this call
            // are accepted.
            if (rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          Invoice invoice_0;
          Integer invoice_0Key = _MapInvoice_0.getKeyByIndex(rs, trailings[1]);
          // The join is LEFT OUTER, so a position without an invoice yields null invoice columns.
          // setInvoice is then not called and the position keeps whatever invoice the mapper gave
          // it.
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
              // Same rule as for positions: an invoice shared by several positions in this result
              // is fine, but one loaded by an earlier query in the session throws.
              if (invoice_0store_Checkout.get(invoice_0Key) == null) {
                throw new IllegalStateException("Entity " + invoice_0.getClass().getName() + " with key " + invoice_0Key + " was already checked out r/w or r/o!");
              }
            }
          }
          // Cleared after setInvoice, so every position leaves the loop not dirty, whatever the
          // setter did.
          root.setDirty(false);
        }
        // Positions in the order of their first row. The list is empty if no row matched.
        return rootQueryOrder;
      }
    }, __params);
  }

  /**
   * Like the single-id variant, but filters positions whose invoice key is in ids. Positions and
   * invoices are checked out read-write.
   */
  public List<InvoicePosition> query_t94exp_a0b0qb(List<Integer> ids, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // creating queryString
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE, iInvoice_0.KEY_ID, iInvoice_0.NUM_INTAL, iInvoice_0.NUM_TOTALAMNT, iInvoice_0.NUM_RESTRICTEDMNT, iInvoice_0.TXT_TEXT, iInvoice_0.TXT_TEXT2, iInvoice_0.DAT_LOCALDATE, iInvoice_0.DATE_DATETIME, iInvoice_0.COD_HEAD, iInvoice_0.KEY_MAINPOS, iInvoice_0.NUM_INTVAL, iInvoice_0.COD_CURRENCY, iInvoice_0.TCN FROM %s iRoot LEFT OUTER JOIN %s iinvoice_0 ON iinvoice_0.KEY_ID = iRoot.KEY_INVOICE", _MapInvoicePosition_7.getCurrentTableName(null), _MapInvoice_0.getCurrentTableName(null)));
    // If handleInOperatorInQuery appends nothing, no WHERE is added and the query returns every
    // position in the table.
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
   * Positions are loaded read-only while their invoices are loaded read-write. A session hit is
   * accepted only if it matches that mode.
   */
  public List<InvoicePosition> query_t94exp_a0b0sb(List<Integer> ids, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // creating queryString
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE, iInvoice_0.KEY_ID, iInvoice_0.NUM_INTAL, iInvoice_0.NUM_TOTALAMNT, iInvoice_0.NUM_RESTRICTEDMNT, iInvoice_0.TXT_TEXT, iInvoice_0.TXT_TEXT2, iInvoice_0.DAT_LOCALDATE, iInvoice_0.DATE_DATETIME, iInvoice_0.COD_HEAD, iInvoice_0.KEY_MAINPOS, iInvoice_0.NUM_INTVAL, iInvoice_0.COD_CURRENCY, iInvoice_0.TCN FROM %s iRoot LEFT OUTER JOIN %s iinvoice_0 ON iinvoice_0.KEY_ID = iRoot.KEY_INVOICE", _MapInvoicePosition_7.getCurrentTableName(null), _MapInvoice_0.getCurrentTableName(null)));
    // Same rule as the other list variant: if nothing is appended, no WHERE is added and every
    // position is returned.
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

            // Read-only positions are not put into a checkout store. Their read-only flag alone is
            // what later queries check.
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            // A position already in the session is accepted only if it is read-only. One checked
            // out read-write by any query, including an earlier one, throws.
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
              // The invoice keeps the read-write checkout rule, so an invoice loaded by an earlier
              // query in the session throws even though its position is read-only.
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
   * Loads positions and invoices read-only, filtered on the invoice's TXT_TEXT2. Any session
   * object that is not read-only throws.
   */
  public List<InvoicePosition> query_t94exp_a0a64(String name, IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // creating queryString
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE, iInvoice_0.KEY_ID, iInvoice_0.NUM_INTAL, iInvoice_0.NUM_TOTALAMNT, iInvoice_0.NUM_RESTRICTEDMNT, iInvoice_0.TXT_TEXT, iInvoice_0.TXT_TEXT2, iInvoice_0.DAT_LOCALDATE, iInvoice_0.DATE_DATETIME, iInvoice_0.COD_HEAD, iInvoice_0.KEY_MAINPOS, iInvoice_0.NUM_INTVAL, iInvoice_0.COD_CURRENCY, iInvoice_0.TCN FROM %s iRoot LEFT OUTER JOIN %s iinvoice_0 ON iinvoice_0.KEY_ID = iRoot.KEY_INVOICE", _MapInvoicePosition_7.getCurrentTableName(null), _MapInvoice_0.getCurrentTableName(null)));
    __whereStatement.append("iinvoice_0." + ("TXT_TEXT2"));
    __whereStatement.append(" LIKE ");
    __whereStatement.append(" ? ");
    // name is bound unchanged, so any wildcards must be part of it. Positions without an invoice
    // have a null TXT_TEXT2 and never match the LIKE.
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
              // Unlike the other queries, the invoice is read-only here and is tracked only by
              // that flag, not by a checkout store.
              invoice_0.clearDirtySetReadonly(true);

            } else {
              root.setInvoice(invoice_0);
              // An invoice loaded read-write earlier in the session throws. Read-only hits from
              // earlier queries are reused.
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
}
