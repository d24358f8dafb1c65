/*
 * Loads and saves InvoiceStKey headers and their InvoiceStKeyPosition rows through two injected
 * class mappers. A header is read either through the header mapper's get followed by a second SQL
 * query for positions by KEY_INVOICE, or through one LEFT OUTER JOIN query that builds the header
 * and its positions from the same rows. Both queries use the session's per-entity key stores, so
 * an object already cached there but not created by the current query raises an
 * IllegalStateException. Writing handles the header first and then each position, passing only
 * dirty entities to the mappers and registering them with the session.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.manmap.runtime.IM3ClassMapper;
import org.obdelor.manmap.runtime.IM3Repository;
import org.obdelor.manmap.runtime.IM3Session;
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

@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoiceStKEy")
public class RepoInvoiceStKEy extends MMRepository implements IM3Repository {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private RepoInvoiceStKEy __DomainRepoInvoiceStKEy = this;
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStKey")
  private IM3ClassMapper<String,InvoiceStKey> _MapInvoiceStKey_14;
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStKeyPosition")
  private IM3ClassMapper<String,InvoiceStKeyPosition> _MapInvoiceStKeyPosition_15;

  public RepoInvoiceStKEy() {
  }

  /**
   * Two-step checkout: the header comes from the mapper by its key, then its position list is
   * replaced with the result of the KEY_INVOICE query for the same key, run with the same session.
   */
  public InvoiceStKey checkoutInvoice(String key, IOFXSession __manMapSession) {
    InvoiceStKey k = _MapInvoiceStKey_14.get(key, false, null, __manMapSession, null);
    k.setPositions(query_qsfg1d_a0b0b(key, ((IOFXSession)__manMapSession)));
    return k;
  }

  /**
   * Single-query checkout: every joined row carries the restricted KEY_ID, so the extractor folds
   * them into one header with its positions, and the first list element is returned.
   */
  public InvoiceStKey checkoutInvoiceJoined(String key, IOFXSession __manMapSession) {
    List<InvoiceStKey> sameKeys = query_qsfg1d_a0a0d(key, ((IOFXSession)__manMapSession));
    return ListSequence.fromList(sameKeys).first();
  }

  /**
   * Writes the header and then each position using update only, never insert, so an entity whose
   * key is still null is passed to update as it is. The read-only check comes before each write,
   * so with a read-only session the first dirty entity throws before anything is written. Clean
   * entities are skipped.
   */
  @RepoMethodNeedsTransaction
  public void checkinInvoice_Update_Only(final InvoiceStKey inv, IOFXSession __manMapSession) {
    if (inv.getDirty()) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is "+inv);}
      _MapInvoiceStKey_14.update(inv, null, ((IOFXSession)__manMapSession), true, null);
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(inv);
      }
    }
    // Positions are visited whether or not the header was dirty, so a clean invoice with a changed
    // position still writes that position.
    ListSequence.fromList(inv.getPositions()).visitAll(new IVisitor<InvoiceStKeyPosition>() {
      public void visit(final InvoiceStKeyPosition it) {
        if (it.getDirty()) {
          if (__manMapSession != null && __manMapSession.isReadOnly()) {throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is "+it);}
          _MapInvoiceStKeyPosition_15.update(it, null, ((IOFXSession)__manMapSession), true, null);
          if (__manMapSession != null) {
            __manMapSession.addEntityInvolvedInTransaction(it);
          }
        }
      }
    });
  }

  /**
   * Same walk as checkinInvoice_Update_Only, except that for each entity a null key (tested by
   * MMStaticAccessHelper) selects insert and any other key selects update.
   */
  @RepoMethodNeedsTransaction
  public void checkinInvoice(final InvoiceStKey inv, IOFXSession __manMapSession) {
    if (inv.getDirty()) {
      if (__manMapSession != null && __manMapSession.isReadOnly()) {throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is "+inv);}
      if (MMStaticAccessHelper.isNullKeyStaticHelper(inv.getIM3Key())) {
        _MapInvoiceStKey_14.insert(inv, null, ((IOFXSession)__manMapSession), true, null);
      } else {
        _MapInvoiceStKey_14.update(inv, null, ((IOFXSession)__manMapSession), true, null);
      }
      // Registration happens only when a session is passed. With null, the mapper write still goes
      // through.
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(inv);
      }
    }
    ListSequence.fromList(inv.getPositions()).visitAll(new IVisitor<InvoiceStKeyPosition>() {
      public void visit(final InvoiceStKeyPosition it) {
        if (it.getDirty()) {
          if (__manMapSession != null && __manMapSession.isReadOnly()) {throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is "+it);}
          if (MMStaticAccessHelper.isNullKeyStaticHelper(it.getIM3Key())) {
            _MapInvoiceStKeyPosition_15.insert(it, null, ((IOFXSession)__manMapSession), true, null);
          } else {
            _MapInvoiceStKeyPosition_15.update(it, null, ((IOFXSession)__manMapSession), true, null);
          }
          if (__manMapSession != null) {
            __manMapSession.addEntityInvolvedInTransaction(it);
          }
        }
      }
    });
  }

  /**
   * Builds "SELECT ... FROM <table> iRoot WHERE iRoot.KEY_INVOICE = ?" with the key as the only
   * bound parameter. It runs the query through the position mapper and returns each distinct
   * position once, in the order it first appears.
   */
  public List<InvoiceStKeyPosition> query_qsfg1d_a0b0b(String key, IM3Session __manMapSession) {

    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // Add root table / mapper for class InvoiceStKeyPosition (iRoot) with trailing index is -1
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot", _MapInvoiceStKeyPosition_15.getCurrentTableName(null)));

    // Add equals restriction
    __whereStatement.append("iRoot.KEY_INVOICE");
    __whereStatement.append("=");
    __whereStatement.append(" ? ");
    ListSequence.fromList(__params).addElement(key);

    // Produce where statement if there is something
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    List<InvoiceStKeyPosition> __result = _MapInvoiceStKeyPosition_15.query(__sqlStatement.toString(), new ResultSetExtractor<List<InvoiceStKeyPosition>>() {
      public List<InvoiceStKeyPosition> extractData(ResultSet rs) throws SQLException, DataAccessException {
        // Start column of each mapped class in the row: the position's five columns begin at 1,
        // and 6 is the column just past them. trailings[-1 + 1] is trailings[0], which is 1.
        int[] trailings = {1, 6};

        // Create list & checked out objects
        final List<InvoiceStKeyPosition> rootQueryOrder = new ArrayList<InvoiceStKeyPosition>();
        final Set<InvoiceStKeyPosition> rootQueryObjects = new HashSet<InvoiceStKeyPosition>();
        final MMObjectKeyStore<String, InvoiceStKeyPosition> rootStore_CheckedOut = new MMObjectKeyStore<String, InvoiceStKeyPosition>();

        // Create session stores
        final MMObjectKeyStore<String, InvoiceStKeyPosition> rootStore = (__manMapSession == null ? new MMObjectKeyStore<String, InvoiceStKeyPosition>() : __manMapSession.getOrCreateKeyStore(InvoiceStKeyPosition.entitySessionUID));

        if (__manMapSession == null) {
        }

        // Iterate over each row in result builder
        while (rs.next()) {
          // Get key from resultset
          String rootKey = _MapInvoiceStKeyPosition_15.getKeyByIndex(rs, trailings[-1 + 1]);
          if (rootKey == null) {
            // No valid key found
            continue;
          }

          // Try to get from cache
          InvoiceStKeyPosition root = rootStore.get(rootKey);
          // A key not yet in the store is mapped from column 1 and recorded in both the session
          // store and this call's checked-out store. A key found in the session store but missing
          // from the checked-out store belongs to an object checked out earlier, and the query
          // throws IllegalStateException.
          if (root == null) {
            // Create new instance
            root = _MapInvoiceStKeyPosition_15.<InvoiceStKeyPosition>map(rs, trailings[-1 + 1], new InvoiceStKeyPosition());
            root.clearDirtySetReadonly(false);
            // Add to cache
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            // Check if objet was from this resultset
            if (!(rootQueryObjects.contains(root))) {
              // The set keeps an object once in the returned list even if several rows carry its
              // key.
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            // Check if object was checked out in this request before
            if (rootStore_CheckedOut.get(rootKey) == null) {
              // Not found, double checkout exception
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          // Runs for every row, repeat rows included, so a just-loaded entity counts as unchanged
          // and a later checkin skips it until it is modified.
          root.setDirty(false);
        }

        return rootQueryOrder;

      }
    }, __params);
    return __result;
  }

  /**
   * One query selects the 13 header columns and the 5 position columns, joins positions on
   * iRoot.KEY_ID = KEY_INVOICE with KEY_ID bound to the key, and returns each distinct header once
   * with its positions linked in both directions.
   */
  public List<InvoiceStKey> query_qsfg1d_a0a0d(String key, IM3Session __manMapSession) {

    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // Add root table / mapper for class InvoiceStKey (iRoot) with trailing index is -1
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN, iInvoiceStKeyPosition_0.KEY_ID, iInvoiceStKeyPosition_0.NUM_VALUE, iInvoiceStKeyPosition_0.TXT_POSTXT, iInvoiceStKeyPosition_0.DAT_LOCALDATE, iInvoiceStKeyPosition_0.KEY_INVOICE FROM %s iRoot", _MapInvoiceStKey_14.getCurrentTableName(null)));

    // Add left joins for class InvoiceStKeyPosition

    // Add root table / mapper for class InvoiceStKeyPosition (iinvoicestkeyposition_0) with trailing index is 0
    __sqlStatement.append(String.format(" LEFT OUTER JOIN %s iinvoicestkeyposition_0 ON iRoot.KEY_ID = iinvoicestkeyposition_0.KEY_INVOICE", _MapInvoiceStKeyPosition_15.getCurrentTableName(null)));

    // Add equals restriction
    __whereStatement.append("iRoot.KEY_ID");
    __whereStatement.append("=");
    __whereStatement.append(" ? ");
    ListSequence.fromList(__params).addElement(key);

    // Produce where statement if there is something
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }

    List<InvoiceStKey> __result = _MapInvoiceStKey_14.query(__sqlStatement.toString(), new ResultSetExtractor<List<InvoiceStKey>>() {
      public List<InvoiceStKey> extractData(ResultSet rs) throws SQLException, DataAccessException {
        // Start columns: the header at 1 (13 columns), the joined position at 14 (5 columns), and
        // 19 just past the end. trailings[-1 + 1] = 1 is used for the header and trailings[0 + 1]
        // = 14 for the position.
        int[] trailings = {1, 14, 19};

        // Create list & checked out objects
        final List<InvoiceStKey> rootQueryOrder = new ArrayList<InvoiceStKey>();
        final Set<InvoiceStKey> rootQueryObjects = new HashSet<InvoiceStKey>();
        final MMObjectKeyStore<String, InvoiceStKey> rootStore_CheckedOut = new MMObjectKeyStore<String, InvoiceStKey>();

        // Create session stores
        final MMObjectKeyStore<String, InvoiceStKey> rootStore = (__manMapSession == null ? new MMObjectKeyStore<String, InvoiceStKey>() : __manMapSession.getOrCreateKeyStore(InvoiceStKey.entitySessionUID));
        // Positions get their own pair of stores: the session store for caching, and a per-call
        // store that marks objects created by this query.
        final MMObjectKeyStore<String, InvoiceStKeyPosition> invoicestkeyposition_0store_Checkout = new MMObjectKeyStore<String, InvoiceStKeyPosition>();
        final MMObjectKeyStore<String, InvoiceStKeyPosition> invoicestkeyposition_0store = (__manMapSession == null ? new MMObjectKeyStore<String, InvoiceStKeyPosition>() : __manMapSession.getOrCreateKeyStore(InvoiceStKeyPosition.entitySessionUID));

        // Iterate over each row in result builder
        while (rs.next()) {
          // Get key from resultset
          String rootKey = _MapInvoiceStKey_14.getKeyByIndex(rs, trailings[-1 + 1]);
          if (rootKey == null) {
            // No valid key found
            continue;
          }

          // Try to get from cache
          InvoiceStKey root = rootStore.get(rootKey);
          // A header with three positions arrives as three rows with the same KEY_ID. The first
          // row maps and stores the header. The next two find it in both the session store and
          // rootQueryObjects, so it stays once in the result and passes the checkout check.
          if (root == null) {
            // Create new instance
            root = _MapInvoiceStKey_14.<InvoiceStKey>map(rs, trailings[-1 + 1], new InvoiceStKey());
            root.clearDirtySetReadonly(false);
            // Add to cache
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            // Check if objet was from this resultset
            if (!(rootQueryObjects.contains(root))) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
              root.getPositions().clear();
            }
            // Check if object was checked out in this request before
            if (rootStore_CheckedOut.get(rootKey) == null) {
              // Not found, double checkout exception
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }

          // Get left outer join key for class InvoiceStKeyPosition
          String invoicestkeyposition_0Key = _MapInvoiceStKeyPosition_15.getKeyByIndex(rs, trailings[0 + 1]);
          // A null position key is the empty side of the LEFT OUTER JOIN, meaning an invoice
          // without positions. The header is still kept.
          if (invoicestkeyposition_0Key != null) {
            // Left outer join found, get value from cache
            InvoiceStKeyPosition invoicestkeyposition_0 = invoicestkeyposition_0store.get(invoicestkeyposition_0Key);

            // A new position is mapped from column 14 of the same row, cached in both stores and
            // linked both ways. An already cached position is linked again and must be in this
            // call's checkout store, or the query throws.
            if (invoicestkeyposition_0 == null) {
              // Create new instance
              invoicestkeyposition_0 = _MapInvoiceStKeyPosition_15.<InvoiceStKeyPosition>map(rs, trailings[0 + 1], new InvoiceStKeyPosition());
              invoicestkeyposition_0store.set(invoicestkeyposition_0Key, invoicestkeyposition_0);
              invoicestkeyposition_0store_Checkout.set(invoicestkeyposition_0Key, invoicestkeyposition_0);
              // Add link to both directions
              invoicestkeyposition_0.setInvoice(root);
              root.getPositions().add(invoicestkeyposition_0);
              invoicestkeyposition_0.clearDirtySetReadonly(false);
            } else {
              // Add link to both directions
              invoicestkeyposition_0.setInvoice(root);
              root.getPositions().add(invoicestkeyposition_0);
              // Check if object was checked out in this request before
              if (invoicestkeyposition_0store_Checkout.get(invoicestkeyposition_0Key) == null) {
                // Not found, double checkout exception
                throw new IllegalStateException("Entity " + invoicestkeyposition_0.getClass().getName() + " with key " + invoicestkeyposition_0Key + " was already checked out r/w or r/o!");
              }
            }
          }

          // Reset after this row's position has been attached, as in the position query.
          root.setDirty(false);
        }

        return rootQueryOrder;

      }
    }, __params);
    return __result;
  }

}
