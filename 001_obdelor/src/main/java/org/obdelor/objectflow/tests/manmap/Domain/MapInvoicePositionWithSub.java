/*
 * Maps InvoicePosition objects to rows of MMT_INVOICEPOS, or of the table name that
 * getCurrentTableName resolves from the evaluators, through Spring JDBC. Reads in get and reload
 * select five columns in the fixed order KEY_ID, NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE
 * and turn each row into an entity through map starting at column 1. Writes build their SQL here
 * and pass it to the base class's __insert, __update, __batchInsert, __batchUpdate or __delete
 * methods. Values are bound by setParametersInsert and setParametersUpdate, so their binding order
 * must match the placeholder order of the insert and update statements. New keys come from the
 * sequence S_MMT_INVOICEPOS.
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

@Component("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePositionWithSub")
public class MapInvoicePositionWithSub extends MMClassMapper<Integer,InvoicePosition> {


	/**
	 * Copied from InvoicePosition and returned by getEntitySessionUID, so the mapper and the
	 * entity report the same session id.
	 */
	public static final int entitySessionUID = InvoicePosition.entitySessionUID;



	/**
	 * Offset of the KEY_ID column within a mapped block of columns; getKeyByIndex adds it to the
	 * block's start column, so 0 means the key is the first column.
	 */
	private final int[] keysIndex={0};

	public MapInvoicePositionWithSub() {
		// Passes the mapper's own name, the entity class name and the base table name
		// MMT_INVOICEPOS.
		super("org.obdelor.objectflow.tests.manmap.Domain.MapInvoicePositionWithSub", "org.obdelor.objectflow.tests.manmap.Domain.InvoicePosition","MMT_INVOICEPOS");
	}

	public int getEntitySessionUID() {
		return entitySessionUID;
    }

	@Override
	public InvoicePosition map(ResultSet resultSet, int curCol, final InvoicePosition existingEntity) throws SQLException {
		// The given entity is filled in place and returned, so callers must pass a non-null
		// object: get passes a new InvoicePosition, reload passes the entity being refreshed.
		final InvoicePosition invoicePosition = existingEntity;
		
		// Each read advances curCol, so with curCol 1 the five fields come from columns 1 to 5, in
		// the same order as the select lists below.
		invoicePosition.setId(__intTypeHandler.getResult(resultSet, curCol++));
		invoicePosition.setPosAvalue(__bigDecimalTypeHandler.getResult(resultSet, curCol++));
		invoicePosition.setPosText(__stringTypeHandler.getResult(resultSet, curCol++));
		invoicePosition.setDate(__localDateTypeHandler.getResult(resultSet, curCol++));
		invoicePosition.setInvoiceKEY(__intTypeHandler.getResult(resultSet, curCol++));
		return invoicePosition;
	}


	@Override
	public Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException {
		// With startRow 3 and keysIndex[0] 0, the key is read from column 3.
		int __key0 = __intTypeHandler.getResult(resultSet, startRow+keysIndex[0]);
		// A value the int handler reports as a null reference is returned as null rather than as a
		// key.
		if (__intTypeHandler.isNullRef(__key0)) return null;
		return __key0;
	}



	@Override
	protected void setParametersInsert(InvoicePosition invoicePosition, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
		int curCol = 1;
		// Insert binds KEY_ID first, matching the column list of the INSERT statements.
		__intTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getId(), debugSb);
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getPosAvalue(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getPosText(), debugSb);
		__localDateTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getDate(), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getInvoiceKEY(), debugSb);
	}

	@Override
	protected void setParametersUpdate(InvoicePosition invoicePosition, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
		int curCol = 1;
		// Update binds the four data columns in SET order.
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getPosAvalue(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getPosText(), debugSb);
		__localDateTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getDate(), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getInvoiceKEY(), debugSb);
		// The key is bound last because KEY_ID is the fifth placeholder, in the WHERE clause.
		__intTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getId(), debugSb);
	}



	/**
	 * Both branches return the same column list, which uses the alias iRoot, so the surrounding
	 * query must alias the table as iRoot.
	 */
	public String fieldsForSelect(boolean rootTable) {
		if (rootTable) {
			return "iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE";
		} else {
			return "iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE";
		}
	}

	protected String getTableNameFromRef(final String refName) {
		// This mapper defines no table references, so every name passed here throws.
		throw new IllegalArgumentException("Table reference Name "+refName+" no found. Maybe you have to rebuild all.");
	}

	
	@Override
	protected void doInsertAuditForEntity(final InvoicePosition entity, IM3Session session) {
		//TODO : Implement the Audit ??
	}

	@Override
	protected void doUpdateAuditForEntity(final InvoicePosition entity, IM3Session session) {
		//TODO : Implement the Audit ??
	}


	@Override
	public void update(final InvoicePosition entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
		// The table name is substituted when the statement is built, so each call can target the
		// table chosen by its evaluators.
		final String sql = String.format("UPDATE %s SET NUM_VALUE=?, TXT_POSTXT=?, DAT_LOCALDATE=?, KEY_INVOICE=? WHERE KEY_ID=?",getCurrentTableName(evaluators));
		super.__update(entity, audit, sql, session, debugTextOrNull);
	}



	
	@Override
	public void insert(final InvoicePosition entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
		// The callback takes the next value of S_MMT_INVOICEPOS and sets it as the entity's id. A
		// null result throws IllegalStateException instead of writing a row without a key.
		final SequenceSetter<InvoicePosition> sequenceSetter = new SequenceSetter<InvoicePosition>() {
			public void setValues(final InvoicePosition ent) {
				ent.setId(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_MMT_INVOICEPOS"), Integer.class));
				if (MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId()))  {
					throw new IllegalStateException("INSERT() Entity " + getEntityFQName()+" can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
				}
			}
		};
		String sql = String.format("INSERT INTO %s (KEY_ID, NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE) VALUES (?, ?, ?, ?, ?)",getCurrentTableName(evaluators));
		super.__insert(entity, audit, sql, sequenceSetter, session, debugTextOrNull);
	}


	public void batchInsert(final List<InvoicePosition> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
		final int numOfEntities =listOfEntities.size();
		final String sql = String.format("INSERT INTO %s (KEY_ID, NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE) VALUES (?, ?, ?, ?, ?)",getCurrentTableName(evaluators));
		// One query fetches numOfEntities keys, read as longs from column 1. If it returns fewer
		// rows than there are entities, keysForEntities.get throws IndexOutOfBoundsException.
		final List<Long> keysForEntities = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_MMT_INVOICEPOS",numOfEntities), new RowMapper<Long>() {
			public  Long mapRow(ResultSet set,int colNum) throws SQLException {
				return set.getLong(1);
			}
		});
		int entityNumIndex=0;

		for (final InvoicePosition entity:listOfEntities) {
			// The checks run inside the loop. If a later entity is read-only or not dirty, the
			// entities before it have already had beforeSave called and a key assigned, but
			// nothing has been written.
			if (entity.getReadOnly()) throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key "+ entity.getIM3Key()+", tcn "+ entity.getTCN()+")");
			if (!entity.getDirty()) throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key "+ entity.getIM3Key()+", tcn "+ entity.getTCN()+")");
			entity.beforeSave();
			if (audit) doInsertAuditForEntity(entity, session);
			// Keys are handed out in list order: the first fetched key goes to the first entity,
			// and so on.
			entity.setId(keysForEntities.get(entityNumIndex++).intValue());
		}
		// The row count is passed along with the list, and the statement is the same INSERT used
		// by insert.
		super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugTextOrNull);
	}

	public void batchUpdate(final List<InvoicePosition> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
		final String sql = String.format("UPDATE %s SET NUM_VALUE=?, TXT_POSTXT=?, DAT_LOCALDATE=?, KEY_INVOICE=? WHERE KEY_ID=?",getCurrentTableName(evaluators));
		// Keys are not fetched here; each entity must already carry its KEY_ID for the WHERE
		// clause.
		super.__batchUpdate(listOfEntities, audit, sql, session, debugTextOrNull);
	}

	
	@Override
	public void delete(final InvoicePosition entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException {
		String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?",getCurrentTableName(evaluators));
		// Collects a text record of the bound parameters for debug output, starting with the
		// header line.
		final StringBuilder debugSb=new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter = new PreparedStatementSetter() {
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
				final InvoicePosition invoicePosition = entity;
				int curCol = 1;

				// Only the id is bound, as the single placeholder of the DELETE statement.
				__intTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getId(), debugSb);
			}
		};
		super.__delete(entity, sql, setter,session,debugTextOrNull,debugSb);
	}
	


	@Override
	public void reload(final InvoicePosition entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException {
		final String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot WHERE iRoot.KEY_ID =? ",getCurrentTableName(evaluators));
		final StringBuilder debugSb=new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter = new PreparedStatementSetter() {
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
				final InvoicePosition invoicePosition = entity;
				int curCol = 1;

				__intTypeHandler.setParameter(preparedStatement, curCol++, invoicePosition.getId(), debugSb);
			}
		};
		RowMapper mapper = new RowMapper<InvoicePosition>() {
			public InvoicePosition mapRow(ResultSet resultSet, int rowNum) throws SQLException {
				// Maps into the passed entity, so reload overwrites its fields rather than
				// returning a new object.
				return map(resultSet, 1, entity);
			}
		};
		super.__reload(entity, sql, setter, mapper,session,debugTextOrNull,debugSb);
	}



	@Override
	public InvoicePosition get(final Integer outerKey,boolean readOnly, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) {
		// A null key returns null without running a query.
		if (__intTypeHandler.isNullRef(outerKey)) return null;
		final String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot WHERE iRoot.KEY_ID =? ",getCurrentTableName(evaluators));
		final StringBuilder debugSb=new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter = new PreparedStatementSetter() {
			public void setValues(PreparedStatement preparedStatement) throws SQLException {
				final Integer key = outerKey;
				int curCol = 1;
 
				__intTypeHandler.setParameter(preparedStatement, curCol++, key, debugSb);
			}

		};
		RowMapper mapper = new RowMapper<InvoicePosition>() {
			public InvoicePosition mapRow(ResultSet resultSet, int rowNum) throws SQLException {
				// Each row is mapped into a fresh InvoicePosition, which __get receives together
				// with the key and the readOnly flag.
				return map(resultSet, 1, new InvoicePosition());
			}
		};
		return super.__get(outerKey,readOnly, sql, setter, mapper, session, debugTextOrNull, debugSb);
	}

}
