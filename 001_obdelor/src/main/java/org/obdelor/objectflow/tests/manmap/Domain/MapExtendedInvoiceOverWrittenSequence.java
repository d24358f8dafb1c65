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

@Component("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoiceOverWrittenSequence")
public class MapExtendedInvoiceOverWrittenSequence extends MMClassMapper<Integer, ExtendedInvoice> {

	/**
	 * Shares the session UID of ExtendedInvoice, so this mapper is tied to that entity.
	 */
	public static final int entitySessionUID = ExtendedInvoice.entitySessionUID;


	public int getEntitySessionUID() {
		return entitySessionUID;
	}

	public MapExtendedInvoiceOverWrittenSequence(){
		// Passes the mapper name, the entity name and the table name MMT_EXTINVOICE that the SQL
		// uses through getCurrentTableName.
		super("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoiceOverWrittenSequence", "org.obdelor.objectflow.tests.manmap.Domain.ExtendedInvoice", "MMT_EXTINVOICE");
	}

	/**
	 * The key column offset within an entity's column block. It is 0 because KEY_ID is the first
	 * selected column.
	 */
	private final int[] keysIndex = {0};

	/**
	 * Map values from ResultSet to entity org.obdelor.objectflow.tests.manmap.Domain.ExtendedInvoice
	 * 
	 * @param rs the ResultSet containing the data for the entity
	 * @param curCol  the first column in the resultset containing the entity data
	 * @param entity an existing entity instance, within all values will be stored
	 * @return the given entity, filled with the values
	 * @throws SQLException
	 */
	public ExtendedInvoice map(ResultSet rs, int curCol, ExtendedInvoice entity) throws SQLException {
		ExtendedInvoice __result = entity;

		// Reads 14 consecutive columns starting at curCol, in the order of fieldsForSelect and the
		// SELECT in reload and get. Adding, removing or reordering a column there requires the
		// same change here.
		__result.setId(__intTypeHandler.getResult(rs, curCol++));
		__result.setNameLen(__intTypeHandler.getResult(rs, curCol++));
		__result.setTotalAmount(__bigDecimalTypeHandler.getResult(rs, curCol++));
		__result.setNameLen2(__bigDecimalTypeHandler.getResult(rs, curCol++));
		__result.setText(__stringTypeHandler.getResult(rs, curCol++));
		__result.setName(__stringTypeHandler.getResult(rs, curCol++));
		__result.setLocalDate(__localDateTypeHandler.getResult(rs, curCol++));
		__result.setDateTime(__dateTimeTypeHandler.getResult(rs, curCol++));
		// The head state is stored as a string code in COD_HEAD and converted back through
		// Invoice_HeadState.
		__result.setHeadState(Invoice_HeadState.fromString(__stringTypeHandler.getResult(rs, curCol++)));
		__result.setMainPosRefKEY(__intTypeHandler.getResult(rs, curCol++));
		// A new MoneyAmount is built from the two columns NUM_INTVAL and COD_CURRENCY, even when
		// both are null. The entity therefore never receives a null MoneyAmount from this method.
		MoneyAmount __moneyAmount_strval = new MoneyAmount();
		__moneyAmount_strval.setVal(__intTypeHandler.getResult(rs, curCol++));
		__moneyAmount_strval.setCurrency(__stringTypeHandler.getResult(rs, curCol++));

		__result.setMoneyAmount(__moneyAmount_strval);
		__result.setExtendedInt(__intTypeHandler.getResult(rs, curCol++));
		__result.setExtendedString(__stringTypeHandler.getResult(rs, curCol++));

		return __result;
	}// map()

	@Override
	public Integer getKeyByIndex(ResultSet rs, int startRow) throws SQLException {
		// The column read is startRow plus the offset. For example, startRow 5 reads column 5.
		int __key = __intTypeHandler.getResult(rs, startRow + keysIndex[0]);
		// A value the handler treats as a null reference is reported to the caller as a null key.
		if (__intTypeHandler.isNullRef(__key)){
			return null;
		}
		return __key;
	}

