package org.obdelor.objectflow.tests.manmap.ZMixedNewer;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.obdelor.manmap.runtime.IM3DynamicTableEvaluator;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.MMClassMapper;
import org.obdelor.manmap.runtime.MMStaticAccessHelper;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

/**
 * Mapper class for entity BlobEntity
 */
@Component("org.obdelor.objectflow.tests.manmap.ZMixedNewer.MapBlobEntity")
public class MapBlobEntity extends MMClassMapper<Integer,BlobEntity>{
	
	/** UID of the entity singleton */
	public static final int entitySessionUID = BlobEntity.entitySessionUID; 

	/** fixed number array to check for multiple entities in resultset */
	private final int[] keysIndex = new int[] { 0 }; //with array (prove for more key columns)
	
	/**
	 * Binds this mapper to the table MMT_BLOBENTITY, which every statement below gets through
	 * getCurrentTableName.
	 */
	public MapBlobEntity(){
		super("org.obdelor.objectflow.tests.manmap.ZMixedNewer.MapBlobEntity","org.obdelor.objectflow.tests.manmap.ZMixedNewer.BlobEntity","MMT_BLOBENTITY");
	}
	
	/** Returns the UID of the entity singleton */
	public int getEntitySessionUID(){
		return entitySessionUID;
	}

	/** ***************************
	 * Mapping from Resultset to Class
	 *
	 * One row of the resultset to one instance
	 * of this class
	 */
	@Override
	public BlobEntity map(ResultSet resultSet, int curCol, BlobEntity existingEntity) throws SQLException{
		// Fills the caller's instance in place and returns it, so existingEntity must not be null.
		// Columns are read in the order ID, TEXT, ROOT_BLOB, TCN, starting at curCol. That order
		// must match fieldsForSelect and the SELECT text in reload and get. With curCol 1, TCN is
		// read from column 4.
		BlobEntity entity = existingEntity;
		
		entity.setId(__intTypeHandler.getResult(resultSet,curCol++)); 

		entity.setText(__stringTypeHandler.getResult(resultSet,curCol++)); 

		entity.setBlob(__byteArrayTypeHandler.getResult(resultSet,curCol++)); 


		entity.setTCN(__intTypeHandler.getResult(resultSet,curCol++)); 	
		
		return entity;
	}

	/** ***************************
	 * Mapping from Resultset to Class index
	 * 
	 * Necesairy to distingush between
	 * multiple instances
	 */
	@Override
	public Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException{
		// startRow is used as the column where this entity's block begins. The key sits at offset
		// keysIndex[0] = 0, so with startRow 5 the ID comes from column 5. A key the handler
		// reports as a null reference is returned as null.
		Integer key = __intTypeHandler.getResult(resultSet, startRow + keysIndex[0]); 
		
		if (__intTypeHandler.isNullRef(key))
			return null;
		else 
			return key;
	}

