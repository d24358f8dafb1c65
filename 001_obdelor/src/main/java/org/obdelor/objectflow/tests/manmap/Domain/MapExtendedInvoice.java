/*
 * Maps ExtendedInvoice entities to and from rows of a 14-column table over JDBC, as a Spring
 * component built on MMClassMapper. The SQL for get, reload, insert, batch insert, update, batch
 * update and delete is built here. Each statement gets its table name from getCurrentTableName,
 * and the inherited __ methods run it. map turns a result row into an entity, while
 * setParametersInsert and setParametersUpdate bind an entity's fields as statement parameters. All
 * three walk one fixed column order, so the SQL column lists and these methods must change
 * together. New keys come from the S_MMT_INVOICE key query before rows are written.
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

@SuppressWarnings({"SqlResolve", "UnusedDeclaration", "JavaDoc"})
@Component("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoice")
public class MapExtendedInvoice extends MMClassMapper<Integer, ExtendedInvoice>
{
	// Same value as ExtendedInvoice.entitySessionUID, returned per instance by
	// getEntitySessionUID.
	public static final int entitySessionUID = ExtendedInvoice.entitySessionUID;
	
	public MapExtendedInvoice()
	{
		super("org.obdelor.objectflow.tests.manmap.Domain.MapExtendedInvoice", "org.obdelor.objectflow.tests.manmap.Domain.ExtendedInvoice", "MMT_EXTINVOICE");
	}
	 public int getEntitySessionUID(){ return entitySessionUID; }

	 // Reads fourteen consecutive columns starting at _curCol into obj and returns that same
	 // object. The order must match the SELECT lists: with _curCol 1, KEY_ID is column 1, COD_HEAD
	 // is column 9, NUM_INTVAL and COD_CURRENCY are columns 11 and 12, and TXT_EXTENDEDSTR is
	 // column 14. obj is dereferenced at once, so it cannot be null.
	 public ExtendedInvoice map(ResultSet rs, int _curCol, ExtendedInvoice obj) throws SQLException
	 {
		ExtendedInvoice __actObj = obj;
		__actObj.setId( (Integer) __intTypeHandler.getResult(rs, _curCol++) );
		__actObj.setNameLen( (Integer) __intTypeHandler.getResult(rs, _curCol++) );
		__actObj.setTotalAmount( (java.math.BigDecimal) __bigDecimalTypeHandler.getResult(rs, _curCol++) );
		__actObj.setNameLen2( (java.math.BigDecimal) __bigDecimalTypeHandler.getResult(rs, _curCol++) );
		__actObj.setText( (String) __stringTypeHandler.getResult(rs, _curCol++) );
		__actObj.setName( (String) __stringTypeHandler.getResult(rs, _curCol++) );
		__actObj.setLocalDate( (org.joda.time.LocalDate) __localDateTypeHandler.getResult(rs, _curCol++) );
		__actObj.setDateTime( (org.joda.time.DateTime) __dateTimeTypeHandler.getResult(rs, _curCol++) );
		// The stored code string is turned back into the enum by Invoice_HeadState.fromString, the
		// counterpart of asStringForManmap used when binding parameters.
		__actObj.setHeadState( Invoice_HeadState.fromString( (String) __stringTypeHandler.getResult(rs, _curCol++) ) );
		__actObj.setMainPosRefKEY( (Integer) __intTypeHandler.getResult(rs, _curCol++) );
		// NUM_INTVAL and COD_CURRENCY are folded into a newly created MoneyAmount, so the entity
		// receives a new object rather than having its existing amount changed.
		MoneyAmount amount = new MoneyAmount();
		amount.setVal( (Integer) __intTypeHandler.getResult(rs, _curCol++) );
		amount.setCurrency( (String) __stringTypeHandler.getResult(rs, _curCol++) );
		__actObj.setMoneyAmount(amount);
		__actObj.setExtendedInt( (Integer) __intTypeHandler.getResult(rs, _curCol++) );
		__actObj.setExtendedString( (String) __stringTypeHandler.getResult(rs, _curCol++) );

		return __actObj;
	 }

	/** set switch for "fieldsForSelect" : define the index column for reading the entities key */
	private final int[] keysIndex = new int[]{ 0 };

	/** method reads the key from a ResultSet*/
	public Integer getKeyByIndex(ResultSet rs, int startRowNum) throws SQLException
	{
		// keysIndex[0] is 0, so the key is read from startRowNum itself; for example, startRowNum
		// 1 reads KEY_ID, the first column of the fieldsForSelect list. A value the int handler
		// reports as a null reference gives null instead of a key.
		int key = (Integer) __intTypeHandler.getResult(rs, startRowNum + keysIndex[0]);
		if (__intTypeHandler.isNullRef(key)) return null;
		return key;
	}

	/** Insertparameters */
	protected void setParametersInsert(ExtendedInvoice __actObj, PreparedStatement ps, StringBuilder debugSb) throws SQLException
	{
		// Parameters follow the INSERT column list with KEY_ID first, 14 in all. The id is bound
		// as it stands, so the key must be assigned beforehand, as insert's setter and batchInsert
		// do.
		int _curCol = 1;
		__intTypeHandler.setParameter(ps, _curCol++, __actObj.getId(), debugSb);
		__intTypeHandler.setParameter(ps, _curCol++, __actObj.getNameLen(), debugSb);
		__bigDecimalTypeHandler.setParameter(ps, _curCol++, __actObj.getTotalAmount(), debugSb);
		__bigDecimalTypeHandler.setParameter(ps, _curCol++, __actObj.getNameLen2(), debugSb);
		__stringTypeHandler.setParameter(ps, _curCol++, __actObj.getText(), debugSb);
		__stringTypeHandler.setParameter(ps, _curCol++, __actObj.getName(), debugSb);
		__localDateTypeHandler.setParameter(ps, _curCol++, __actObj.getLocalDate(), debugSb);
		__dateTimeTypeHandler.setParameter(ps, _curCol++, __actObj.getDateTime(), debugSb);
		__stringTypeHandler.setParameter(ps, _curCol++, Invoice_HeadState.asStringForManmap(__actObj.getHeadState()), debugSb);
		__intTypeHandler.setParameter(ps, _curCol++, __actObj.getMainPosRefKEY(), debugSb);
		// The MoneyAmount is dereferenced directly, so an entity without one fails here with a
		// NullPointerException.
		MoneyAmount amount = __actObj.getMoneyAmount();
		__intTypeHandler.setParameter(ps, _curCol++, amount.getVal(), debugSb);
		__stringTypeHandler.setParameter(ps, _curCol++, amount.getCurrency(), debugSb);
		__intTypeHandler.setParameter(ps, _curCol++, __actObj.getExtendedInt(), debugSb);
		__stringTypeHandler.setParameter(ps, _curCol++, __actObj.getExtendedString(), debugSb);
	}		/** Updateparameters */
	protected void setParametersUpdate(ExtendedInvoice __actObj, PreparedStatement ps, StringBuilder debugSb) throws SQLException
	{
		// Binds the 13 SET columns in UPDATE order, then the id as the 14th parameter for WHERE
		// KEY_ID=?. Moving the id would shift every value onto the wrong column.
		int _curCol = 1;
		__intTypeHandler.setParameter(ps, _curCol++, __actObj.getNameLen(), debugSb);
		__bigDecimalTypeHandler.setParameter(ps, _curCol++, __actObj.getTotalAmount(), debugSb);
		__bigDecimalTypeHandler.setParameter(ps, _curCol++, __actObj.getNameLen2(), debugSb);
		__stringTypeHandler.setParameter(ps, _curCol++, __actObj.getText(), debugSb);
		__stringTypeHandler.setParameter(ps, _curCol++, __actObj.getName(), debugSb);
		__localDateTypeHandler.setParameter(ps, _curCol++, __actObj.getLocalDate(), debugSb);
		__dateTimeTypeHandler.setParameter(ps, _curCol++, __actObj.getDateTime(), debugSb);
		__stringTypeHandler.setParameter(ps, _curCol++, Invoice_HeadState.asStringForManmap(__actObj.getHeadState()), debugSb);
		__intTypeHandler.setParameter(ps, _curCol++, __actObj.getMainPosRefKEY(), debugSb);
		// As in the insert binding, a null MoneyAmount ends in a NullPointerException.
		MoneyAmount amount = __actObj.getMoneyAmount();
		__intTypeHandler.setParameter(ps, _curCol++, amount.getVal(), debugSb);
		__stringTypeHandler.setParameter(ps, _curCol++, amount.getCurrency(), debugSb);
		__intTypeHandler.setParameter(ps, _curCol++, __actObj.getExtendedInt(), debugSb);
		__stringTypeHandler.setParameter(ps, _curCol++, __actObj.getExtendedString(), debugSb);
		__intTypeHandler.setParameter(ps, _curCol++, __actObj.getId(), debugSb);
	}

	/** Select string */
	public String fieldsForSelect(boolean forFromClause)
	{
		// Both branches return the same list under the alias iRoot, in the order map reads it.
		if (forFromClause) return "iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.NUM_EXTENDEDINT, iRoot.TXT_EXTENDEDSTR";
		else return "iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.NUM_EXTENDEDINT, iRoot.TXT_EXTENDEDSTR";
	}

	/** sql id to table name map */
	protected String getTableNameFromRef(String refName)
	{
		// No reference names are known to this mapper, so every call throws, whatever refName is.
		throw new IllegalArgumentException("Table reference Name " + refName + " no found. Maybe you have to rebuild all.");
	}

	/** Abstract method in Mapper */
	protected void doInsertAuditForEntity(ExtendedInvoice entity, IM3Session sess)
	{
	}

	/** Abstract method in Mapper */
	protected void doUpdateAuditForEntity(ExtendedInvoice entity, IM3Session sess)
	{
	}

   public void update(ExtendedInvoice entity, IM3DynamicTableEvaluator[] dynamicTableEvaluators, IM3Session session, boolean isAuditActive, Object debugTextOrNull) throws DataAccessException
   {
         // The table name is resolved on each call from the dynamic table evaluators and formatted
         // into the text. Values go in only through the ? parameters.
         String sql = String.format("UPDATE %s SET NUM_INTAL=?, NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?, KEY_MAINPOS=?, NUM_INTVAL=?, COD_CURRENCY=?, NUM_EXTENDEDINT=?, TXT_EXTENDEDSTR=? WHERE KEY_ID=?", getCurrentTableName(dynamicTableEvaluators));
         super.__update(entity, isAuditActive, sql, session, debugTextOrNull);
   }

   public void insert(ExtendedInvoice entity, IM3DynamicTableEvaluator[] dynamicTableEvaluators, IM3Session session, boolean isAuditActive, Object debugTextOrNull) throws DataAccessException
   {
		// The setter is handed to __insert. When it runs, it fills the entity's id before the
		// row's parameters can carry KEY_ID.
		SequenceSetter<ExtendedInvoice> setter = new SequenceSetter<ExtendedInvoice>()
		{
			public void setValues(ExtendedInvoice ent)
			{
				// The key is written to the entity first and checked afterwards. A null key throws
				// IllegalStateException, whose message ties it to inserts made outside a
				// transaction.
				Integer keyTmp = (Integer) __jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_MMT_INVOICE"), Integer.class);
				ent.setId(keyTmp);
				if (MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId())) throw new IllegalStateException("INSERT() Entity " + getEntityFQName() + " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
			}
		};
		String sql = String.format("INSERT INTO %s (KEY_ID, NUM_INTAL, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, KEY_MAINPOS, NUM_INTVAL, COD_CURRENCY, NUM_EXTENDEDINT, TXT_EXTENDEDSTR) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", getCurrentTableName(dynamicTableEvaluators));
		super.__insert(entity, isAuditActive, sql, setter, session, debugTextOrNull);
   }

	// Assigns keys and prepares every entity here, then leaves the statement execution to
	// __batchInsert.
	public void batchInsert(List<ExtendedInvoice> listOfEntities,
                          IM3DynamicTableEvaluator[] dynamicTableEvaluators,
                          IM3Session session,
							             boolean isAuditActive,
                          Object debugTextOrNull) throws DataAccessException
	{
		final int numOfEntities = listOfEntities.size();
		String sql = String.format("INSERT INTO %s (KEY_ID, NUM_INTAL, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, KEY_MAINPOS, NUM_INTVAL, COD_CURRENCY, NUM_EXTENDEDINT, TXT_EXTENDEDSTR) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", getCurrentTableName(dynamicTableEvaluators));

		// Asks __dbDesc for a query that returns numOfEntities keys from S_MMT_INVOICE and reads
		// each key as a long from column 1. The keys are fetched before any entity is checked.
		List<Long> keysForEntities = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_MMT_INVOICE", numOfEntities), new RowMapper<Long>()
		{
			public Long mapRow(ResultSet set, int i) throws SQLException
			{
				return set.getLong(1);
			}
		});
		// Keys are handed out by list position, so the third entity gets the third key returned.
		// Each entity must be dirty and not read-only, or an IllegalStateException stops the loop.
		// Earlier entities then keep their new keys and their beforeSave calls.
		int entityNumIndex = 0;
		for (ExtendedInvoice entity : listOfEntities)
		{
			if (entity.getReadOnly())
				throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			if (!entity.getDirty())
				throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
			entity.beforeSave();
			// doInsertAuditForEntity has an empty body in this class, so the audit flag changes
			// nothing at this step.
			if (isAuditActive)
				doInsertAuditForEntity(entity, session);
			// The long key is narrowed with intValue to fit the Integer id.
			entity.setId(keysForEntities.get(entityNumIndex).intValue());
			entityNumIndex++;
		}
		// numOfEntities is the size taken before the loop and is passed along with the prepared
		// list and the shared INSERT text.
		super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugTextOrNull);
	}

	public void batchUpdate(List<ExtendedInvoice> listOfEntities,
                          IM3DynamicTableEvaluator[] dynamicTableEvaluators,
                          IM3Session session,
							             boolean isAuditActive,
                          Object debugTextOrNull) throws DataAccessException
	{
		String sql = String.format("UPDATE %s SET NUM_INTAL=?, NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?, KEY_MAINPOS=?, NUM_INTVAL=?, COD_CURRENCY=?, NUM_EXTENDEDINT=?, TXT_EXTENDEDSTR=? WHERE KEY_ID=?", getCurrentTableName(dynamicTableEvaluators));
		// Unlike batchInsert, no per-entity checks or key assignment happen here. The list and the
		// audit flag go straight to __batchUpdate with the same SQL as update.
		super.__batchUpdate(listOfEntities, isAuditActive, sql, session, debugTextOrNull);
	}

   public void delete(final ExtendedInvoice entity, IM3DynamicTableEvaluator[] dynamicTableEvaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException
   {
        String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(dynamicTableEvaluators));

        // Collects the text of the bound parameters, starting with a header. The same builder is
        // passed to __delete so it can use the parameters for debug output.
        final StringBuilder debugSb = new StringBuilder("Parameters:\n");
        PreparedStatementSetter pss = new PreparedStatementSetter()
        {
            public void setValues(PreparedStatement ps) throws SQLException
            {
                ExtendedInvoice __actObj = entity;
                int _curCol = 1;
                __intTypeHandler.setParameter(ps, _curCol++, __actObj.getId(), debugSb);
            }
        };
        // Only the id identifies the row; no other field of the entity takes part in the delete.
        super.__delete(entity, sql, pss, session, debugTextOrNull, debugSb);
    }

   public void reload(final ExtendedInvoice entity, IM3DynamicTableEvaluator[] dynamicTableEvaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException
   {
        // Selects the row whose KEY_ID equals the entity's current id, with the same column order
        // that map expects.
        String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.NUM_EXTENDEDINT, iRoot.TXT_EXTENDEDSTR FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(dynamicTableEvaluators));

        final StringBuilder debugSb = new StringBuilder("Parameters:\n");

        PreparedStatementSetter pss = new PreparedStatementSetter()
        {
            public void setValues(PreparedStatement ps) throws SQLException
            {
                ExtendedInvoice __actObj = entity;
                int _curCol = 1;
                __intTypeHandler.setParameter(ps, _curCol++, __actObj.getId(), debugSb);
            }
        };
        RowMapper mapper = new RowMapper<ExtendedInvoice>()
        {
            @Override
            public ExtendedInvoice mapRow(ResultSet rs, int rowNum) throws SQLException
            {
                // Fills the passed-in entity in place instead of a new one, so reload overwrites
                // its fields with the stored values. Reading starts at column 1, the first select
                // column.
                return map(rs, 1, entity);
            }
        };

        super.__reload(entity, sql, pss, mapper, session, debugTextOrNull, debugSb);
    }

	public ExtendedInvoice get(final Integer outerKey, final boolean readOnly, IM3DynamicTableEvaluator[] dynamicTableEvaluators, IM3Session session, Object debugTextOrNull)
  {
     // A key the int handler treats as null returns null without building or running any query.
     if (__intTypeHandler.isNullRef(outerKey)) return null;
     String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.NUM_EXTENDEDINT, iRoot.TXT_EXTENDEDSTR FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(dynamicTableEvaluators));

     final StringBuilder debugSb = new StringBuilder("Parameters:\n");
     PreparedStatementSetter pss = new PreparedStatementSetter()
     {
        public void setValues(PreparedStatement ps) throws SQLException
        {
           Integer key = outerKey;
           int _curCol = 1;
           // The caller's key is bound as the single parameter, and the debug builder records it.
           __intTypeHandler.setParameter(ps, _curCol++, key, debugSb);

        }
     };
  	 RowMapper mapper = new RowMapper<ExtendedInvoice>()
     {
        @Override
        public ExtendedInvoice mapRow(ResultSet rs, int rowNum) throws SQLException
        {
           // Each mapped row becomes a new ExtendedInvoice. The readOnly flag is not applied here
           // and is passed on to __get.
           return map(rs, 1, new ExtendedInvoice());
        }
     };

     return  super.__get(outerKey, readOnly, sql, pss, mapper, session, debugTextOrNull, debugSb);
  }
}