	/**
	 * Method to provide the values for INSERT Statement. If there are null references, they are provided with null as db value.
	 * @param entity the entity, containing the values to be used
	 * @param ps the JDBC PreparedStatement, needing the values
	 * @throws SQLException
	 */
	protected void setParametersInsert(ExtendedInvoice entity, PreparedStatement ps, StringBuilder debugSb) throws SQLException{
		int i = 1;

		// Parameters follow the INSERT column list exactly, starting with KEY_ID at index 1.
		// Reordering a line here without changing the column list writes values into the wrong
		// columns.
		__intTypeHandler.setParameter(ps, i++, entity.getId(), debugSb);
		__intTypeHandler.setParameter(ps, i++, entity.getNameLen(), debugSb);
		__bigDecimalTypeHandler.setParameter(ps, i++, entity.getTotalAmount(), debugSb);
		__bigDecimalTypeHandler.setParameter(ps, i++, entity.getNameLen2(), debugSb);
		__stringTypeHandler.setParameter(ps, i++, entity.getText(), debugSb);
		__stringTypeHandler.setParameter(ps, i++, entity.getName(), debugSb);
		__localDateTypeHandler.setParameter(ps, i++, entity.getLocalDate(), debugSb);
		__dateTimeTypeHandler.setParameter(ps, i++, entity.getDateTime(), debugSb);
		__stringTypeHandler.setParameter(ps, i++, Invoice_HeadState.asStringForManmap(entity.getHeadState()), debugSb);
		__intTypeHandler.setParameter(ps, i++, entity.getMainPosRefKEY(), debugSb);

		// getMoneyAmount() is dereferenced without a check, so the entity must hold a MoneyAmount,
		// otherwise a NullPointerException is thrown.
		MoneyAmount __moneyAmount_strval = entity.getMoneyAmount();
		__intTypeHandler.setParameter(ps, i++, __moneyAmount_strval.getVal(), debugSb);
		__stringTypeHandler.setParameter(ps, i++,__moneyAmount_strval.getCurrency(), debugSb);

		__intTypeHandler.setParameter(ps, i++, entity.getExtendedInt(), debugSb);
		__stringTypeHandler.setParameter(ps, i++, entity.getExtendedString(), debugSb);
	}//setParametersInsert()

	/**
	 * Method to provide the values for UPDATE statement. If there are null references, they are provided with null as db value.
	 * @param entity the entity, containing the values to be used
	 * @param ps the JDBC PreparedStatement, needing the values
	 * @throws SQLException
	 */
	protected void setParametersUpdate(ExtendedInvoice entity, PreparedStatement ps, StringBuilder debugSb) throws SQLException{
		int i = 1;

		__intTypeHandler.setParameter(ps, i++, entity.getNameLen(), debugSb);
		__bigDecimalTypeHandler.setParameter(ps, i++, entity.getTotalAmount(), debugSb);
		__bigDecimalTypeHandler.setParameter(ps, i++, entity.getNameLen2(), debugSb);
		__stringTypeHandler.setParameter(ps, i++, entity.getText(), debugSb);
		__stringTypeHandler.setParameter(ps, i++, entity.getName(), debugSb);
		__localDateTypeHandler.setParameter(ps, i++, entity.getLocalDate(), debugSb);
		__dateTimeTypeHandler.setParameter(ps, i++, entity.getDateTime(), debugSb);
		__stringTypeHandler.setParameter(ps, i++, Invoice_HeadState.asStringForManmap(entity.getHeadState()), debugSb);
		__intTypeHandler.setParameter(ps, i++, entity.getMainPosRefKEY(), debugSb);

		// As in insert, the entity must hold a non-null MoneyAmount here.
		MoneyAmount __moneyAmount_strval = entity.getMoneyAmount();
		__intTypeHandler.setParameter(ps, i++, __moneyAmount_strval.getVal(), debugSb);
		__stringTypeHandler.setParameter(ps, i++,__moneyAmount_strval.getCurrency(), debugSb);

		__intTypeHandler.setParameter(ps, i++, entity.getExtendedInt(), debugSb);
		__stringTypeHandler.setParameter(ps, i++, entity.getExtendedString(), debugSb);
		// The key is bound last because it fills the WHERE KEY_ID=? placeholder, the 14th one.
		// Every value before it follows the SET list order of the UPDATE statements.
		__intTypeHandler.setParameter(ps, i++, entity.getId(), debugSb);
	}//setParametersUpdate()