	/** ***************************
	 * Mapping from Class to Statement
	 * 
	 * for mapping of an instance to an
	 * statement
	 */
	@Override
	protected void setParametersInsert(BlobEntity entity, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException{

		// Parameter order must follow the INSERT column list ID, TEXT, ROOT_BLOB. TCN gets no
		// parameter because the statement writes the literal 0.
		int curCol = 1;
		
		__intTypeHandler.setParameter(preparedStatement, curCol++, entity.getId(), debugSb); //key

		__stringTypeHandler.setParameter(preparedStatement, curCol++,  entity.getText(), debugSb);

		__byteArrayTypeHandler.setParameter(preparedStatement, curCol++,  entity.getBlob(), debugSb);

		
	}

	@Override
	protected void setParametersUpdate(BlobEntity entity, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException{
		// TEXT and ROOT_BLOB fill the SET part, and ID and TCN come last for the WHERE clause.
		// Binding the TCN the entity was loaded with means the UPDATE matches no row once another
		// write has raised TCN.
		int curCol = 1;

		__stringTypeHandler.setParameter(preparedStatement, curCol++,  entity.getText(), debugSb);

		__byteArrayTypeHandler.setParameter(preparedStatement, curCol++,  entity.getBlob(), debugSb);

		__intTypeHandler.setParameter(preparedStatement, curCol++, entity.getId(), debugSb); //key
		__intTypeHandler.setParameter(preparedStatement, curCol++, entity.getTCN(), debugSb); //tcn
		
	}

	/** *******************************************************************************************************************************
	 * Generation of Table Field Parts of SELECT STATEMENTS
	 */
	public String fieldsForSelect(boolean rootTable){
		// Both branches return the same list. Its order must stay in step with map.
		if(rootTable){
			return "iRoot.ID, iRoot.TEXT, iRoot.ROOT_BLOB, iRoot.TCN";
		}else{
			// just no beginning comma
			return "iRoot.ID, iRoot.TEXT, iRoot.ROOT_BLOB, iRoot.TCN";
		}
	}

	/** *******************************************************************************************************************************
	 * Generation of Table Name of Table References
	 */
	protected String getTableNameFromRef(String refName){
		// This mapper resolves no table references, so every name is rejected.
		throw new IllegalArgumentException("Table reference Name " + refName + " no found. Maybe you have to rebuild all.");
	}



	// -----------------------------------------------------------------
	
	/** insert audit service no implemented */
	@Override
	protected void doInsertAuditForEntity(BlobEntity savedEntity, IM3Session session){}
	
	/** update audit service no implemented */
	@Override
	protected void doUpdateAuditForEntity(BlobEntity entity, IM3Session session){}

	

	/** ***********************
	 * Update the given Entity in the DB
	 * 
	 * @param entity		Entity to update
	 * @param evaluators		Dynamics Evaluators for Return of the TableName
	 * 
	 * @throws DataAccessException	Exception thrown be JDBC or SPRING
	 */
	@Override
	public void update(BlobEntity entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException{
		// The database raises TCN itself and compares the old value in WHERE, so a stale entity
		// updates zero rows. The placeholders are bound in the order of setParametersUpdate.
		final String sql = String.format(
			"UPDATE %s SET "
			+ "TEXT=?, ROOT_BLOB=?, "
			+ "TCN=TCN+1 "
			+ "WHERE "
			+ "ID=? AND TCN=?"
			, getCurrentTableName(evaluators));
		
		super.__update(entity, audit, sql, session, debugTextOrNull);
	}

	/** ***********************
	 * Insert the given Entity in the DB
	 * 
	 * @param entity		Entity to insert
	 * @param evaluators		Dynamics Evaluators for Return of the TableName
	 * 
	 * @throws DataAccessException	Exception thrown be JDBC or SPRING
	 */
	@Override
	public void insert(BlobEntity entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException{
		// Runs once per insert and takes a fresh key from the S_MMTBLOBENT sequence for the
		// entity.
		SequenceSetter sequenceSetter = new SequenceSetter<BlobEntity>() {
			@Override
			public void setValues(BlobEntity ent) {
				ent.setId(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_MMTBLOBENT"), Integer.class));
				
				// A null key stops the insert with an IllegalStateException instead of writing a
				// row without an ID.
				if (MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId())) {
					throw new IllegalStateException("INSERT() "
							+ "Entity " + getEntityFQName() 
							+ " can not retreive key, got a null key. "
							+ "Probably an insert without transaction, what is not supported!");
				}
			}
		};
		
		
		// New rows always start with TCN 0. The three placeholders are filled by
		// setParametersInsert.
		final String sql = String.format(
			"INSERT INTO %s ("
			+ "ID, TEXT, ROOT_BLOB, TCN"
			+ ") "
			+ "VALUES (?, ?, ?, 0)", 
			getCurrentTableName(evaluators)
		);
				
		super.__insert(entity, audit, sql, sequenceSetter, session, debugTextOrNull);
	}
	
	/** ***********************
	 * Batch-Insert a List of BlobEntitys into the DB
	 * 
	 * @param listOfEntities		List of BlobEntitys to insert
	 * @param evaluators		Dynamics Evaluators for Return of the TableName
	 * 
	 * @throws DataAccessException	Exception thrown be JDBC or SPRING
	 */
	public void batchInsert(List<BlobEntity> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException{
		// A single sequence query fetches numOfEntities keys up front, rather than running one
		// query per entity.
		int numOfEntities = listOfEntities.size();
		
		final String sql = String.format(
				"INSERT INTO %s ("
				+ "ID, TEXT, ROOT_BLOB, TCN"
				+ ") "
				+ "VALUES (?, ?, ?, 0)", 
				getCurrentTableName(evaluators)
		);		
		
		//retrieve next x return of sequence compatible to x inserts in the statement of this DB
		List<Long> keysForEntities = __jdbcTemplate.query(
				__dbDesc.queryForListOfKey("S_MMTBLOBENT", numOfEntities), 
				new RowMapper<Long>() {
					@Override
					public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
						return rs.getLong(1);	
					}
		});
		
		//manually iterate over each BlobEntity
		int entityNumIndex = 0;
		for (BlobEntity entity : listOfEntities){
			
			// Every element must be writable and dirty. A failure stops the loop before anything
			// is inserted, but earlier elements have already run beforeSave and the audit hook and
			// received their keys.
			if(entity.getReadOnly())
				throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key "+ entity.getIM3Key()+ ", tcn "+entity.getTCN() +")");				
			if(!entity.getDirty())
				throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key "+ entity.getIM3Key()+ ", tcn "+entity.getTCN() +")");				
			
			entity.beforeSave();
			if (audit)
				doInsertAuditForEntity(entity, session);	
			
			//insert key to udpdate entity in listOfEntities
			entity.setId(keysForEntities.get(entityNumIndex).intValue());
			// Key i goes to element i. If the sequence query returned fewer rows than the list has
			// entities, get throws IndexOutOfBoundsException.
			entityNumIndex++;
		}
		
		// Reached only after every element passed the checks and holds its key.
		super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugTextOrNull);
	}
	
	/** ***********************
	 * Update a List of BlobEntitys in the DB
	 * 
	 * @param listOfEntities		List of BlobEntitys to update
	 * @param evaluators		Dynamics Evaluators for Return of the TableName
	 * 
	 * @throws DataAccessException	Exception thrown be JDBC or SPRING
	 */
	public void batchUpdate(List<BlobEntity> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException{
		// Same statement as update, so each row gets the same TCN check and the parameter order of
		// setParametersUpdate fits it.
		final String sql = String.format(
			"UPDATE %s SET "
			+ "TEXT=?, ROOT_BLOB=?, "
			+ "TCN=TCN+1 "
			+ "WHERE "
			+ "ID=? AND TCN=?"
			, getCurrentTableName(evaluators));
		
		super.__batchUpdate(listOfEntities, audit, sql, session, debugTextOrNull);
	}
	
	/** ***********************
	 * Delete the given Entity in the DB
	 * 
	 * @param entity		Entity to delete
	 * @param evaluators		Dynamics Evaluators for Return of the TableName
	 * 
	 * @throws DataAccessException	Exception thrown be JDBC or SPRING
	 */
	@Override
	public void delete(BlobEntity entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException{
		// Deletes by ID alone. Unlike update, TCN is not compared, so the row is removed even if
		// another write raised TCN since loading.
		final String sql = String.format("DELETE FROM %s WHERE ID = ?", getCurrentTableName(evaluators) );
		
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter = new PreparedStatementSetter(){  

			@Override  
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
				
				int curCol = 1;
				__intTypeHandler.setParameter(preparedStatement, curCol++, entity.getId(), debugSb); //key
			}
			
		};   
		
		super.__delete(entity, sql, setter, session, debugTextOrNull, debugSb);
	}
	
	/** ***********************
	 * Reload the given Entity in the DB
	 * 
	 * @param entity		Entity to reload
	 * @param evaluators		Dynamics Evaluators for Return of the TableName
	 * 
	 * @throws DataAccessException	Exception thrown be JDBC or SPRING
	 */
	@Override
	public void reload(BlobEntity entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException{
		// Same column order as fieldsForSelect, so map can start reading at column 1.
		final String sql = String.format(
			"SELECT "
			+ "iRoot.ID, iRoot.TEXT, iRoot.ROOT_BLOB, iRoot.TCN "
			+ "FROM %s iRoot "
			+ "WHERE iRoot.ID =? "
			, getCurrentTableName(evaluators));

		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter = new PreparedStatementSetter(){  

			@Override  
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
				
				int curCol = 1;
				__intTypeHandler.setParameter(preparedStatement, curCol++, entity.getId(), debugSb); //key
			}
			
		};   
		RowMapper<BlobEntity> mapper = new RowMapper<BlobEntity>(){
			@Override
			public BlobEntity mapRow(ResultSet resultSet, int rowNum) throws SQLException {
				// Writes the row back into the caller's entity rather than into a new instance.
				return map(resultSet, 1, entity);
			}
		};		
		super.__reload(entity,sql, setter, mapper, session, debugTextOrNull, debugSb);
	}
	
	  
	/** ***********************
	 * Get ONLY one Entity from the DB
	 * 
	 * @param outerKey		The key of the entity to retreive
	 * @param readOnly		Marks the Entity as ReadOnly. A readonly entity is never saved by an
	 * 							updateAllChanged of an transaction.
	 * @param evaluators		Dynamic evaluators for return of the tablename
	 * 
	 * @throws DataAccessException	Exception thrown be JDBC or SPRING
	 */
	@Override
	public BlobEntity get(Integer outerKey, boolean readOnly, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull){

		// A null key returns null without querying the database.
		if (__intTypeHandler.isNullRef(outerKey))
			return null;

		final String sql = String.format(
			"SELECT "
			+ "iRoot.ID, iRoot.TEXT, iRoot.ROOT_BLOB, iRoot.TCN "
			+ "FROM %s iRoot "
			+ "WHERE iRoot.ID =? "
			, getCurrentTableName(evaluators));

		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter = new PreparedStatementSetter(){  

			@Override  
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
				
				int curCol = 1;
				__intTypeHandler.setParameter(preparedStatement, curCol++, outerKey, debugSb); //outer key
			}
			
		};   
		
		RowMapper<BlobEntity> mapper = new RowMapper<BlobEntity>(){
			@Override
			public BlobEntity mapRow(ResultSet resultSet, int rowNum) throws SQLException {
				// Each row fills a fresh BlobEntity. The readOnly flag is handed on to __get.
				return map(resultSet, 1, new BlobEntity());
			}
		};			
		return super.__get(outerKey, readOnly, sql, setter, mapper, session, debugTextOrNull, debugSb);
	}
	
		

	// -----------------------------------------------------------------
}
