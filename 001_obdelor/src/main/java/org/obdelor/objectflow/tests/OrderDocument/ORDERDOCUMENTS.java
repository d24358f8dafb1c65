/*
 * Queries order documents and their positions with hand-built SQL and turns the rows into entities
 * through the injected MapOrderDocument and MapOrderDocumentPos mappers. Each query appends a
 * one-column WHERE clause and adds its value to the parameter list. An extractor then reads rows
 * keyed by ID and registers new entities in the session's key store for that type, or in a fresh
 * store when there is no session. Documents come back read-only and positions writable, and
 * checkoutOrderDoc combines the two. An entity already in the session in a conflicting state makes
 * the query throw.
 */
package org.obdelor.objectflow.tests.OrderDocument;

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
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.OrderDocument.ORDERDOCUMENTS")
public class ORDERDOCUMENTS extends MMRepository implements IM3Repository {
  
  @Autowired
  private IOFXPlatform runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider orderDocumentIOFXTranslationProvider;
  private ORDERDOCUMENTS orderDocumentORDERDOCUMENTS = this;
  
  public OrderDocument findOrderDocByName(String name, IOFXSession session) {
    // Returns the first document whose person name equals the argument, in the order the database
    // returns rows.
    return ListSequence.fromList(queryByPersonName(name, session)).first();
  }
  
  public OrderDocument checkoutOrderDoc(int orderDocKey, IOFXSession session) {
    // Loads the document writable (readOnly false) by key, then replaces its positions with a
    // separate query on ORDER_DOC_KEY.
    OrderDocument result = mapOrderDocument.get(orderDocKey, false, null, session, null);
    result.setPositions(queryPositionsByOrderDocKey(orderDocKey, session));
    return result;
  }
  
  
  
  
  
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.OrderDocument.MapOrderDocument")
  private IM3ClassMapper<Integer, OrderDocument> mapOrderDocument;
  
