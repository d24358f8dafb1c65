package org.obdelor.objectflow.tests.manmap.Domain;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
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
 * Repository for invoices. The query methods build the SQL text and parameter lists
 * and map the result rows to entities.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice")
public class RepoInvoice extends MMRepository implements IM3Repository {

  /**
   * Mapper for Invoice. It supplies the table name, reads the key and maps row columns onto the
   * entity, and runs each query.
   */
  @Autowired()
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoice")
  private IM3ClassMapper<Integer, Invoice> _MapInvoice_0;


  /**
   * Returns the invoices whose DATE_DATETIME lies on the given calendar day, both bounds
   * inclusive. The day is taken in the JVM default time zone, because the bounds are built from
   * new DateTime().
   */
  public List<Invoice> query_t94exp_a0a84(LocalDate date, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    final List<Object> params = ListSequence.fromList(new ArrayList<Object>());

    // KEY_ID must stay the first selected column, because the key and the mapping below are both
    // read starting at column index 1.
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));

    // whole day: from 00:00:00.000 to 23:59:59.999
    DateTime startDate = new DateTime().withDate(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
    DateTime stopDate = new DateTime().withDate(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).withMillisOfSecond(999);
    // The two placeholders are bound in list order, so startDate has to be added before stopDate.
    whereStatement.append("(iRoot.DATE_DATETIME >= " + __dbDesc.castAsDate("?") + " AND iRoot.DATE_DATETIME <= " + __dbDesc.castAsDate("?") + ")");
    ListSequence.fromList(params).addElement(startDate);
    ListSequence.fromList(params).addElement(stopDate);


    // The guard adds WHERE only when some condition was written. Without it, an empty condition
    // would leave a dangling keyword.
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
        // Without a session, each call gets a fresh key store, so the entities it returns are not
        // shared with any other call. With a session, invoices already loaded under the same key
        // are reused as they are and are not mapped again from the row.
        rootStore = (manMapSession == null ? new MMObjectKeyStore<Integer, Invoice>() : manMapSession.<Integer, Invoice>getOrCreateKeyStore(Invoice.entitySessionUID));
        if (manMapSession == null) {

        }


        while (rs.next()) {
          Integer rootKey = _MapInvoice_0.getKeyByIndex(rs, 1);
          // Rows without a key are skipped and produce no entity.
          if (rootKey == null) {
            continue;
          }
          Invoice root = rootStore.get(rootKey);
          if (root == null) {
            root = _MapInvoice_0.map(rs, 1, new Invoice());
            // Marking a new invoice read-only before it goes into the store is what lets a later
            // query in the same session reuse it without reaching the exception below.
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            // Several rows can carry the same key. The set keeps each invoice once in the result,
            // at the position of its first row.
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            // A reused invoice must still be read-only. If the session holds it in any other
            // state, the whole query fails with IllegalStateException.
            if (!(root.getReadOnly())) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          // This runs for reused invoices as well, so every returned invoice ends up not dirty.
          root.setDirty(false);

        }
        return rootQueryOrder;
      }
    }, params);
  }

  /**
   * Matches on id OR name. An id of 0 and a null name each count as "not given". If neither is
   * given, no row matches.
   */
  public List<Invoice> query_t94exp_a0a05(final int id, String name, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    final List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));

    // The always-false predicate keeps the OR well-formed when one side is absent. For id=5 and
    // name=null, the clause is "iRoot.KEY_ID= ? OR ( 1 != 1)" with params [5].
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
   * A null list means no key filter, so every invoice in the table is returned. A non-null list is
   * turned into a key condition by the database descriptor.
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
   * The name is bound unchanged as the LIKE pattern, so callers supply any wildcards themselves. A
   * null name leaves the condition unknown in SQL, and no row matches.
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
   * Same key filter as the list query above, but ids is passed on without a null check and the
   * result is sorted by descending key.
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
    // The extractor keeps the order in which keys first appear, so the returned list also runs
    // from the highest key to the lowest.
    sqlStatement.append(" ORDER BY ");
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
   * Returns invoices with start <= DATE_DATETIME <= stop. The parameters are declared stop first,
   * but they are bound start first to match the placeholder order.
   */
  public List<Invoice> query_t94exp_a3a06(DateTime stop, DateTime start, final IM3Session manMapSession) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    final List<Object> params = ListSequence.fromList(new ArrayList<Object>());
    sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot", _MapInvoice_0.getCurrentTableName(null)));

    // Each placeholder is cast through the database descriptor, so the bound DateTime is compared
    // as a date value in the dialect at hand.
    whereStatement.append("iRoot.DATE_DATETIME >=" + __dbDesc.castAsDate("?"));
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
}
