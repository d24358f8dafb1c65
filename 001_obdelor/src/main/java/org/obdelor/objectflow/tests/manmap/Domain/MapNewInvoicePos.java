/*
 * Maps NewInvoicePos entities to rows of the MMT_INVOICEPOS table over JDBC. It supplies the SQL
 * text, the column-to-property order and the statement setters and row mappers, which the
 * MMClassMapper base methods (__insert, __update, __get and others) run. Every statement uses the
 * same five columns in one order: KEY_ID, NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE. map,
 * the parameter binders and all SQL strings must keep that order together. Keys come from the
 * sequence S_MMT_INVOICEPOS: insert fetches one value per entity, while batchInsert fetches all
 * values in one query before the batch runs.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.joda.time.LocalDate;
import org.obdelor.manmap.runtime.IM3DynamicTableEvaluator;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.MMClassMapper;
import org.obdelor.manmap.runtime.MMStaticAccessHelper;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

@Component("org.obdelor.objectflow.tests.manmap.Domain.MapNewInvoicePos")
public class MapNewInvoicePos  extends MMClassMapper<Integer,NewInvoicePos> {
   /**
    * Copied from NewInvoicePos so that getEntitySessionUID reports the same session UID as the
    * entity type.
    */
   public static final int entitySessionUID = NewInvoicePos.entitySessionUID;

	/**
	 * Offset of each key column from the entity's first column in a result set; KEY_ID is the
	 * first selected column, so its offset is 0.
	 */
	private final int[] keysIndex = new int[] { 0 };	

   /**
    * Hands the mapper name, the entity class name and the table name MMT_INVOICEPOS to the base
    * class.
    */
   public MapNewInvoicePos() { super("org.obdelor.objectflow.tests.manmap.Domain.MapNewInvoicePos","org.obdelor.objectflow.tests.manmap.Domain.NewInvoicePos","MMT_INVOICEPOS"); }
   
   
   public int getEntitySessionUID() { return entitySessionUID; }
   
  
	/**
	 * Fills the given entity from five consecutive columns starting at oF and returns that same
	 * instance; with oF=1, columns 1 to 5 become id, value, text, date and invoice back reference.
	 * Any change to the SELECT column lists must be made here too.
	 */
	@Override
	public NewInvoicePos map(ResultSet iReader,int oF, NewInvoicePos iEntity) throws SQLException {
			int curCol = oF;
	      iEntity.setId( __intTypeHandler.getResult(iReader, curCol++) );
	      iEntity.setPosAvalue( __bigDecimalTypeHandler.getResult(iReader, curCol++) );
	      iEntity.setPosText( __stringTypeHandler.getResult(iReader, curCol++) );
	      iEntity.setDate( __localDateTypeHandler.getResult(iReader, curCol++) );
	      iEntity.setBackRef( __intTypeHandler.getResult(iReader, curCol++) );
	      
	        return iEntity;
	}

	/**
	 * Reads the key at oF plus its offset, so oF=6 reads column 6; a value the int handler treats
	 * as a null reference gives null.
	 */
	@Override
   public Integer getKeyByIndex(final ResultSet iReader,final int oF) throws SQLException {
		int key = __intTypeHandler.getResult(iReader, oF + keysIndex[0] );
		if( __intTypeHandler.isNullRef(key) ) { return null; }
		return key;
	}

	/**
	 * Binds parameters 1 to 5 in the INSERT column order with KEY_ID first, passing iDebug to each
	 * handler.
	 */
	@Override
	protected void setParametersInsert(NewInvoicePos iEntity, PreparedStatement iStatement, StringBuilder iDebug) throws SQLException {
			int curCol = 1;
		   	__intTypeHandler.setParameter(iStatement, curCol++, iEntity.getId(), iDebug);
			__bigDecimalTypeHandler.setParameter(iStatement, curCol++, iEntity.getPosAvalue(), iDebug);
			__stringTypeHandler.setParameter(iStatement, curCol++, iEntity.getPosText(), iDebug);
			__localDateTypeHandler.setParameter(iStatement, curCol++, iEntity.getDate(), iDebug);
			__intTypeHandler.setParameter(iStatement, curCol++, iEntity.getBackRef(), iDebug);

   }


	/**
	 * The four SET values are bound first and the id last, because the UPDATE places KEY_ID in its
	 * WHERE clause as parameter 5; swapping them would write values into the wrong columns.
	 */
	@Override
	protected void setParametersUpdate(NewInvoicePos iEntity, PreparedStatement iStatement,  StringBuilder iDebug) throws SQLException {
		int curCol = 1;
		__bigDecimalTypeHandler.setParameter(iStatement, curCol++, iEntity.getPosAvalue(), iDebug);
		__stringTypeHandler.setParameter(iStatement, curCol++, iEntity.getPosText(), iDebug);
		__localDateTypeHandler.setParameter(iStatement, curCol++, iEntity.getDate(), iDebug);
		__intTypeHandler.setParameter(iStatement, curCol++, iEntity.getBackRef(), iDebug);
      	__intTypeHandler.setParameter(iStatement, curCol++, iEntity.getId(), iDebug);

	}

    /**
     * Either value of aInsertRoot returns the same iRoot-aliased list, in the column order map
     * reads.
     */
    public String fieldsForSelect(boolean aInsertRoot){
    
        if (aInsertRoot){
            return "iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE"; 
        }
        //WITHOUT ROOT:
    
        return "iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE"; 
           
    }

	/**
	 * Throws for every name, reporting the name in the message.
	 */
	protected String getTableNameFromRef(String iName) {
		throw new IllegalArgumentException("Table reference Name " + iName + " no found. Maybe you have to rebuild all.");
	}

	/**
	 * Empty, so when batchInsert calls it with aWriteAudit set, no audit data is written for this
	 * entity.
	 */
	@Override
   protected void doInsertAuditForEntity(NewInvoicePos iEntity,  IM3Session session) {
	
   }

	/**
	 * Empty, so an update audit call adds nothing for this entity.
	 */
	@Override
   protected void doUpdateAuditForEntity(NewInvoicePos iEntity, IM3Session session) {
	
   }

	@Override
   public void update(final NewInvoicePos iEntity, IM3DynamicTableEvaluator[] aEval, IM3Session aSession, boolean aWriteAudit, Object aLogPrefixText) throws DataAccessException 	   {
		   // The placeholder order here (four SET columns, then KEY_ID) is the order
		   // setParametersUpdate binds.
		   String sql = String.format("UPDATE %s SET NUM_VALUE=?, TXT_POSTXT=?, DAT_LOCALDATE=?, KEY_INVOICE=? WHERE KEY_ID=?", this.getCurrentTableName(aEval));

		   super.__update(iEntity, aWriteAudit, sql, aSession, aLogPrefixText );		
	}

	@Override
	public void insert(final NewInvoicePos iEntity, IM3DynamicTableEvaluator[] aEval, IM3Session aSession ,  boolean aWriteAudit, Object aLogPrefixText) throws DataAccessException {
		// Assigns the entity's key: reads the next S_MMT_INVOICEPOS value with the query that
		// __dbDesc builds and stores it as the id.
		SequenceSetter<NewInvoicePos> sequenceSetter = new SequenceSetter<NewInvoicePos>() {
				public void setValues(NewInvoicePos ent) {
					ent.setId(__jdbcTemplate.<Integer>queryForObject(__dbDesc.queryForKey("S_MMT_INVOICEPOS"), Integer.class) ); 
					// A key the helper treats as null aborts with IllegalStateException, whose
					// message links this case to an insert run outside a transaction.
					if( MMStaticAccessHelper.isNullKeyStaticHelper( ent.getId() ) ) { 
						throw new IllegalStateException("INSERT() Entity " + getEntityFQName() + " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!" ); 
					}
				}
			};

		// Its column list matches setParametersInsert, which binds KEY_ID as parameter 1.
		String sql = String.format("INSERT INTO %s (KEY_ID, NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE) VALUES (?, ?, ?, ?, ?)", this.getCurrentTableName(aEval));
		
		super.__insert(iEntity, aWriteAudit,  sql, sequenceSetter, aSession, aLogPrefixText );  
		
	}

	/**
	 * Checks and prepares each entity, assigns keys from a single sequence query, then hands the
	 * list to the base batch insert. With an empty list, len is 0 and the loop does nothing.
	 */
	public void batchInsert(final List<NewInvoicePos> iEntitys, IM3DynamicTableEvaluator[] aEval, IM3Session aSession , boolean aWriteAudit, Object aLogPrefixText) throws DataAccessException {
	  int len = iEntitys.size();

	  String sql = String.format("INSERT INTO %s (KEY_ID, NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE) VALUES (?, ?, ?, ?, ?)", this.getCurrentTableName(aEval));
 	
		// Fetches len sequence values in one query, reading each as a long from column 1; for
		// example, three entities get three keys.
		List<Long> keysForEntities = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_MMT_INVOICEPOS", len), new RowMapper<Long>() {
		    public Long mapRow(ResultSet iReader, int i) throws SQLException {
				   return(iReader.getLong(1));
		    }
		});
	
		int entityNumIndex = 0;	
		for ( NewInvoicePos ent : iEntitys ) {
			// A read-only or non-dirty entity stops the whole batch with IllegalStateException.
			// Entities earlier in the list keep the beforeSave and id changes already made to
			// them.
			if( ent.getReadOnly() ) { throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + ent.getIM3Key() + ", tcn " +  ent.getTCN() + ")" ); }
			if( ! ent.getDirty() ) { throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + ent.getIM3Key() + ", tcn " +  ent.getTCN() + ")" ); }
			
			ent.beforeSave();
			if( aWriteAudit ) { doInsertAuditForEntity(ent, aSession); }
			// The n-th entity takes the n-th fetched key, narrowed from long to int; keys 101, 102
			// and 103 go to list positions 0, 1 and 2. If the query returns fewer than len rows,
			// get throws IndexOutOfBoundsException.
			ent.setId( keysForEntities.get(entityNumIndex).intValue() );
			entityNumIndex++;
		}
	   
	   // Ids are already set at this point, so each INSERT row carries its key as parameter 1.
	   super.__batchInsert(iEntitys, len, sql, aSession, aLogPrefixText ); 
	}


	/**
	 * Uses the same UPDATE text as update and leaves the per-entity work to __batchUpdate.
	 */
	public void batchUpdate(final List<NewInvoicePos> iEntitys, IM3DynamicTableEvaluator[] aEval, IM3Session aSession , boolean aWriteAudit, Object aLogPrefixText) throws DataAccessException {
		String sql = String.format("UPDATE %s SET NUM_VALUE=?, TXT_POSTXT=?, DAT_LOCALDATE=?, KEY_INVOICE=? WHERE KEY_ID=?", this.getCurrentTableName(aEval));

		super.__batchUpdate(iEntitys, aWriteAudit, sql, aSession, aLogPrefixText );	}

	
	@Override
	public void delete(final NewInvoicePos iEntity, IM3DynamicTableEvaluator[] aEval, IM3Session aSession, Object aLogPrefixText) throws DataAccessException {
		// Deletes by id alone. The setter binds the entity's current id as the only parameter into
		// buildingText, which is then passed on to __delete.
		String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?", this.getCurrentTableName(aEval));

		StringBuilder buildingText = new StringBuilder("Parameters:\n");

		PreparedStatementSetter setter = new PreparedStatementSetter() {
			public void setValues(PreparedStatement iStatement) throws SQLException {
				NewInvoicePos ent = iEntity;
				int curPos = 1;

		      	__intTypeHandler.setParameter(iStatement, curPos++, ent.getId(), buildingText);
			} 
		};

		super.__delete(iEntity, sql, setter, aSession, aLogPrefixText, buildingText);
	}

	/**
	 * Re-reads the row for the entity's id and maps its columns back into that same instance from
	 * column 1, overwriting values changed in memory.
	 */
	@Override
	public void reload(final NewInvoicePos iEntity, IM3DynamicTableEvaluator[] aEval, IM3Session aSession, Object aLogPrefixText) throws DataAccessException {		
		String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot WHERE iRoot.KEY_ID =? ", this.getCurrentTableName(aEval));

		StringBuilder buildingText = new StringBuilder("Parameters:\n");
		
		PreparedStatementSetter setter = new PreparedStatementSetter() {
	
			public void setValues(PreparedStatement iStatement) throws SQLException {
				NewInvoicePos ent = iEntity;
				int curPos = 1;
		      	__intTypeHandler.setParameter(iStatement, curPos++, ent.getId(), buildingText);
			} 
		};

		RowMapper<NewInvoicePos> mapper = new RowMapper<NewInvoicePos>() {
		    public NewInvoicePos mapRow(ResultSet iReader, int i) throws SQLException {
				   return map(iReader, 1, iEntity);
				}
		};
		
		
		super.__reload(iEntity, sql, setter, mapper, aSession, aLogPrefixText, buildingText);		
	}
	
	@Override
	public NewInvoicePos get(Integer iKey, boolean aReadOnly,  IM3DynamicTableEvaluator[] aEval, IM3Session aSession,  Object aLogPrefixText) {
		   // A key that is a null reference returns null without running a query.
		   if( __intTypeHandler.isNullRef(iKey) ) { return(null); }

			String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot WHERE iRoot.KEY_ID =? ", this.getCurrentTableName(aEval)); 
			
			StringBuilder buildingText = new StringBuilder("Parameters:\n");
			
			PreparedStatementSetter setter = new PreparedStatementSetter() {
				public void setValues(PreparedStatement iStatement) throws SQLException {
					Integer outerKey = iKey;
					int curPos = 1;
					__intTypeHandler.setParameter(iStatement, curPos++, outerKey, buildingText); }
			};
		
			RowMapper<NewInvoicePos> mapper = new RowMapper<NewInvoicePos>() {
			   public NewInvoicePos mapRow(ResultSet iReader, int i) throws SQLException {
			  	  // Each row is mapped into a new NewInvoicePos, whereas reload fills the entity
			  	  // it was passed.
			  	  return map(iReader, 1, new NewInvoicePos());
			   } 
			};
			    

		   return super.__get(iKey, aReadOnly, sql, setter, mapper, aSession, aLogPrefixText, buildingText );
	}

}
