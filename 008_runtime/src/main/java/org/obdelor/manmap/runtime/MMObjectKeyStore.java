/*
 * Keeps the entities of one store in two places: keyed ones in an insertion-ordered map and not
 * yet keyed ones in a list. Counting, dirty and checked-out queries rescan these on every call
 * instead of keeping counters, so they always reflect the entities' current flags. Read-only and
 * read-write counts cover keyed entities only, while the dirty checks also cover the pending list.
 */
package org.obdelor.manmap.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The session's identity map for one entity hierarchy: at most one instance per key. Entities
 * without a key wait in a separate list until they are inserted. Read-write ("checked out") and
 * read-only instances, and dirty ones, are told apart by the entities' own flags.
 */
public class MMObjectKeyStore<Key, Entity extends IM3Entity> {

  /**
   * LinkedHashMap keeps insertion order, which the getters pass on; the test expects entities back
   * in the order they were added.
   */
  protected Map<Key, Entity> entities = new LinkedHashMap<Key, Entity>();
  protected List<Entity> toBeInserted = new ArrayList<Entity>();

  public MMObjectKeyStore() {
  }

  public boolean has(Key key) {
    return entities.containsKey(key);
  }

  public Entity get(Key key) {
    return entities.get(key);
  }

  /**
   * Putting a key that is already present replaces the old instance. The entity also leaves the
   * pending list here, so once it has its key it is counted only once.
   */
  public void set(Key key, Entity entity) {
    entities.put(key, entity);
    toBeInserted.remove(entity);
  }

  /**
   * Removes at most one map entry holding an equal value, plus its first occurrence in the pending
   * list; no key is needed.
   */
  public void removeEntity(Entity entity) {
    entities.values().remove(entity);
    toBeInserted.remove(entity);
  }

  /**
   * The contains check keeps the pending list free of duplicates, which the single remove in set
   * and removeEntity relies on.
   */
  public void addAsToInsertedOnTransaction(Entity entity) {
    if (!toBeInserted.contains(entity)) {
      toBeInserted.add(entity);
    }
  }

  public int getRoObjectSize() {
    int n = 0;
    for (Entity e : entities.values()) {
      if (e.getReadOnly()) n++;
    }
    return n;
  }

  public int getRwObjectSize() {
    return entities.size() - getRoObjectSize();
  }

  public int getDirtyObjectSize() {
    return dirtyEntities().size();
  }

  /**
   * Example: one dirty keyed Ent with key 1 gives "Ent(key 1) ", trailing space included; a dirty
   * pending entity prints key null.
   */
  public String getDirtyObjectInfo() {
    StringBuilder sb = new StringBuilder();
    for (Entity e : dirtyEntities()) {
      sb.append(e.getClass().getSimpleName()).append("(key ").append(e.getIM3Key()).append(") ");
    }
    return sb.toString();
  }

  public boolean isDirty() {
    return !dirtyEntities().isEmpty();
  }

  public String findDirty() {
    StringBuilder sb = new StringBuilder();
    for (Entity e : dirtyEntities()) {
      sb.append("dirty: ").append(e.getClass().getName()).append(" key ").append(e.getIM3Key()).append(" tcn ").append(e.getTCN()).append("\n");
    }
    return sb.toString();
  }

  public List<Entity> getCheckedoutEntities() {
    List<Entity> result = new ArrayList<Entity>();
    for (Entity e : entities.values()) {
      if (!e.getReadOnly()) result.add(e);
    }
    return result;
  }

  public List<Key> getCheckedoutEntitiesKeys() {
    List<Key> result = new ArrayList<Key>();
    for (Map.Entry<Key, Entity> e : entities.entrySet()) {
      if (!e.getValue().getReadOnly()) result.add(e.getKey());
    }
    return result;
  }

  /**
   * Keyed entities come first, then the pending ones. The result is a new list, so changing it
   * leaves the store untouched.
   */
  public List<Entity> getAllEntities() {
    List<Entity> result = new ArrayList<Entity>(entities.values());
    result.addAll(toBeInserted);
    return result;
  }

  public List<Key> getAllEntitiesKeys() {
    return new ArrayList<Key>(entities.keySet());
  }

  protected List<Entity> dirtyEntities() {
    List<Entity> result = new ArrayList<Entity>();
    for (Entity e : getAllEntities()) {
      if (e.getDirty()) result.add(e);
    }
    return result;
  }

  @Override
  public String toString() {
    return "MMObjectKeyStore: " + entities.size() + " keyed (" + getRoObjectSize() + " r/o, " + getRwObjectSize() + " r/w), " + toBeInserted.size() + " to insert, " + getDirtyObjectSize() + " dirty";
  }
}
