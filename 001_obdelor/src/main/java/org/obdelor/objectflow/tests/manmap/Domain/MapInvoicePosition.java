/*
 * Maps InvoicePosition entities to rows of MMT_INVOICEPOS, or of a table picked through dynamic
 * table evaluators, over JDBC. It builds the SQL for get, reload, insert, update, delete and their
 * batch forms, and hands execution to the MMClassMapper base's double-underscore methods. Reading
 * goes through map, which fills an entity from five consecutive columns in the order KEY_ID,
 * NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE. Writing goes through setParametersInsert and
 * setParametersUpdate, which bind the same fields in the placeholder order of the INSERT and
 * UPDATE strings. Keys come from the S_MMT_INVOICEPOS sequence: one value per insert, or a block
 * fetched up front per batch insert. The column lists in the SQL strings, fieldsForSelect, map and
 * both binders must be changed together.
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

/**
 * Spring registers the bean under the mapper's fully qualified class name, the same string passed
 * as the first superclass constructor argument.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePosition")
public class MapInvoicePosition extends MMClassMapper<Integer, InvoicePosition> {

	/**
	 * Copied from InvoicePosition, so the mapper and its entity report the same session UID
	 * through getEntitySessionUID.
	 */
	public static final int entitySessionUID = InvoicePosition.entitySessionUID;

	public int getEntitySessionUID() {
        return entitySessionUID;
    }
    
	public MapInvoicePosition() {
		// Passes the mapper name, the entity class name and the base table name, in that order.
		super("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePosition", 
			  "org.obdelor.objectflow.tests.manmap.Domain.InvoicePosition", 
			  "MMT_INVOICEPOS"
			 );
	}

	@Override
	public InvoicePosition map(ResultSet resultSet, int startRow, InvoicePosition nextInvoicePosition) throws SQLException {
		//map all columns of entity table, in select order
		int curCol = startRow;
		
		// curCol starts at startRow and advances once per column, so with startRow 1 KEY_ID is
		// read from column 1 and KEY_INVOICE from column 5.
		nextInvoicePosition.setId((java.lang.Integer)__intTypeHandler.getResult(resultSet, curCol++));
		nextInvoicePosition.setPosAvalue((java.math.BigDecimal)__bigDecimalTypeHandler.getResult(resultSet, curCol++));
		nextInvoicePosition.setPosText((java.lang.String)__stringTypeHandler.getResult(resultSet, curCol++));
		nextInvoicePosition.setDate((org.joda.time.LocalDate)__localDateTypeHandler.getResult(resultSet, curCol++));
		nextInvoicePosition.setInvoiceKEY((java.lang.Integer)__intTypeHandler.getResult(resultSet, curCol++));

		return nextInvoicePosition;
	}
	//record range - key cols index
	private final int[] keysIndex = { 0 };


	@Override
	public java.lang.Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException {
		// keysIndex[0] is 0, so the key is read from startRow itself, the same column map reads
		// into id; a value the int handler reports as a null reference comes back as Java null.
		Integer result = (java.lang.Integer)__intTypeHandler.getResult(resultSet, startRow + keysIndex[0]);
		if (__intTypeHandler.isNullRef(result)) {
			return null;
		} else {
			return result;
		}
	}
    
	@Override
	protected void setParametersInsert(InvoicePosition nextInvoicePosition, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
		int curCol = 1;
		// Placeholders 1 to 5 follow the INSERT column list, with the key first at 1.
		__intTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getId(), debugSb);
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getPosAvalue(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getPosText(), debugSb);
		__localDateTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getDate(), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getInvoiceKEY(), debugSb);
	}

	@Override
	protected void setParametersUpdate(InvoicePosition nextInvoicePosition, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
		int curCol = 1;
		// The four SET values take placeholders 1 to 4 and the key goes last at 5, matching the
		// trailing WHERE KEY_ID=? of the UPDATE string used by update and batchUpdate.
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getPosAvalue(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getPosText(), debugSb);
		__localDateTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getDate(), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getInvoiceKEY(), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getId(), debugSb);
	}

	public String fieldsForSelect(boolean withAliasFlag) {
		// Both branches return the same list, so withAliasFlag does not change the result; the
		// iRoot alias matches the FROM clause used in reload and get.
		if(withAliasFlag) return "iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE";
		else return "iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE";
	}

	
	@Override
	protected void doInsertAuditForEntity(InvoicePosition entity, IM3Session session) {
		
	}

	@Override
	protected void doUpdateAuditForEntity(InvoicePosition entity, IM3Session session) {
		
	}   
	@Override
	public void update(InvoicePosition entity, IM3DynamicTableEvaluator[] dynamicTableFields, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {	  
		//setting sql
		
		String SQLStatement = String.format("UPDATE %s SET NUM_VALUE=?, TXT_POSTXT=?, DAT_LOCALDATE=?, KEY_INVOICE=? WHERE KEY_ID=?", getCurrentTableName(dynamicTableFields));
		// The table name is resolved per call from dynamicTableFields; execution and audit
		// handling are passed to the base __update.
		super.__update(entity, audit, SQLStatement, session, debugTextOrNull);
	}

	@Override
	public void insert(InvoicePosition entity, IM3DynamicTableEvaluator[] dynamicTableFields, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {		
		// __insert receives this setter, which asks the database for one value of S_MMT_INVOICEPOS
		// through __dbDesc.queryForKey and writes it into the entity's id.
		MMClassMapper.SequenceSetter sequenceSetter = new MMClassMapper.SequenceSetter<InvoicePosition>() {
				@Override
				public void setValues(InvoicePosition entity) {
					
					entity.setId((java.lang.Integer)(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_MMT_INVOICEPOS"), Integer.class)));
					// A null key from the sequence query raises IllegalStateException naming the
					// entity class.
					if (MMStaticAccessHelper.isNullKeyStaticHelper(entity.getId())) {
						throw new IllegalStateException("INSERT() Entity " + getEntityFQName() + " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
					}	
				}
			}
		;	  
		// Placeholder order here is what setParametersInsert binds.
		String SQLStatement = String.format("INSERT INTO %s (KEY_ID, NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE) VALUES (?, ?, ?, ?, ?)", getCurrentTableName(dynamicTableFields));
		super.__insert(entity, audit, SQLStatement, sequenceSetter, session, debugTextOrNull);
	}

	public void batchInsert(List<InvoicePosition> entities, IM3DynamicTableEvaluator[] dynamicTableFields, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
		int batchSize = entities.size();
		String SQLStatement = String.format("INSERT INTO %s (KEY_ID, NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE) VALUES (?, ?, ?, ?, ?)", getCurrentTableName(dynamicTableFields));
		
		// One query fetches batchSize sequence values up front; for three entities it might return
		// 101, 102 and 103 as Long values, later narrowed with intValue.
		List<Long> keysForEntities = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_MMT_INVOICEPOS", batchSize), new RowMapper<Long>() {
		     @Override
		     public Long mapRow(ResultSet resultSet, int rowNum) throws SQLException {
				return resultSet.getLong(1);
		     }
		});
		int entityNumIndex = 0;
		for(InvoicePosition entity : entities) {
			// Each entity must be writable and dirty. The first failure aborts with
			// IllegalStateException, and __batchInsert is never reached, so nothing is inserted
			// even though earlier entities have already run beforeSave and received keys.
			if(entity.getReadOnly()) {
				 throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() +")");	
			}
			if(!entity.getDirty()) {
				 throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() +")");	
			}
			entity.beforeSave();
			
			
			// The audit hook runs before the key is assigned. entityNumIndex then pairs entities
			// with pool keys in list order, so with 101, 102 and 103 the first entity gets 101 and
			// the third gets 103.
			if(audit) doInsertAuditForEntity(entity, session);
			//fill in keys from the pre-fetched sequence pool
			entity.setId(keysForEntities.get(entityNumIndex).intValue());
			++entityNumIndex;
		}
		  
		// By now every entity carries a key; batchSize goes along with the same INSERT string that
		// insert uses.
		super.__batchInsert(entities, batchSize, SQLStatement, session, debugTextOrNull);
	}

	public void batchUpdate(List<InvoicePosition> entities, IM3DynamicTableEvaluator[] dynamicTableFields, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {	  
		
		// Same statement as update, so setParametersUpdate's binding order applies to every entity
		// in the batch.
		String SQLStatement = String.format("UPDATE %s SET NUM_VALUE=?, TXT_POSTXT=?, DAT_LOCALDATE=?, KEY_INVOICE=? WHERE KEY_ID=?", getCurrentTableName(dynamicTableFields));

		// No readonly or dirty checks happen here; the list and the audit flag go straight to
		// __batchUpdate.
		super.__batchUpdate(entities, audit, SQLStatement, session, debugTextOrNull);
	}

	@Override
	public void delete(final InvoicePosition entity, IM3DynamicTableEvaluator[] dynamicTableFields, IM3Session session, Object debugTextOrNull) throws DataAccessException {
		//setting values and sql
		String SQLStatement = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(dynamicTableFields));
		// debugSb collects the bound parameter text as the setter runs, and is handed to __delete
		// along with it.
		StringBuilder debugSb = new StringBuilder("Parameters:\n");

		PreparedStatementSetter setter = new PreparedStatementSetter() { 
				public void setValues(PreparedStatement preparedStatement) throws SQLException {
                    // getId is called when the statement is prepared, not when the setter is
                    // created, so an id changed in between is the one used.
                    InvoicePosition nextInvoicePosition = entity;
                    int curCol = 1;
					__intTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getId(), debugSb);
				}
		};

		super.__delete(entity, SQLStatement, setter, session, debugTextOrNull, debugSb);
	}

	@Override
	public void reload(final InvoicePosition entity, IM3DynamicTableEvaluator[] dynamicTableFields, IM3Session session, Object debugTextOrNull) throws DataAccessException {
		//setting sql		
		String SQLStatement = String.format("SELECT" + " iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(dynamicTableFields));
		StringBuilder debugSb = new StringBuilder("Parameters:\n");

		PreparedStatementSetter pss = new PreparedStatementSetter() {
				public void setValues(PreparedStatement preparedStatement) throws SQLException {
					InvoicePosition nextInvoicePosition = entity;
                    int curCol = 1;
					__intTypeHandler.setParameter(preparedStatement, curCol++, nextInvoicePosition.getId(), debugSb);
				}
		};

		// Maps into the passed entity itself from column 1, so its fields are overwritten in place
		// with the row's values.
		RowMapper<InvoicePosition> mapper = new RowMapper<InvoicePosition> () {
			@Override
			public InvoicePosition mapRow(ResultSet rs, int rowNum) throws SQLException {
				return map(rs, 1, entity);
			}
		};

		super.__reload(entity, SQLStatement, pss, mapper, session, debugTextOrNull, debugSb);		
	}


	@Override
	public InvoicePosition get(final Integer outerKey, boolean readOnly, IM3DynamicTableEvaluator[] dynamicTableFields, IM3Session session, Object debugTextOrNull) {
		//if key is null - return null
		if (__intTypeHandler.isNullRef(outerKey)) { return null; }
		//setting sql		
		String SQLStatement = String.format("SELECT" + " iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(dynamicTableFields));
		
		StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter pss = new PreparedStatementSetter() {
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
				Integer nextKey = outerKey;
				int curCol = 1;
				__intTypeHandler.setParameter(preparedStatement, curCol++, nextKey, debugSb);
			}
		};
		
		// Each row is mapped into a fresh InvoicePosition, unlike reload; readOnly and the key go
		// to __get together with the statement and mapper.
		RowMapper<InvoicePosition> mapper = new RowMapper<InvoicePosition> () {
			@Override
			public InvoicePosition mapRow(ResultSet rs, int rowNum) throws SQLException {
				return map(rs, 1, new InvoicePosition());
			}
		};
		
		return super.__get(outerKey, readOnly, SQLStatement, pss, mapper, session, debugTextOrNull, debugSb);		
    }

	protected String getTableNameFromRef(String refName) {
		// Only "ARCHIV" resolves, to MMT_INVOICEPOS_ARCHIV. Any other name, null included, throws
		// IllegalArgumentException, since the constant is the receiver of equals.
		if("ARCHIV".equals(refName)) return "MMT_INVOICEPOS_ARCHIV";
		throw new IllegalArgumentException("Table reference Name " + refName + " no found. Maybe you have to rebuild all.");
	}
}
