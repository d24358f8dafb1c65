/*
 * Maps Invoice entities to and from the MMT_INVOICE table, or the table that the dynamic
 * evaluators select, through one fixed column order. That order is shared by the SELECT lists,
 * map, and the two protected parameter setters. Reads select one row by KEY_ID, and map copies its
 * thirteen columns onto an Invoice, building a nested MoneyAmount from two of them. Writes format
 * their SQL with getCurrentTableName and pass it to the base-class __insert, __update, __batch*
 * and __delete methods. Updates use TCN as an optimistic lock: they match KEY_ID together with the
 * TCN read earlier, and increment it.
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
  * Mapper fuer Entitaet Rechnung
  */
@Component("org.obdelor.objectflow.tests.manmap.Domain.MapInvoice")
public class MapInvoice extends MMClassMapper<Integer, Invoice>
{
	/**
	 * Reuses the entity's session UID, so the mapper and Invoice report the same value.
	 */
	public static final int entitySessionUID = Invoice.entitySessionUID;
	
	public int getEntitySessionUID()
	{
		return entitySessionUID;
	}
	
	// constructor
	public MapInvoice()
	{
		super("org.obdelor.objectflow.tests.manmap.Domain.MapInvoice", "org.obdelor.objectflow.tests.manmap.Domain.Invoice", "MMT_INVOICE");
	}

	// map a single row from resultset onto entity
	public Invoice map(ResultSet resultSet, int startRow, Invoice entity) throws java.sql.SQLException
	{
		// startRow is the 1-based result-set index of KEY_ID, and the callers here pass 1. Columns
		// are consumed in SELECT order: with startRow 1, NUM_INTAL is at 2, COD_HEAD at 9 and TCN
		// at 13. The passed entity is filled in place and returned.
		Invoice invoice_0 = entity;
		// oid (0)
		int curCol = startRow;
		invoice_0.setId(__intTypeHandler.getResult(resultSet, curCol++));
		invoice_0.setNameLen(__intTypeHandler.getResult(resultSet, curCol++));
		invoice_0.setTotalAmount(__bigDecimalTypeHandler.getResult(resultSet, curCol++));
		invoice_0.setNameLen2(__bigDecimalTypeHandler.getResult(resultSet, curCol++));
		invoice_0.setText(__stringTypeHandler.getResult(resultSet, curCol++));
		invoice_0.setName(__stringTypeHandler.getResult(resultSet, curCol++));
		invoice_0.setLocalDate(__localDateTypeHandler.getResult(resultSet, curCol++));
		invoice_0.setDateTime(__dateTimeTypeHandler.getResult(resultSet, curCol++));
		// COD_HEAD holds the head state as a string code, which Invoice_HeadState.fromString turns
		// back into the enum.
		invoice_0.setHeadState(Invoice_HeadState.fromString(__stringTypeHandler.getResult(resultSet, curCol++)));
		invoice_0.setMainPosRefKEY(__intTypeHandler.getResult(resultSet, curCol++));
		// A new MoneyAmount is built on every call, even when NUM_INTVAL and COD_CURRENCY are
		// null. Its value and currency are the eleventh and twelfth columns from startRow.
		MoneyAmount moneyamount_11 = new MoneyAmount();
		moneyamount_11.setVal(__intTypeHandler.getResult(resultSet, curCol++));
		moneyamount_11.setCurrency(__stringTypeHandler.getResult(resultSet, curCol++));
		invoice_0.setMoneyAmount(moneyamount_11);
		// TCN is read last and kept on the entity so that a later update can send it back in its
		// WHERE clause.
		invoice_0.setTCN(__intTypeHandler.getResult(resultSet, curCol++));
		return invoice_0;
	}

	// key columns
	private final int[] keysIndex = new int[]{0};
	
	// OID of an invoice
	public Integer getKeyByIndex(ResultSet resultSet, int startRow) throws java.sql.SQLException
	{
		// keysIndex[0] is 0, so the key is read from startRow itself, the KEY_ID position. The
		// handler's null marker is returned as a Java null.
		int key = __intTypeHandler.getResult(resultSet, startRow + keysIndex[0]);
		if (__intTypeHandler.isNullRef(key))
		{
			return null;
		}
		else
		{
			return key;
		}
	}

