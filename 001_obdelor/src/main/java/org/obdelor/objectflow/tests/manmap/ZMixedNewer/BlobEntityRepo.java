/*
 * Loads and stores BlobEntity rows and their BlobPosition rows through two injected class mappers.
 * Public finder and count methods delegate to query methods that build SQL text around the
 * mapper's current table name, bind values through a parameter list, and turn result rows into
 * objects in a ResultSetExtractor. When a session is passed, every query uses that session's key
 * store for the entity type, so the same key yields the same object across calls and conflicting
 * checkouts are detected. Entities from the list queries are marked read-only, while positions
 * loaded by checkoutBlobEntity stay writable, and checkinBlobEntity writes back the dirty ones
 * together with the entity.
 */
package org.obdelor.objectflow.tests.manmap.ZMixedNewer;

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
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Component;

@Component(value="org.obdelor.objectflow.tests.manmap.ZMixedNewer.BlobEntityRepo")
public class BlobEntityRepo extends MMRepository implements IM3Repository {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private BlobEntityRepo __ZMixedNewerBlobEntityRepo;
  /**
   * Mapper for BlobEntity rows keyed by Integer; it supplies the table name, key reading, row
   * mapping and the insert and update used by checkinBlobEntity.
   */
  @Autowired
  @Qualifier(value="org.obdelor.objectflow.tests.manmap.ZMixedNewer.MapBlobEntity")
  private IM3ClassMapper<Integer,BlobEntity> _MapBlobEntity_0;

  /**
   * Mapper for BlobPosition rows, used by the position query, the position count and the position
   * writes in checkinBlobEntity.
   */
  @Autowired
  @Qualifier(value="org.obdelor.objectflow.tests.manmap.ZMixedNewer.MapBlobPosition")
  private IM3ClassMapper<Integer,BlobPosition> _MapBlobPosition_1;

  public BlobEntityRepo() {
    super();
    this.__ZMixedNewerBlobEntityRepo = this;
  }

  public List<BlobEntity> findAllBlobEntities(final IOFXSession __manMapSession) {
    return this.query_avtgp5_a0a0(__manMapSession);
  }

  public int countBlobEntities(final IOFXSession __manMapSession) {
    return this.query_avtgp5_a0a1(__manMapSession);
  }

  public int countBlobPos(final IOFXSession __manMapSession) {
    return this.query_avtgp5_a0a2(__manMapSession);
  }

  /**
   * Rows match when ROOT_BLOB equals content as the database compares it, and only the first
   * object of the resulting list is returned; any further matches are dropped.
   */
  public BlobEntity findByBlobContent(final byte[] content, final IOFXSession __manMapSession) {
    return ListSequence.fromList(this.query_avtgp5_a0b0d(content, __manMapSession)).first();
  }

  /**
   * Loads the entity through the mapper, then attaches a freshly queried list of the rows whose
   * ID_BLOBENTITY equals id. With a session, checking out the same id a second time makes the
   * position query throw for any position it already loaded, because that position is in the
   * session store but not in the new call's checked-out store.
   */
  public BlobEntity checkoutBlobEntity(final int id, final IOFXSession __manMapSession) {
    BlobEntity e = _MapBlobEntity_0.get(id, false, null, __manMapSession, null);
    e.setPositions(query_avtgp5_a0b0f(id, __manMapSession));
    return e;
  }

  @RepoMethodNeedsTransaction
  public void checkinBlobEntity(final BlobEntity e, final IOFXSession __manMapSession) {
    // The entity is written only when dirty, but its positions are visited either way, so a
    // changed position is saved even when the entity itself is unchanged.
    if (e.getDirty()) {
      // The read-only check runs before any write for this object, so nothing is sent for it;
      // objects already written earlier in the same call are not undone here.
      if (__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + e);
      }

      // A key the helper reports as null means the row was never stored, so it is inserted;
      // otherwise the existing row is updated.
      if (MMStaticAccessHelper.isNullKeyStaticHelper(e.getIM3Key())) {
        _MapBlobEntity_0.insert(e, null, __manMapSession, true, null);
      } else {
        _MapBlobEntity_0.update(e, null, __manMapSession, true, null);
      }

      // Registers the written object with the session's transaction bookkeeping; skipped when no
      // session is given.
      if (__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(e);
      }

    }

