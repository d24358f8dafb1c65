/*
 * Maps SubInvoicePosition entities to rows of the MMT_SUBINVPOS table with four columns: KEY_ID,
 * KEY_INVPOS, TXT_SUBTEXT and TCN. It builds the SQL for insert, update, delete, reload and
 * single-row get and hands it to the base mapper's __insert, __update, __delete, __reload and
 * __get helpers. Reading goes through map, which fills an entity from consecutive result columns
 * in the order the SELECT strings list them. The setParameters methods bind values in the order of
 * the placeholders in the INSERT and UPDATE statements. TCN acts as a version counter: inserts
 * write 0, updates add 1 and must match the old value, and new keys come from the S_MMT_SUBINVPOS
 * sequence, one per insert or a block per batch insert.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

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

@Component ("org.obdelor.objectflow.tests.manmap.Domain.MapSubInvoicePosition")
public class MapSubInvoicePosition extends MMClassMapper<java.lang.Integer, SubInvoicePosition>{

    // Copies the entity's session UID, so the mapper and the entity report the same value through
    // getEntitySessionUID.
    public static final int entitySessionUID = SubInvoicePosition.entitySessionUID;

    // Passes the mapper name, the entity class name and the MMT_SUBINVPOS table name to the base
    // class; the SQL below gets its table name at call time from getCurrentTableName(evaluators).
    public MapSubInvoicePosition(){
        super("org.obdelor.objectflow.tests.manmap.Domain.MapSubInvoicePosition",
              "org.obdelor.objectflow.tests.manmap.Domain.SubInvoicePosition",
              "MMT_SUBINVPOS");
    }

    public int getEntitySessionUID(){
       return entitySessionUID;
    }


    // Reads four columns starting at curCol, in the order KEY_ID, KEY_INVPOS, TXT_SUBTEXT, TCN
    // used by fieldsForSelect and the SELECT strings, and writes them into the given entity
    // instead of creating one; with curCol 1 the id comes from column 1 and TCN from column 4.
    @Override
    public SubInvoicePosition map(ResultSet resultSet, int curCol, SubInvoicePosition existingEntity) throws SQLException {
        SubInvoicePosition subInvoicePosition = existingEntity;
        subInvoicePosition.setId((java.lang.Integer) __intTypeHandler.getResult(resultSet, curCol++));
        subInvoicePosition.setInvposKEY((java.lang.Integer) __intTypeHandler.getResult(resultSet, curCol++));
        subInvoicePosition.setText((java.lang.String) __stringTypeHandler.getResult(resultSet, curCol++));
        subInvoicePosition.setTCN((java.lang.Integer) __intTypeHandler.getResult(resultSet, curCol++));
        return  subInvoicePosition;
    }

    // Offset of the key column within a mapped row; 0 means KEY_ID is the first column, so
    // getKeyByIndex reads column startRow+0.
    private final int[] keysIndex = {0};
    /**
     * Fast function to map only key objects for ResultSet.
     */
    @Override
    public java.lang.Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException {
        int key = (Integer) __intTypeHandler.getResult(resultSet, startRow+keysIndex[0]);
        // A value that the int type handler treats as a null reference yields a null key instead
        // of a number.
        if(__intTypeHandler.isNullRef(key))
            return null;
        else
            return  key;
    }

    // Binds id, invoice position key and text to placeholders 1 to 3 of the INSERT statement; TCN
    // is not bound because the statement writes the literal 0.
    @Override
    protected void setParametersInsert(SubInvoicePosition subInvoicePosition, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
        int curCol = 1;
        __intTypeHandler.setParameter(preparedStatement, curCol++, subInvoicePosition.getId(), debugSb);
        __intTypeHandler.setParameter(preparedStatement, curCol++, subInvoicePosition.getInvposKEY(), debugSb);
        __stringTypeHandler.setParameter(preparedStatement, curCol++, subInvoicePosition.getText(), debugSb);
    }

    // Binds in the placeholder order of the UPDATE statement: the two SET values first, then
    // KEY_ID and the current TCN for the WHERE clause, so reordering these lines would write
    // values into the wrong columns.
    @Override
    protected void setParametersUpdate(SubInvoicePosition subInvoicePosition, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
        int curCol = 1;
        __intTypeHandler.setParameter(preparedStatement, curCol++, subInvoicePosition.getInvposKEY(), debugSb);
        __stringTypeHandler.setParameter(preparedStatement, curCol++, subInvoicePosition.getText(), debugSb);
        __intTypeHandler.setParameter(preparedStatement, curCol++, subInvoicePosition.getId(), debugSb);
        __intTypeHandler.setParameter(preparedStatement, curCol++, subInvoicePosition.getTCN(), debugSb);
    }

    // Both branches return the same column list, qualified with the iRoot alias that the SELECT
    // statements use.
    public String fieldsForSelect(boolean rootTable){
        if(rootTable)
            return "iRoot.KEY_ID, iRoot.KEY_INVPOS, iRoot.TXT_SUBTEXT, iRoot.TCN";
        else
            return "iRoot.KEY_ID, iRoot.KEY_INVPOS, iRoot.TXT_SUBTEXT, iRoot.TCN";
    }

    // No table references are resolved for this entity, so every name ends in the exception.
    protected String getTableNameFromRef(String refName) {
        throw new IllegalArgumentException("Table reference Name " + refName + " no found. Maybe you have to rebuild all.");
    }

    // Left empty, so insert auditing adds nothing for this entity; batchInsert still calls it when
    // audit is true.
    @Override
    protected void doInsertAuditForEntity(SubInvoicePosition entity, IM3Session session) {

    }

    @Override
    protected void doUpdateAuditForEntity(SubInvoicePosition entity, IM3Session session) {

    }

	@Override
	public void update(SubInvoicePosition entity,
			IM3DynamicTableEvaluator[] evaluators, IM3Session session,
			boolean audit, Object debugTextOrNull) throws DataAccessException {
		// TCN=? matches only the version the entity was loaded with, and TCN=TCN+1 bumps that
		// version, so after a concurrent change the WHERE clause matches no row.
		String sql = String.format("UPDATE %s SET KEY_INVPOS=?, TXT_SUBTEXT=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?", getCurrentTableName(evaluators));
		super.__update(entity, audit, sql, session, debugTextOrNull);
	}

	@Override
	public void insert(SubInvoicePosition entity,
			IM3DynamicTableEvaluator[] evaluators, IM3Session session,
			boolean audit, Object debugTextOrNull) throws DataAccessException {
		
		// Assigns the entity's id from the next value of the S_MMT_SUBINVPOS sequence; a key that
		// the helper treats as null aborts with IllegalStateException.
		SequenceSetter sequenceSetter = new SequenceSetter<SubInvoicePosition>() {
			@Override
			public void setValues(SubInvoicePosition ent) {
				ent.setId(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_MMT_SUBINVPOS"), java.lang.Integer.class));
				if(MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId()))
					throw new IllegalStateException("INSERT() Entity " +  getEntityFQName() +
								 " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
			}
		};

		// TCN starts at 0 for a new row, which is the value the first update must match.
		String sql = String.format("INSERT INTO %s (KEY_ID, KEY_INVPOS, TXT_SUBTEXT, TCN) VALUES (?, ?, ?, 0)", getCurrentTableName(evaluators));
		super.__insert(entity, audit, sql, sequenceSetter, session, debugTextOrNull);
	}
	
 	public void batchInsert(java.util.List<SubInvoicePosition> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {			
		int numOfEntities = listOfEntities.size();
		String sql = String.format("INSERT INTO %s (KEY_ID, KEY_INVPOS, TXT_SUBTEXT, TCN) VALUES (?, ?, ?, 0)", getCurrentTableName(evaluators));
		// Fetches one key per entity in a single query; for example, three entities get the first,
		// second and third returned rows, in list order.
		List<Long> keysForEntities = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_MMT_SUBINVPOS", numOfEntities), new RowMapper<Long>() {
            @Override
            public Long mapRow(ResultSet set, int i) throws SQLException {
                return set.getLong(1);
            }
        });

		int entityNumIndex = 0;
		// Each entity must be writable and dirty; an exception stops the loop, and earlier
		// entities stay already prepared and holding their new ids.
		for (SubInvoicePosition entity : listOfEntities) {
			if(entity.getReadOnly())
				throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			if(!entity.getDirty())
				throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			entity.beforeSave();
			if(audit)
				doInsertAuditForEntity(entity, session);
			// Keys come back as Long and are narrowed with intValue to fit the Integer id.
			entity.setId(keysForEntities.get(entityNumIndex++).intValue());
		}
		super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugTextOrNull);
	}

	// Uses the same versioned UPDATE as update; audit handling is passed on to __batchUpdate.
	public void batchUpdate(java.util.List<SubInvoicePosition> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {			
		String sql = String.format("UPDATE %s SET KEY_INVPOS=?, TXT_SUBTEXT=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?", getCurrentTableName(evaluators));
		super.__batchUpdate(listOfEntities, audit, sql, session, debugTextOrNull);
	}

	@Override
	public void delete(final SubInvoicePosition entity,IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object dbgObject) throws DataAccessException{
		// Deletes by KEY_ID only, without checking TCN, so the row is removed whatever its
		// version.
		String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(evaluators));
	    final StringBuilder debugSb = new StringBuilder("Parameters:\n");
	    PreparedStatementSetter setter = new PreparedStatementSetter(){
	        public void setValues(PreparedStatement preparedStatement) throws SQLException {
	            SubInvoicePosition subInvoicePosition = entity;
	            int curCol = 1;
	            __intTypeHandler.setParameter(preparedStatement, curCol++ , subInvoicePosition.getId(), debugSb);
	        }
	    };
	    super.__delete(entity, sql, setter, session, dbgObject, debugSb);
	}


	// Re-reads the row by id and maps it back into the given entity, overwriting its fields, TCN
	// included.
	@Override
	public void reload(final SubInvoicePosition entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object dbgObject) throws DataAccessException{
		String sql = String.format("SELECT iRoot.KEY_ID, iRoot.KEY_INVPOS, iRoot.TXT_SUBTEXT, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(evaluators));
	    final StringBuilder debugSb = new StringBuilder("Parameters:\n");
	    PreparedStatementSetter setter =  new PreparedStatementSetter() {
	        public void setValues(PreparedStatement preparedStatement) throws SQLException {
	            SubInvoicePosition subInvoicePosition = entity;
	            int curCol = 1;
	            __intTypeHandler.setParameter(preparedStatement, curCol++ , subInvoicePosition.getId(), debugSb);
	        }
	    };

	    RowMapper mapper = new RowMapper<SubInvoicePosition>(){
	        @Override
	        public SubInvoicePosition mapRow(ResultSet resultSet, int i) throws SQLException {
	            return  map(resultSet, 1, entity);
	        }
	    };

	    super.__reload(entity, sql, setter, mapper, session, dbgObject, debugSb);
	}

	// A key that the int handler treats as null returns null without querying; otherwise the row
	// is mapped into a new SubInvoicePosition, and __get's result is returned cast to that type.
	@Override
    public SubInvoicePosition get(final java.lang.Integer outerKey, boolean readOnly, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object dbgObject){
    	if(__intTypeHandler.isNullRef(outerKey))
    		return null;
        final String sql = String.format("SELECT iRoot.KEY_ID, iRoot.KEY_INVPOS, iRoot.TXT_SUBTEXT, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(evaluators));
        final StringBuilder debugSb = new StringBuilder("Parameters:\n");
	    PreparedStatementSetter setter =  new PreparedStatementSetter() {
	        public void setValues(PreparedStatement preparedStatement) throws SQLException {
	            java.lang.Integer key = outerKey;
	            int curCol = 1;
	            __intTypeHandler.setParameter(preparedStatement, curCol++ , key, debugSb);
	        }
	    };

	    RowMapper mapper = new RowMapper<SubInvoicePosition>(){
	        @Override
	        public SubInvoicePosition mapRow(ResultSet resultSet, int i) throws SQLException {
	            return  map(resultSet, 1, new SubInvoicePosition());
	        }
	    };

        return (SubInvoicePosition) super.__get(outerKey, readOnly, sql, setter, mapper, session, dbgObject, debugSb);
	}
}
