/*
 * Spring repository for invoices and their positions, where every operation takes an arch flag.
 * That flag is wrapped with the "ARCHIV" tag in an M3EvaluatedTableRef and passed to the mappers,
 * which choose the table used for each statement. Writes and deletes cascade from an invoice to
 * its positions. Reads go through hand-built SQL whose ResultSetExtractors turn rows into entities
 * through per-session key stores, so one key maps to one object within a session. Loaded entities
 * are marked read-only, and an entity already cached without that mark causes an
 * IllegalStateException.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.manmap.runtime.IM3ClassMapper;
import org.obdelor.manmap.runtime.IM3DynamicTableEvaluator;
import org.obdelor.manmap.runtime.IM3Repository;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.M3EvaluatedTableRef;
import org.obdelor.manmap.runtime.MMObjectKeyStore;
import org.obdelor.manmap.runtime.MMRepository;
import org.obdelor.manmap.runtime.MMStaticAccessHelper;
import org.obdelor.manmap.runtime.RepoMethodNeedsTransaction;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoiceArchiv")
public class RepoInvoiceArchiv extends MMRepository implements IM3Repository {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;

  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  private RepoInvoiceArchiv __DomainRepoInvoiceArchiv = this;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoice")
  private IM3ClassMapper<Integer, Invoice> _MapInvoice_0;

  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePosition")
  private IM3ClassMapper<Integer, InvoicePosition> _MapInvoicePosition_7;

  public RepoInvoiceArchiv() {
  }

  @RepoMethodNeedsTransaction
  public void checkinInvoice(final Invoice inv, final boolean arch, final IOFXSession __manMapSession) {
    if (inv.getDirty()) {
      if ((__manMapSession != null && __manMapSession.isReadOnly())) {
        throw new RuntimeException(("Can not execute insert/update, session marked readOnly. Entity is " + inv));
      }
      // A null key means the invoice has not been stored yet, so it is inserted; otherwise it is
      // updated in the table picked by arch.
      if (MMStaticAccessHelper.isNullKeyStaticHelper(inv.getIM3Key())) {
        _MapInvoice_0.insert(inv, new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")}, __manMapSession, true, null);
      } else {
        _MapInvoice_0.update(inv, new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")}, __manMapSession, true, null);
      }
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(inv);
      }
    }
    // Each position repeats the invoice's rules: skip it when clean, throw in a read-only session,
    // and insert or update by key, all against the same arch table choice.
    ListSequence.fromList(inv.getPositions()).visitAll(position -> {
      if (position.getDirty()) {
        if ((__manMapSession != null && __manMapSession.isReadOnly())) {
          throw new RuntimeException(("Can not execute insert/update, session marked readOnly. Entity is " + position));
        }
        if (MMStaticAccessHelper.isNullKeyStaticHelper(position.getIM3Key())) {
          _MapInvoicePosition_7.insert(position, new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")}, __manMapSession, true, null);
        } else {
          _MapInvoicePosition_7.update(position, new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")}, __manMapSession, true, null);
        }
        if (__manMapSession != null) {
          __manMapSession.addEntityInvolvedInTransaction(position);
        }
      }
    }
    );
  }

  /**
   * Positions come from a separate query filtered on KEY_INVOICE = id rather than from a join, and
   * they replace whatever list the loaded invoice held.
   */
  public Invoice checkoutInvoiceById(final int id, final boolean arch, final IOFXSession __manMapSession) {
    Invoice inv = _MapInvoice_0.get(id, false, new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")}, __manMapSession, null);
    inv.setPositions(query_9crszz_a0b0d(id, arch, __manMapSession));
    return inv;
  }
  /**
   * Returns invoices with their positions, built from one LEFT OUTER JOIN over the table pair
   * chosen by arch.
   */
  public List<Invoice> findAllInvoices(final boolean arch, final IOFXSession __manMapSession) {
    return query_9crszz_a0a5(arch, __manMapSession);
  }
  /**
   * Returns positions, each linked to its invoice through a LEFT OUTER JOIN from the position
   * side.
   */
  public List<InvoicePosition> findAllInvoicesPosReverse(final boolean arch, final IOFXSession __manMapSession) {
    return query_9crszz_a0a7(arch, __manMapSession);
  }
  @RepoMethodNeedsTransaction
  public void deleteInvoice(final Invoice inv, final boolean arch, final IOFXSession __manMapSession) {
    ListSequence.fromList(inv.getPositions()).visitAll(position -> {
      _MapInvoicePosition_7.delete(position, new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")}, __manMapSession, null);
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(position);
      }
    }
    );
    _MapInvoice_0.delete(inv, new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")}, __manMapSession, null);
    if (__manMapSession != null) {
      __manMapSession.addEntityInvolvedInTransaction(inv);
    }
  }
  /**
   * Builds "SELECT ... FROM <table> iRoot WHERE iRoot.KEY_INVOICE = ?" with id as the single bound
   * parameter, then maps each row to an InvoicePosition.
   */
  public List<InvoicePosition> query_9crszz_a0b0d(final int id, final boolean arch, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
    // The five selected columns start at column 1, which is the index passed to getKeyByIndex and
    // map below.
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoicePosition_7.getCurrentTableName(new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")})));
    __whereStatement.append("iRoot.KEY_INVOICE");
    __whereStatement.append("=");
    __whereStatement.append(" ? ");
    __params.add(id);
    // The guard is shared with the other queries; here the WHERE text is always present, so the
    // clause is always added.
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(final ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = {1, 6};
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
        // With a session, the key store is the session's store for InvoicePosition, so a position
        // already loaded in this session is reused instead of mapped again. Without a session, a
        // fresh store lasts only for this extraction.
        MMObjectKeyStore rootStore = new MMObjectKeyStore();
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }
        if (__manMapSession == null) {

        }
        // Rows with a null key are skipped.
        while (rs.next()) {
          Integer rootKey = _MapInvoicePosition_7.getKeyByIndex(rs, 1);
          if (rootKey != null) {
            InvoicePosition root = (InvoicePosition)rootStore.get(rootKey);
            // A new key creates, maps and caches the position as read-only. rootQueryObjects makes
            // sure a position cached by an earlier query appears only once in the returned list,
            // in first-seen order.
            if (root == null) {
              root = _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());
              root.clearDirtySetReadonly(true);
              rootStore.set(rootKey, root);
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            else {
              if (!(rootQueryObjects.contains(root))) {
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
              }
              // A cached position that is not read-only was checked out another way in this
              // session, and returning it would mix states, so the read is rejected.
              if (!root.getReadOnly()) {
                throw new IllegalStateException(("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!"));
              }
            }
            root.setDirty(false);
          }
        }
        return rootQueryOrder;
      }
    }, __params);
  }

  /**
   * Loads all invoices and their positions in one joined query with no WHERE clause; an invoice
   * without positions still yields one row whose position columns are null.
   */
  public List<Invoice> query_9crszz_a0a5(final boolean arch, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
    // Column layout: invoice columns take 1..13 (KEY_ID through TCN), position columns take
    // 14..18, and 19 is one past the end. This is why trailings is {1, 14, 19} and positions are
    // read from trailings[1] = 14.
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN, iInvoicePosition_1.KEY_ID, iInvoicePosition_1.NUM_VALUE, iInvoicePosition_1.TXT_POSTXT, iInvoicePosition_1.DAT_LOCALDATE, iInvoicePosition_1.KEY_INVOICE FROM %s iRoot LEFT OUTER JOIN %s iinvoiceposition_1 ON iRoot.KEY_ID = iinvoiceposition_1.KEY_INVOICE", _MapInvoice_0.getCurrentTableName(new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")}), _MapInvoicePosition_7.getCurrentTableName(new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")})));
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(final ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = {1, 14, 19};
        List<Invoice> rootQueryOrder = new ArrayList<Invoice>();
        Set<Invoice> rootQueryObjects = new HashSet<Invoice>();
        MMObjectKeyStore rootStore = new MMObjectKeyStore();
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }
        MMObjectKeyStore invoiceposition_1store = new MMObjectKeyStore();
        if (__manMapSession == null) {
          invoiceposition_1store = new MMObjectKeyStore();
        } else {
          invoiceposition_1store = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }
        while (rs.next()) {
          Integer rootKey = _MapInvoice_0.getKeyByIndex(rs, 1);
          if (rootKey != null) {
            Invoice root = (Invoice)rootStore.get(rootKey);
            if (root == null) {
              root = _MapInvoice_0.map(rs, 1, new Invoice());
              root.clearDirtySetReadonly(true);
              rootStore.set(rootKey, root);
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            else {
              // An invoice cached by an earlier query but first met in this result has its
              // positions list cleared, so the rows below rebuild the list instead of appending to
              // stale entries. For example, with two rows for invoice 7, the first row clears and
              // adds position A, and the second adds position B.
              if (!(rootQueryObjects.contains(root))) {
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
                root.getPositions().clear();
              }
              if (!root.getReadOnly()) {
                throw new IllegalStateException(("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!"));
              }
            }
            // The position key is read at column 14. It is null when the LEFT OUTER JOIN found no
            // position, and then nothing is added to the invoice.
            Integer invoiceposition_1Key = _MapInvoicePosition_7.getKeyByIndex(rs, trailings[1]);
            if (invoiceposition_1Key != null) {
              InvoicePosition invoiceposition_1 = (InvoicePosition)invoiceposition_1store.get(invoiceposition_1Key);
              // A new position is linked to its invoice both ways before it is marked read-only. A
              // cached position is relinked the same way and must already be read-only.
              if (invoiceposition_1 == null) {
                invoiceposition_1 = _MapInvoicePosition_7.map(rs, trailings[1], new InvoicePosition());
                invoiceposition_1store.set(invoiceposition_1Key, invoiceposition_1);
                invoiceposition_1.setInvoice(root);
                root.getPositions().add(invoiceposition_1);
                invoiceposition_1.clearDirtySetReadonly(true);
              }
              else {
                invoiceposition_1.setInvoice(root);
                root.getPositions().add(invoiceposition_1);
                if (!invoiceposition_1.getReadOnly()) {
                  throw new IllegalStateException(("Entity " + invoiceposition_1.getClass().getName() + " with key " + invoiceposition_1Key + " was already checked out r/w or r/o!"));
                }
              }
            }
            // The invoice's dirty flag is reset after each row, after the position links for that
            // row have been set, so building the list does not leave it dirty.
            root.setDirty(false);
          }
        }
        return rootQueryOrder;
      }
    }, __params);
  }

  /**
   * The reverse of query_9crszz_a0a5: positions are the root and each position gets its single
   * invoice from the join on iinvoice_1.KEY_ID = iRoot.KEY_INVOICE.
   */
  public List<InvoicePosition> query_9crszz_a0a7(final boolean arch, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());
    // Position columns take 1..5 and invoice columns take 6..18, which matches trailings {1, 6,
    // 19}; the invoice is mapped from trailings[1] = 6.
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE, iInvoice_1.KEY_ID, iInvoice_1.NUM_INTAL, iInvoice_1.NUM_TOTALAMNT, iInvoice_1.NUM_RESTRICTEDMNT, iInvoice_1.TXT_TEXT, iInvoice_1.TXT_TEXT2, iInvoice_1.DAT_LOCALDATE, iInvoice_1.DATE_DATETIME, iInvoice_1.COD_HEAD, iInvoice_1.KEY_MAINPOS, iInvoice_1.NUM_INTVAL, iInvoice_1.COD_CURRENCY, iInvoice_1.TCN FROM %s iRoot LEFT OUTER JOIN %s iinvoice_1 ON iinvoice_1.KEY_ID = iRoot.KEY_INVOICE", _MapInvoicePosition_7.getCurrentTableName(new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")}), _MapInvoice_0.getCurrentTableName(new IM3DynamicTableEvaluator[]{new M3EvaluatedTableRef(arch, "ARCHIV")})));
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return _MapInvoicePosition_7.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(final ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = {1, 6, 19};
        List<InvoicePosition> rootQueryOrder = new ArrayList<InvoicePosition>();
        Set<InvoicePosition> rootQueryObjects = new HashSet<InvoicePosition>();
        MMObjectKeyStore rootStore = new MMObjectKeyStore();
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);
        }
        MMObjectKeyStore invoice_1store = new MMObjectKeyStore();
        if (__manMapSession == null) {
          invoice_1store = new MMObjectKeyStore();
        } else {
          // The invoice store is the session's Invoice store, so several positions that share an
          // invoice key resolve to one Invoice object.
          invoice_1store = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID);
        }
        while (rs.next()) {
          Integer rootKey = _MapInvoicePosition_7.getKeyByIndex(rs, 1);
          if (rootKey != null) {
            InvoicePosition root = (InvoicePosition)rootStore.get(rootKey);
            if (root == null) {
              root = _MapInvoicePosition_7.map(rs, 1, new InvoicePosition());
              root.clearDirtySetReadonly(true);
              rootStore.set(rootKey, root);
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            else {
              if (!(rootQueryObjects.contains(root))) {
                rootQueryOrder.add(root);
                rootQueryObjects.add(root);
              }
              if (!root.getReadOnly()) {
                throw new IllegalStateException(("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!"));
              }
            }
            Integer invoice_1Key = _MapInvoice_0.getKeyByIndex(rs, trailings[1]);
            // A position whose KEY_INVOICE has no matching invoice gets a null invoice key here
            // and is returned without an invoice set.
            if (invoice_1Key != null) {
              Invoice invoice_1 = (Invoice)invoice_1store.get(invoice_1Key);
              if (invoice_1 == null) {
                invoice_1 = _MapInvoice_0.map(rs, trailings[1], new Invoice());
                invoice_1store.set(invoice_1Key, invoice_1);
                root.setInvoice(invoice_1);
                invoice_1.clearDirtySetReadonly(true);
              }
              else {
                root.setInvoice(invoice_1);
                if (!invoice_1.getReadOnly()) {
                  throw new IllegalStateException(("Entity " + invoice_1.getClass().getName() + " with key " + invoice_1Key + " was already checked out r/w or r/o!"));
                }
              }
            }
            // The position's dirty flag is reset after setInvoice has run for this row.
            root.setDirty(false);
          }
        }
        return rootQueryOrder;
      }
    }, __params);
  }
}
