/*
 * Per-session cache of loaded entities, split into one MMObjectKeyStore per hierarchy ID that each
 * entity reports through getSessionObjectKeyStoreID. Entities enter through getOrCreateKeyStore or
 * ensureInSession and are listed back through the getEntities methods. They leave when
 * clearAllKeystores or detachAllEntitiesByUniqueHashCode drops their keystore. Dirtiness combines
 * the session's own flag with every keystore's flag, and read-only is a one-way flag.
 */
package org.obdelor.manmap.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.IMapping;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.MapSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;

public abstract class MMSession implements IM3Session {


  // a session is associated with a specific hierarchy through there id
  // per hierarchy there is a keystore holding info about objects that are already loaded in.
  protected Map<Integer, MMObjectKeyStore> keyStores;
  /**
   * Filled by addEntityInvolvedInTransaction in call order and emptied by clearAllKeystores.
   */
  protected List<IM3Entity> transactionEntities;
  /**
   * Volatile so that setReadOnly on one thread is seen by isReadOnly on another; nothing here sets
   * it back to false.
   */
  protected volatile boolean readOnly;
  /**
   * Set only by setDirty and never reset here, not even by clearAllKeystores.
   */
  protected boolean dirty;

  protected MMSession() {
    keyStores = MapSequence.fromMap(new HashMap<Integer, MMObjectKeyStore>());
    transactionEntities = ListSequence.fromList(new ArrayList<IM3Entity>());
    readOnly = false;
  }

