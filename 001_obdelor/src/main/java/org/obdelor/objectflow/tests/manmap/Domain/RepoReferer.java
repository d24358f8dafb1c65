/*
 * Loads and saves Referer entities, and the Account entities linked to them, for callers that may
 * pass a session. The checkout and find methods either fetch one entity through the injected
 * mappers or call a query_ method. Each query_ method builds parameterized SQL, runs it through a
 * mapper and folds the joined rows into an object graph, which the public method then completes.
 * While rows are read, entities are looked up by key in key stores taken from the session, or in
 * fresh stores when there is none, so each key yields one object per store. A per-call checked-out
 * store or the read-only flag rejects an entity already handed out, with checkout queries
 * producing writable entities and the find queries read-only ones. insertReferer and updateReferer
 * write only dirty entities, refuse read-only sessions and register the entity with the session's
 * transaction.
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
import org.obdelor.manmap.runtime.IM3Repository;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.MMObjectKeyStore;
import org.obdelor.manmap.runtime.MMRepository;
import org.obdelor.manmap.runtime.RepoMethodNeedsTransaction;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Component;

/**
 * Registers the repository as a Spring bean named by its full class name; the mapper fields below
 * are injected by the same naming scheme.
 */
@Component(value = "org.obdelor.objectflow.tests.manmap.Domain.RepoReferer")
public class RepoReferer extends MMRepository implements IM3Repository {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private RepoReferer __DomainRepoReferer = this;
  /**
   * Mapper for Referer rows, injected by bean name; it supplies the Referer table name, reads
   * Referer keys, maps Referer columns and runs every query whose root is a Referer.
   */
  @Autowired
  @Qualifier(value = "org.obdelor.objectflow.tests.manmap.Domain.MapReferer")
  private IM3ClassMapper<String, Referer> _MapReferer_11;
  /**
   * Mapper for Account rows keyed by the composite AccountKey; it supplies the Account table name,
   * reads account keys, maps account columns and runs the query whose root is an Account.
   */
  @Autowired
  @Qualifier(value = "org.obdelor.objectflow.tests.manmap.Domain.MapAccount")
  private IM3ClassMapper<AccountKey, Account> _MapAccount_10;

