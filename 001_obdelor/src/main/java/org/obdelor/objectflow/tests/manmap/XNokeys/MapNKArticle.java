/*
 * Maps rows of the MMT_NKARTICLE table to NKArticle objects and back, and builds the SQL for
 * single and batch insert, update, delete, reload and get by integer ID. Running that SQL is left
 * to the inherited __insert, __update, __batchInsert, __batchUpdate, __delete, __reload and __get
 * helpers. The column order in fieldsForSelect and the SELECT strings must match the order in
 * which map reads columns. The bind order in setParametersInsert and setParametersUpdate must
 * match the placeholders of the INSERT and UPDATE strings. TCN starts at 0 on insert, and each
 * update raises it by one, guarded by the entity's current TCN in the WHERE clause.
 */
package org.obdelor.objectflow.tests.manmap.XNokeys;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.obdelor.manmap.runtime.MMStaticAccessHelper;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

/**
 * Mapper for NKArticle entities.
 */
@Component("org.obdelor.objectflow.tests.manmap.XNokeys.MapNKArticle")
public class MapNKArticle extends org.obdelor.manmap.runtime.MMClassMapper<java.lang.Integer, NKArticle> {

	/**
	 * Copies the session UID declared on NKArticle; getEntitySessionUID returns it.
	 */
	public static final int entitySessionUID = NKArticle.entitySessionUID;

	/**
	 * Offset of the ID column within the selected columns; getKeyByIndex adds it to its start
	 * argument, and 0 matches ID being first in fieldsForSelect.
	 */
	private final int[] keysIndex = new int[]{ 0 };

	
	public MapNKArticle(){
		// Passes the mapper's class name, the entity's class name and the table name MMT_NKARTICLE
		// to the base mapper.
		super(org.obdelor.objectflow.tests.manmap.XNokeys.MapNKArticle.class.getName(),
			org.obdelor.objectflow.tests.manmap.XNokeys.NKArticle.class.getName(),
			"MMT_NKARTICLE")
			;
	}
	
	public int getEntitySessionUID()
	{
		return entitySessionUID;
	}

	@Override
	public NKArticle map(ResultSet resultSet, int curCol, NKArticle existingEntity) throws SQLException
	{
        // Fills the given entity in place and returns the same instance, reading four consecutive
        // columns from curCol in the order ID, NAME, STATUS, TCN; with curCol 1 that is columns 1
        // to 4.
        NKArticle entity = existingEntity;
		entity.setId(__intTypeHandler.getResult(resultSet,curCol++));
		entity.setName(__stringTypeHandler.getResult(resultSet,curCol++));
		// STATUS is stored as text and converted through NkDTO_ActiveStat.fromString; the
		// parameter setters use asStringForManmap for the reverse direction.
		entity.setStatus(NkDTO_ActiveStat.fromString(__stringTypeHandler.getResult(resultSet,curCol++))); 
		entity.setTCN(__intTypeHandler.getResult(resultSet,curCol++));

        return entity;
	}

	@Override
	public Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException
	{
		// With keysIndex[0] at 0 the key is read from column startRow itself, so startRow 5 reads
		// column 5.
		int key = __intTypeHandler.getResult(resultSet,startRow+keysIndex[0] );
		// A value the int handler treats as a null reference is returned as a null key rather than
		// as a number.
		if(__intTypeHandler.isNullRef(key)) {
			return null;
		}		

        return key;		
	}