  @Override
  @SuppressWarnings("rawtypes")
  public MMObjectKeyStore getOrCreateKeyStore(int uniqueHierarchyHashCode) {
    // check for an active shutdown request.
    if (Thread.interrupted()) { // this will reset the interrupted flag on the thread
      // Because Thread.interrupted clears the flag, the thread no longer reports itself
      // interrupted once this is thrown; the exception carries the request instead.
      throw new MMShutdownRequestException("getOrCreateKeyStore() - Thread.interrupted()=true, raising ShutDownRequest Exception.");
    }

    // Keystores are created on first request, so after this call the ID always maps to a keystore.
    if (MapSequence.fromMap(keyStores).get(uniqueHierarchyHashCode) == null) {
      MapSequence.fromMap(keyStores).put(uniqueHierarchyHashCode, new MMObjectKeyStore());
    }
    return MapSequence.fromMap(keyStores).get(uniqueHierarchyHashCode);
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public void ensureInSession(Object obj) {
    if (obj instanceof IM3Entity) {
      IM3Entity ent = (IM3Entity) obj;

      int uniqueHierarchyHashCode = ent.getSessionObjectKeyStoreID();
      if (MapSequence.fromMap(keyStores).get(uniqueHierarchyHashCode) == null) {
        // there is no keystore currently in this session for the entity type
        MapSequence.fromMap(keyStores).put(uniqueHierarchyHashCode, new MMObjectKeyStore());
      }
      // add the object to the keystore under the key.
      if (!MapSequence.fromMap(keyStores).get(uniqueHierarchyHashCode).has(ent.getIM3Key())) {
        // An entity whose key is already in the keystore is left alone, so the first object kept
        // for a key is never replaced. An entity whose key the helper classes as a null key cannot
        // be filed by key and goes to addAsToInsertedOnTransaction instead.
        if (!MMStaticAccessHelper.isNullKeyStaticHelper(ent.getIM3Key())) {
          MapSequence.fromMap(keyStores).get(uniqueHierarchyHashCode).set(ent.getIM3Key(), ent);
        } else {
          MapSequence.fromMap(keyStores).get(uniqueHierarchyHashCode).addAsToInsertedOnTransaction(ent);
        }
      }

    } else if (obj instanceof List) {
      // Lists are walked recursively, so nested lists work; an element that is neither entity nor
      // list throws after earlier elements were already added.
      List li = (List) obj;
      for (Object singleEntity : li) {
        ensureInSession(singleEntity);
      }

    } else {
      // A null argument also ends here, since instanceof is false for null.
      throw new RuntimeException("ensureInSession() can be called with param list<Entity> or Entity only. (called with " + obj + ")");
    }
  }


  public String getKeyStoreInfo() {
    final StringBuilder sb = new StringBuilder();
    sb.append("---------- M3ManMapSession STATISTICS ----------\n");
    // The counters live in Wrappers because the anonymous visitor can only capture final locals.
    // The visitor sums counts and dirty details over every keystore before the per-keystore
    // listing is added.
    final Wrappers._int ro = new Wrappers._int(0);
    final Wrappers._int rw = new Wrappers._int(0);
    final Wrappers._int dirty = new Wrappers._int(0);
    final Wrappers._T<String> dirtyInfo = new Wrappers._T("");
    MapSequence.fromMap(keyStores).visitAll(new _FunctionTypes._void_P1_E0<IMapping<Integer, MMObjectKeyStore>>() {
      public void invoke(IMapping<Integer, MMObjectKeyStore> it) {
        ro.value = ro.value + it.value().getRoObjectSize();
        rw.value = rw.value + it.value().getRwObjectSize();
        dirty.value = dirty.value + it.value().getDirtyObjectSize();
        dirtyInfo.value = dirtyInfo.value + it.value().getDirtyObjectInfo();

      }
    });
    sb.append("Read Only Objects: " + ro.value + "\n");
    sb.append("Read Write Objects: " + rw.value + "\n");
    sb.append("Dirty Objects: " + dirty.value + "\n");
    sb.append("               " + dirtyInfo.value);
    sb.append("\n\n");
    sb.append("Keystores in this session currently " + MapSequence.fromMap(keyStores).count() + " ------ \n");
    MapSequence.fromMap(keyStores).visitAll(new _FunctionTypes._void_P1_E0<IMapping<Integer, MMObjectKeyStore>>() {
      public void invoke(IMapping<Integer, MMObjectKeyStore> it) {
        sb.append(it.value().toString() + "\n");
      }
    });
    return sb.toString();
  }


  @Override
  public boolean isDirty() {
    // Returns true if the session flag is set or any keystore reports itself dirty.
    List<MMObjectKeyStore> stores = Sequence.fromIterable(MapSequence.fromMap(keyStores).values()).toList();
    if (dirty) {
      return true;
    }
    for (int i = 0; i < ListSequence.fromList(stores).count(); i++) {
      if (ListSequence.fromList(stores).getElement(i).isDirty()) return true;
    }
    return false;
  }

  @Override
  public void setDirty() {
    this.dirty = true;
  }

  @Override
  public String findDirtyEntities() {
    StringBuilder builder = new StringBuilder();
    List<MMObjectKeyStore> stores = Sequence.fromIterable(MapSequence.fromMap(keyStores).values()).toList();
    for (int i = 0; i < ListSequence.fromList(stores).count(); i++) {
      // Results are concatenated in the map's iteration order, which a HashMap does not fix.
      builder.append(ListSequence.fromList(stores).getElement(i).findDirty());
    }
    return builder.toString();
  }


  @Override
  public boolean isReadOnly() {
    return this.readOnly;
  }

  @Override
  public void setReadOnly() {
    this.readOnly = true;
  }

  @Override
  public void addEntityInvolvedInTransaction(IM3Entity e) {
    ListSequence.fromList(transactionEntities).addElement(e);
  }

  @Override
  public void clearAllKeystores() {
    // Only cached entities and the transaction list are dropped; the dirty and read-only flags
    // stay as they are.
    MapSequence.fromMap(keyStores).clear();
    ListSequence.fromList(transactionEntities).clear();
  }

  @Override
  public <T> List<T> getEntitiesCheckedOut(int uniqueSessionEntityID) {
    // An unknown ID yields a new empty list rather than null, so callers can iterate without
    // checking.
    if (MapSequence.fromMap(keyStores).get(uniqueSessionEntityID) == null) {
      return ListSequence.fromList(new ArrayList<T>());
    } else {
      return MapSequence.fromMap(keyStores).get(uniqueSessionEntityID).getCheckedoutEntities();
    }
  }

  @Override
  public <T> List<T> getEntitiesCheckedOutKey(int uniqueSessionEntityID) {
    if (MapSequence.fromMap(keyStores).get(uniqueSessionEntityID) == null) {
      return ListSequence.fromList(new ArrayList<T>());
    } else {
      return MapSequence.fromMap(keyStores).get(uniqueSessionEntityID).getCheckedoutEntitiesKeys();
    }
  }

  @Override
  public <T> List<T> getEntitiesAll(int uniqueSessionEntityID) {
    if (MapSequence.fromMap(keyStores).get(uniqueSessionEntityID) == null) {
      return ListSequence.fromList(new ArrayList<T>());
    } else {
      return MapSequence.fromMap(keyStores).get(uniqueSessionEntityID).getAllEntities();
    }
  }

  @Override
  public <T> List<T> getEntitiesAllKey(int uniqueSessionEntityID) {
    if (MapSequence.fromMap(keyStores).get(uniqueSessionEntityID) == null) {
      return ListSequence.fromList(new ArrayList<T>());
    } else {
      return MapSequence.fromMap(keyStores).get(uniqueSessionEntityID).getAllEntitiesKeys();
    }
  }

  @Override
  public void detachAllEntitiesByUniqueHashCode(int uniqueId) {
    if (MapSequence.fromMap(keyStores).get(uniqueId) == null) {
      // Unlike the getEntities methods, an unknown ID is an error here; a known one removes the
      // whole keystore with every entity in it.
      throw new IllegalArgumentException("Class with id " + uniqueId + " currently not used in this Session, can not detach it.");
    } else {
      MapSequence.fromMap(keyStores).removeKey(uniqueId);
    }
  }


}
