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
  private IM3ClassMapper<Integer, Invoice> _MapInvoice_0;
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePosition")
  private IM3ClassMapper<Integer, InvoicePosition> _MapInvoicePosition_7;

  public List<Invoice> query_t94exp_a0a26(List<Integer> ids, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    // The table name comes from the mapper and is placed into the SQL text, not bound as a
    // parameter. Only the values in params are bound.
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    // Appends the key condition to whereStatement and its values to params. If it appends nothing,
    // the query runs without a WHERE clause.
    __dbDesc.handleInOperatorInQuery("iRoot.KEY_ID", ids, whereStatement, params);
    // An empty condition must not emit a bare WHERE, which would be invalid SQL.
    if (whereStatement.length() > 0) {
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }
    // The params are bound to the ? placeholders in the order they were added. Each addElement
    // must follow the append of its own placeholder.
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
            // Several rows with the same key produce only one object. The first row creates the
            // object. Later rows reuse it and are not mapped again, so their column values are
            // ignored.
            while (rs.next()) {
              Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1);
              // Rows whose key column is null cannot be placed in the identity map, so they are
              // skipped and never appear in the result.
              if (rootKey == null) {
                continue;
              }
              // The store is an identity map keyed by primary key. With a session, it is shared by
              // every query in that session for this entity type. Without one, it is fresh per
              // call, so two calls return different objects for the same row.
              Invoice root = rootStore.get(rootKey);
              if (root == null) {
                root = _MapInvoice_0.map(rs, 1, new Invoice());
                // New objects are marked clean and read-only before they are published to the
                // store. Any later lookup therefore sees the read-only flag that the check below
                // relies on.
                root.clearDirtySetReadonly(true);
                rootStore.set(rootKey, root);
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
              } else {
                // The set keeps the result free of repeats, and the list keeps first-seen order.
                // Without the set, a key seen twice would appear twice in the result.
                if (!(rootQueryObjects.contains(root))) {
                  rootQueryOrder.add(root);
                  rootQueryObjects.add(root);
                }
                // An object already in the session store must have been loaded read-only. If it is
                // still writable, loading it again here would hand out a second read-only view of
                // it, so the query fails instead.
                if (!(root.getReadOnly())) {
                  throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
                }
              }
              // Runs for every row, including objects that were already cached. An object returned
              // here is always clean, even if it was marked dirty earlier in the session.
              root.setDirty(false);
            }
          }
        }
        return rootQueryOrder;
      }
    }, params);
  }
  public List<Invoice> query_t94exp_a1a46(String text, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    // The fixed code list is literal SQL, and the LIKE value is bound after it. The text is passed
    // as given, so wildcards must be part of the text itself.
    whereStatement.append(" iRoot.COD_HEAD in ('S1','S2','DF')");
    whereStatement.append(" AND ");
    whereStatement.append("iRoot.TXT_TEXT2");
    whereStatement.append(" LIKE ");
    whereStatement.append(" ? ");
    // This is the only bound parameter. A null text makes the LIKE match no rows under standard
    // SQL null semantics.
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
  public List<Invoice> query_t94exp_a0a66(int id, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    // The two nested NOTs cancel out, so this selects the same rows as KEY_ID = ?. The five
    // opening parentheses here are closed by the five appends below, and both counts must change
    // together.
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
  public List<Invoice> query_t94exp_a0a86(final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    // No condition is ever appended, so this method always reads every row of the table.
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
  public List<Invoice> query_t94exp_a0a0a27(int id, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));
    // KEY_ID is the primary key, so the result holds at most one invoice. It is still returned as
    // a list, and an empty list means no match.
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
  public List<InvoicePosition> query_t94exp_a0b0uc(int id, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    // The column list here is shorter than the invoice one, and KEY_ID is again the first column.
    // The extractor reads the key from index 1.
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(null)));
    // Selects by the foreign key to the invoice, so all positions of that invoice are returned, or
    // an empty list if there are none.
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
            // Positions use their own key store, separate from invoices. An invoice and a position
            // with the same numeric key do not collide.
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
}