	/**
	 * get field names for Select from general entity
	 * @param withTable whether the fields are requested for the root table; both variants return the columns prefixed with iRoot
	 * @return a string, comma separated list of field/column names for use in SQL select clause
	 */
	public String fieldsForSelect(boolean withTable) {
		// Both branches return the same list; it must stay in step with map().
		if (withTable){
			return "iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.NUM_EXTENDEDINT, iRoot.TXT_EXTENDEDSTR";
		} else { 
			return "iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.NUM_EXTENDEDINT, iRoot.TXT_EXTENDEDSTR";
		}
	}//fieldsForSelect()




	/**
	 * This mapper resolves no table references; every name passed in leads to
	 * IllegalArgumentException.
	 */
	protected String getTableNameFromRef(String refName){
		throw new IllegalArgumentException("Table reference Name "+ refName +" no found. Maybe you have to rebuild all.");
	}//getTableNameFromRef()

	/**
	 * Do all the auditing for an inserted entity
	 * @param entity the entity, just before or just after inserting into data base
	 * @param session the DB session
	 */
	protected void doInsertAuditForEntity(ExtendedInvoice entity, IM3Session session){}

	/**
	 * Do all the auditing for an updated entity
	 * @param entity the entity, just before or just after updating into data base
	 * @param session the DB session
	 */
	protected void doUpdateAuditForEntity(ExtendedInvoice entity, IM3Session session){}

