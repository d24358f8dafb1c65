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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.stereotype.Component;

/**
 * Repository for Invoice that loads invoices together with their positions in a single joined
 * query. The mappers for both tables are injected by their bean qualifier.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoInvoice")
public class RepoInvoice  extends MMRepository implements IM3Repository 
{
 
	@Autowired
	@Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoice")
	private IM3ClassMapper<Integer,Invoice> _MapInvoice_0;
 
	@Autowired
	@Qualifier("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePosition")
	private IM3ClassMapper<Integer,InvoicePosition> _MapInvoicePosition_7;
 
 	
   	/**
   	 * Loads the invoices with the given ids and their positions as writable entities. The result
   	 * has one entry per invoice, in ascending key order. With a session, its key stores are used,
   	 * so object identity is shared with other loads in that session.
   	 */
   	public List<Invoice> query_t94exp_a0a0ib( List<Integer> ids, IM3Session __manMapSession)
   	{   
   		
   		//Append the column list of every table needed for this query (RootTable and all joined tables).  		
   		StringBuilder __sqlStatement = new StringBuilder();
   		StringBuilder __whereStatement = new StringBuilder(); //this string is used to collect all where clause elements
   		List<Object> __params = ListSequence.fromList(new ArrayList<>());
   		
   		// The select list has 13 invoice columns followed by 5 position columns. The extractor
   		// reads them by position, so adding or removing a column here means updating trailings.
   		// The select list writes iInvoicePosition_0 and the join alias is iinvoiceposition_0.
   		// These refer to the same alias because unquoted SQL identifiers are case-insensitive.
   		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN, iInvoicePosition_0.KEY_ID, iInvoicePosition_0.NUM_VALUE, iInvoicePosition_0.TXT_POSTXT, iInvoicePosition_0.DAT_LOCALDATE, iInvoicePosition_0.KEY_INVOICE FROM %s iRoot LEFT OUTER JOIN %s iinvoiceposition_0 ON iRoot.KEY_ID = iinvoiceposition_0.KEY_INVOICE",_MapInvoice_0.getCurrentTableName(null),_MapInvoicePosition_7.getCurrentTableName(null)));
   		// Writes the id restriction into __whereStatement and its bind values into __params. Those
   		// values are passed to the query below together with the SQL text.
   		__dbDesc.handleInOperatorInQuery("iRoot.KEY_ID",ids,__whereStatement,__params) ;
   		
   		//If any where clauses were appended we can now append them to the string
   		if(__whereStatement.length() > 0)
   		{
   			// If nothing was appended for the ids, no WHERE is emitted and every invoice in the
   			// table is selected.
   			__sqlStatement.append(" WHERE ");
   			__sqlStatement.append(__whereStatement);
   		}
   		
   		//Append ordering clause
   			
   		__sqlStatement.append(" ORDER BY ");
   		// The outer join yields one row per position, so an invoice can span several rows. The
   		// ordering only fixes the order of the returned list. Duplicate rows are merged through
   		// the key store, not by relying on rows being adjacent.
   		__sqlStatement.append("iRoot.KEY_ID ASC");
   		   		   		   	
   		//Extract the root objects and their joined objects from the result set
   		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor(){
    			
    		// Column groups: the invoice occupies columns 1 to 13, and the position group starts
    		// at 14 (1 + 13). 19 is 14 + 5, the index just past the last column. The value
    		// returned here is rootQueryOrder, a list of distinct invoices.
    		@Override
		public Object extractData(ResultSet rs) throws SQLException, DataAccessException 
    		{	
    			/*	
    			  	trailings holds the column index in the result set where the attribute group of each joined table starts,
   					while the first value is always 1 (root group starts always at index 1). The last entry in the array is the index behind the last column.
				 */ 				
				int[] trailings = new int[]{1,14,19};				

				//---------------------------------------------------------------------------------------------				
    			//Here the stores are built, one for each of the object views polled by this query
    			
   				List<Invoice> rootQueryOrder = new ArrayList<>();
				Set<Invoice> rootQueryObjects = new HashSet<>();
				// Marks roots mapped by this query. A root found in the store but missing here was
				// already there before the query.
				MMObjectKeyStore<Integer,Invoice> rootStore_CheckedOut = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				//If an entity is already in the store, we check whether it was checked out by this query
    								  							
				MMObjectKeyStore<Integer,Invoice> rootStore;   //No session ==> Create new store  
				// Without a session each call gets fresh stores, so two calls never return the
				// same instance for a key.
				if(__manMapSession == null)    					
					rootStore = new MMObjectKeyStore();
				else rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID); //With a session the entity storage in the session is used
				
   				
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store_Checkout = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store; //No session ==> Create new store
				if(__manMapSession == null)
					invoiceposition_0store = new MMObjectKeyStore();
				else invoiceposition_0store = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID); //With a session the entity storage in the session is used			

       				
    			//---------------------------------------------------------------------------------------------
    			//Iterate over result set and extract the two involved tables every loop 			

				while(rs.next())			
				{
					// A row whose root key is null is skipped entirely, including its position
					// columns.
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1); // trailing for Root is always 1
					if(rootKey == null) continue;
					
					// Extract Root from row or retrieve existing entity from store
    				Invoice root = (Invoice) rootStore.get(rootKey);
    				// A root not yet in the store is mapped only from the first row that carries
    				// its key. Later rows for the same key reuse that instance, and only their
    				// position columns are read.
    				if(root == null)
					{
						root = (Invoice) _MapInvoice_0.map(rs,1,new Invoice());
						root.clearDirtySetReadonly(false);
						rootStore.set(rootKey, root);
						rootStore_CheckedOut.set(rootKey, root);
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					}
    				else
    				{ 
						//an old root was found: add it again the order list if we are in a new query
						if (!rootQueryObjects.contains(root))
						{
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
							//The to-many relations of a previously loaded root are cleared and filled again from this query.
							root.getPositions().clear();
						}
						
						// Any root that was already in the session store before this query ends in
						// an IllegalStateException. This happens after it has been added to the
						// result list and its positions have been cleared.
						if(rootStore_CheckedOut.get(rootKey) == null)
							throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
    				}
    				
      				
      				//VALUES FROM table class InvoicePosition
   					
					Integer invoiceposition_0Key = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, trailings[1]); //Aggregate
					// An invoice without positions produces a single row with null position
					// columns. It is returned with an empty positions collection.
					if(invoiceposition_0Key != null)
					{
						InvoicePosition invoiceposition_0 = (InvoicePosition) invoiceposition_0store.get(invoiceposition_0Key);     								
						if(invoiceposition_0 == null)
						{
							// Mapping starts at trailings[1], so the mapper reads the position
							// group, not the invoice columns.
							invoiceposition_0 = (InvoicePosition) _MapInvoicePosition_7.map(rs,trailings[1],new InvoicePosition());
    						//Now wire in aggregations
    						invoiceposition_0store.set(invoiceposition_0Key, invoiceposition_0);
							invoiceposition_0store_Checkout.set(invoiceposition_0Key, invoiceposition_0);
							// The back reference and the collection entry are set together so both
							// sides of the aggregation agree.
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							invoiceposition_0.clearDirtySetReadonly(false);
						}
    					else
    					{ //An instance was found for the key
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							if(invoiceposition_0store_Checkout.get(invoiceposition_0Key) == null)
								throw new IllegalStateException("Entity "+invoiceposition_0.getClass().getName()+" with key "+invoiceposition_0Key+" was already checked out r/w or r/o!");
    					}
						
   					}
					// Reset after all wiring for the row, so the loaded root counts as unchanged
					// even though its relations were just filled.
					root.setDirty(false);
				}
   				
				// Each invoice appears once, in the order of its first row.
				return rootQueryOrder;
   			}
    	
   		}, __params);
			 
   }
 
	
   	/**
   	 * Like the load above, but also joins the position referenced by KEY_MAINPOS and sets it as
   	 * the invoice's main position reference.
   	 */
   	public List<Invoice> query_t94exp_a0a0kb( List<Integer> ids, IM3Session __manMapSession)
   	{   
   		
   		//Append the column list of every table needed for this query (RootTable and all joined tables).  		
   		StringBuilder __sqlStatement = new StringBuilder();
   		StringBuilder __whereStatement = new StringBuilder(); //this string is used to collect all where clause elements
   		List<Object> __params = ListSequence.fromList(new ArrayList<>());
   		
   		// 13 invoice columns, then two groups of 5 position columns. The first group comes from
   		// the aggregation join on KEY_INVOICE, the second from the reference join on KEY_MAINPOS.
   		// The same table name is inserted twice under different aliases.
   		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN, iInvoicePosition_0.KEY_ID, iInvoicePosition_0.NUM_VALUE, iInvoicePosition_0.TXT_POSTXT, iInvoicePosition_0.DAT_LOCALDATE, iInvoicePosition_0.KEY_INVOICE, iInvoicePosition_1.KEY_ID, iInvoicePosition_1.NUM_VALUE, iInvoicePosition_1.TXT_POSTXT, iInvoicePosition_1.DAT_LOCALDATE, iInvoicePosition_1.KEY_INVOICE FROM %s iRoot LEFT OUTER JOIN %s iinvoiceposition_0 ON iRoot.KEY_ID = iinvoiceposition_0.KEY_INVOICE   LEFT OUTER JOIN %s iinvoiceposition_1 ON iinvoiceposition_1.KEY_ID = iRoot.KEY_MAINPOS",_MapInvoice_0.getCurrentTableName(null),_MapInvoicePosition_7.getCurrentTableName(null),_MapInvoicePosition_7.getCurrentTableName(null)));
   		__dbDesc.handleInOperatorInQuery("iRoot.KEY_ID",ids,__whereStatement,__params) ;
   		
   		//If any where clauses were appended we can now append them to the string
   		if(__whereStatement.length() > 0)
   		{
   			__sqlStatement.append(" WHERE ");
   			__sqlStatement.append(__whereStatement);
   		}
   		
   		//Append ordering clause
   			
   		__sqlStatement.append(" ORDER BY ");
   		__sqlStatement.append("iRoot.KEY_ID ASC");
   		   		   		   	
   		//Extract the root objects and their joined objects from the result set
   		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor(){
    			
    		// Column groups: invoice 1 to 13, positions by aggregation 14 to 18, and the main
    		// position 19 to 23. 24 is the index past the last column.
    		@Override
		public Object extractData(ResultSet rs) throws SQLException, DataAccessException 
    		{	
    			/*	
    			  	trailings holds the column index in the result set where the attribute group of each joined table starts,
   					while the first value is always 1 (root group starts always at index 1). The last entry in the array is the index behind the last column.
				 */ 				
				int[] trailings = new int[]{1,14,19,24};				

				//---------------------------------------------------------------------------------------------				
    			//Here the stores are built, one for each of the object views polled by this query
    			
   				List<Invoice> rootQueryOrder = new ArrayList<>();
				// Prevents the same invoice from being added to the result list twice when it
				// spans several rows.
				Set<Invoice> rootQueryObjects = new HashSet<>();
				MMObjectKeyStore<Integer,Invoice> rootStore_CheckedOut = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				//If an entity is already in the store, we check whether it was checked out by this query
    								  							
				MMObjectKeyStore<Integer,Invoice> rootStore;   //No session ==> Create new store  
				if(__manMapSession == null)    					
					rootStore = new MMObjectKeyStore();
				else rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID); //With a session the entity storage in the session is used
				
   				
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store_Checkout = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_1store_Checkout = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store; //No session ==> Create new store
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_1store; //No session ==> Create new store
				// With a session, both aliases get the store for InvoicePosition.entitySessionUID,
				// so they share one key store. Their checkout stores are still separate.
				if(__manMapSession == null){
					invoiceposition_0store = new MMObjectKeyStore();
					invoiceposition_1store = new MMObjectKeyStore();}
				else {
					invoiceposition_0store = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID); //With a session the entity storage in the session is used			
					invoiceposition_1store = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);}			

       				
    			//---------------------------------------------------------------------------------------------
    			//Iterate over result set and extract the three involved tables every loop 			

				while(rs.next())			
				{
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1); // trailing for Root is always 1
					if(rootKey == null) continue;
					
					// Extract Root from row or retrieve existing entity from store
    				Invoice root = (Invoice) rootStore.get(rootKey);
    				if(root == null)
					{
						root = (Invoice) _MapInvoice_0.map(rs,1,new Invoice());
						root.clearDirtySetReadonly(false);
						rootStore.set(rootKey, root);
						rootStore_CheckedOut.set(rootKey, root);
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					}
    				else
    				{ 
						//an old root was found: add it again the order list if we are in a new query
						if (!rootQueryObjects.contains(root))
						{
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
							//The to-many relations of a previously loaded root are cleared and filled again from this query.
							root.getPositions().clear();
						}
						
						if(rootStore_CheckedOut.get(rootKey) == null)
							throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
    				}
    				
      				
      				//VALUES FROM table class InvoicePosition
   					
					Integer invoiceposition_0Key = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, trailings[1]); //Aggregate
					if(invoiceposition_0Key != null)
					{
						InvoicePosition invoiceposition_0 = (InvoicePosition) invoiceposition_0store.get(invoiceposition_0Key);     								
						if(invoiceposition_0 == null)
						{
							invoiceposition_0 = (InvoicePosition) _MapInvoicePosition_7.map(rs,trailings[1],new InvoicePosition());
    						//Now wire in aggregations
    						invoiceposition_0store.set(invoiceposition_0Key, invoiceposition_0);
							invoiceposition_0store_Checkout.set(invoiceposition_0Key, invoiceposition_0);
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							invoiceposition_0.clearDirtySetReadonly(false);
						}
    					else
    					{ //An instance was found for the key
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							if(invoiceposition_0store_Checkout.get(invoiceposition_0Key) == null)
								throw new IllegalStateException("Entity "+invoiceposition_0.getClass().getName()+" with key "+invoiceposition_0Key+" was already checked out r/w or r/o!");
    					}
						
   					}
    					
      				
      				//VALUES FROM table class InvoicePosition (main position reference)
   					
					Integer invoiceposition_1Key = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, trailings[2]);
					// A null KEY_MAINPOS gives null columns in the second group, and the main
					// position reference is then left untouched.
					if(invoiceposition_1Key != null)
					{
						InvoicePosition invoiceposition_1 = (InvoicePosition) invoiceposition_1store.get(invoiceposition_1Key);     								
						if(invoiceposition_1 == null)
						{
							// Mapping starts at trailings[2], the second position group, not the
							// aggregation group at trailings[1].
							invoiceposition_1 = (InvoicePosition) _MapInvoicePosition_7.map(rs,trailings[2],new InvoicePosition());
    						//Now wire in the reference
    						invoiceposition_1store.set(invoiceposition_1Key, invoiceposition_1);
							invoiceposition_1store_Checkout.set(invoiceposition_1Key, invoiceposition_1);
							// The main position is only referenced. It is not added to the
							// positions collection, and its invoice link is not set here.
							root.setMainPosRef(invoiceposition_1);
							invoiceposition_1.clearDirtySetReadonly(false);
						}
    					else
    					{ //An instance was found for the key
							root.setMainPosRef(invoiceposition_1);
							if(invoiceposition_1store_Checkout.get(invoiceposition_1Key) == null)
								throw new IllegalStateException("Entity "+invoiceposition_1.getClass().getName()+" with key "+invoiceposition_1Key+" was already checked out r/w or r/o!");
    					}
						
   					}
					// Cleared after both the aggregation and the main position reference have been
					// set for this row.
					root.setDirty(false);
				}
   				
				return rootQueryOrder;
   			}
    	
   		}, __params);
			 
   }
 
	
   	/**
   	 * Loads the invoices with the given ids as writable entities and their positions as read-only
   	 * entities. It uses the same SQL as the first load.
   	 */
   	public List<Invoice> query_t94exp_a0a0mb( List<Integer> ids, IM3Session __manMapSession)
   	{   
   		
   		//Append the column list of every table needed for this query (RootTable and all joined tables).  		
   		StringBuilder __sqlStatement = new StringBuilder();
   		StringBuilder __whereStatement = new StringBuilder(); //this string is used to collect all where clause elements
   		List<Object> __params = ListSequence.fromList(new ArrayList<>());
   		
   		__sqlStatement.append(String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN, iInvoicePosition_0.KEY_ID, iInvoicePosition_0.NUM_VALUE, iInvoicePosition_0.TXT_POSTXT, iInvoicePosition_0.DAT_LOCALDATE, iInvoicePosition_0.KEY_INVOICE FROM %s iRoot LEFT OUTER JOIN %s iinvoiceposition_0 ON iRoot.KEY_ID = iinvoiceposition_0.KEY_INVOICE",_MapInvoice_0.getCurrentTableName(null),_MapInvoicePosition_7.getCurrentTableName(null)));
   		__dbDesc.handleInOperatorInQuery("iRoot.KEY_ID",ids,__whereStatement,__params) ;
   		
   		//If any where clauses were appended we can now append them to the string
   		if(__whereStatement.length() > 0)
   		{
   			__sqlStatement.append(" WHERE ");
   			__sqlStatement.append(__whereStatement);
   		}
   		
   		//Append ordering clause
   			
   		__sqlStatement.append(" ORDER BY ");
   		__sqlStatement.append("iRoot.KEY_ID ASC");
   		   		   		   	
   		//Extract the root objects and their joined objects from the result set
   		return _MapInvoice_0.query(__sqlStatement.toString(), new ResultSetExtractor(){
    			
    		// Same column layout as the first load: invoice 1 to 13, positions 14 to 18, 19 past
    		// the end.
    		@Override
		public Object extractData(ResultSet rs) throws SQLException, DataAccessException 
    		{	
    			/*	
    			  	trailings holds the column index in the result set where the attribute group of each joined table starts,
   					while the first value is always 1 (root group starts always at index 1). The last entry in the array is the index behind the last column.
				 */ 				
				int[] trailings = new int[]{1,14,19};				

				//---------------------------------------------------------------------------------------------				
    			//Here the stores are built, one for each of the object views polled by this query
    			
   				List<Invoice> rootQueryOrder = new ArrayList<>();
				Set<Invoice> rootQueryObjects = new HashSet<>();
				MMObjectKeyStore<Integer,Invoice> rootStore_CheckedOut = new MMObjectKeyStore(); //will hold the entities deserialized in this query
				//If an entity is already in the store, we check whether it was checked out by this query
    								  							
				MMObjectKeyStore<Integer,Invoice> rootStore;   //No session ==> Create new store  
				if(__manMapSession == null)    					
					rootStore = new MMObjectKeyStore();
				else rootStore = __manMapSession.getOrCreateKeyStore(Invoice.entitySessionUID); //With a session the entity storage in the session is used
				
					
				//The positions are loaded r/o: no checkout store needed
   				
				MMObjectKeyStore<Integer,InvoicePosition> invoiceposition_0store; //No session ==> Create new store
				if(__manMapSession == null){
					invoiceposition_0store = new MMObjectKeyStore();}
				else {
					// Read-only positions need no checkout store. The check further down uses the
					// entity's read-only flag instead.
					invoiceposition_0store = __manMapSession.getOrCreateKeyStore(InvoicePosition.entitySessionUID);} //With a session the entity storage in the session is used			

       				
    			//---------------------------------------------------------------------------------------------
    			//Iterate over result set and extract the two involved tables every loop 			

				while(rs.next())			
				{
					Integer rootKey = (Integer) _MapInvoice_0.getKeyByIndex(rs, 1); // trailing for Root is always 1
					if(rootKey == null) continue;
					
					// Extract Root from row or retrieve existing entity from store
    				Invoice root = (Invoice) rootStore.get(rootKey);
    				if(root == null)
					{
						root = (Invoice) _MapInvoice_0.map(rs,1,new Invoice());
						root.clearDirtySetReadonly(false);
						rootStore.set(rootKey, root);
						rootStore_CheckedOut.set(rootKey, root);
						rootQueryOrder.add(root);
						rootQueryObjects.add(root);
					}
    				else
    				{ 
						//an old root was found: add it again the order list if we are in a new query
						if (!rootQueryObjects.contains(root))
						{
							rootQueryOrder.add(root);
							rootQueryObjects.add(root);
							//The to-many relations of a previously loaded root are cleared and filled again from this query.
							root.getPositions().clear();
						}
						
						if(rootStore_CheckedOut.get(rootKey) == null)
							throw new IllegalStateException("Entity "+root.getClass().getName()+" with key "+rootKey+" was already checked out r/w or r/o!");
    				}
    				
      				
      				//VALUES FROM table class InvoicePosition
   					//Associated r/o instance
   					
					Integer invoiceposition_0Key = (Integer) _MapInvoicePosition_7.getKeyByIndex(rs, trailings[1]); //Aggregate
					if(invoiceposition_0Key != null)
					{
						InvoicePosition invoiceposition_0 = (InvoicePosition) invoiceposition_0store.get(invoiceposition_0Key);     								
						if(invoiceposition_0 == null)
						{
							invoiceposition_0 = (InvoicePosition) _MapInvoicePosition_7.map(rs,trailings[1],new InvoicePosition());
    						//Now wire in aggregations
    						invoiceposition_0store.set(invoiceposition_0Key, invoiceposition_0);
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							// true marks the position read-only, unlike the writable loads above
							// that pass false.
							invoiceposition_0.clearDirtySetReadonly(true);
						}
    					else
    					{ //An instance was found for the key
							invoiceposition_0.setInvoice(root);
							root.getPositions().add(invoiceposition_0);
							// A position already held in the session as writable ends in an
							// IllegalStateException. One that is already read-only is accepted and
							// attached to this invoice.
							if(!invoiceposition_0.getReadOnly())
								throw new IllegalStateException("Entity "+invoiceposition_0.getClass().getName()+" with key "+invoiceposition_0Key+" was already checked out r/w or r/o!");
    					}
						
   					}
					root.setDirty(false);
				}
   				
				return rootQueryOrder;
   			}
    	
   		}, __params);
			 
   }
 
}
