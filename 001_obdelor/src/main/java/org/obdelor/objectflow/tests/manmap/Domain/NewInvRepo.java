/*
 * Loads and saves invoices with their positions through Spring-injected class mappers. The two
 * query methods build a SELECT that left-joins positions onto invoices. Their extractors fold the
 * one-row-per-position result back into invoice objects, reusing objects from key stores that a
 * non-null session shares across calls. Roots loaded by id come back writable, while roots from
 * the full listing and every loaded position come back read-only. Four of the five checkin methods
 * write a dirty invoice first, copy its id into every position's back reference, then batch-write
 * positions; with a non-null session, every checkin method refuses a read-only session and
 * registers each entity it writes.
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
import org.obdelor.manmap.runtime.ManmapIDEDebug;
import org.obdelor.manmap.runtime.RepoMethodNeedsTransaction;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.manmap.Domain.NewInvRepo")
public class NewInvRepo extends MMRepository implements IM3Repository {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private NewInvRepo __DomainNewInvRepo = this;
  /**
   * Invoice mapper: supplies the invoice table name, runs the queries, reads keys and maps rows,
   * and does the single-row insert or update of the root in the checkin methods.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapNewInvoice")
  private IM3ClassMapper<Integer, NewInvoice> _MapNewInvoice_0;
  /**
   * Position mapper used to read positions in both queries and for the position batch writes of
   * every checkin method except checkinPosForceInsertKeyGiven.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapNewInvoicePos")
  private IM3ClassMapper<Integer, NewInvoicePos> _MapNewInvoicePos_1;
  /**
   * A second mapper for the same position type, chosen by its own qualifier; only
   * checkinPosForceInsertKeyGiven uses it.
   */
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapNewInvoicePosNOKEY")
  private IM3ClassMapper<Integer, NewInvoicePos> _MapNewInvoicePosNOKEY_2;
  public NewInvRepo() {
  }
  /**
   * Returns the first invoice of the by-id query, which filters roots on KEY_ID. The session goes
   * where an IM3Session is expected, so IOFXSession must be one. With one non-null session, a
   * second call for the same id, or a call after findAllNewInvoices loaded that invoice, ends in
   * the extractor's IllegalStateException.
   */
  public NewInvoice checkOutInvoiceById(final int id, final IOFXSession __manMapSession) {
    return ListSequence.fromList(this.query_236lrl_a0a0c(id, __manMapSession)).first();
  }
  /**
   * Lists all invoices with their positions, every one loaded read-only. With a non-null session,
   * an invoice already checked out writable by checkOutInvoiceById makes this throw.
   */
  public List<NewInvoice> findAllNewInvoices(final IOFXSession __manMapSession) {
    return this.query_236lrl_a0a4(__manMapSession);
  }
  /**
   * Writes the invoice if dirty, then only the dirty positions, choosing insert or update per
   * position by whether its key is null; clean positions are left alone. The back-reference step
   * follows the root write, so positions get invoice.getId() as it stands after that write.
   */
  @RepoMethodNeedsTransaction
  public void checkinBatch(final NewInvoice invoice, final IOFXSession __manMapSession) {
    // root entity
    if(invoice.getDirty()) {
      // The read-only check runs only for a dirty root with a session given; a null session means
      // no check and no registration anywhere in this method.
      if(__manMapSession!=null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + invoice);
      }
      // A null key marks an invoice not yet stored, so it is inserted; any other key leads to an
      // update.
      if(MMStaticAccessHelper.isNullKeyStaticHelper(invoice.getIM3Key())) {
        _MapNewInvoice_0.insert(invoice, null, __manMapSession, true, null);
      } else {
        _MapNewInvoice_0.update(invoice, null, __manMapSession, true, null);
      }
      if(__manMapSession!=null) {
        __manMapSession.addEntityInvolvedInTransaction(invoice);
      }
    }
    // refs (1:* or *:*)
    ListSequence.fromList(invoice.getPositions()).visitAll(new IVisitor<NewInvoicePos>() {
      public void visit(NewInvoicePos it) {
        // Every position gets the invoice id as back reference, dirty or not, though only dirty
        // ones are written below.
        it.setBackRef(invoice.getId());
      }
    });
    List<NewInvoicePos> dirtyEntities2Insert = new ArrayList<NewInvoicePos>();
    List<NewInvoicePos> dirtyEntities2Update = new ArrayList<NewInvoicePos>();
    for(NewInvoicePos enty : invoice.getPositions()) {
      boolean dirty = enty.getDirty();
      // Example: positions A (dirty, null key), B (dirty, key 5) and C (clean) give inserts [A]
      // and updates [B], and C is skipped.
      if(dirty && MMStaticAccessHelper.isNullKeyStaticHelper(enty.getIM3Key())) {
        dirtyEntities2Insert.add(enty);
      } else  // ---- update ----
      if(dirty) {
        dirtyEntities2Update.add(enty);
      }
    }
    // Inserts run before updates. Each batch repeats the read-only check, so a clean root with
    // dirty positions still fails on a read-only session.
    if(dirtyEntities2Insert.size()>0) {
      if(__manMapSession!=null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute batch insert, session marked readOnly.");
      }
      _MapNewInvoicePos_1.batchInsert(dirtyEntities2Insert, null, __manMapSession, true, null);
      // Positions are registered with the session only after the batch call has returned.
      if(__manMapSession!=null) {
        for(NewInvoicePos enty : dirtyEntities2Insert) {
          __manMapSession.addEntityInvolvedInTransaction(enty);
        }
      }
    }
    if(dirtyEntities2Update.size()>0) {
      if(__manMapSession!=null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute batch update, session marked readOnly.");
      }
      _MapNewInvoicePos_1.batchUpdate(dirtyEntities2Update, null, __manMapSession, true, null);
      if(__manMapSession!=null) {
        for(NewInvoicePos enty : dirtyEntities2Update) {
          __manMapSession.addEntityInvolvedInTransaction(enty);
        }
      }
    }
  }
  /**
   * Batch-inserts every dirty position of the given list through the second position mapper,
   * whatever its key, so a position that already has a key is inserted rather than updated. No
   * invoice is written and no back references are set here. Clean positions or an empty list lead
   * to no write and no read-only check.
   */
  @RepoMethodNeedsTransaction
  public void checkinPosForceInsertKeyGiven(final List<NewInvoicePos> positions, final IOFXSession __manMapSession) {
    List<NewInvoicePos> dirtyEntities = new ArrayList<NewInvoicePos>();
    for(NewInvoicePos enty : positions) {
      boolean dirty = enty.getDirty();
      if(dirty) {
        dirtyEntities.add(enty);
      }
    }
    if(dirtyEntities.size()>0) {
      if(__manMapSession!=null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute batch insert/update, session marked readOnly.");
      }
      _MapNewInvoicePosNOKEY_2.batchInsert(dirtyEntities, null, __manMapSession, true, null);
      if(__manMapSession!=null) {
        for(NewInvoicePos enty : dirtyEntities) {
          __manMapSession.addEntityInvolvedInTransaction(enty);
        }
      }
    }
  }
  /**
   * Handles the root as checkinBatch does, but every dirty position goes to batchUpdate, including
   * one with a null key that checkinBatch would insert; clean positions are skipped.
   */
  @RepoMethodNeedsTransaction
  public void forcedUpdateBatch(final NewInvoice invoice, final IOFXSession __manMapSession) {
    // root entity
    if(invoice.getDirty()) {
      if(__manMapSession!=null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + invoice);
      }
      if(MMStaticAccessHelper.isNullKeyStaticHelper(invoice.getIM3Key())) {
        _MapNewInvoice_0.insert(invoice, null, __manMapSession, true, null);
      } else {
        _MapNewInvoice_0.update(invoice, null, __manMapSession, true, null);
      }
      if(__manMapSession!=null) {
        __manMapSession.addEntityInvolvedInTransaction(invoice);
      }
    }
    // refs (1:* or *:*)
    ListSequence.fromList(invoice.getPositions()).visitAll(new IVisitor<NewInvoicePos>() {
      public void visit(NewInvoicePos it) {
        it.setBackRef(invoice.getId());
      }
    });
    List<NewInvoicePos> dirtyEntities = new ArrayList<NewInvoicePos>();
    for(NewInvoicePos enty : invoice.getPositions()) {
      boolean dirty = enty.getDirty();
      if(dirty) {
        dirtyEntities.add(enty);
      }
    }
    if(dirtyEntities.size()>0) {
      if(__manMapSession!=null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute batch insert/update, session marked readOnly.");
      }
      _MapNewInvoicePos_1.batchUpdate(dirtyEntities, null, __manMapSession, true, null);
      if(__manMapSession!=null) {
        for(NewInvoicePos enty : dirtyEntities) {
          __manMapSession.addEntityInvolvedInTransaction(enty);
        }
      }
    }
  }
  /**
   * Like checkinBatch except that every position counts as dirty: each one is inserted when its
   * key is null and updated otherwise, whether or not it was changed.
   */
  @RepoMethodNeedsTransaction
  public void forcedAuditBatch(final NewInvoice invoice, final IOFXSession __manMapSession) {
    // root entity
    if(invoice.getDirty()) {
      if(__manMapSession!=null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + invoice);
      }
      if(MMStaticAccessHelper.isNullKeyStaticHelper(invoice.getIM3Key())) {
        _MapNewInvoice_0.insert(invoice, null, __manMapSession, true, null);
      } else {
        _MapNewInvoice_0.update(invoice, null, __manMapSession, true, null);
      }
      if(__manMapSession!=null) {
        __manMapSession.addEntityInvolvedInTransaction(invoice);
      }
    }
    // refs (1:* or *:*)
    ListSequence.fromList(invoice.getPositions()).visitAll(new IVisitor<NewInvoicePos>() {
      public void visit(NewInvoicePos it) {
        it.setBackRef(invoice.getId());
      }
    });
    List<NewInvoicePos> dirtyEntities2Insert = new ArrayList<NewInvoicePos>();
    List<NewInvoicePos> dirtyEntities2Update = new ArrayList<NewInvoicePos>();
    for(NewInvoicePos enty : invoice.getPositions()) {
      // Fixed to true, so getDirty() is never read and the else branch only ever sees positions
      // whose key is not null.
      boolean dirty = true;
      if(dirty && MMStaticAccessHelper.isNullKeyStaticHelper(enty.getIM3Key())) {
        dirtyEntities2Insert.add(enty);
      } else  // ---- update ----
      if(dirty) {
        dirtyEntities2Update.add(enty);
      }
    }
    if(dirtyEntities2Insert.size()>0) {
      if(__manMapSession!=null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute batch insert, session marked readOnly.");
      }
      _MapNewInvoicePos_1.batchInsert(dirtyEntities2Insert, null, __manMapSession, true, null);
      if(__manMapSession!=null) {
        for(NewInvoicePos enty : dirtyEntities2Insert) {
          __manMapSession.addEntityInvolvedInTransaction(enty);
        }
      }
    }
    if(dirtyEntities2Update.size()>0) {
      if(__manMapSession!=null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute batch update, session marked readOnly.");
      }
      _MapNewInvoicePos_1.batchUpdate(dirtyEntities2Update, null, __manMapSession, true, null);
      if(__manMapSession!=null) {
        for(NewInvoicePos enty : dirtyEntities2Update) {
          __manMapSession.addEntityInvolvedInTransaction(enty);
        }
      }
    }
  }
  /**
   * Writes the root as checkinBatch does, then batch-inserts every position of the invoice
   * regardless of its dirty flag or key.
   */
  @RepoMethodNeedsTransaction
  public void forcedAuditBatchInsert(final NewInvoice invoice, final IOFXSession __manMapSession) {
    // root entity
    if(invoice.getDirty()) {
      if(__manMapSession!=null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + invoice);
      }
      if(MMStaticAccessHelper.isNullKeyStaticHelper(invoice.getIM3Key())) {
        _MapNewInvoice_0.insert(invoice, null, __manMapSession, true, null);
      } else {
        _MapNewInvoice_0.update(invoice, null, __manMapSession, true, null);
      }
      if(__manMapSession!=null) {
        __manMapSession.addEntityInvolvedInTransaction(invoice);
      }
    }
    // refs (1:* or *:*)
    ListSequence.fromList(invoice.getPositions()).visitAll(new IVisitor<NewInvoicePos>() {
      public void visit(NewInvoicePos it) {
        it.setBackRef(invoice.getId());
      }
    });
    // No filtering: every element of getPositions() is passed to batchInsert, and an empty list
    // skips the batch, the read-only check and registration.
    List<NewInvoicePos> dirtyEntities = invoice.getPositions();
    if(dirtyEntities.size()>0) {
      if(__manMapSession!=null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute batch insert/update, session marked readOnly.");
      }
      _MapNewInvoicePos_1.batchInsert(dirtyEntities, null, __manMapSession, true, null);
      if(__manMapSession!=null) {
        for(NewInvoicePos enty : dirtyEntities) {
          __manMapSession.addEntityInvolvedInTransaction(enty);
        }
      }
    }
  }
  /**
   * Builds the id-filtered join and maps it into invoices, roots writable and positions read-only.
   * rootStore_CheckedOut is local to one extraction, so it only separates roots first mapped in
   * this call from roots the session store already held; meeting one of the latter throws.
   */
  @SuppressWarnings(value = "unchecked")
  public List<NewInvoice> query_236lrl_a0a0c(final int id, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.<Object>fromList(new ArrayList<Object>());
    // Selects 14 columns: 1 to 9 belong to the invoice, 10 to 14 to the position. The left outer
    // join keeps invoices without positions, with null position columns; table names come from the
    // mappers at run time.
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.TCN, iNewInvoicePos_0.KEY_ID, iNewInvoicePos_0.NUM_VALUE, iNewInvoicePos_0.TXT_POSTXT, iNewInvoicePos_0.DAT_LOCALDATE, iNewInvoicePos_0.KEY_INVOICE FROM %s iRoot LEFT OUTER JOIN %s inewinvoicepos_0 ON iRoot.KEY_ID = inewinvoicepos_0.KEY_INVOICE", _MapNewInvoice_0.getCurrentTableName(null), _MapNewInvoicePos_1.getCurrentTableName(null)));
    // The where builder is always filled here, so WHERE KEY_ID = ? is always appended, with id as
    // its single bound parameter.
    __whereStatement.append(("iRoot.KEY_ID"));
    __whereStatement.append("=");
    __whereStatement.append(" ? ");
    ListSequence.fromList(__params).addElement(id);
    if(__whereStatement.length()>0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    // Debug output of the SQL text and parameters; the listing query prints neither.
    ManmapIDEDebug.printDebugMsgToIDE("org.obdelor.objectflow.tests.manmap.Domain.NewInvRepo query debug:\n" + __sqlStatement.toString());
    ManmapIDEDebug.printDebugMsgToIDE("Params: " + __params);
    return _MapNewInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        // Start column of each mapped part: root at 1, position at 10, and 15 is one past the last
        // of the 14 columns, which the row debug print receives as its bound.
        final int[] trailings = {1, 10, 15};
        // The list keeps roots in first-seen row order, while the set makes the already-listed
        // check a hash lookup; together they put each root into the result once.
        final List<NewInvoice> rootQueryOrder = new ArrayList<NewInvoice>();
        final Set<NewInvoice> rootQueryObjects = new HashSet<NewInvoice>();
        MMObjectKeyStore<Integer, NewInvoice> rootStore_CheckedOut = new MMObjectKeyStore<Integer, NewInvoice>();
        final MMObjectKeyStore<Integer, NewInvoice> rootStore;
        // With a session, both stores are the session's per-entity key stores, shared with other
        // queries on it; without one, fresh stores mean each call builds new objects.
        if(__manMapSession==null) {
          rootStore = new MMObjectKeyStore<Integer, NewInvoice>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(NewInvoice.entitySessionUID);
        }
        MMObjectKeyStore<Integer, NewInvoicePos> newinvoicepos_0store;
        if(__manMapSession==null) {
          newinvoicepos_0store = new MMObjectKeyStore<Integer, NewInvoicePos>();
        } else {
          newinvoicepos_0store = __manMapSession.getOrCreateKeyStore(NewInvoicePos.entitySessionUID);
        }
        while(rs.next()) {
          // qea debug logging
          ManmapIDEDebug.printSqlRowToIDE(rs, trailings[trailings.length - 1]);
          // check for optional key prop, skip row if it is null
          Integer rootKey = _MapNewInvoice_0.<NewInvoice>getKeyByIndex(rs, 1);
          // A row with a null invoice key is skipped entirely, its position included.
          if(rootKey==null) {
            continue;
          }
          // Example: invoice 7 with positions 21 and 22 yields two rows; the first maps invoice 7
          // and position 21, the second finds 7 in the store and in rootQueryObjects and only adds
          // 22.
          NewInvoice root = rootStore.get(rootKey);
          if(root==null) {
            //build path
            root = _MapNewInvoice_0.<NewInvoice>map(rs, 1, new NewInvoice());
            // false leaves the root writable; the listing query passes true here.
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            // A root from the session store not yet seen in this call still has positions from an
            // earlier load; clearing them lets the rows below rebuild the collection without
            // duplicates.
            if(!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
              // strangely, there are already objects added to this entity, they are already, but if we
              // add them again, we will get duplicates. We do not reset the dirtyProps or readonly for
              // the entity since this is done when the object is first loaded.
              root.getPositions().clear();
            }
            // check r/w r/o state
            if(rootStore_CheckedOut.get(rootKey)==null) {
              // Reached for a root the session held before this call, since only roots mapped by
              // this call are in rootStore_CheckedOut; repeated rows of a root mapped here pass.
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          // ** refs and embedded value types **
          // check for optional key prop, skip entity of [1] if it is null
          Integer newinvoicepos_0Key = _MapNewInvoicePos_1.<NewInvoicePos>getKeyByIndex(rs, trailings[1]);
          // A null position key means the left join found no position for this row, so the invoice
          // is kept without adding to its collection.
          if(newinvoicepos_0Key!=null) {
            NewInvoicePos newinvoicepos_0 = newinvoicepos_0store.get(newinvoicepos_0Key);
            if(newinvoicepos_0==null) {
              // entity not yet loaded. 
              newinvoicepos_0 = _MapNewInvoicePos_1.<NewInvoicePos>map(rs, (trailings[1]), new NewInvoicePos());
              // A new position is put into the shared store and the invoice's collection, then
              // marked clean and read-only even though its root is writable.
              newinvoicepos_0store.set(newinvoicepos_0Key, newinvoicepos_0);
              root.getPositions().add(newinvoicepos_0);
              newinvoicepos_0.clearDirtySetReadonly(true);
            } else {
              // entity already loaded, add it to the collection
              root.getPositions().add(newinvoicepos_0);
              // check r/w r/o state
              if(!(newinvoicepos_0.getReadOnly())) {
                // A position already in the store must be read-only, so one held writable
                // elsewhere in the session makes the load fail.
                throw new IllegalStateException("Entity " + newinvoicepos_0.getClass().getName() + " with key " + newinvoicepos_0Key + " was already checked out r/w or r/o!");
              }
            }
          }
          // Set on every row, so getDirty(), which gates the root write in the checkin methods,
          // starts false for a freshly loaded invoice.
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }
  /**
   * Runs the same join without a WHERE and maps all invoices read-only; with a session, roots and
   * positions already in its stores are reused instead of rebuilt.
   */
  @SuppressWarnings(value = "unchecked")
  public List<NewInvoice> query_236lrl_a0a4(final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.<Object>fromList(new ArrayList<Object>());
    __sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.TCN, iNewInvoicePos_0.KEY_ID, iNewInvoicePos_0.NUM_VALUE, iNewInvoicePos_0.TXT_POSTXT, iNewInvoicePos_0.DAT_LOCALDATE, iNewInvoicePos_0.KEY_INVOICE FROM %s iRoot LEFT OUTER JOIN %s inewinvoicepos_0 ON iRoot.KEY_ID = inewinvoicepos_0.KEY_INVOICE", _MapNewInvoice_0.getCurrentTableName(null), _MapNewInvoicePos_1.getCurrentTableName(null)));
    // The where builder is never filled here, so no WHERE is appended and the parameter list stays
    // empty.
    if(__whereStatement.length()>0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return _MapNewInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        final int[] trailings = {1, 10, 15};
        final List<NewInvoice> rootQueryOrder = new ArrayList<NewInvoice>();
        final Set<NewInvoice> rootQueryObjects = new HashSet<NewInvoice>();
        MMObjectKeyStore<Integer, NewInvoice> rootStore_CheckedOut = new MMObjectKeyStore<Integer, NewInvoice>();
        final MMObjectKeyStore<Integer, NewInvoice> rootStore;
        if(__manMapSession==null) {
          rootStore = new MMObjectKeyStore<Integer, NewInvoice>();
        } else {
          rootStore = __manMapSession.getOrCreateKeyStore(NewInvoice.entitySessionUID);
        }
        MMObjectKeyStore<Integer, NewInvoicePos> newinvoicepos_0store;
        if(__manMapSession==null) {
          newinvoicepos_0store = new MMObjectKeyStore<Integer, NewInvoicePos>();
        } else {
          newinvoicepos_0store = __manMapSession.getOrCreateKeyStore(NewInvoicePos.entitySessionUID);
        }
        while(rs.next()) {
          // check for optional key prop, skip row if it is null
          Integer rootKey = _MapNewInvoice_0.<NewInvoice>getKeyByIndex(rs, 1);
          if(rootKey==null) {
            continue;
          }
          NewInvoice root = rootStore.get(rootKey);
          if(root==null) {
            //build path
            root = _MapNewInvoice_0.<NewInvoice>map(rs, 1, new NewInvoice());
            // Listing roots are read-only, unlike the writable roots of the by-id query.
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if(!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
              // strangely, there are already objects added to this entity, they are already, but if we
              // add them again, we will get duplicates. We do not reset the dirtyProps or readonly for
              // the entity since this is done when the object is first loaded.
              root.getPositions().clear();
            }
            // check r/w r/o state
            if(!(root.getReadOnly())) {
              // A root reused from the session must also be read-only, so an invoice checked out
              // writable by the by-id query makes the listing fail.
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
            }
          }
          // ** refs and embedded value types **
          // check for optional key prop, skip entity of [1] if it is null
          Integer newinvoicepos_0Key = _MapNewInvoicePos_1.<NewInvoicePos>getKeyByIndex(rs, trailings[1]);
          // Positions are handled exactly as in the by-id extractor: store lookup, read-only
          // marking, and the same conflict check.
          if(newinvoicepos_0Key!=null) {
            NewInvoicePos newinvoicepos_0 = newinvoicepos_0store.get(newinvoicepos_0Key);
            if(newinvoicepos_0==null) {
              // entity not yet loaded. 
              newinvoicepos_0 = _MapNewInvoicePos_1.<NewInvoicePos>map(rs, (trailings[1]), new NewInvoicePos());
              newinvoicepos_0store.set(newinvoicepos_0Key, newinvoicepos_0);
              root.getPositions().add(newinvoicepos_0);
              newinvoicepos_0.clearDirtySetReadonly(true);
            } else {
              // entity already loaded, add it to the collection
              root.getPositions().add(newinvoicepos_0);
              // check r/w r/o state
              if(!(newinvoicepos_0.getReadOnly())) {
                throw new IllegalStateException("Entity " + newinvoicepos_0.getClass().getName() + " with key " + newinvoicepos_0Key + " was already checked out r/w or r/o!");
              }
            }
          }
          // Applied per row, so a root spread over several rows ends clean after its last one.
          root.setDirty(false);
        }
        return rootQueryOrder;
      }
    }, __params);
  }
}