	/**
	 * CRU  Update an entity to the table.
	 * Update only the values, not the primaryKey itself.
	 * @param entity the entity to be updated in the database
	 * @param tableNameEvaluator the evaluator providing the correct table name, if it is dynamic
	 * @param session the session of im3
	 * @param audit true, activate the auditing for this operation
	 * @param debugTextOrNull debugText for debugging and log statements
	 * @throws DataAccessException
	 */
	public void update(final ExtendedInvoice entity, IM3DynamicTableEvaluator[] tableNameEvaluator, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException
	{
		// Only KEY_ID sits in the WHERE clause, so the key itself is never changed. The 13 SET
		// columns plus KEY_ID give 14 placeholders, bound in that order by setParametersUpdate.
		String SQL = String.format("UPDATE %s SET NUM_INTAL=?, NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?, KEY_MAINPOS=?, NUM_INTVAL=?, COD_CURRENCY=?, NUM_EXTENDEDINT=?, TXT_EXTENDEDSTR=? WHERE KEY_ID=?", getCurrentTableName(tableNameEvaluator));
		super.__update(entity, audit, SQL, session, debugTextOrNull);
	}//update()

	/**
	 * CRU  Insert an entity in the table.
	 * The key is taken from the sequence SEQ_NOT_EXISTEND.
	 * @param entity the entity to be inserted into the database table
	 * @param tableNameEvaluator the evaluator providing the correct table name, if it is dynamic
	 * @param session the session of im3
	 * @param audit true, activate the auditing for this operation
	 * @param debugTextOrNull debugText for debugging and log statements
	 * @throws DataAccessException
	 */
	public void insert(final ExtendedInvoice entity, IM3DynamicTableEvaluator[] tableNameEvaluator, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException
	{
		MMClassMapper.SequenceSetter<ExtendedInvoice> setter = new MMClassMapper.SequenceSetter<ExtendedInvoice>() {
			public void setValues(ExtendedInvoice entity) {
				// The key comes from the sequence SEQ_NOT_EXISTEND through the statement built by
				// __dbDesc.
				entity.setId(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("SEQ_NOT_EXISTEND"), Integer.class));
				// A null key stops the insert with IllegalStateException, so no row is written
				// with a missing key.
				if (MMStaticAccessHelper.isNullKeyStaticHelper(entity.getId())){
					 throw new IllegalStateException("INSERT() Entity "+ getEntityFQName() +" can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
				}//if
			}//setValues()
		};

		String SQL = String.format("INSERT INTO %s (KEY_ID, NUM_INTAL, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, KEY_MAINPOS, NUM_INTVAL, COD_CURRENCY, NUM_EXTENDEDINT, TXT_EXTENDEDSTR) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", getCurrentTableName(tableNameEvaluator));
		super.__insert(entity, audit, SQL, setter, session, debugTextOrNull);
	}//insert()


	/**
	 * Batch Insert of one or more/many entities
	 * @param entityList a list of entities
	 * @param evaluators the evaluators, if there are dynamic TCRs
	 * @param audit activate the auditing feature. true = auditing should be done
	 * @throws org.springframework.dao.DataAccessException
	 */
	public void batchInsert(List<ExtendedInvoice> entityList, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{

		// One key is requested per entity in the list.
		int batchSize = entityList.size();

		String sql = String.format("INSERT INTO %s (KEY_ID, NUM_INTAL, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, KEY_MAINPOS, NUM_INTVAL, COD_CURRENCY, NUM_EXTENDEDINT, TXT_EXTENDEDSTR) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", getCurrentTableName(evaluators));

		// Fetches batchSize keys from SEQ_NOT_EXISTEND in one query, one row per key. Keys are
		// handed out in list order.
		@SuppressWarnings("unchecked")
		List<Long> keys = (List<Long>) __jdbcTemplate.query(__dbDesc.queryForListOfKey("SEQ_NOT_EXISTEND", batchSize), new RowMapper() {
			public Long mapRow(java.sql.ResultSet rs, int rowNum) throws java.sql.SQLException {
				return rs.getLong(1);
			}
		});
		int index=0;



		// Each entity is checked and prepared in list order. If a later entity fails a check, the
		// earlier ones have already run beforeSave, auditing and key assignment, and the fetched
		// keys are already drawn.
		for (ExtendedInvoice entity : entityList) {
			if (entity.getReadOnly()){
				throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() +")");
			}
			if (!entity.getDirty()){
				throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() +")");
			}
			// beforeSave runs before the audit hook and before the key is set.
			entity.beforeSave();
			if (audit) {
				doInsertAuditForEntity(entity, session);
			}//if
			// The long key is narrowed to int. Values above 2147483647 wrap, for example
			// 2147483648 becomes -2147483648. If the query returned fewer keys than entities, get
			// throws IndexOutOfBoundsException.
			entity.setId(keys.get(index++).intValue());
		}//for

		super.__batchInsert(entityList, batchSize, sql, session, debugTextOrNull);
	}//batchInsert

	/**
	 * Batch Update of one or more/many entities
	 * @param entityList a list of entities
	 * @param evaluators the evaluators, if there are dynamic TCRs
	 * @param audit activate the auditing feature. true = auditing should be done
	 * @throws org.springframework.dao.DataAccessException
	 */
	public void batchUpdate(List<ExtendedInvoice> entityList, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException
	{

		String sql = String.format("UPDATE %s SET NUM_INTAL=?, NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?, KEY_MAINPOS=?, NUM_INTVAL=?, COD_CURRENCY=?, NUM_EXTENDEDINT=?, TXT_EXTENDEDSTR=? WHERE KEY_ID=?", getCurrentTableName(evaluators));

		super.__batchUpdate(entityList, audit, sql, session, debugTextOrNull);
	}//batchUpdate


	/**
	 * CRUD Delete an entity from the table by its key.
	 * @param entity the entity to be deleted from the database
	 * @param tableNameEvaluator the evaluator providing the correct table name, if it is dynamic
	 * @param session the session of im3
	 * @param debugTextOrNull debugText for debugging and log statements
	 * @throws DataAccessException
	 */
	public void delete(final ExtendedInvoice entity, IM3DynamicTableEvaluator[] tableNameEvaluator, IM3Session session, Object debugTextOrNull) throws DataAccessException
	{


			final String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(tableNameEvaluator));
			final StringBuilder debugSb = new StringBuilder("Parameters:\n");
			PreparedStatementSetter setter = new PreparedStatementSetter() {
				public void setValues(PreparedStatement ps) throws SQLException {
					ExtendedInvoice current = entity;
					int i = 1;
					// Only the key is bound, so the delete matches on KEY_ID alone.
					__intTypeHandler.setParameter(ps, i++, current.getId(), debugSb);
}
			};
			super.__delete(entity, sql, setter, session, debugTextOrNull, debugSb);
}//delete

	/**
	 * in-place reloading an entity out of the database
	 * @param entity the entity which should be reloaded from db
	 * @param tableNameEvaluator the evaluator providing the correct table name, if it is dynamic
	 * @param session the session of the caller
	 * @param debugTextOrNull null or a string, for log and debug
	 * @throws DataAccessException
	 */
	@SuppressWarnings("unchecked")
	public void reload(final ExtendedInvoice entity, IM3DynamicTableEvaluator[] tableNameEvaluator, IM3Session session, Object debugTextOrNull) throws DataAccessException
	{
		String SQL = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.NUM_EXTENDEDINT, iRoot.TXT_EXTENDEDSTR FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(tableNameEvaluator));
		StringBuilder debugSb = new StringBuilder("Parameters:\n");

		PreparedStatementSetter setter = new PreparedStatementSetter() {
			public void setValues(PreparedStatement ps) throws SQLException {
				ExtendedInvoice current = entity;
				int i = 1;
				__intTypeHandler.setParameter(ps, i++, current.getId(), debugSb);
			}
		};
		RowMapper mapper = new RowMapper() {
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				// Maps into the passed entity starting at column 1, overwriting all its mapped
				// fields in place.
				return MapExtendedInvoiceOverWrittenSequence.this.map(rs, 1, entity);
}
		};
		super.__reload(entity, SQL, setter, mapper, session, debugTextOrNull, debugSb);
}//reload




	/**
	 * retrieve an enitiy by primary key
	 * @param outerKey the primary key of the entity which should be read
	 * @param readOnly true, if the entity should be read only.  When true, no baseline will be set.
	 * @param tableNameEvaluator the evaluator providing the correct table name, if it is dynamic
	 * @param session the session of the caller
	 * @param debugTextOrNull null or a string, for log and debug
	 */
	public ExtendedInvoice get(final Integer outerKey, boolean readOnly, IM3DynamicTableEvaluator[] tableNameEvaluator, IM3Session session, Object debugTextOrNull) {
		// A null key returns null without any database query.
		if (__intTypeHandler.isNullRef(outerKey)) {
			return null;
		}//if
		String SQL = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.NUM_EXTENDEDINT, iRoot.TXT_EXTENDEDSTR FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(tableNameEvaluator));
		StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter = new PreparedStatementSetter() {
			public void setValues(PreparedStatement ps) throws SQLException {
				Integer key = outerKey;
				int i = 1;
				__intTypeHandler.setParameter(ps, i++, key, debugSb);
			}
		};
		RowMapper mapper = new RowMapper() {
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				// Unlike reload, each row is mapped into a fresh instance.
				return MapExtendedInvoiceOverWrittenSequence.this.map(rs, 1, new ExtendedInvoice());
			}
		};
		return (ExtendedInvoice) super.__get(outerKey, readOnly, SQL, setter, mapper, session, debugTextOrNull, debugSb);
	}// get
}