    // Positions are handled after the entity, in list order; an exception on one position leaves
    // the earlier ones already passed to the mapper.
    ListSequence.fromList(e.getPositions()).visitAll(it -> {
      if (it.getDirty()) {
        if (__manMapSession != null && __manMapSession.isReadOnly()) {
          throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + it);
        }

        if (MMStaticAccessHelper.isNullKeyStaticHelper(it.getIM3Key())) {
          _MapBlobPosition_1.insert(it, null, __manMapSession, true, null);
        } else {
          _MapBlobPosition_1.update(it, null, __manMapSession, true, null);
        }

        if (__manMapSession != null) {
          __manMapSession.addEntityInvolvedInTransaction(it);
        }

      }
    });
  }

  /**
   * The where builder stays empty, so no WHERE clause is added and every BlobEntity row is
   * selected.
   */
  public List<BlobEntity> query_avtgp5_a0a0(final IM3Session __manMapSession) {
    final StringBuilder __sqlStatement = new StringBuilder();
    final StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList());
    // The selected columns start at index 1, which is where getKeyByIndex and map begin reading.
    __sqlStatement.append(String.format("SELECT iRoot.ID, iRoot.TEXT, iRoot.ROOT_BLOB, iRoot.TCN FROM %s iRoot", this._MapBlobEntity_0.getCurrentTableName(null)));
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return this._MapBlobEntity_0.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = new int[]{1, 5};
        List<BlobEntity> rootQueryOrder = new ArrayList<BlobEntity>();
        Set<BlobEntity> rootQueryObjects = new HashSet<BlobEntity>();

        new MMObjectKeyStore<Integer, BlobEntity>();
        MMObjectKeyStore<Integer, BlobEntity> rootStore;
        // Without a session the key store lives only for this call, so object identity holds only
        // within one result; with a session, the store is shared by type across calls.
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, BlobEntity>();
        } else {
          rootStore = (MMObjectKeyStore<Integer, BlobEntity>)__manMapSession.getOrCreateKeyStore(BlobEntity.entitySessionUID);
        }


        if (__manMapSession == null) {
          // noop
        }

        while (rs.next()) {
          // Rows whose key in column 1 (ID) is null are skipped and never mapped.
          Integer rootKey = _MapBlobEntity_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }

          // A key already in the store reuses the existing object instead of mapping the row
          // again, so its in-memory state wins over the row.
          BlobEntity root = rootStore.get(rootKey);
          if (root == null) {
            // New objects from this list query are marked read-only, so their setters reject
            // changes.
            root = (BlobEntity)_MapBlobEntity_0.map(rs, 1, new BlobEntity());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);

            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            // The set keeps each object once in first-seen order; for example, rows with keys 7,
            // 7, 3 give the list [e7, e3].
            if (!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            // An object already in the store that is not read-only was handed out for writing
            // earlier, so returning it here is refused.
            if (!root.getReadOnly()) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");

            }
          }
          // Cleared so a loaded object counts as unchanged and checkinBlobEntity skips it until a
          // setter changes it.
          root.setDirty(false);
        }


        return rootQueryOrder;
      }
    }, __params);
  }

  public int query_avtgp5_a0a1(final IM3Session __manMapSession) {
    final StringBuilder __sqlStatement = new StringBuilder();
    final StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList());
    // The format fills in two spaces and the table name; WHERE 1=1 matches every row, so the count
    // covers the whole table.
    __sqlStatement.append(String.format("SELECT%s COUNT(*) %s FROM %s iRoot", " ", " ", this._MapBlobEntity_0.getCurrentTableName(null)));
    __whereStatement.append(((Object) "1"));
    __whereStatement.append(((Object) ("="))).append(((Object) "1"));
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return this._MapBlobEntity_0.queryCount(__sqlStatement.toString(), __params);
  }

  public int query_avtgp5_a0a2(final IM3Session __manMapSession) {
    final StringBuilder __sqlStatement = new StringBuilder();
    final StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList());
    // Same shape as the entity count, but over the BlobPosition table.
    __sqlStatement.append(String.format("SELECT%s COUNT(*) %s FROM %s iRoot", " ", " ", this._MapBlobPosition_1.getCurrentTableName(null)));
    __whereStatement.append(((Object) "1"));
    __whereStatement.append(((Object) ("="))).append(((Object) "1"));
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return this._MapBlobPosition_1.queryCount(__sqlStatement.toString(), __params);
  }

  /**
   * Same extraction as the all-entities query; content is bound to the single placeholder instead
   * of being put into the SQL text.
   */
  public List<BlobEntity> query_avtgp5_a0b0d(final byte[] content, final IM3Session __manMapSession) {
    final StringBuilder __sqlStatement = new StringBuilder();
    final StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList());
    __sqlStatement.append(String.format("SELECT iRoot.ID, iRoot.TEXT, iRoot.ROOT_BLOB, iRoot.TCN FROM %s iRoot", this._MapBlobEntity_0.getCurrentTableName(null)));
    __whereStatement.append(((Object) "iRoot.ROOT_BLOB"));
    __whereStatement.append(((Object) ("="))).append(((Object) " ? "));
    ListSequence.fromList(__params).addElement(content);
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return this._MapBlobEntity_0.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = new int[]{1, 5};
        List<BlobEntity> rootQueryOrder = new ArrayList<BlobEntity>();
        Set<BlobEntity> rootQueryObjects = new HashSet<BlobEntity>();

        new MMObjectKeyStore<Integer, BlobEntity>();
        MMObjectKeyStore<Integer, BlobEntity> rootStore;
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, BlobEntity>();
        } else {
          rootStore = (MMObjectKeyStore<Integer, BlobEntity>)__manMapSession.getOrCreateKeyStore(BlobEntity.entitySessionUID);
        }


        if (__manMapSession == null) {
          // noop
        }

        while (rs.next()) {
          Integer rootKey = _MapBlobEntity_0.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }

          BlobEntity root = rootStore.get(rootKey);
          if (root == null) {
            root = (BlobEntity)_MapBlobEntity_0.map(rs, 1, new BlobEntity());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);

            rootQueryOrder.add(root);
            rootQueryObjects.add(root);

          } else {
            if (!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if (!root.getReadOnly()) {
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");

            }
          }
          root.setDirty(false);
        }


        return rootQueryOrder;
      }
    }, __params);
  }

  public List<BlobPosition> query_avtgp5_a0b0f(final int id, final IM3Session __manMapSession) {
    final StringBuilder __sqlStatement = new StringBuilder();
    final StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList());
    __sqlStatement.append(String.format("SELECT iRoot.ID, iRoot.ID_BLOBENTITY, iRoot.POS_TEXT, iRoot.POS_BLOB, iRoot.TCN FROM %s iRoot", this._MapBlobPosition_1.getCurrentTableName(null)));
    __whereStatement.append(((Object) "iRoot.ID_BLOBENTITY"));
    __whereStatement.append(((Object) ("="))).append(((Object) " ? "));
    // id is boxed to Integer and bound as the value of the single placeholder.
    ListSequence.fromList(__params).addElement(id);
    if (__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE ");
      __sqlStatement.append(__whereStatement);
    }
    return this._MapBlobPosition_1.query(__sqlStatement.toString(), new ResultSetExtractor() {
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = new int[]{1, 6};
        List<BlobPosition> rootQueryOrder = new ArrayList<BlobPosition>();
        Set<BlobPosition> rootQueryObjects = new HashSet<BlobPosition>();
        // Records only the positions mapped by this call; because it is per call, it separates a
        // position seen earlier in the session from a repeat within this result.
        MMObjectKeyStore<Integer, BlobPosition> rootStore_CheckedOut = new MMObjectKeyStore<Integer, BlobPosition>();

        MMObjectKeyStore<Integer, BlobPosition> rootStore;
        if (__manMapSession == null) {
          rootStore = new MMObjectKeyStore<Integer, BlobPosition>();
        } else {
          rootStore = (MMObjectKeyStore<Integer, BlobPosition>)__manMapSession.getOrCreateKeyStore(BlobPosition.entitySessionUID);
        }


        if (__manMapSession == null) {
          // noop
        }

        while (rs.next()) {
          Integer rootKey = _MapBlobPosition_1.getKeyByIndex(rs, 1);
          if (rootKey == null) {
            continue;
          }

          BlobPosition root = rootStore.get(rootKey);
          if (root == null) {
            root = (BlobPosition)_MapBlobPosition_1.map(rs, 1, new BlobPosition());
            // Positions are marked writable, unlike entities from the list queries, so their
            // setters accept changes before checkin.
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
            // A key found in the session store but not mapped in this call throws, for example on
            // a second checkout of the same entity in one session, while repeats within this
            // result pass. Without a session the store is fresh, so this never throws.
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
