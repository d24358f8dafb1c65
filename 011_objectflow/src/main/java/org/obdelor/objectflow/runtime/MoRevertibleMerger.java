package org.obdelor.objectflow.runtime;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.manmap.runtime.MMObjectKeyStore;
import org.obdelor.manmap.runtime.MMStaticAccessHelper;

/**
 * All methods that are related to the merging of IOFXEntities. If a {@link IOFXSession} is present, they're fetched from or added to the matching {@link MMObjectKeyStore}
 */
@SuppressWarnings("rawtypes")
public class MoRevertibleMerger   {
  /**
   * Merges sourceEntity into a destination and returns that destination. The destination is the
   * given one, else the session entity with the source key, else a new instance. With a session, a
   * null source key is rejected, the read-only state must match, and the result is put into the
   * session.
   */
  public static <Key, Entity extends IOFXEntity<Key>> Entity mergeEntityIntoEntity(Class<Entity> classOfT, Entity sourceEntity, Entity destinationEntity, IOFXSession __manMapSession, boolean readOnly) {
    if (sourceEntity == null) { // a user of a merge method should ensure that there is an object to merge before trying
      throw new IllegalStateException("Requested a merge with source entity of merge is null! A source entity has to be present.");
    }
    Key keyOfSourceEntity = sourceEntity.getIM3Key();
    if (__manMapSession != null) {
      if (MMStaticAccessHelper.isNullKeyStaticHelper(keyOfSourceEntity)) {
        throw new IllegalStateException("The key of the source entity " + sourceEntity + " is a null key, which can not be merged into a session");
      }
    }
    Entity entityMergeIntoIfExists = null;
    if (__manMapSession != null) {
      // One key store per entity class, chosen by classOfT.hashCode(); the lookup is by the source
      // key.
      MMObjectKeyStore<Key, Entity> keyStore = __manMapSession.getOrCreateKeyStore(classOfT.hashCode());
      entityMergeIntoIfExists = keyStore.get(keyOfSourceEntity);
    }
    // A given destination must be the very instance the session holds for that key. Otherwise two
    // objects would stand for the same key.
    if (entityMergeIntoIfExists !=  null && destinationEntity != null && entityMergeIntoIfExists != destinationEntity) {
      // the given destination entity and the one found in the session are different
      throw new IllegalStateException("The destination entity to merge into '" + destinationEntity + "' is not the one in the session with key '" + keyOfSourceEntity +  "' and can therefore not be merged. [legacy mode enbld?]");
    }
    // A destination with a null key accepts any source key; only a destination that already has a
    // key must match.
    if (destinationEntity != null && !MMStaticAccessHelper.isNullKeyStaticHelper(destinationEntity.getIM3Key())) {
      if(!keyOfSourceEntity.equals(destinationEntity.getIM3Key())) {
        // the source to be merged into a given destination has a different key -> something is wrong in the logic. by preventing it here it's easier to find
        throw new IllegalStateException("The source entity with key '" + keyOfSourceEntity + "' can not be merged into given destination entity with key '" + 
                                        destinationEntity.getIM3Key() + "'."); 
      }
    }
    if (destinationEntity == null) {
      destinationEntity = entityMergeIntoIfExists;
    }
    if (destinationEntity == null) {
      try {
        // Needs a no-arg constructor that can be called; each reflection failure is rethrown
        // unchecked.
        destinationEntity = classOfT.getDeclaredConstructor().newInstance();
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e);
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      } catch (InstantiationException e) {
        throw new RuntimeException(e);
      }
      // the new entity is only readonly if requested, which is given in argument; otherwise open for editing
      // if entity found in session, the readonly state of the entity is already set
      destinationEntity.setReadOnly(readOnly);
    }
    // For a new instance this check always passes, since setReadOnly(readOnly) was just called. It
    // only rejects an existing entity whose mode differs from the request.
    if (__manMapSession != null) {
      if (destinationEntity.getReadOnly() && !readOnly) {
        throw new IllegalStateException("Destination entity is readonly, but a checkout integration into session is requested.");
      } else if (!destinationEntity.getReadOnly() && readOnly) {
        throw new IllegalStateException("Destination entity is checkedout, but a readonly integration into session is requested.");
      }
    }
    // false asks for a merge, not a full revert.
    destinationEntity.load(sourceEntity, false);
    // Registered after load so the entity already carries the source key.
    if (__manMapSession != null) {
      (__manMapSession).ensureInSession(destinationEntity);
    }
    return destinationEntity;
  }

  /**
   * Merges into the first list entry whose key equals the source key, or appends the session's
   * instance for that key (else a new one) loaded from it. Returns the merged or appended entity;
   * listMergeInto is changed in place.
   */
  public static <Key, Entity extends IOFXEntity<Key>> Entity mergeEntityIntoList(Class<Entity> classOfT, Entity entityToMerge, List<Entity> listMergeInto, IOFXSession __manMapSession, boolean readOnly) {
    Entity toReturn = null;
    Key keyOfSourceEntity = entityToMerge.getIM3Key();
    if (__manMapSession != null) {
      if (MMStaticAccessHelper.isNullKeyStaticHelper(keyOfSourceEntity)) {
        throw new IllegalStateException("The key of the source entity " + entityToMerge + " is a null key, which can not be merged into a session");
      }
    }
    for (int i = 0; i < listMergeInto.size(); i++) {
      Entity dest = listMergeInto.get(i);
      if (keyOfSourceEntity.equals(dest.getIM3Key())) {
        toReturn = mergeEntityIntoEntity(classOfT, entityToMerge, dest, __manMapSession, readOnly);
        break;
      }
    }
    // No key matched: the new entity goes to the end of the list.
    if (toReturn == null) {
      if (__manMapSession != null) {
        toReturn = mergeEntityIntoEntity(classOfT, entityToMerge, null, __manMapSession, readOnly);
        listMergeInto.add(toReturn);
        return toReturn;
      }
      try {
        toReturn = classOfT.getDeclaredConstructor().newInstance();
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e);
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      } catch (InstantiationException e) {
        throw new RuntimeException(e);
      }
      toReturn.setReadOnly(readOnly);
      toReturn.load(entityToMerge, false);
      if(__manMapSession != null) {
        __manMapSession.ensureInSession(toReturn);
      }
      listMergeInto.add(toReturn);
    }
    return toReturn;
  }

  /**
   * Result follows the order of listFromSession. Entries of listMergeInto without a matching
   * source are kept, and unmatched sources are appended to it.
   */
  public static <Key, Entity extends IOFXEntity<Key>> List<Entity> mergeListIntoList(Class<Entity> classOfT, List<Entity> listFromSession, List<Entity> listMergeInto, IOFXSession __manMapSession, boolean readOnly) {
    List<Entity> toReturn = ListSequence.fromList(new ArrayList<Entity>());
    for (Entity objToMerge : listFromSession) {
      ListSequence.fromList(toReturn).addElement(mergeEntityIntoList(classOfT, objToMerge, listMergeInto, __manMapSession, readOnly));
    }
    return toReturn;
  }
  
  /**
   * Callback that sets the reference on the destination entity.
   */
  public static interface RefChange<E, R> {
    void doChange(E object, R ref);
  }
  /**
   * A null newRef just clears the reference and returns null. Otherwise the session's instance for
   * that key is used, or a new one is created, and that instance is set as the reference.
   */
  public static <Key, Entity extends IOFXEntity<Key>> Entity mergeRefOnRef(Class<Entity> classOfT, Entity newRef, IOFXSession __manMapSession, boolean readOnly,
    RefChange change, IOFXEntity destEntity) {
    // there is a new referenced value, a helper is given to apply the change on the destination entity
    if (newRef == null) {
      // the change is only applied to the dest entity since no merge is necessary
      change.doChange(destEntity, null);
      return null;
    }
    // merge with key finds existing obj in session and merges it or creates new one and loads it up
    Entity entityNew = MoRevertibleMerger.mergeEntityIntoEntity(classOfT, newRef, null, __manMapSession, readOnly);
    // apply the new reference on the destination entity
    change.doChange(destEntity, entityNew);
    return entityNew;
  }
}
