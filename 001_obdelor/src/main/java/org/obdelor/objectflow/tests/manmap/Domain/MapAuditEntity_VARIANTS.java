/*
 * Maps AuditEntity objects to and from rows of a table whose name comes from getCurrentTableName
 * for the given evaluators, with MMT_AUDITENTITY handed to the base class as the default. The
 * public insert, update, delete, reload and get methods each build their SQL text and pass it,
 * with statement setters or row mappers, to the matching __ methods of MMClassMapper. Several
 * pieces must all list the same thirteen columns in the same order: the SELECT list, the INSERT
 * column list, map and setParametersInsert. The update SQL and setParametersUpdate must also agree
 * with each other. doInsertAuditForEntity and doUpdateAuditForEntity fill the Zz audit fields from
 * the session's transaction time and user.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.manmap.runtime.IM3DynamicTableEvaluator;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.MMClassMapper;
import org.obdelor.manmap.runtime.MMStaticAccessHelper;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

/**
 * The audited entity changes Mapper 
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.MapAuditEntity_VARIANTS")
public class MapAuditEntity_VARIANTS extends MMClassMapper<java.lang.Integer, AuditEntity>{

	
		
	/**
	 * Passes the mapper's bean name, the entity class name and the default table name to
	 * MMClassMapper.
	 */
	public MapAuditEntity_VARIANTS(){
		super("org.obdelor.objectflow.tests.manmap.Domain.MapAuditEntity_VARIANTS", 
				"org.obdelor.objectflow.tests.manmap.Domain.AuditEntity", 
						 
				"MMT_AUDITENTITY");
	
	}
	
	/**
	 * Returns the static constant below, so every instance reports the same value.
	 */
	public int getEntitySessionUID() {
		return entitySessionUID;
	}

	
	
	/**
	 * Copied from AuditEntity when the class is initialised, so the mapper and the entity share
	 * one session UID.
	 */
	public final static int entitySessionUID = AuditEntity.entitySessionUID; 
	
	
	/**
	 * Reads thirteen consecutive columns starting at curCol and writes them into existingEntity,
	 * which is returned rather than copied. existingEntity must therefore be non-null. With curCol
	 * 1, KEY_ID is read from column 1 and COD_CURRENCY from column 13, matching the
	 * fieldsForSelect order.
	 */
	@Override
	public AuditEntity map(ResultSet resultSet, int curCol, AuditEntity existingEntity) throws SQLException {
		AuditEntity entity=existingEntity;
		
		// the root class
		entity.setId( __intTypeHandler.getResult(resultSet,curCol++) );
		
		entity.setText( __stringTypeHandler.getResult(resultSet,curCol++) );
		
		// TXT_STATUS is stored as text and converted to the enum through
		// AuditEntity_OnOff.fromString.
		entity.setOnOff( AuditEntity_OnOff.fromString( __stringTypeHandler.getResult(resultSet,curCol++)) );
		
		entity.setRefToAuditEntityKEY( __intTypeHandler.getResult(resultSet,curCol++) );
		
		entity.setZzCreatedAt( __dateTimeTypeHandler.getResult(resultSet,curCol++) ); 
		
		entity.setZzCreatedAtLDate( __localDateTypeHandler.getResult(resultSet,curCol++) );
		
		entity.setZzCreatedAtUid( __intTypeHandler.getResult(resultSet,curCol++) );

		entity.setZzModifiedAt( __dateTimeTypeHandler.getResult(resultSet,curCol++) ); 

		entity.setZzModifiedAtLDate( __localDateTypeHandler.getResult(resultSet,curCol++) );

		entity.setZzModifiedAtUid( __intTypeHandler.getResult(resultSet,curCol++) );
		
		
		// NUM_TOTALAMOUNT is read here; the next two columns, NUM_INTVAL and COD_CURRENCY, feed
		// the embedded MoneyAmount.
		entity.setTotalAmount( __bigDecimalTypeHandler.getResult(resultSet,curCol++) );
		// expanded embedded DomainType		
		MoneyAmount amount=new MoneyAmount();
		// A fresh MoneyAmount is built for each row, so any amount object the entity held before
		// is replaced, not updated.
		amount.setVal( __intTypeHandler.getResult(resultSet,curCol++) );
		amount.setCurrency( __stringTypeHandler.getResult(resultSet,curCol++) );

		entity.setAmount(amount);

		return entity;
	}

	
	/**
	 * Despite its name, startRow is used as a column index. The key is read at startRow plus
	 * offset 0, which is the KEY_ID position when columns follow fieldsForSelect.
	 */
	@Override
	public java.lang.Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException {
		java.lang.Integer nativeKey=__intTypeHandler.getResult(resultSet, startRow + keysIndex[0] );

		// Returns null when the type handler reports the value as a null reference.
		if(__intTypeHandler.isNullRef(nativeKey)) return null; // here only native case
		
		return nativeKey;
	}
	/**
	 * The key has a single column at offset 0 of the selected column list.
	 */
	private final int[] keysIndex={0};
	
	
	/**
	 * Binds the thirteen INSERT parameters, starting at 1 because JDBC parameters are 1-based. The
	 * order must stay identical to the column list in insert and batchInsert.
	 */
	@Override
	protected void setParametersInsert(AuditEntity entity, PreparedStatement stmt, StringBuilder debugSb) throws SQLException {
		int curCol=1;
	
		__intTypeHandler.setParameter(stmt,curCol++, entity.getId(), debugSb);

		__stringTypeHandler.setParameter(stmt, curCol++, entity.getText(), debugSb);

		// Converts the enum back to the text form stored in TXT_STATUS, mirroring fromString in
		// map.
		__stringTypeHandler.setParameter(stmt, curCol++, AuditEntity_OnOff.asStringForManmap( entity.getOnOff()), debugSb);

		__intTypeHandler.setParameter(stmt, curCol++, entity.getRefToAuditEntityKEY(), debugSb);
		
		__dateTimeTypeHandler.setParameter(stmt, curCol++, entity.getZzCreatedAt(), debugSb);

		__localDateTypeHandler.setParameter(stmt, curCol++, entity.getZzCreatedAtLDate(), debugSb);

		__intTypeHandler.setParameter(stmt, curCol++, entity.getZzCreatedAtUid(), debugSb);

		__dateTimeTypeHandler.setParameter(stmt, curCol++, entity.getZzModifiedAt(), debugSb);

		__localDateTypeHandler.setParameter(stmt, curCol++, entity.getZzModifiedAtLDate(), debugSb);

		__intTypeHandler.setParameter(stmt, curCol++, entity.getZzModifiedAtUid(), debugSb);

		__bigDecimalTypeHandler.setParameter(stmt, curCol++, entity.getTotalAmount(), debugSb); 

		// insert embedded types
		MoneyAmount amount=entity.getAmount();

		__intTypeHandler.setParameter(stmt, curCol++, amount.getVal(), debugSb);

		__stringTypeHandler.setParameter(stmt, curCol++, amount.getCurrency(), debugSb);

	}

	/**
	 * Binds the twelve SET values first and the id last as parameter 13, matching the update SQL's
	 * "WHERE KEY_ID=?". KEY_ID is not in the SET list, so an update never changes the key.
	 */
	@Override
	protected void setParametersUpdate(AuditEntity entity, PreparedStatement stmt, StringBuilder debugSb) throws SQLException {
		int curCol=1;
	
		__stringTypeHandler.setParameter(stmt, curCol++, entity.getText(), debugSb);

		__stringTypeHandler.setParameter(stmt, curCol++, AuditEntity_OnOff.asStringForManmap( entity.getOnOff()), debugSb);

		__intTypeHandler.setParameter(stmt, curCol++, entity.getRefToAuditEntityKEY(), debugSb);
		
		__dateTimeTypeHandler.setParameter(stmt, curCol++, entity.getZzCreatedAt(), debugSb);

		__localDateTypeHandler.setParameter(stmt, curCol++, entity.getZzCreatedAtLDate(), debugSb);

		__intTypeHandler.setParameter(stmt, curCol++, entity.getZzCreatedAtUid(), debugSb);

		__dateTimeTypeHandler.setParameter(stmt, curCol++, entity.getZzModifiedAt(), debugSb);

		__localDateTypeHandler.setParameter(stmt, curCol++, entity.getZzModifiedAtLDate(), debugSb);

		__intTypeHandler.setParameter(stmt, curCol++, entity.getZzModifiedAtUid(), debugSb);

		__bigDecimalTypeHandler.setParameter(stmt, curCol++, entity.getTotalAmount(), debugSb); 

		// update embedded types
		MoneyAmount amount=entity.getAmount();

		__intTypeHandler.setParameter(stmt, curCol++, amount.getVal(), debugSb);

		__stringTypeHandler.setParameter(stmt, curCol++, amount.getCurrency(), debugSb);

		// add ID for where
		__intTypeHandler.setParameter(stmt, curCol++, entity.getId(), debugSb);
	}


	
	/**
	 * Both branches return the same column list. Its order is the order map reads.
	 */
	public String fieldsForSelect(boolean rootTable) {
		if(rootTable) 
			return "iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_STATUS, iRoot.REF_AUDITENTITY, iRoot.DAT_CREATEDAT, iRoot.DAT_CREATEDAT2, iRoot.NUM_CREATEDBY, iRoot.DAT_MODIFIEDAT, iRoot.DAT_MODIFIEDAT2, iRoot.NUM_MODIFIEDBY, iRoot.NUM_TOTALAMOUNT, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY";
		else
			return "iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_STATUS, iRoot.REF_AUDITENTITY, iRoot.DAT_CREATEDAT, iRoot.DAT_CREATEDAT2, iRoot.NUM_CREATEDBY, iRoot.DAT_MODIFIEDAT, iRoot.DAT_MODIFIEDAT2, iRoot.NUM_MODIFIEDBY, iRoot.NUM_TOTALAMOUNT, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY";

	}
	
	
	/**
	 * Always throws, because this mapper declares no table references to resolve.
	 */
	protected  String getTableNameFromRef(String refName) {
		
		throw new IllegalArgumentException("Table reference Name "+refName+" no found. Maybe you have to rebuild all."); 

	}
	

	
	
	/**
	 * Sets the created and modified fields from the same transaction timestamp, local date and
	 * user id, so a newly inserted row starts with equal created and modified values. Without a
	 * session it throws IllegalStateException.
	 */
	@Override
	protected void doInsertAuditForEntity(AuditEntity entity, IM3Session session) {
		if (session == null)
			throw new IllegalStateException("Request for entity auditing, but no session given. " + getEntityFQName()+" (key"+entity.getIM3Key()+", tcn "+entity.getTCN()+")");

		entity.setZzCreatedAt(session.getCurrentTransactionTimestamp());
		entity.setZzModifiedAt(session.getCurrentTransactionTimestamp());
		entity.setZzCreatedAtLDate(session.getCurrentTransactionLocalDate());
		entity.setZzModifiedAtLDate(session.getCurrentTransactionLocalDate());
		entity.setZzCreatedAtUid(session.getIM3UserEnvironment().getUserId());
		entity.setZzModifiedAtUid(session.getIM3UserEnvironment().getUserId());

	}

	/**
	 * Updates only the modified fields and leaves the created fields as they are. The update SQL
	 * still writes the created columns from whatever the entity holds.
	 */
	@Override
	protected void doUpdateAuditForEntity(AuditEntity entity, IM3Session session) {
		if (session == null)
			throw new IllegalStateException("Request for entity auditing, but no session given. " + getEntityFQName()+" (key"+entity.getIM3Key()+", tcn "+entity.getTCN()+")");

		entity.setZzModifiedAt(session.getCurrentTransactionTimestamp());
		entity.setZzModifiedAtLDate(session.getCurrentTransactionLocalDate());
		entity.setZzModifiedAtUid(session.getIM3UserEnvironment().getUserId());
	}
	
	
	@Override
	public void update(AuditEntity entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
		// The twelve SET placeholders plus the WHERE key must match setParametersUpdate one for
		// one.
		final String sql = String.format("UPDATE %s SET TXT_TEXT=?, TXT_STATUS=?, REF_AUDITENTITY=?, DAT_CREATEDAT=?, DAT_CREATEDAT2=?, NUM_CREATEDBY=?, DAT_MODIFIEDAT=?, DAT_MODIFIEDAT2=?, NUM_MODIFIEDBY=?, NUM_TOTALAMOUNT=?, NUM_INTVAL=?, COD_CURRENCY=? WHERE KEY_ID=?", getCurrentTableName(evaluators));
		
		// The audit flag, the session and the SQL are handed on; the base __update decides when
		// setParametersUpdate and the audit hooks run.
		super.__update(entity, audit, sql , session, debugTextOrNull);
	}
	

	
	
	/**
	 * Builds a sequence setter for S_AUDITENTITY and the INSERT SQL, then hands both to __insert.
	 */
	@Override
	public void insert(AuditEntity entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
		/*
		 * The key is taken from the sequence S_AUDITENTITY and stored in the entity here.
		 */
		MMClassMapper.SequenceSetter sequenceSetter = new MMClassMapper.SequenceSetter<AuditEntity>() {					
			@Override
			public void setValues(AuditEntity ent) {
				// The query text for the next sequence value comes from __dbDesc, so it can differ
				// from database to database. Its single Integer result becomes the id.
				ent.setId( __jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_AUDITENTITY"), java.lang.Integer.class) );
				
				
				// A null key from the sequence query is treated as an error, as the message
				// describes, instead of inserting a row without a key.
				if (MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId())) {
					throw new IllegalStateException("INSERT() Entity "+getEntityFQName()+" can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
				}
			}
		
}
		; 

		
		// The column order here must match setParametersInsert parameter by parameter.
		final String sql = String.format("INSERT INTO %s (KEY_ID, TXT_TEXT, TXT_STATUS, REF_AUDITENTITY, DAT_CREATEDAT, DAT_CREATEDAT2, NUM_CREATEDBY, DAT_MODIFIEDAT, DAT_MODIFIEDAT2, NUM_MODIFIEDBY, NUM_TOTALAMOUNT, NUM_INTVAL, COD_CURRENCY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", getCurrentTableName(evaluators));

		super.__insert(entity, audit, sql, sequenceSetter, session, debugTextOrNull);
	}

	
	
	/**
	 * Fetches all keys in a single query, then prepares each entity before a single batch call.
	 * Keys are assigned by list position: for three entities and returned keys 101, 102 and 103,
	 * the first entity gets 101 and the third gets 103. If a check throws partway, the entities
	 * before it have already run beforeSave, had their audit fields set and been given keys.
	 */
	public void batchInsert(List<AuditEntity> listOfEntries, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
		int numOfEntities=listOfEntries.size();
		
		final String sql = String.format("INSERT INTO %s (KEY_ID, TXT_TEXT, TXT_STATUS, REF_AUDITENTITY, DAT_CREATEDAT, DAT_CREATEDAT2, NUM_CREATEDBY, DAT_MODIFIEDAT, DAT_MODIFIEDAT2, NUM_MODIFIEDBY, NUM_TOTALAMOUNT, NUM_INTVAL, COD_CURRENCY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", getCurrentTableName(evaluators));
		
		
		// get all needed keys at once		 
		List<Long> keysForEntities= this.__jdbcTemplate.query( this.__dbDesc.queryForListOfKey("S_AUDITENTITY", numOfEntities), 
				new RowMapper<Long>() {					
					@Override
					public Long mapRow(ResultSet resultSet, int rowNum) throws SQLException {
						 // Reads each key as a long. It is narrowed with intValue below, which
						 // keeps only the low 32 bits of a value beyond the int range.
						 return resultSet.getLong(1); 
					}
				});
		
		
		// before save, check, fill defaults, dirty 
		int entityNumIndex=0;
		// Each entity is checked in list order. With fewer returned keys than entities, the get
		// below throws IndexOutOfBoundsException.
		for(AuditEntity entity: listOfEntries) {
			// A read-only entity aborts the whole batch before anything is written.
			if (entity.getReadOnly())
				throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key "+entity.getIM3Key()+", tcn "+entity.getTCN()+")");
			
			// A batch insert also requires every entity to be marked dirty.
			if (!entity.getDirty())
				throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key "+entity.getIM3Key()+", tcn "+entity.getTCN()+")");
			
			
			/*
			 * Called before inserting into the database, e.g. for defaults.
			 */      
			entity.beforeSave();


			/*
			 * This method set (overwrites) the audit items.
			 */
			if (audit) {
				// Audit runs after beforeSave, so the audit values overwrite any defaults
				// beforeSave set in those fields.
				doInsertAuditForEntity(entity, session);
			}
			
			// The sequence key is assigned last and overwrites any id the entity already had.
			entity.setId( keysForEntities.get(entityNumIndex).intValue() );
			entityNumIndex++; 	
		}


		// batch insert
		super.__batchInsert( listOfEntries, numOfEntities, sql, session, debugTextOrNull);
	}
	
	
	/**
	 * No per-entity checks run here. The list and the audit flag go straight to __batchUpdate with
	 * the same UPDATE text as update.
	 */
	public void batchUpdate(List<AuditEntity> listOfEntries, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
		final String sql = String.format("UPDATE %s SET TXT_TEXT=?, TXT_STATUS=?, REF_AUDITENTITY=?, DAT_CREATEDAT=?, DAT_CREATEDAT2=?, NUM_CREATEDBY=?, DAT_MODIFIEDAT=?, DAT_MODIFIEDAT2=?, NUM_MODIFIEDBY=?, NUM_TOTALAMOUNT=?, NUM_INTVAL=?, COD_CURRENCY=? WHERE KEY_ID=?", getCurrentTableName(evaluators));
		super.__batchUpdate(listOfEntries, audit, sql, session, debugTextOrNull);
	}
	
	




	/**
	 * Deletes by KEY_ID alone. debugSb collects the bound parameter text and is passed to __delete
	 * along with the setter.
	 */
	@Override
	public void delete(final AuditEntity entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException {
		String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(evaluators));
		
		// Lambda closure variable
		final StringBuilder debugSb=new StringBuilder("Parameters:\n"); 

		// Good old fashioned Java: Anonymous inner class
		PreparedStatementSetter inSetter = new PreparedStatementSetter() {
		    // Binds the entity's id as the only parameter, read when the statement is prepared.
		    public void setValues(PreparedStatement stmt) throws SQLException {
		    	AuditEntity entityInner=entity;
		    	int curCol=1;
		    	__intTypeHandler.setParameter(stmt, curCol++, entityInner.getId(), debugSb);
		    }
		};

		super.__delete(entity, sql, inSetter, session, debugTextOrNull, debugSb);
	}

	


	/**
	 * Selects the row with the entity's current id and maps it back into that same instance,
	 * refreshing every field including amount.
	 */
	@Override
	public void reload(final AuditEntity entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException {
		final String sql = String.format("SELECT iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_STATUS, iRoot.REF_AUDITENTITY, iRoot.DAT_CREATEDAT, iRoot.DAT_CREATEDAT2, iRoot.NUM_CREATEDBY, iRoot.DAT_MODIFIEDAT, iRoot.DAT_MODIFIEDAT2, iRoot.NUM_MODIFIEDBY, iRoot.NUM_TOTALAMOUNT, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(evaluators));

		// Lambda closure variable
		final StringBuilder debugSb=new StringBuilder("Parameters:\n"); 

		
		// Good old fashioned Java: Anonymous inner class
		PreparedStatementSetter inSetter = new PreparedStatementSetter() {
		    // Binds the entity's current id as the single WHERE parameter.
		    public void setValues(PreparedStatement stmt) throws SQLException {
		    	AuditEntity entityInner=entity;
		    	int curCol=1;
		    	__intTypeHandler.setParameter(stmt, curCol++, entityInner.getId(), debugSb);
		    	
		    }
		};

		
		// Mapping starts at column 1 because the SELECT list begins with KEY_ID.
		RowMapper<AuditEntity> rowMapper  = new RowMapper<AuditEntity>() {
			@Override
			public AuditEntity mapRow(ResultSet resultSet, int rowNum) throws SQLException {
				// mapper will return the existing, updated instance.
				return map(resultSet, 1, entity);
			}
		};
		
		super.__reload(entity, sql, inSetter, rowMapper, session, debugTextOrNull, debugSb);
	}	


	
	
	
	/**
	 * Loads one row by key into a new AuditEntity. A key the handler reports as a null reference
	 * returns null without any query.
	 */
	@Override
	public AuditEntity get(final java.lang.Integer outerKey, boolean readOnly, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) {
		if(__intTypeHandler.isNullRef(outerKey)) return null; // here only for native keys

		final String sql = String.format("SELECT iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_STATUS, iRoot.REF_AUDITENTITY, iRoot.DAT_CREATEDAT, iRoot.DAT_CREATEDAT2, iRoot.NUM_CREATEDBY, iRoot.DAT_MODIFIEDAT, iRoot.DAT_MODIFIEDAT2, iRoot.NUM_MODIFIEDBY, iRoot.NUM_TOTALAMOUNT, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(evaluators));

		// Lambda closure variable
		final StringBuilder debugSb=new StringBuilder("Parameters:\n"); 

		// Good old fashioned Java: Anonymous inner class
		PreparedStatementSetter inSetter = new PreparedStatementSetter() {
		    public void setValues(PreparedStatement stmt) throws SQLException {
		    	// The key is bound as given; outerKey is captured because it is declared final in
		    	// the method signature.
		    	java.lang.Integer key=outerKey;
		    	int curCol=1;
		    	__intTypeHandler.setParameter(stmt, curCol++, key, debugSb);
		    }
		};

		
		// Starts at column 1 like reload's mapper, but fills a new instance rather than an
		// existing one.
		RowMapper<AuditEntity> rowMapper  = new RowMapper<AuditEntity>() {
			@Override
			public AuditEntity mapRow(ResultSet resultSet, int rowNum) throws SQLException {
				/*
				 *  - NEW INSTANCE, unlike reload which fills the given entity.
				 */
			
				return map(resultSet, 1, new AuditEntity());
			}
		};
		
		// The readOnly flag is not used here and is only passed on to __get together with the SQL,
		// setter and mapper.
		return super.__get(outerKey, readOnly, sql, inSetter, rowMapper, session, debugTextOrNull, debugSb);
	}


}