  public List<OrderDocument> queryByPersonName(String personNameAA,  IM3Session session)  {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> parameters = new ArrayList<Object>();
    
    // Rows are mapped from column 1, so the order of this column list is exactly what map
    // receives.
    sqlStatement.append(String.format("SELECT iRoot.ID, iRoot.REMARK, iRoot.PERSON_NAME, iRoot.EXPECTED_DATE, iRoot.AMOUNT, iRoot.CURRENCY, iRoot.STATUS, iRoot.TCN FROM %s iRoot", mapOrderDocument.getCurrentTableName(null)));
    
    // Each condition adds its value to parameters in the same order as its question mark.
    whereStatement.append("iRoot.PERSON_NAME"); whereStatement.append("="); whereStatement.append(" ? "); parameters.add(personNameAA);
    
    // The name condition is always built, so WHERE is always appended here.
    if(whereStatement.length() > 0) { sqlStatement.append(" WHERE "); sqlStatement.append(whereStatement); }
    
    
    
    return mapOrderDocument.query(sqlStatement.toString(), new ResultSetExtractor() {
      
      @Override
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException
      {
        
        int[] trailings = new int[]{1,9};
        List<OrderDocument> rootQueryOrder = new ArrayList<OrderDocument>();
        Set<OrderDocument> rootQueryObjects = new HashSet<OrderDocument>();
        
        MMObjectKeyStore<Integer, OrderDocument> rootStore = new MMObjectKeyStore<Integer, OrderDocument>();
        // Without a session the store is local to this call, so keys are merged only within this
        // result set. With a session, documents loaded earlier in it are reused.
        if(session == null) { rootStore = new MMObjectKeyStore<Integer, OrderDocument>(); }
        else { rootStore = session.getOrCreateKeyStore(OrderDocument.entitySessionUID); }
        
        if(session == null)  {
          
        }
        
        
        while(rs.next())
        {
          // The key is read from column 1, and rows whose key is a null reference are skipped.
          Integer rootKey = mapOrderDocument.getKeyByIndex(rs, 1);
          if(rootKey == null) continue;
          
          OrderDocument root = rootStore.get(rootKey);
          
          if(root == null) {
            root = mapOrderDocument.map(rs, 1, new OrderDocument());
            
            // New documents are marked read-only, then recorded in the store and in result order.
            root.clearDirtySetReadonly(true);
            rootStore.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
            
          } else {
            // check if organ should be added. makes sure, postpartern are ordered
            if(!rootQueryObjects.contains(root)) {
              // A key seen again is added to the result only once, keeping the order in which keys
              // were first seen.
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            
            
            // Reuse is allowed only for a read-only document. One checked out writable in the same
            // session makes the query throw.
            boolean wasCheckedoutReadonly = root.getReadOnly();
            if(!wasCheckedoutReadonly) { throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!"); }
          }
          // Clears the dirty flag on every returned document, including reused ones.
          root.setDirty(false);
          
        }
        return rootQueryOrder;
      }
    },
                              parameters);
    
  }
  
  @Autowired
  @Qualifier("org.obdelor.objectflow.tests.OrderDocument.MapOrderDocumentPos")
  private IM3ClassMapper<Integer, OrderDocumentPos> mapOrderDocumentPos;
  
  public List<OrderDocumentPos> queryPositionsByOrderDocKey (int orderDocKeyIterationAwareness, IM3Session session)  {
    StringBuilder sqlStatement = new StringBuilder();
    StringBuilder whereStatement = new StringBuilder();
    List<Object> parameters = new ArrayList<Object>();
    
    sqlStatement.append(String.format("SELECT iRoot.ID, iRoot.ORDER_DOC_KEY, iRoot.TITLE, iRoot.AMOUNT, iRoot.CURRENCY, iRoot.ARTICEL_KEY, iRoot.TCN FROM %s iRoot", mapOrderDocumentPos.getCurrentTableName(null)));
    
    whereStatement.append("iRoot.ORDER_DOC_KEY"); whereStatement.append("="); whereStatement.append(" ? "); parameters.add(orderDocKeyIterationAwareness);
    
    if(whereStatement.length() > 0) { sqlStatement.append(" WHERE "); sqlStatement.append(whereStatement); }
    
    
    
    return mapOrderDocumentPos.query(sqlStatement.toString(), new ResultSetExtractor() {
      
      @Override
      public Object extractData(ResultSet rs) throws SQLException, DataAccessException
      {
        
        int[] trailings = new int[]{1,8};
        List<OrderDocumentPos> rootQueryOrder = new ArrayList<OrderDocumentPos>();
        Set<OrderDocumentPos> rootQueryObjects = new HashSet<OrderDocumentPos>();
        
        
        // Tracks only the positions created by this call, separately from the session-wide
        // rootStore.
        MMObjectKeyStore<Integer, OrderDocumentPos> rootStore_CheckedOut = new MMObjectKeyStore<Integer, OrderDocumentPos>();
        
        MMObjectKeyStore<Integer, OrderDocumentPos> rootStore = new MMObjectKeyStore<Integer, OrderDocumentPos>();;
        if(session == null) { rootStore = new MMObjectKeyStore<Integer, OrderDocumentPos>(); }
        else { rootStore = session.getOrCreateKeyStore(OrderDocumentPos.entitySessionUID); }
        
        if(session == null)  {
          
        }
        
        
        while(rs.next())
        {
          Integer rootKey = mapOrderDocumentPos.getKeyByIndex(rs, 1);
          if(rootKey == null) continue;
          
          OrderDocumentPos root = rootStore.get(rootKey);
          
          if(root == null) {
            root = mapOrderDocumentPos.map(rs, 1, new OrderDocumentPos());
            
            // Positions are created writable and recorded in both stores.
            root.clearDirtySetReadonly(false);
            rootStore.set(rootKey, root);
            rootStore_CheckedOut.set(rootKey, root);
            rootQueryOrder.add(root);
            rootQueryObjects.add(root);
            
          } else {
            // check if organ should be added. makes sure, postpartern are ordered
            if(!rootQueryObjects.contains(root)) {
              rootQueryOrder.add(root);
              rootQueryObjects.add(root);
            }
            
            
            // True only for positions created earlier in this same call. A position already in the
            // session from an earlier load, read-only or not, makes the query throw, while a
            // repeated row within one result set is accepted.
            boolean wasCheckedoutReadonly = rootStore_CheckedOut.get(rootKey) != null;
            if(!wasCheckedoutReadonly) { throw new IllegalStateException("Entity " + root.getClass().getName() + " with key " + rootKey + " was already checked out r/w or r/o!"); }
          }
          // Every returned position ends up not dirty.
          root.setDirty(false);
          
        }
        return rootQueryOrder;
      }
    },
                              parameters);
    
  }
  
  
  
}