	// insert values
	protected void setParametersInsert(Invoice invoice_0, java.sql.PreparedStatement preparedStatement, StringBuilder debugSb) throws java.sql.SQLException
	{
		// Fills placeholders 1 to 12 of the insert, from KEY_ID through COD_CURRENCY. TCN needs no
		// parameter because the INSERT writes the literal 0. getMoneyAmount must not be null,
		// since getVal is called on it.
		int curCol = 1;
		__intTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getId(), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getNameLen(), debugSb);
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getTotalAmount(), debugSb);
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getNameLen2(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getText(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getName(), debugSb);
		__localDateTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getLocalDate(), debugSb);
		__dateTimeTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getDateTime(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, Invoice_HeadState.asStringForManmap(invoice_0.getHeadState()), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getMainPosRefKEY(), debugSb);
		MoneyAmount moneyamount_11 = invoice_0.getMoneyAmount();
		__intTypeHandler.setParameter(preparedStatement, curCol++, moneyamount_11.getVal(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, moneyamount_11.getCurrency(), debugSb);
	}
	
	// update values
	protected void setParametersUpdate(Invoice invoice_0, java.sql.PreparedStatement preparedStatement, StringBuilder debugSb) throws java.sql.SQLException
	{
		// The order differs from insert: the eleven SET values take positions 1 to 11, then KEY_ID
		// goes to 12 and the current TCN to 13 for the WHERE clause. Moving any line would bind
		// values to the wrong columns.
		int curCol = 1;
		// val (1)
		__intTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getNameLen(), debugSb);
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getTotalAmount(), debugSb);
		__bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getNameLen2(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getText(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getName(), debugSb);
		__localDateTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getLocalDate(), debugSb);
		__dateTimeTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getDateTime(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, Invoice_HeadState.asStringForManmap(invoice_0.getHeadState()), debugSb);
		__intTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getMainPosRefKEY(), debugSb);
		MoneyAmount moneyamount_11 = invoice_0.getMoneyAmount();
		__intTypeHandler.setParameter(preparedStatement, curCol++, moneyamount_11.getVal(), debugSb);
		__stringTypeHandler.setParameter(preparedStatement, curCol++, moneyamount_11.getCurrency(), debugSb);
		// oid (0)
		__intTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getId(), debugSb);
		// tcn setzen
		__intTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getTCN(), debugSb);
	}
	
	/**
	 * Both branches return the same list with alias iRoot. Its order must stay in step with map
	 * and with the SELECTs in reload and get.
	 */
	public String fieldsForSelect(boolean rootTable)
	{
		if (rootTable)
		{
			return "iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN";
		}
		else
		{
			return "iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN";
		}
	}
	
	
	/**
	 * Only the reference name "ARCHIV" resolves, to MMT_INVOICE_ARCHIV. Any other name, including
	 * null, throws IllegalArgumentException.
	 */
	protected String getTableNameFromRef(String refName)
	{
		if ("ARCHIV".equals(refName))
		{
			return "MMT_INVOICE_ARCHIV";
		}
		else
		{
			throw new IllegalArgumentException("Table reference Name " + refName + " no found. Maybe you have to rebuild all.");
		}
	}
	
	// audit before database change
	protected void doInsertAuditForEntity(Invoice entity, IM3Session session)
	{
	}

	
	// audit before database change
	protected void doUpdateAuditForEntity(Invoice entity, IM3Session session)
	{
	}

	public void update(final Invoice entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException
	{
		// Because of TCN=TCN+1 together with WHERE ... TCN=?, a row changed by someone else since
		// it was loaded matches no row. A successful update raises the stored TCN, for example
		// from 3 to 4.
		String sql = String.format("UPDATE %s SET NUM_INTAL=?, NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?, KEY_MAINPOS=?, NUM_INTVAL=?, COD_CURRENCY=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?", getCurrentTableName(evaluators));
		super.__update(entity, audit, sql, session, debugTextOrNull);
	}

	public void insert(final Invoice entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException
	{
		// Assigns the key just before the insert. It queries the next value of S_MMT_INVOICE
		// through the SQL that __dbDesc builds, and throws IllegalStateException if that yields a
		// null key.
		SequenceSetter sequenceSetter = new SequenceSetter<Invoice>()
		{
			public void setValues(Invoice ent)
			{
				ent.setId(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_MMT_INVOICE"), Integer.class));
				if (MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId()))
				{ throw new IllegalStateException("INSERT() Entity " + getEntityFQName() + " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!"); }
			}
		};
		// New rows always start with TCN 0, so the first update must send 0 as the expected TCN.
		String sql = String.format("INSERT INTO %s (KEY_ID, NUM_INTAL, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, KEY_MAINPOS, NUM_INTVAL, COD_CURRENCY, TCN) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)", getCurrentTableName(evaluators));
		super.__insert(entity, audit, sql, sequenceSetter, session, debugTextOrNull);
	}

	/**
	 * Fetches numOfEntities keys with a single query, then checks and prepares each entity,
	 * assigns the keys in list order, and inserts all rows as one batch.
	 */
	public void batchInsert(List<Invoice> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException
	{
		// 1) prepare general data
		int numOfEntities = listOfEntities.size();
		
		// Uses the same insert SQL as insert, with TCN fixed at 0 for every row.
		String sql = String.format("INSERT INTO %s (KEY_ID, NUM_INTAL, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, KEY_MAINPOS, NUM_INTVAL, COD_CURRENCY, TCN) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)", getCurrentTableName(evaluators));
		
		// 2) generate primary keys for each entity
		List<Long> keysForEntities = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_MMT_INVOICE", numOfEntities),
		new RowMapper<Long>()
		{
			@Override
			public Long mapRow(ResultSet set, int colnum) throws SQLException
			{
				// Each row of the key query yields one generated key, read from its first column.
				return set.getLong(1);
			}
		}); 
		
		// 3) check state before insertion and insert audit data (tx context known)
		int entityNumIndex = 0;
		// Every entity must be dirty and not read-only. A failing entity throws partway through
		// the loop, and the entities before it have already run beforeSave and received their ids.
		for(Invoice entity : listOfEntities)
		{
			if(entity.getReadOnly())
			{
				throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			}
			if(!entity.getDirty())
			{
				throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			}
			// beforeSave runs before the audit hook and before the id is set, so neither can rely
			// on the new key.
			entity.beforeSave();
			if(audit)
			{
				doInsertAuditForEntity(entity, session);
			}
			
			// 4) set primary key from generated list
			entity.setId(keysForEntities.get(entityNumIndex).intValue());
			// Pairs the i-th generated key with the i-th entity. If the key query returned fewer
			// rows than entities, get throws IndexOutOfBoundsException.
			entityNumIndex++;
		}
		
		// 5) batch magic!
		super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugTextOrNull);
	}

	public void batchUpdate(List<Invoice> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException
	{
		// Same statement as update, so each row in the batch is matched on KEY_ID and its own TCN.
		String sql = String.format("UPDATE %s SET NUM_INTAL=?, NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?, KEY_MAINPOS=?, NUM_INTVAL=?, COD_CURRENCY=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?", getCurrentTableName(evaluators));
		super.__batchUpdate(listOfEntities, audit, sql, session, debugTextOrNull);
	}
	
	public void delete(final Invoice entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException
	{
		// Delete matches on KEY_ID alone, without a TCN check, so it does not detect concurrent
		// changes.
		String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(evaluators));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter = new PreparedStatementSetter()
		{
			public void setValues(java.sql.PreparedStatement preparedStatement) throws java.sql.SQLException
			{
				Invoice invoice_0 = entity;
				int curCol = 1;
				// oid
				__intTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getId(), debugSb);
			}
		};
		super.__delete(entity, sql, setter, session, debugTextOrNull, debugSb);
	}

	public void reload(final Invoice entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException
	{
		// Reloads the row by key and maps it at start column 1 into the passed entity, overwriting
		// its fields in place, TCN included.
		String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(evaluators));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter = new PreparedStatementSetter()
		{

			public void setValues(java.sql.PreparedStatement preparedStatement) throws java.sql.SQLException
			{
				Invoice invoice_0 = entity;
				int curCol = 1;
				// oid (0)
				__intTypeHandler.setParameter(preparedStatement, curCol++, invoice_0.getId(), debugSb);
			}
		};
		RowMapper<Invoice> mapper = new RowMapper<Invoice>()
		{
			@Override
			public Invoice mapRow(java.sql.ResultSet resultSet, int rowNum) throws java.sql.SQLException
			{
				return map(resultSet, 1, entity);
			}
		};
		super.__reload(entity, sql, setter, mapper, session, debugTextOrNull, debugSb);
	}

	public Invoice get(final Integer outerKey, boolean readOnly, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull)
	{
		// A null key, or the handler's null marker, returns null without running any query.
		if (__intTypeHandler.isNullRef(outerKey))
		{ return null; }

		String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(evaluators));
		final StringBuilder debugSb = new StringBuilder("Parameters:\n");
		PreparedStatementSetter setter = new PreparedStatementSetter()
		{
			public void setValues(java.sql.PreparedStatement preparedStatement) throws java.sql.SQLException
			{
				Integer key = outerKey;
				int curCol = 1;
				// oid (0)
				__intTypeHandler.setParameter(preparedStatement, curCol++, key, debugSb);
			}
		};
		RowMapper<Invoice> mapper = new RowMapper<Invoice>()
		{
			@Override
			public Invoice mapRow(java.sql.ResultSet resultSet, int rowNum) throws java.sql.SQLException
			{
				// Unlike reload, each mapped row gets a fresh Invoice.
				return map(resultSet, 1, new Invoice());
			}
		};
		// The base __get result is cast to Invoice, with readOnly passed through unchanged.
		return (Invoice) super.__get(outerKey, readOnly, sql, setter, mapper, session, debugTextOrNull, debugSb);
	}
}
