/*
 * Stores, removes and reads Account entities through the injected Account mapper, and records each
 * written or deleted entity in the session when one is given. Update and insert run only for dirty
 * accounts and are refused on a read-only session. The two query methods build a SELECT on the
 * mapper's current table, one with equality filters on the three key columns and one with none,
 * and run it through the mapper. Each turns rows into accounts the same way: reuse an entity from
 * the session's Account key store when present, otherwise map a new one and register it, and keep
 * first-seen row order without duplicates. They differ in read-only marking and in which known
 * entities they accept.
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

@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoAccountAudit")
public class RepoAccountAudit extends MMRepository implements IM3Repository {
  @Autowired
  private IOFXPlatform platform;
  
  @Autowired
  private IOFXTranslationProvider translationProvider;
  
  private RepoAccountAudit repoAccountAudit = this;
  
  /**
   * Does nothing for a clean account, so neither the read-only check nor the session registration
   * happens then; a null session skips both.
   */
  @RepoMethodNeedsTransaction
  public void updateAccount(Account account, IOFXSession session) {
  
    if (account.getDirty()) {
  
      if (session != null && session.isReadOnly()) throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + account);
      mapAccount.update(account, null, session, true, null);
  
      if (session != null) {
        session.addEntityInvolvedInTransaction(account);
      }
    }
  }
  
  /**
   * Same rules as updateAccount, with the mapper's insert call in place of update.
   */
  @RepoMethodNeedsTransaction
  public void insertAccount(Account account, IOFXSession session) {
  
    if (account.getDirty()) {
  
      if (session != null && session.isReadOnly()) throw new RuntimeException("Can not execute insert/update, session marked readOnly. Entity is " + account);
      mapAccount.insert(account, null, session, true, null);
  
      if (session != null) {
        session.addEntityInvolvedInTransaction(account);
      }
    }
  }
  
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapAccount")
  private IM3ClassMapper<AccountKey, Account> mapAccount;
  
  public Account checkoutAccountAudit(AccountKey key, IOFXSession session) {
    return mapAccount.get(key, false, null, session, null);
  }

  /**
   * Reorders the arguments to match the query's (act, key, mndt) signature; the accounts returned
   * are writable.
   */
  public List<Account> checkoutAccountAuditOnKeysDirectly(int key , String mndt , AccountKey_Active act, IOFXSession session) {return query_7ybzn4_a0a7(act,key,mndt,session);}
  
  public List<Account> findAllAccountAudits(IOFXSession session) {
    return query_7ybzn4_a0a9(session);
  }
  
  /**
   * Unlike update and insert, deletes without checking the dirty state or the session's read-only
   * flag.
   */
  @RepoMethodNeedsTransaction
  public void deleteAccountAudit(Account acc, IOFXSession session) {
    this.mapAccount.delete(acc, null, session, null);
  
    if (session != null) {
      session.addEntityInvolvedInTransaction(acc);
    }
  }
  
  /**
   * Filters on all three key columns and binds number, mandant and status, in that order, to the
   * three placeholders; whereStatement is never empty here, so WHERE is always added.
   */
  public List<Account> query_7ybzn4_a0a7(AccountKey_Active act, int key, String mndt, IM3Session session) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());

    sqlStatement.append(String.format("SELECT iRoot.KEY_NUMBER, iRoot.KEY_MANDANT, iRoot.KEY_STATUS, iRoot.NUM_TOTALVAL, iRoot.REF_NUMBER, iRoot.REF_MANDANT, iRoot.REF_STATUS, iRoot.REF_REFERER FROM %s iRoot", mapAccount.getCurrentTableName(null)));
    whereStatement.append("iRoot.KEY_NUMBER");
    whereStatement.append("=");
    whereStatement.append(" ? ");
    ListSequence.fromList(params).addElement(key);
    whereStatement.append(" AND ");
    whereStatement.append("iRoot.KEY_MANDANT");
    whereStatement.append("=");
    whereStatement.append(" ? ");
    ListSequence.fromList(params).addElement(mndt);
    whereStatement.append(" AND ");
    whereStatement.append("iRoot.KEY_STATUS");
    whereStatement.append("=");
    whereStatement.append(" ? ");
    ListSequence.fromList(params).addElement(act);

    if (whereStatement.length() > 0){
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }

    return mapAccount.query(sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int trailings[] = new int[] {1, 9};
        List<Account> rootQueryOrder = new ArrayList<Account>();
        Set<Account> rootQueryObjects = new HashSet<Account>();
        // Created fresh on each call, so it holds only accounts mapped by this query; a
        // session-store hit that is missing here came from an earlier checkout.
        MMObjectKeyStore<AccountKey, Account> rootStore_CheckedOut = new MMObjectKeyStore<AccountKey, Account>();
        MMObjectKeyStore<AccountKey, Account> rootStore;
        // Without a session this store is also fresh, so each call maps every row anew and nothing
        // is shared between calls.
        if (session == null) {
          rootStore = new MMObjectKeyStore<AccountKey, Account>();
        } else {
          rootStore = session.getOrCreateKeyStore(Account.entitySessionUID);
        }

        if (session == null) {
        }

        while (rs.next()) {
          // Rows whose key columns give no key are skipped.
          AccountKey rootKey = mapAccount.getKeyByIndex(rs, 1);
          if (rootKey == null)
            continue;
          // With two rows for the same key in one result, the first row maps the account and the
          // second finds it in both stores, so the list holds it once. A key already in the
          // session from an earlier query is found in rootStore but not in rootStore_CheckedOut,
          // which throws.
          Account root = rootStore.get(rootKey);

          if (root == null) {
            // new root entity create and map
            root = (Account)mapAccount.map(rs, 1, new Account());
            // Accounts mapped by this query are left writable.
            root.clearDirtySetReadonly(false);

            // store it in valid store for query, but not in all stores
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);

            // query order
            ListSequence.fromList(rootQueryOrder).addElement(root);
            rootQueryObjects.add(root);
          } else {
            // the object was checked out somewhere in stores, remember qeury order
            if (!rootQueryObjects.contains(root)) {
              ListSequence.fromList(rootQueryOrder).addElement(root);
              rootQueryObjects.add(root);
            }
            // Was checked out before and is available
            if (rootStore_CheckedOut.get(rootKey) == null)
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
          }

          // Each returned account ends clean, including ones found in the store.
          root.setDirty(false);

        }

        // The list follows first appearance in the result set.
        return rootQueryOrder;

      }
    }, params);
  }

  /**
   * Reads every account with no filter; whereStatement stays empty, so no WHERE clause is added.
   */
  public List<Account> query_7ybzn4_a0a9(IM3Session session) {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> params = ListSequence.fromList(new ArrayList<Object>());

    sqlStatement.append(String.format("SELECT iRoot.KEY_NUMBER, iRoot.KEY_MANDANT, iRoot.KEY_STATUS, iRoot.NUM_TOTALVAL, iRoot.REF_NUMBER, iRoot.REF_MANDANT, iRoot.REF_STATUS, iRoot.REF_REFERER FROM %s iRoot", mapAccount.getCurrentTableName(null)));

    if (whereStatement.length() > 0){
      sqlStatement.append(" WHERE ");
      sqlStatement.append(whereStatement);
    }

    return mapAccount.query(sqlStatement.toString(), new ResultSetExtractor() {

      public Object extractData(ResultSet rs) throws SQLException, DataAccessException {
        int trailings[] = new int[] {1, 9};
        List<Account> rootQueryOrder = new ArrayList<Account>();
        Set<Account> rootQueryObjects = new HashSet<Account>();
        MMObjectKeyStore<AccountKey, Account> rootStore_CheckedOut = new MMObjectKeyStore<AccountKey, Account>();
        MMObjectKeyStore<AccountKey, Account> rootStore;
        if (session == null) {
          rootStore = new MMObjectKeyStore<AccountKey, Account>();
        } else {
          rootStore = session.getOrCreateKeyStore(Account.entitySessionUID);
        }

        if (session == null) {
        }

        while (rs.next()) {
          AccountKey rootKey = mapAccount.getKeyByIndex(rs, 1);
          if (rootKey == null)
            continue;
          // Here a session hit is accepted only if that entity is read-only. Repeated full reads
          // in one session therefore reuse the same objects, while an account held writable, for
          // example from the key-filtered query, throws.
          Account root = rootStore.get(rootKey);

          if (root == null) {
            // new root entity create and map
            root = (Account)mapAccount.map(rs, 1, new Account());
            // Accounts mapped by this query are marked read-only, which is what lets a later full
            // read reuse them.
            root.clearDirtySetReadonly(true);

            // store it in valid store for query, but not in all stores
            rootStore.set(rootKey, root);

            // query order
            ListSequence.fromList(rootQueryOrder).addElement(root);
            rootQueryObjects.add(root);
          } else {
            // the object was checked out somewhere in stores, remember qeury order
            if (!rootQueryObjects.contains(root)) {
              ListSequence.fromList(rootQueryOrder).addElement(root);
              rootQueryObjects.add(root);
            }
            // Was checked out before and is available
            if (!root.getReadOnly())
              throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!");
          }

          root.setDirty(false);

        }

        return rootQueryOrder;

      }
    }, params);
  }
}