	@Override
	protected void setParametersInsert(NKArticle entity, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
		// Binds three placeholders in the order ID, NAME, STATUS; TCN is not bound because the
		// INSERT string writes the literal 0.
		int curCol = 1;
		__intTypeHandler.setParameter(preparedStatement, curCol++, entity.getId(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, entity.getName(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, NkDTO_ActiveStat.asStringForManmap(entity.getStatus()), debugSb); 
	}

	@Override
	protected void setParametersUpdate(NKArticle entity, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
		// Bind order follows "SET NAME=?, STATUS=?, ... WHERE ID=? AND TCN=?", giving NAME,
		// STATUS, ID and then the current TCN; reordering these would write values into the wrong
		// columns.
		int curCol = 1;
		__stringTypeHandler.setParameter(preparedStatement, curCol++, entity.getName(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, NkDTO_ActiveStat.asStringForManmap(entity.getStatus()), debugSb); 
		__intTypeHandler.setParameter(preparedStatement, curCol++, entity.getId(), debugSb);
		// The entity's current TCN goes into the WHERE clause: with TCN 3 the row is changed only
		// if its TCN is still 3, and the statement then sets it to 4.
		__intTypeHandler.setParameter(preparedStatement, curCol++, entity.getTCN(), debugSb);
	}

	public String fieldsForSelect(boolean rootTable)
	{
        // Both branches return the same list, and its order must stay in step with map.
        if (rootTable) {
            return "iRoot.ID, iRoot.NAME, iRoot.STATUS, iRoot.TCN";
        } else {
            return "iRoot.ID, iRoot.NAME, iRoot.STATUS, iRoot.TCN";
        }
	}

	protected String getTableNameFromRef(String refTableName)
	{
		// This mapper knows no table references, so any lookup fails with the requested name in
		// the message.
		throw new IllegalArgumentException("Table reference Name "  + refTableName + " no found. Maybe you have to rebuild all.");
	}

    /**
     * Both audit hooks are empty, so the audit flag adds no work for this entity.
     */
    @Override
	protected void doInsertAuditForEntity(NKArticle entity, org.obdelor.manmap.runtime.IM3Session session)
	{
	}

    @Override
	protected void doUpdateAuditForEntity(NKArticle entity, org.obdelor.manmap.runtime.IM3Session session)
	{
	}

	@Override
	public void update(NKArticle entity, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session, boolean audit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{
		// The table name comes from the evaluators, so the same mapper can write to a table chosen
		// at runtime.
		String sql = String.format( "UPDATE %s SET NAME=?, STATUS=?, TCN=TCN+1 WHERE ID=? AND TCN=?", getCurrentTableName(evaluators));
		super.__update(entity, audit, sql, session, debugTextOrNull);
	}

	@Override
	public void insert(NKArticle entity, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session,boolean audit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{
		SequenceSetter sequenceSetter = new SequenceSetter<NKArticle>() {
			@Override
			public void setValues(NKArticle ent) {
                // Fetches one key from the S_NKARTICLE key query and stores it as the entity ID.
                ent.setId(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_NKARTICLE"), Integer.class));
				// A null key from the key query stops the insert with IllegalStateException.
				if(MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId()))
				{
					throw new IllegalStateException("INSERT() Entity " + getEntityFQName()  
						+ " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
				}
			}
		};		
		String sql = String.format( "INSERT INTO %s (ID, NAME, STATUS, TCN) VALUES (?, ?, ?, 0)",  getCurrentTableName(evaluators));
		super.__insert(entity, audit, sql, sequenceSetter, session, debugTextOrNull);
	}

	public void batchInsert(java.util.List<NKArticle> listOfEntities, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session,boolean audit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{
		int numOfEntities = listOfEntities.size();    
		String sql = String.format( "INSERT INTO %s (ID, NAME, STATUS, TCN) VALUES (?, ?, ?, 0)", getCurrentTableName(evaluators));
		// Fetches as many keys as there are entities in a single query, reading each key from
		// column 1 as a long.
		java.util.List<Long> keysForEntities = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_NKARTICLE", numOfEntities),
			new RowMapper<Long>(){ @Override public Long mapRow(ResultSet set, int colNum) throws SQLException{ return set.getLong(1); } });
        int entityNumIndex = 0;
		// Each entity is checked, prepared and given its key in list order before any row is
		// written. If the third entity is read-only, the first two have already run beforeSave and
		// received new IDs when the exception is thrown.
		for(NKArticle entity: listOfEntities){
			if (entity.getReadOnly()){
				throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn "+ entity.getTCN() + ")");
			}
			if (!entity.getDirty()){
				throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn "+ entity.getTCN() + ")");
			}               
    entity.beforeSave();
			if(audit) {
				doInsertAuditForEntity(entity,session);
			}	
			// Keys are assigned by position, so the n-th returned key goes to the n-th entity; if
			// fewer keys come back than there are entities, get throws IndexOutOfBoundsException.
			entity.setId(keysForEntities.get(entityNumIndex++).intValue());
		}			
		super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugTextOrNull);   			
	}


	public void batchUpdate(java.util.List<NKArticle> listOfEntities, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session,boolean audit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{    
		// Uses the same guarded UPDATE as update, with the TCN check and increment applied per
		// row.
		String sql = String.format( "UPDATE %s SET NAME=?, STATUS=?, TCN=TCN+1 WHERE ID=? AND TCN=?", getCurrentTableName(evaluators));
		super.__batchUpdate(listOfEntities, audit, sql, session, debugTextOrNull);
	}

	@Override
	public void delete(final NKArticle entity, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{
		String sql = String.format( "DELETE FROM %s WHERE ID = ?", getCurrentTableName(evaluators));
		// Collects the bound parameter values as text; it is handed to __delete together with the
		// setter that fills it.
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter =  new PreparedStatementSetter() {  
			@Override  
			public void setValues(PreparedStatement preparedStatement) throws SQLException {  
	        	final NKArticle entity2 = entity;
				int curCol = 1;
				// Binds the entity ID to the single placeholder of the DELETE.
				__intTypeHandler.setParameter(preparedStatement, curCol++, entity2.getId(), debugSb);
			}				
		};  
		super.__delete(entity, sql, setter, session, debugTextOrNull, debugSb);			
	}	
	


	@Override
	public void reload(final NKArticle entity, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{
        // Selects the same four columns as fieldsForSelect, so map can read them starting at
        // column 1.
        String sql = String.format("SELECT iRoot.ID, iRoot.NAME, iRoot.STATUS, iRoot.TCN FROM %s iRoot WHERE iRoot.ID =? ", getCurrentTableName(evaluators));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter =  new PreparedStatementSetter() {  
			@Override
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
		        NKArticle entity2 = entity;
				int curCol = 1;
				__intTypeHandler.setParameter(preparedStatement, curCol++, entity2.getId(), debugSb);
	
			}  
		};

		RowMapper mapper = new RowMapper<NKArticle>() {
			@Override
			public NKArticle mapRow(ResultSet resultSet, int i) throws SQLException {
				// Writes the row into the entity passed to reload instead of a new object.
				return map(resultSet, 1, entity);
			}
		};

		super.__reload(entity, sql, setter, mapper, session, debugTextOrNull, debugSb);
	}	
		
	
	@Override
	public NKArticle get(final java.lang.Integer outerKey, boolean readOnly, org.obdelor.manmap.runtime.IM3DynamicTableEvaluator[] evaluators, org.obdelor.manmap.runtime.IM3Session session, Object debugTextOrNull)
	{
        // A null key returns null without running any query.
        if (__intTypeHandler.isNullRef(outerKey)){
            return null;
        }		
        String sql = String.format("SELECT iRoot.ID, iRoot.NAME, iRoot.STATUS, iRoot.TCN FROM %s iRoot WHERE iRoot.ID =? ", getCurrentTableName(evaluators));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter =  new PreparedStatementSetter() {  
			@Override
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
				java.lang.Integer key = outerKey;
 				int curCol = 1;
				__intTypeHandler.setParameter(preparedStatement, curCol++, key, debugSb);
	
			}  
		};



		RowMapper mapper = new RowMapper<NKArticle>() {
			@Override
			public NKArticle mapRow(ResultSet resultSet, int i) throws SQLException {
				// Each mapped row produces a fresh NKArticle, whereas reload refills an existing
				// one.
				return map(resultSet, 1, new NKArticle());
			}
		};


		return super.__get(outerKey, readOnly, sql, setter, mapper, session, debugTextOrNull, debugSb);	
	}	
			
}
