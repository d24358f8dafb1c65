/*
 * Maps ExtendedInvoice entities to and from rows of the invoice table by building each SQL
 * statement and binding or reading columns, then handing the statement to the MMClassMapper
 * helpers (__insert, __update, __batchInsert, __batchUpdate, __delete, __reload, __get). The
 * twelve columns keep one fixed order across the SELECT lists, the INSERT column list, map and
 * setParametersInsert. The UPDATE statement moves the key to the last placeholder to match its
 * WHERE clause. Inserts take their keys from the S_MMT_INVOICE sequence before the row is written.
 * The table name is resolved on each call from the evaluators through getCurrentTableName.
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

@Component("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoiceTblInvoice")
public class MapExtendedInvoiceTblInvoice extends MMClassMapper<Integer, ExtendedInvoice>  {
	
	/**
	 * Copied from ExtendedInvoice so the mapper and its entity report the same session id through
	 * getEntitySessionUID.
	 */
	public static final int entitySessionUID = ExtendedInvoice.entitySessionUID;
	/**
	 * Offset of the key column from the first mapped column; 0 means KEY_ID comes first, as it
	 * does in fieldsForSelect and the SELECT statements.
	 */
	private final int[] keysIndex = { 0 };
	public MapExtendedInvoiceTblInvoice() {
		// Passes the mapper name, the entity class name and the base table name MMT_INVOICE to the
		// base mapper.
		super("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoiceTblInvoice", "org.obdelor.objectflow.tests.manmap.Domain.ExtendedInvoice", "MMT_INVOICE");
	}
	public int getEntitySessionUID() {
		return entitySessionUID;
	}
	/**
	 * Reads twelve consecutive columns starting at curCol into existingEntity, fills that object
	 * in place and returns it, so the caller must supply a non-null instance. With curCol 1,
	 * KEY_ID is read from column 1 and COD_CURRENCY from column 12, in the order of
	 * fieldsForSelect.
	 */
	@Override
	public ExtendedInvoice map(ResultSet resultSet, int curCol,
		 ExtendedInvoice existingEntity) throws SQLException {		
		ExtendedInvoice extendedInvoice = existingEntity;
		extendedInvoice.setId(__intTypeHandler.getResult(resultSet, curCol++));
		extendedInvoice.setNameLen(__intTypeHandler.getResult(resultSet, curCol++));
		extendedInvoice.setTotalAmount(__bigDecimalTypeHandler.getResult(resultSet, curCol++));
		extendedInvoice.setNameLen2(__bigDecimalTypeHandler.getResult(resultSet, curCol++));
		extendedInvoice.setText(__stringTypeHandler.getResult(resultSet, curCol++));
		extendedInvoice.setName(__stringTypeHandler.getResult(resultSet, curCol++));
		extendedInvoice.setLocalDate(__localDateTypeHandler.getResult(resultSet, curCol++));
		extendedInvoice.setDateTime(__dateTimeTypeHandler.getResult(resultSet, curCol++));
		// The head state is stored as text and turned back into the enum-like Invoice_HeadState
		// through fromString.
		extendedInvoice.setHeadState(Invoice_HeadState.fromString(__stringTypeHandler.getResult(resultSet, curCol++)));
		extendedInvoice.setMainPosRefKEY(__intTypeHandler.getResult(resultSet, curCol++));
		// The money amount is embedded in the same row: its value and currency come from the last
		// two columns, and a new MoneyAmount replaces whatever object the entity held before.
		MoneyAmount moneyAmount = new MoneyAmount();
		moneyAmount.setVal(__intTypeHandler.getResult(resultSet, curCol++));
		moneyAmount.setCurrency(__stringTypeHandler.getResult(resultSet, curCol++));
		extendedInvoice.setMoneyAmount(moneyAmount);
		return extendedInvoice;
	}
	/**
	 * Reads the key from the column at startRow plus the key offset. When the type handler treats
	 * the value as a null reference, null is returned instead of the number.
	 */
	@Override
	public Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException
	{
		int i = __intTypeHandler.getResult(resultSet, startRow + keysIndex[0]);
		if (__intTypeHandler.isNullRef(i)) return null;
		return i;
	}
	/**
	 * Binds parameters in INSERT column order, from the id at index 1 to the currency at index 12.
	 * Any change here must match the column list in insert and batchInsert.
	 */
	@Override
	protected void setParametersInsert(ExtendedInvoice extendedInvoice, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
		int curCol = 1;
		__intTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getId(), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getNameLen(), debugSb);
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getTotalAmount(), debugSb);
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getNameLen2(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getText(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getName(), debugSb);
		__localDateTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getLocalDate(), debugSb);
		__dateTimeTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getDateTime(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, Invoice_HeadState.asStringForManmap(extendedInvoice.getHeadState()), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getMainPosRefKEY(), debugSb);
		// getMoneyAmount is dereferenced directly, so an entity passed here needs a MoneyAmount
		// set.
		MoneyAmount moneyAmount = extendedInvoice.getMoneyAmount();
		__intTypeHandler.setParameter(preparedStatement, curCol++, moneyAmount.getVal(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, moneyAmount.getCurrency(), debugSb);
	}
	/**
	 * Binds the eleven SET columns at indexes 1 to 11 and then the id at index 12 for WHERE
	 * KEY_ID=?. Moving the id back to the front would write the key into NUM_INTAL and match rows
	 * by currency.
	 */
	@Override
	protected void setParametersUpdate(ExtendedInvoice extendedInvoice, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
		int curCol = 1;
		__intTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getNameLen(), debugSb);
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getTotalAmount(), debugSb);
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getNameLen2(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getText(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getName(), debugSb);
		__localDateTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getLocalDate(), debugSb);
		__dateTimeTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getDateTime(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, Invoice_HeadState.asStringForManmap(extendedInvoice.getHeadState()), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getMainPosRefKEY(), debugSb);
		MoneyAmount moneyAmount = extendedInvoice.getMoneyAmount();
		__intTypeHandler.setParameter(preparedStatement, curCol++, moneyAmount.getVal(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, moneyAmount.getCurrency(), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getId(), debugSb);
	}

	/**
	 * Both branches return the same column list under the iRoot alias, in the order that map
	 * reads.
	 */
	public String fieldsForSelect(boolean rootTable) {
		if (rootTable) return "iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY";
		return "iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY";}	
	/**
	 * This mapper knows no table references, so every name passed here throws
	 * IllegalArgumentException.
	 */
	protected String getTableNameFromRef(String refName) { 		throw new IllegalArgumentException("Table reference Name " + refName + " no found. Maybe you have to rebuild all.");	}
	/**
	 * The audit flag only triggers calls to these hooks, and both hooks do nothing for this
	 * entity.
	 */
	@Override protected void doInsertAuditForEntity(ExtendedInvoice entity, IM3Session session) 	{ /* empty for that entity */ }
	@Override protected void doUpdateAuditForEntity(ExtendedInvoice entity, IM3Session session)
	{ /* empty for that entity */ }
	@Override
	public void update(final ExtendedInvoice entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException  {
		// The placeholder order matches setParametersUpdate, with the key last.
		String sql = String.format("UPDATE %s SET NUM_INTAL=?, NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?," +
 " KEY_MAINPOS=?, NUM_INTVAL=?, COD_CURRENCY=? WHERE KEY_ID=?", getCurrentTableName(evaluators));
		super.__update(entity, audit, sql, session, debugTextOrNull);		
	}
		@Override
	public void insert(final ExtendedInvoice entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException  {
		// Fetches one value from the S_MMT_INVOICE sequence, using the query text from __dbDesc,
		// and stores it as the entity id. If the returned key counts as null, the insert stops
		// with IllegalStateException.
		MMClassMapper.SequenceSetter<ExtendedInvoice> sequenceSetter = new MMClassMapper.SequenceSetter<ExtendedInvoice>() {
			@Override
			public void setValues(ExtendedInvoice ent) { 
				ent.setId(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_MMT_INVOICE"), Integer.class));

				if (MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId())) throw new java.lang.IllegalStateException("INSERT() Entity " + getEntityFQName() + " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
			}
		};
		// The column order matches setParametersInsert, with KEY_ID first so the sequence value is
		// written as the key.
		String sql = String.format("INSERT INTO %s (KEY_ID, NUM_INTAL, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, KEY_MAINPOS, NUM_INTVAL, COD_CURRENCY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", getCurrentTableName(evaluators));
		super.__insert(entity, audit, sql, sequenceSetter, session, debugTextOrNull);		
	}
		/**
		 * Fetches numOfEntities sequence values in one query and assigns them to the entities by
		 * list position. For example, with three entities and returned keys [k0, k1, k2], entity i
		 * gets ki, read as a long and narrowed with intValue. The whole list is then written with
		 * one statement.
		 */
		public void batchInsert(final List<ExtendedInvoice> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException  {

		int numOfEntities = listOfEntities.size();
		String sql = String.format("INSERT INTO %s (KEY_ID, NUM_INTAL, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, KEY_MAINPOS, NUM_INTVAL, COD_CURRENCY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", getCurrentTableName(evaluators));
		//get keys
		List<Long> keysForEntities = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_MMT_INVOICE", numOfEntities), new RowMapper<Long>(){ @Override
		public Long mapRow(ResultSet set, int colNum) throws SQLException {return set.getLong(1);}});
		int entityNumIndex = 0;
		for (ExtendedInvoice entity : listOfEntities)
		{ 
			// Checks run one entity at a time. When a read-only or non-dirty entity throws, the
			// entities before it have already run beforeSave and received their ids.
			if (entity.getReadOnly()) throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			if (!entity.getDirty()) throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			// beforeSave and the audit hook run before the new key is set, so neither sees the
			// assigned id.
			entity.beforeSave();
			if (audit) doInsertAuditForEntity(entity, session);
			entity.setId(keysForEntities.get(entityNumIndex).intValue());
			entityNumIndex++;
		}
		// The keys are set before this call because setParametersInsert binds the id as the first
		// parameter.
		super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugTextOrNull);
	}
		/**
		 * Uses the same statement as update. Binding and audit handling for each entity are left
		 * to the base helper.
		 */
		public void batchUpdate(final List<ExtendedInvoice> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException  {
		String sql = String.format("UPDATE %s SET NUM_INTAL=?, NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?," +
 " KEY_MAINPOS=?, NUM_INTVAL=?, COD_CURRENCY=? WHERE KEY_ID=?", getCurrentTableName(evaluators));
		super.__batchUpdate(listOfEntities, audit, sql, session, debugTextOrNull);
	}
		@Override
	public void delete(final ExtendedInvoice entity,  IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException  {		
		// Only the id is bound, at index 1, for the single placeholder.
		String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(evaluators));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter =  new PreparedStatementSetter() {
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
				ExtendedInvoice extendedInvoice = entity;
				int curCol = 1;
				__intTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getId(), debugSb);
			}
		};
		super.__delete(entity, sql, setter, session, debugTextOrNull, debugSb);	
	}
	/**
	 * Selects the row by the entity's current id and maps it into the same instance, so the
	 * entity's fields are overwritten with the stored values.
	 */
	@Override
	public void reload(final ExtendedInvoice entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull)  throws DataAccessException {
		String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(evaluators));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter =  new PreparedStatementSetter() {
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
				ExtendedInvoice extendedInvoice = entity;
				int curCol = 1;
				__intTypeHandler.setParameter(preparedStatement, curCol++, extendedInvoice.getId(), debugSb);
			}
		};
		RowMapper<ExtendedInvoice> mapper = new RowMapper<ExtendedInvoice>() {
			@Override
			public ExtendedInvoice mapRow(ResultSet resultSet, int rowNum) throws SQLException {
				// Starts at column 1 because JDBC columns are 1-based and the SELECT list begins
				// with KEY_ID.
				return map(resultSet, 1, entity);
			}
		};
		super.__reload(entity, sql, setter, mapper,session, debugTextOrNull, debugSb);
	}
	/**
	 * Returns null without querying when the type handler treats the key as a null reference.
	 * Otherwise it selects the row by that key and maps it into a fresh ExtendedInvoice. The
	 * readOnly flag is passed through to the base helper.
	 */
	@Override
	public ExtendedInvoice get(final Integer outerKey, boolean readOnly, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull)  {
		if (__intTypeHandler.isNullRef(outerKey)) return null;
		String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(evaluators));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter =  new PreparedStatementSetter() {
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
				Integer key = outerKey;
				int curCol = 1;
				__intTypeHandler.setParameter(preparedStatement, curCol++, key, debugSb);
			}
		};
		RowMapper<ExtendedInvoice > mapper = new RowMapper<ExtendedInvoice >() {
			@Override
			public ExtendedInvoice  mapRow(ResultSet resultSet, int rowNum) throws SQLException {
				// Each mapped row gets a new entity, unlike reload, which fills the entity it was
				// given.
				return map(resultSet, 1, new ExtendedInvoice());
			}
		};
		return super.__get(outerKey, readOnly, sql, setter, mapper, session, debugTextOrNull, debugSb);
	}
}