  /**
   * Fetches one Referer by key through the mapper with no join; a null result is returned as is,
   * and complete() runs only on a found entity.
   */
  public Referer checkoutReferer(String key, IOFXSession __manMapSession) {
    Referer ref = _MapReferer_11.get(key, false, null, __manMapSession, null);

    if(ref != null) {
      ref.complete();
    }

    return ref;
  }
  /**
   * Loads the Referer and then its parent with a second mapper call keyed by getParentKEY(),
   * setting the parent before complete() so that completion sees the relation. The key must match
   * an entity, since ref is used directly after the lookup.
   */
  public Referer checkoutRefererWithStRef(String key, IOFXSession __manMapSession) {
    Referer ref = _MapReferer_11.get(key, false, null, __manMapSession, null);

    ref.setParent(_MapReferer_11.get(ref.getParentKEY(), false, null, __manMapSession, null));
    ref.complete();
 
    return ref;
  }
  /**
   * Returns the Referer for key with its children filled by the join query, then loads each
   * returned Referer's parent separately and completes it. The list holds one entry per distinct
   * root key and is empty when no row matched.
   */
  public List<Referer> checkoutRefererWithChildsJoinAndStRef(String key, IOFXSession __manMapSession) {
    List<Referer> refs = query_m0lvvh_a0a0f(key, __manMapSession);

    // The parent is fetched by a separate mapper call for each returned root, because the join in
    // the query only brings in children.
    ListSequence.fromList(refs).visitAll(item -> {
      Referer referer = (Referer)item;
      referer.setParent(_MapReferer_11.get(referer.getParentKEY(), false, null, __manMapSession, null));
      referer.complete();
    });

    return refs;
  }
  /**
   * Returns the Referer for key with its parent already attached by the join in
   * query_m0lvvh_a0b0h, so only complete() is left to call.
   */
  public List<Referer> checkoutRefererWithRefJoined(String key, IOFXSession __manMapSession) {
    List<Referer> refs = query_m0lvvh_a0b0h(key, __manMapSession);

    ListSequence.fromList(refs).visitAll(item -> {
      Referer referer = (Referer)item;
      referer.complete();
    });

    return refs;
  }
  /**
   * Like checkoutRefererWithStRef, but for the account relation: the Account is fetched through
   * the Account mapper by the composite key from getAccountKEY() before complete().
   */
  public Referer checkoutRefererWithValueObjRef(String key, IOFXSession __manMapSession) {
    Referer ref = _MapReferer_11.get(key, false, null, __manMapSession, null);

    ref.setAccount(_MapAccount_10.get(ref.getAccountKEY(), false, null, __manMapSession, null));
    ref.complete();
 
    return ref;
  }
  /**
   * Returns the Referer for key with its single Account attached by the composite-key join in
   * query_m0lvvh_a0b0l.
   */
  public List<Referer> checkoutRefererWithAccountJoin(String key, IOFXSession __manMapSession) {
    List<Referer> refs = query_m0lvvh_a0b0l(key, __manMapSession);

    ListSequence.fromList(refs).visitAll(item -> {
      Referer referer = (Referer)item;
      referer.complete();
    });

    return refs;
  }
  /**
   * Returns the Referer for key with its account list filled by query_m0lvvh_a0b0n, which joins
   * each Account whose REF_REFERER points back to the root.
   */
  public List<Referer> checkoutRefererWithAccountListJoinded(String key, IOFXSession __manMapSession) {
    List<Referer> refs = query_m0lvvh_a0b0n(key, __manMapSession);

    ListSequence.fromList(refs).visitAll(item -> {
      Referer referer = (Referer)item;
      referer.complete();
    });

    return refs;
  }
  /*
   * Basic Insert-Methode für jedes Objekt
   */
  @RepoMethodNeedsTransaction
  public void insertReferer(Referer referer, IOFXSession __manMapSession) {
    // A clean entity is skipped silently: no read-only check, no mapper call and no transaction
    // registration happen for it.
    if(referer.getDirty()) {
      // The read-only check applies only when a session is passed; with a null session the insert
      // goes ahead.
      if(__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is "+referer);
      }
      _MapReferer_11.insert(referer, null, __manMapSession, true, null);

      if(__manMapSession != null) {
        // The entity is registered with the session only after the mapper call returns, so an
        // exception from the insert leaves it unregistered.
        __manMapSession.addEntityInvolvedInTransaction(referer);
      }
    }
  }
  /*
   * Basic Update-Methode für jedes Objekt
   */
  @RepoMethodNeedsTransaction
  public void updateReferer(Referer referer, IOFXSession __manMapSession) {
    // Same flow as insertReferer but delegates to the mapper's update; a clean entity produces no
    // update and no registration.
    if(referer.getDirty()) {
      if(__manMapSession != null && __manMapSession.isReadOnly()) {
        throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is "+referer);
      }
      _MapReferer_11.update(referer, null, __manMapSession, true, null);

      if(__manMapSession != null) {
        __manMapSession.addEntityInvolvedInTransaction(referer);
      }
    }
  }
  /*
   * Select Single-Selectmethode für jedes Objekt
   */
  public List<Referer> findRefererbyKey(String key, IOFXSession __manMapSession) {
    // Read-only lookup by primary key: query_m0lvvh_a0b0t marks the entities read-only and they
    // are completed here. Unlike the checkout methods it can be repeated in one session for the
    // same key, as long as that key was not checked out writable.
    List<Referer> refs = query_m0lvvh_a0b0t(key, __manMapSession);

    ListSequence.fromList(refs).visitAll(item -> {
      Referer referer = (Referer)item;
      referer.complete();
    });

    return refs;
  }
  /*
   * Select Single-Selectmethode für jedes Objekt
   */
  public List<Referer> findRefererbyUpperName(String name, IOFXSession __manMapSession) {
    // Case-insensitive match on TXT_NAME: the parameter is upper-cased in Java and compared with
    // UPPER of the column, so "abc" and "ABC" both bind as "ABC". Several rows may match, so the
    // list can hold more than one entity.
    List<Referer> refs = query_m0lvvh_a0b0v(name, __manMapSession);

    ListSequence.fromList(refs).visitAll(item -> {
      Referer referer = (Referer)item;
      referer.complete();
    });

    return refs;
  }
  /*
   * Select Single-Selectmethode für jedes Objekt
   */
  public List<Referer> findRefererbyLowerName(String name, IOFXSession __manMapSession) {
    // Lower-case counterpart of findRefererbyUpperName; the name must not be null, because the
    // query method calls toLowerCase() on it.
    List<Referer> refs = query_m0lvvh_a0b0x(name, __manMapSession);

    ListSequence.fromList(refs).visitAll(item -> {
      Referer referer = (Referer)item;
      referer.complete();
    });

    return refs;
  }
  /*
   * Select Join-Selectmethode für jedes Objekt
   */
  public List<Account> findAccountByIdJoinRelatedAccount(AccountKey key, IOFXSession __manMapSession) {
    // Returns the Account for the composite key with its related account attached by a self-join;
    // complete() is not called on these results.
    List<Account> refs = query_m0lvvh_a0a52(key, __manMapSession);

    return refs;
  }

  /**
   * Builds a self-join of the Referer table in which each row pairs the root with one child whose
   * REF_REFERER holds the root's key. Because of the LEFT OUTER JOIN, a root with no children
   * yields one row with null child columns. The rows fold into one Referer per root key, each
   * carrying its children in getChilds().
   */
  public List<Referer> query_m0lvvh_a0a0f(final String key, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // Both aliases select the same 11 Referer columns, so the root's columns sit at indexes 1 to
    // 11 and the joined Referer starts at 12; both %s slots get the current Referer table name.
    __sqlStatement.append(String.format("SELECT iRoot.KEY_TXTID, iRoot.NUM_TOTALVALUE, iRoot.TXT_NAME, iRoot.REF_REFERER, iRoot.REF_ACCOUNTMNDT, iRoot.REF_ACCOUNTACT, iRoot.REF_ACCOUNTNUM, iRoot.REF_AKNUM, iRoot.REF_AKMNDT, iRoot.REF_AKACT, iRoot.TCN" 
      + ", iReferer_0.KEY_TXTID, iReferer_0.NUM_TOTALVALUE, iReferer_0.TXT_NAME, iReferer_0.REF_REFERER, iReferer_0.REF_ACCOUNTMNDT, iReferer_0.REF_ACCOUNTACT, iReferer_0.REF_ACCOUNTNUM, iReferer_0.REF_AKNUM, iReferer_0.REF_AKMNDT, iReferer_0.REF_AKACT, iReferer_0.TCN" 
      + " FROM %s iRoot"
      + " LEFT OUTER JOIN %s ireferer_0 ON iRoot.KEY_TXTID = ireferer_0.REF_REFERER"
      , _MapReferer_11.getCurrentTableName(null)
      , _MapReferer_11.getCurrentTableName(null)
    ));

    //Erzeuge Where-Statement
    __whereStatement.append("iRoot.KEY_TXTID"); 
    __whereStatement.append("="); 
    __whereStatement.append(" ? "); 
    // The key is bound as a parameter, matching the single ? placeholder, rather than being
    // concatenated into the SQL text.
    ListSequence.fromList(__params).addElement(key);

    // The WHERE text was just filled, so it is never empty here and the clause is always appended.
    if(__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE "); 
      __sqlStatement.append(__whereStatement);
    }

    return _MapReferer_11.query(__sqlStatement.toString(), new ResultSetExtractor() {
      @Override
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        // Start column of each entity block in a row: trailings[1] = 12 is where the joined
        // Referer begins, because 11 root columns precede it (1 + 11 = 12).
        int[] trailings = new int[] {1,12,23};

        // 1. Objekt-Stores für Restauration
        List<Referer> rootQueryOrder = new ArrayList<>();
        // Tracks which roots are already in the result list, so a root spread over several rows
        // (one per child) is listed once, in the order first seen.
        Set<Referer> rootQueryObjects = new HashSet<Referer>();
        // Holds only the roots created by this call; a root found in the session store but absent
        // here was handed out earlier, and the check below rejects it.
        MMObjectKeyStore<String, Referer> rootStore_CheckedOut = new MMObjectKeyStore<>();
        // With a session, the store is requested from it under Referer.entitySessionUID; without
        // one, a fresh store is used, so lookups see only entities from this call.
        MMObjectKeyStore<String, Referer> rootStore = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Referer.entitySessionUID));
        MMObjectKeyStore<String, Referer> referer_0store_Checkout = new MMObjectKeyStore<>();
        // Requested under the same entitySessionUID as the root store, so roots and children are
        // looked up by the same key space.
        MMObjectKeyStore<String, Referer> referer_0store = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Referer.entitySessionUID));

        // Objekttracking über den Speicherort (String-Key)
        while(rs.next()) {
          // 2. Root-Objekte
          String rootKey = _MapReferer_11.getKeyByIndex(rs, 1);

          // A row without a root key carries no entity and is skipped together with its joined
          // columns.
          if(rootKey == null) {
            continue;
          }

          // Example: three rows for root "A" with children "B", "C" and "D" create "A" on the
          // first row and find it in the store on the next two, so the list holds only "A", with
          // three children.
          Referer root = rootStore.get(rootKey);
          if(root == null) {
            root = _MapReferer_11.map(rs, 1, new Referer());
            // A newly mapped root is marked writable and its dirty flag is cleared.
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            // A root known to the session but new to this result is listed, and its child list is
            // emptied so that the rows that follow rebuild it.
            if(!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
              root.getChilds().clear();
            }
            // Any root not created in this call triggers the exception, since only roots created
            // here are in the checked-out store.
            if(rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
            }
          }

          // 3. Join-Objekt 'referer'
          String referer_0Key = _MapReferer_11.getKeyByIndex(rs, trailings[1]);

          // A null child key means the outer join found no child for this row, so nothing is
          // attached.
          if(referer_0Key != null) {
            Referer referer_0 = referer_0store.get(referer_0Key);

            if(referer_0 == null) {
              referer_0 = _MapReferer_11.map(rs, trailings[1], new Referer());
              referer_0store.set(referer_0Key,referer_0);
              referer_0store_Checkout.set(referer_0Key, referer_0);
              // Links both ways: the child points to the root as its parent and is appended to the
              // root's child list.
              referer_0.setParent(root);
              root.getChilds().add(referer_0);
              // The flags are cleared after the links are made, so the new child leaves the query
              // writable and clean.
              referer_0.clearDirtySetReadonly(false);
            } else {
              // A child met again is still appended to the root's list, once for each row that
              // carries it.
              referer_0.setParent(root);
              root.getChilds().add(referer_0);
              // As with roots, a child not created in this call is rejected.
              if(referer_0store_Checkout.get(referer_0Key) == null) {
                throw new IllegalStateException("Entity "+referer_0.getClass().getName()+" with key "+referer_0Key+" was already checked out r/w or r/o!");
              }
            }
      
          }

          // Cleared once per row after all links are set, so the root is returned not dirty
          // whatever the setters changed while it was assembled.
          root.setDirty(false);
        }

        // Returns the roots in the order their first row appeared; the list is empty when no row
        // had a root key.
        return rootQueryOrder;
      }
    }, __params);
  }
  /**
   * Same shape as query_m0lvvh_a0a0f, but the join runs the other way: the joined Referer is the
   * one whose key equals the root's REF_REFERER, and it is stored as the root's parent instead of
   * in a child list.
   */
  public List<Referer> query_m0lvvh_a0b0h(final String key, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_TXTID, iRoot.NUM_TOTALVALUE, iRoot.TXT_NAME, iRoot.REF_REFERER, iRoot.REF_ACCOUNTMNDT, iRoot.REF_ACCOUNTACT, iRoot.REF_ACCOUNTNUM, iRoot.REF_AKNUM, iRoot.REF_AKMNDT, iRoot.REF_AKACT, iRoot.TCN" 
      + ", iReferer_0.KEY_TXTID, iReferer_0.NUM_TOTALVALUE, iReferer_0.TXT_NAME, iReferer_0.REF_REFERER, iReferer_0.REF_ACCOUNTMNDT, iReferer_0.REF_ACCOUNTACT, iReferer_0.REF_ACCOUNTNUM, iReferer_0.REF_AKNUM, iReferer_0.REF_AKMNDT, iReferer_0.REF_AKACT, iReferer_0.TCN" 
      + " FROM %s iRoot"
      + " LEFT OUTER JOIN %s ireferer_0 ON ireferer_0.KEY_TXTID = iRoot.REF_REFERER"
      , _MapReferer_11.getCurrentTableName(null)
      , _MapReferer_11.getCurrentTableName(null)
    ));

    //Erzeuge Where-Statement
    __whereStatement.append("iRoot.KEY_TXTID"); 
    __whereStatement.append("="); 
    __whereStatement.append(" ? "); 
    ListSequence.fromList(__params).addElement(key);

    if(__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE "); 
      __sqlStatement.append(__whereStatement);
    }

    return _MapReferer_11.query(__sqlStatement.toString(), new ResultSetExtractor() {
      @Override
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        // Same offsets as the child query: 11 root columns, so the joined Referer starts at column
        // 12.
        int[] trailings = new int[] {1,12,23};

        // 1. Objekt-Stores für Restauration
        List<Referer> rootQueryOrder = new ArrayList<>();
        Set<Referer> rootQueryObjects = new HashSet<Referer>();
        MMObjectKeyStore<String, Referer> rootStore_CheckedOut = new MMObjectKeyStore<>();
        MMObjectKeyStore<String, Referer> rootStore = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Referer.entitySessionUID));
        MMObjectKeyStore<String, Referer> referer_0store_Checkout = new MMObjectKeyStore<>();
        MMObjectKeyStore<String, Referer> referer_0store = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Referer.entitySessionUID));

        // Objekttracking über den Speicherort (String-Key)
        while(rs.next()) {
          // 2. Root-Objekte
          String rootKey = _MapReferer_11.getKeyByIndex(rs, 1);

          if(rootKey == null) {
            continue;
          }

          Referer root = rootStore.get(rootKey);
          if(root == null) {
            root = _MapReferer_11.map(rs, 1, new Referer());
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            // No list is reset here, because the parent is a single reference that each row
            // overwrites.
            if(!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if(rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
            }
          }

          // 3. Join-Objekt 'referer'
          String referer_0Key = _MapReferer_11.getKeyByIndex(rs, trailings[1]);

          if(referer_0Key != null) {
            Referer referer_0 = referer_0store.get(referer_0Key);

            if(referer_0 == null) {
              referer_0 = _MapReferer_11.map(rs, trailings[1], new Referer());
              referer_0store.set(referer_0Key,referer_0);
              referer_0store_Checkout.set(referer_0Key, referer_0);
              // The root receives the joined entity as its parent; the parent gets no child entry
              // for it.
              root.setParent(referer_0);
              referer_0.clearDirtySetReadonly(false);
            } else {
              root.setParent(referer_0);
              // A parent not created in this call was handed out earlier and is rejected, even
              // though it has already been set on the root.
              if(referer_0store_Checkout.get(referer_0Key) == null) {
                throw new IllegalStateException("Entity "+referer_0.getClass().getName()+" with key "+referer_0Key+" was already checked out r/w or r/o!");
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
   * Joins the Account whose composite key (KEY_NUMBER, KEY_MANDANT, KEY_STATUS) matches the root's
   * REF_ACCOUNTNUM, REF_ACCOUNTMNDT and REF_ACCOUNTACT, and stores it on the root with setAccount.
   */
  public List<Referer> query_m0lvvh_a0b0l(final String key, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // The Account block has 8 columns, so after the 11 root columns it occupies indexes 12 to 19;
    // the second %s gets the Account table name.
    __sqlStatement.append(String.format("SELECT iRoot.KEY_TXTID, iRoot.NUM_TOTALVALUE, iRoot.TXT_NAME, iRoot.REF_REFERER, iRoot.REF_ACCOUNTMNDT, iRoot.REF_ACCOUNTACT, iRoot.REF_ACCOUNTNUM, iRoot.REF_AKNUM, iRoot.REF_AKMNDT, iRoot.REF_AKACT, iRoot.TCN" 
      + ", iAccount_0.KEY_NUMBER, iAccount_0.KEY_MANDANT, iAccount_0.KEY_STATUS, iAccount_0.NUM_TOTALVAL, iAccount_0.REF_NUMBER, iAccount_0.REF_MANDANT, iAccount_0.REF_STATUS, iAccount_0.REF_REFERER" 
      + " FROM %s iRoot"
      + " LEFT OUTER JOIN %s iaccount_0 ON iaccount_0.KEY_NUMBER = iRoot.REF_ACCOUNTNUM AND iaccount_0.KEY_MANDANT = iRoot.REF_ACCOUNTMNDT AND iaccount_0.KEY_STATUS = iRoot.REF_ACCOUNTACT"
      , _MapReferer_11.getCurrentTableName(null)
      , _MapAccount_10.getCurrentTableName(null)
    ));

    //Erzeuge Where-Statement
    __whereStatement.append("iRoot.KEY_TXTID"); 
    __whereStatement.append("="); 
    __whereStatement.append(" ? "); 
    ListSequence.fromList(__params).addElement(key);

    if(__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE "); 
      __sqlStatement.append(__whereStatement);
    }

    return _MapReferer_11.query(__sqlStatement.toString(), new ResultSetExtractor() {
      @Override
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        // trailings[1] = 12 marks the first Account column, and 12 + 8 = 20 is the index just past
        // the Account block.
        int[] trailings = new int[] {1,12,20};

        // 1. Objekt-Stores für Restauration
        List<Referer> rootQueryOrder = new ArrayList<>();
        Set<Referer> rootQueryObjects = new HashSet<Referer>();
        MMObjectKeyStore<String, Referer> rootStore_CheckedOut = new MMObjectKeyStore<>();
        MMObjectKeyStore<String, Referer> rootStore = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Referer.entitySessionUID));
        MMObjectKeyStore<AccountKey, Account> account_0store_Checkout = new MMObjectKeyStore<>();
        // Accounts are looked up by AccountKey in a store requested under
        // Account.entitySessionUID, separate from the Referer store.
        MMObjectKeyStore<AccountKey, Account> account_0store = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Account.entitySessionUID));

        // Objekttracking über den Speicherort (String-Key)
        while(rs.next()) {
          // 2. Root-Objekte
          String rootKey = _MapReferer_11.getKeyByIndex(rs, 1);

          if(rootKey == null) {
            continue;
          }

          Referer root = rootStore.get(rootKey);
          if(root == null) {
            root = _MapReferer_11.map(rs, 1, new Referer());
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if(!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if(rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
            }
          }

          // 3. Join-Objekt 'account'
          AccountKey account_0Key = _MapAccount_10.getKeyByIndex(rs, trailings[1]);

          if(account_0Key != null) {
            Account account_0 = account_0store.get(account_0Key);

            if(account_0 == null) {
              account_0 = _MapAccount_10.map(rs, trailings[1], new Account());
              account_0store.set(account_0Key,account_0);
              account_0store_Checkout.set(account_0Key, account_0);
              // The account is attached before its flags are cleared, and the root's dirty flag is
              // cleared at the end of the row.
              root.setAccount(account_0);
              account_0.clearDirtySetReadonly(false);
            } else {
              root.setAccount(account_0);
              // An account found in the session store but not created in this call is rejected
              // after being attached.
              if(account_0store_Checkout.get(account_0Key) == null) {
                throw new IllegalStateException("Entity "+account_0.getClass().getName()+" with key "+account_0Key+" was already checked out r/w or r/o!");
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
   * Joins each Account whose REF_REFERER equals the root's key, giving one row per account, and
   * collects them into the root's account list, setting each account's parent to the root.
   */
  public List<Referer> query_m0lvvh_a0b0n(final String key, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_TXTID, iRoot.NUM_TOTALVALUE, iRoot.TXT_NAME, iRoot.REF_REFERER, iRoot.REF_ACCOUNTMNDT, iRoot.REF_ACCOUNTACT, iRoot.REF_ACCOUNTNUM, iRoot.REF_AKNUM, iRoot.REF_AKMNDT, iRoot.REF_AKACT, iRoot.TCN" 
      + ", iAccount_0.KEY_NUMBER, iAccount_0.KEY_MANDANT, iAccount_0.KEY_STATUS, iAccount_0.NUM_TOTALVAL, iAccount_0.REF_NUMBER, iAccount_0.REF_MANDANT, iAccount_0.REF_STATUS, iAccount_0.REF_REFERER" 
      + " FROM %s iRoot"
      + " LEFT OUTER JOIN %s iaccount_0 ON iRoot.KEY_TXTID = iaccount_0.REF_REFERER"
      , _MapReferer_11.getCurrentTableName(null)
      , _MapAccount_10.getCurrentTableName(null)
    ));

    //Erzeuge Where-Statement
    __whereStatement.append("iRoot.KEY_TXTID"); 
    __whereStatement.append("="); 
    __whereStatement.append(" ? "); 
    ListSequence.fromList(__params).addElement(key);

    if(__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE "); 
      __sqlStatement.append(__whereStatement);
    }

    return _MapReferer_11.query(__sqlStatement.toString(), new ResultSetExtractor() {
      @Override
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = new int[] {1,12,20};

        // 1. Objekt-Stores für Restauration
        List<Referer> rootQueryOrder = new ArrayList<>();
        Set<Referer> rootQueryObjects = new HashSet<Referer>();
        MMObjectKeyStore<String, Referer> rootStore_CheckedOut = new MMObjectKeyStore<>();
        MMObjectKeyStore<String, Referer> rootStore = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Referer.entitySessionUID));
        MMObjectKeyStore<AccountKey, Account> account_0store_Checkout = new MMObjectKeyStore<>();
        MMObjectKeyStore<AccountKey, Account> account_0store = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Account.entitySessionUID));

        // Objekttracking über den Speicherort (String-Key)
        while(rs.next()) {
          // 2. Root-Objekte
          String rootKey = _MapReferer_11.getKeyByIndex(rs, 1);

          if(rootKey == null) {
            continue;
          }

          Referer root = rootStore.get(rootKey);
          if(root == null) {
            root = _MapReferer_11.map(rs, 1, new Referer());
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if(!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
              // Empties an account list left from an earlier load before the rows of this result
              // refill it.
              root.getAccountList().clear();
            }
            if(rootStore_CheckedOut.get(rootKey) == null) {
              throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
            }
          }

          // 3. Join-Objekt 'account'
          AccountKey account_0Key = _MapAccount_10.getKeyByIndex(rs, trailings[1]);

          if(account_0Key != null) {
            Account account_0 = account_0store.get(account_0Key);

            if(account_0 == null) {
              account_0 = _MapAccount_10.map(rs, trailings[1], new Account());
              account_0store.set(account_0Key,account_0);
              account_0store_Checkout.set(account_0Key, account_0);
              account_0.setParent(root);
              // Example: root "R" with accounts X and Y gives two rows; the first creates R and
              // appends X, the second finds R and appends Y.
              root.getAccountList().add(account_0);
              account_0.clearDirtySetReadonly(false);
            } else {
              account_0.setParent(root);
              // A repeated account key is appended again for each row that carries it.
              root.getAccountList().add(account_0);
              if(account_0store_Checkout.get(account_0Key) == null) {
                throw new IllegalStateException("Entity "+account_0.getClass().getName()+" with key "+account_0Key+" was already checked out r/w or r/o!");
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
   * Read-only primary-key query with no joins; unlike the checkout queries, it marks entities
   * read-only and uses that flag, not a checked-out store, to detect conflicts.
   */
  public List<Referer> query_m0lvvh_a0b0t(final String key, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_TXTID, iRoot.NUM_TOTALVALUE, iRoot.TXT_NAME, iRoot.REF_REFERER, iRoot.REF_ACCOUNTMNDT, iRoot.REF_ACCOUNTACT, iRoot.REF_ACCOUNTNUM, iRoot.REF_AKNUM, iRoot.REF_AKMNDT, iRoot.REF_AKACT, iRoot.TCN" 
      + " FROM %s iRoot"
      , _MapReferer_11.getCurrentTableName(null)
    ));

    //Erzeuge Where-Statement
    __whereStatement.append("iRoot.KEY_TXTID"); 
    __whereStatement.append("="); 
    __whereStatement.append(" ? "); 
    ListSequence.fromList(__params).addElement(key);

    if(__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE "); 
      __sqlStatement.append(__whereStatement);
    }

    return _MapReferer_11.query(__sqlStatement.toString(), new ResultSetExtractor() {
      @Override
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        // Only the root block is read; its 11 columns start at index 1.
        int[] trailings = new int[] {1,12};

        // 1. Objekt-Stores für Restauration
        List<Referer> rootQueryOrder = new ArrayList<>();
        Set<Referer> rootQueryObjects = new HashSet<Referer>();
        MMObjectKeyStore<String, Referer> rootStore_CheckedOut = new MMObjectKeyStore<>();
        MMObjectKeyStore<String, Referer> rootStore = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Referer.entitySessionUID));

        // Objekttracking über den Speicherort (String-Key)
        while(rs.next()) {
          // 2. Root-Objekte
          String rootKey = _MapReferer_11.getKeyByIndex(rs, 1);

          if(rootKey == null) {
            continue;
          }

          Referer root = rootStore.get(rootKey);
          if(root == null) {
            root = _MapReferer_11.map(rs, 1, new Referer());
            // New roots are marked read-only here, which is the flag that later read-only loads of
            // the same key check for.
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if(!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            // A root already in the session that is not read-only was checked out for writing, so
            // returning it read-only is refused; a read-only one from an earlier find is reused as
            // is.
            if(!root.getReadOnly()) {
              throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
            }
          }

          root.setDirty(false);
        }

        return rootQueryOrder;
      }
    }, __params);
  }
  /**
   * Read-only query by name, matching UPPER(TXT_NAME) against the upper-cased parameter; apart
   * from the WHERE clause it works like query_m0lvvh_a0b0t.
   */
  public List<Referer> query_m0lvvh_a0b0v(final String name, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_TXTID, iRoot.NUM_TOTALVALUE, iRoot.TXT_NAME, iRoot.REF_REFERER, iRoot.REF_ACCOUNTMNDT, iRoot.REF_ACCOUNTACT, iRoot.REF_ACCOUNTNUM, iRoot.REF_AKNUM, iRoot.REF_AKMNDT, iRoot.REF_AKACT, iRoot.TCN" 
      + " FROM %s iRoot"
      , _MapReferer_11.getCurrentTableName(null)
    ));

    //Erzeuge Where-Statement
    __whereStatement.append(" UPPER(iRoot.TXT_NAME) "); 
    __whereStatement.append("="); 
    __whereStatement.append(" ? "); 
    // The parameter is upper-cased before binding so that both sides of the comparison are upper
    // case; a null name throws here.
    ListSequence.fromList(__params).addElement(name.toUpperCase());

    if(__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE "); 
      __sqlStatement.append(__whereStatement);
    }

    return _MapReferer_11.query(__sqlStatement.toString(), new ResultSetExtractor() {
      @Override
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = new int[] {1,12};

        // 1. Objekt-Stores für Restauration
        List<Referer> rootQueryOrder = new ArrayList<>();
        Set<Referer> rootQueryObjects = new HashSet<Referer>();
        MMObjectKeyStore<String, Referer> rootStore_CheckedOut = new MMObjectKeyStore<>();
        MMObjectKeyStore<String, Referer> rootStore = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Referer.entitySessionUID));

        // Objekttracking über den Speicherort (String-Key)
        while(rs.next()) {
          // 2. Root-Objekte
          String rootKey = _MapReferer_11.getKeyByIndex(rs, 1);

          if(rootKey == null) {
            continue;
          }

          Referer root = rootStore.get(rootKey);
          if(root == null) {
            root = _MapReferer_11.map(rs, 1, new Referer());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if(!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if(!root.getReadOnly()) {
              throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
            }
          }

          root.setDirty(false);
        }

        return rootQueryOrder;
      }
    }, __params);
  }
  /**
   * Lower-case counterpart of query_m0lvvh_a0b0v; the results are read-only in the same way.
   */
  public List<Referer> query_m0lvvh_a0b0x(final String name, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    __sqlStatement.append(String.format("SELECT iRoot.KEY_TXTID, iRoot.NUM_TOTALVALUE, iRoot.TXT_NAME, iRoot.REF_REFERER, iRoot.REF_ACCOUNTMNDT, iRoot.REF_ACCOUNTACT, iRoot.REF_ACCOUNTNUM, iRoot.REF_AKNUM, iRoot.REF_AKMNDT, iRoot.REF_AKACT, iRoot.TCN" 
      + " FROM %s iRoot"
      , _MapReferer_11.getCurrentTableName(null)
    ));

    //Erzeuge Where-Statement
    __whereStatement.append(" LOWER(iRoot.TXT_NAME) "); 
    __whereStatement.append("="); 
    __whereStatement.append(" ? "); 
    // Lower-cased before binding so it can equal LOWER(iRoot.TXT_NAME); a null name throws here.
    ListSequence.fromList(__params).addElement(name.toLowerCase());

    if(__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE "); 
      __sqlStatement.append(__whereStatement);
    }

    return _MapReferer_11.query(__sqlStatement.toString(), new ResultSetExtractor() {
      @Override
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int[] trailings = new int[] {1,12};

        // 1. Objekt-Stores für Restauration
        List<Referer> rootQueryOrder = new ArrayList<>();
        Set<Referer> rootQueryObjects = new HashSet<Referer>();
        MMObjectKeyStore<String, Referer> rootStore_CheckedOut = new MMObjectKeyStore<>();
        MMObjectKeyStore<String, Referer> rootStore = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Referer.entitySessionUID));

        // Objekttracking über den Speicherort (String-Key)
        while(rs.next()) {
          // 2. Root-Objekte
          String rootKey = _MapReferer_11.getKeyByIndex(rs, 1);

          if(rootKey == null) {
            continue;
          }

          Referer root = rootStore.get(rootKey);
          if(root == null) {
            root = _MapReferer_11.map(rs, 1, new Referer());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if(!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if(!root.getReadOnly()) {
              throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
            }
          }

          root.setDirty(false);
        }

        return rootQueryOrder;
      }
    }, __params);
  }
  /**
   * Read-only load of an Account by composite key, self-joined to the Account named by the root's
   * REF_NUMBER, REF_MANDANT and REF_STATUS; that account is stored on the root with
   * setRelatedAccountAudit.
   */
  public List<Account> query_m0lvvh_a0a52(final AccountKey key, final IM3Session __manMapSession) {
    StringBuilder __sqlStatement = new StringBuilder();
    StringBuilder __whereStatement = new StringBuilder();
    final List<Object> __params = ListSequence.fromList(new ArrayList<Object>());

    // Both aliases select 8 Account columns, so the root occupies indexes 1 to 8 and the related
    // account starts at 9.
    __sqlStatement.append(String.format("SELECT iRoot.KEY_NUMBER, iRoot.KEY_MANDANT, iRoot.KEY_STATUS, iRoot.NUM_TOTALVAL, iRoot.REF_NUMBER, iRoot.REF_MANDANT, iRoot.REF_STATUS, iRoot.REF_REFERER" 
      + ", iAccount_0.KEY_NUMBER, iAccount_0.KEY_MANDANT, iAccount_0.KEY_STATUS, iAccount_0.NUM_TOTALVAL, iAccount_0.REF_NUMBER, iAccount_0.REF_MANDANT, iAccount_0.REF_STATUS, iAccount_0.REF_REFERER" 
      + " FROM %s iRoot"
      + " LEFT OUTER JOIN %s iaccount_0 ON iaccount_0.KEY_NUMBER = iRoot.REF_NUMBER AND iaccount_0.KEY_MANDANT = iRoot.REF_MANDANT AND iaccount_0.KEY_STATUS = iRoot.REF_STATUS"
      , _MapAccount_10.getCurrentTableName(null)
      , _MapAccount_10.getCurrentTableName(null)
    ));

    //Erzeuge Where-Statement
    __whereStatement.append("iRoot.KEY_NUMBER"); 
    __whereStatement.append("="); 
    __whereStatement.append(" ? "); 
    // The three placeholders are bound in the order KEY_NUMBER, KEY_MANDANT, KEY_STATUS from
    // getNumber(), getMandant() and getActive(); the addElement calls must follow the order of the
    // ? marks in the text.
    ListSequence.fromList(__params).addElement(key.getNumber());
    __whereStatement.append(" AND "); 
    __whereStatement.append("iRoot.KEY_MANDANT"); 
    __whereStatement.append("="); 
    __whereStatement.append(" ? "); 
    ListSequence.fromList(__params).addElement(key.getMandant());
    __whereStatement.append(" AND "); 
    __whereStatement.append("iRoot.KEY_STATUS"); 
    __whereStatement.append("="); 
    __whereStatement.append(" ? "); 
    ListSequence.fromList(__params).addElement(key.getActive());

    if(__whereStatement.length() > 0) {
      __sqlStatement.append(" WHERE "); 
      __sqlStatement.append(__whereStatement);
    }

    // Runs through the Account mapper because the root entity here is an Account.
    return _MapAccount_10.query(__sqlStatement.toString(), new ResultSetExtractor() {
      @Override
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        // trailings[1] = 9 = 1 + 8 marks the related account's first column, and 17 is the index
        // just past its 8 columns.
        int[] trailings = new int[] {1,9,17};

        // 1. Objekt-Stores für Restauration
        List<Account> rootQueryOrder = new ArrayList<>();
        Set<Account> rootQueryObjects = new HashSet<Account>();
        MMObjectKeyStore<AccountKey, Account> rootStore_CheckedOut = new MMObjectKeyStore<>();
        MMObjectKeyStore<AccountKey, Account> rootStore = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Account.entitySessionUID));
        // Root and related accounts are looked up in stores requested under the same
        // Account.entitySessionUID, so both use one key space.
        MMObjectKeyStore<AccountKey, Account> account_0store = (__manMapSession == null ? new MMObjectKeyStore<>() : __manMapSession.getOrCreateKeyStore(Account.entitySessionUID));

        // Objekttracking über den Speicherort (AccountKey)
        while(rs.next()) {
          // 2. Root-Objekte
          AccountKey rootKey = _MapAccount_10.getKeyByIndex(rs, 1);

          if(rootKey == null) {
            continue;
          }

          Account root = rootStore.get(rootKey);
          if(root == null) {
            root = _MapAccount_10.map(rs, 1, new Account());
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
          } else {
            if(!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            if(!root.getReadOnly()) {
              throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
            }
          }

          // 3. Join-Objekt 'relatedaccount'
          AccountKey account_0Key = _MapAccount_10.getKeyByIndex(rs, trailings[1]);

          if(account_0Key != null) {
            Account account_0 = account_0store.get(account_0Key);

            if(account_0 == null) {
              account_0 = _MapAccount_10.map(rs, trailings[1], new Account());
              account_0store.set(account_0Key,account_0);
              root.setRelatedAccountAudit(account_0);
              // The related account is read-only too, so later find queries accept it, while a
              // writable checkout of the same key is rejected because it was not created by that
              // checkout.
              account_0.clearDirtySetReadonly(true);
            } else {
              root.setRelatedAccountAudit(account_0);
              // A related account already present as a writable entity causes the exception.
              if(!account_0.getReadOnly()) {
                throw new IllegalStateException("Entity "+account_0.getClass().getName()+" with key "+account_0Key+" was already checked out r/w or r/o!");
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
