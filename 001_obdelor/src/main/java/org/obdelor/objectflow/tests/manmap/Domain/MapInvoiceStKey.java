/*
 * Maps InvoiceStKey entities to and from rows of the MMT_INVOICE table, whose key is a String.
 * Every read and write path depends on the same fixed 13-column order: KEY_ID, then the eleven
 * data columns, then TCN. That order is shared by map, fieldsForSelect, the SELECT/INSERT/UPDATE
 * texts and the two parameter setters, so a column change must be made in all of them together.
 * Updates use TCN as an optimistic-lock counter. Inserts draw keys from the S_MMT_INVOICE
 * sequence. The base class runs the JDBC work through the SQL, setters and row mappers built here.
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
 * The bean name is the mapper's fully qualified class name, the same string passed as the first
 * constructor argument.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStKey")
public class MapInvoiceStKey extends MMClassMapper<String, InvoiceStKey> {

    /**
     * Copies the entity's session UID so callers can read it from the mapper without touching
     * InvoiceStKey.
     */
    public static final int entitySessionUID = InvoiceStKey.entitySessionUID;

    /**
     * Offsets of key columns relative to a row's start column; the single entry 0 means the key is
     * the first selected column, KEY_ID.
     */
    private final int[] keysIndex = {0};

    /**
     * Passes the mapper name, the entity class name and the MMT_INVOICE table name to
     * MMClassMapper.
     */
    public MapInvoiceStKey() {
        super("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStKey", 
              "org.obdelor.objectflow.tests.manmap.Domain.InvoiceStKey", 
              "MMT_INVOICE");
    }

    public int getEntitySessionUID() { return entitySessionUID; }

    /**
     * Fills the given entity in place rather than creating one, so callers decide between a fresh
     * object (get) and an existing one (reload).
     */
    @Override
    public InvoiceStKey map(ResultSet resultSet, final int m3StartCol, InvoiceStKey existingEntity)
            throws SQLException {

        // curCol advances once per read, so with m3StartCol 1 the columns 1..13 are consumed in
        // the fieldsForSelect order; TCN ends up at column 13.
        int curCol = m3StartCol;
        InvoiceStKey ent = existingEntity;
        ent.setId((String) __stringTypeHandler.getResult(resultSet, curCol++));
        ent.setNameLen((Integer) __intTypeHandler.getResult(resultSet, curCol++));
        ent.setTotalAmount((java.math.BigDecimal) __bigDecimalTypeHandler.getResult(resultSet, curCol++));
        ent.setNameLen2((java.math.BigDecimal) __bigDecimalTypeHandler.getResult(resultSet, curCol++));
        ent.setText((String) __stringTypeHandler.getResult(resultSet, curCol++));
        ent.setName((String) __stringTypeHandler.getResult(resultSet, curCol++));
        ent.setLocalDate((LocalDate) __localDateTypeHandler.getResult(resultSet, curCol++));
        ent.setDateTime((DateTime) __dateTimeTypeHandler.getResult(resultSet, curCol++));
        // HEAD_STATE is stored as a string code and turned back into the enum via
        // Invoice_HeadState.fromString.
        ent.setHeadState(Invoice_HeadState.fromString((String) __stringTypeHandler.getResult(resultSet, curCol++)));
        ent.setMainPosRefKEY((Integer) __intTypeHandler.getResult(resultSet, curCol++));
        // The embedded MoneyAmount is always rebuilt as a new object from two flat columns
        // (NUM_INTVAL, COD_CURRENCY), replacing any existing instance on the entity.
        MoneyAmount mmMoneyAmount = new MoneyAmount();
        mmMoneyAmount.setVal((Integer) __intTypeHandler.getResult(resultSet, curCol++));
        mmMoneyAmount.setCurrency((String) __stringTypeHandler.getResult(resultSet, curCol++));
        ent.setMoneyAmount(mmMoneyAmount);
        ent.setTCN((Integer) __intTypeHandler.getResult(resultSet, curCol++));
        return ent;
    }

    /**
     * Reads only the key column of a row, letting the caller identify a row before mapping it
     * fully.
     */
    @Override
    public String getKeyByIndex(ResultSet resultSet, int colOffset) throws SQLException {

        // With colOffset 5 and keysIndex[0] 0, column 5 is read as the key.
        String nullValue = (String) __stringTypeHandler.getResult(resultSet, colOffset +keysIndex[0]);
        // A value the string handler treats as a null reference is reported as a null key instead
        // of being returned as-is.
        if (__stringTypeHandler.isNullRef(nullValue)) return null;
        return nullValue;
    }

    @Override
    protected void setParametersInsert(InvoiceStKey entity, PreparedStatement statement, StringBuilder debugSb) throws SQLException {

        // Binds 12 parameters in INSERT column order, starting with KEY_ID; TCN is not bound
        // because the INSERT text writes the literal 0.
        int curCol = 1;
        __stringTypeHandler.setParameter(statement, curCol++, entity.getId(), debugSb);
        __intTypeHandler.setParameter(statement, curCol++, entity.getNameLen(), debugSb);
        __bigDecimalTypeHandler.setParameter(statement, curCol++, entity.getTotalAmount(), debugSb);
        __bigDecimalTypeHandler.setParameter(statement, curCol++, entity.getNameLen2(), debugSb);
        __stringTypeHandler.setParameter(statement, curCol++, entity.getText(), debugSb);
        __stringTypeHandler.setParameter(statement, curCol++, entity.getName(), debugSb);
        __localDateTypeHandler.setParameter(statement, curCol++, entity.getLocalDate(), debugSb);
        __dateTimeTypeHandler.setParameter(statement, curCol++, entity.getDateTime(), debugSb);
        __stringTypeHandler.setParameter(statement, curCol++, Invoice_HeadState.asStringForManmap(entity.getHeadState()), debugSb);
        __intTypeHandler.setParameter(statement, curCol++, entity.getMainPosRefKEY(), debugSb);
        // getMoneyAmount() is dereferenced directly, so an entity without a MoneyAmount makes this
        // throw NullPointerException.
        MoneyAmount mmMoneyAmount = entity.getMoneyAmount();
        __intTypeHandler.setParameter(statement, curCol++, mmMoneyAmount.getVal(), debugSb);
        __stringTypeHandler.setParameter(statement, curCol++, mmMoneyAmount.getCurrency(), debugSb);
    }

    @Override
    protected void setParametersUpdate(InvoiceStKey entity, PreparedStatement statement, StringBuilder debugSb) throws SQLException {

        // The data columns come first, matching the SET list, and the KEY_ID and TCN values for
        // the WHERE clause come last; the 13 bindings must stay in this order.
        int curCol = 1;
        __intTypeHandler.setParameter(statement, curCol++, entity.getNameLen(), debugSb);
        __bigDecimalTypeHandler.setParameter(statement, curCol++, entity.getTotalAmount(), debugSb);
        __bigDecimalTypeHandler.setParameter(statement, curCol++, entity.getNameLen2(), debugSb);
        __stringTypeHandler.setParameter(statement, curCol++, entity.getText(), debugSb);
        __stringTypeHandler.setParameter(statement, curCol++, entity.getName(), debugSb);
        __localDateTypeHandler.setParameter(statement, curCol++, entity.getLocalDate(), debugSb);
        __dateTimeTypeHandler.setParameter(statement, curCol++, entity.getDateTime(), debugSb);
        __stringTypeHandler.setParameter(statement, curCol++, Invoice_HeadState.asStringForManmap(entity.getHeadState()), debugSb);
        __intTypeHandler.setParameter(statement, curCol++, entity.getMainPosRefKEY(), debugSb);
        MoneyAmount mmMoneyAmount = entity.getMoneyAmount();
        __intTypeHandler.setParameter(statement, curCol++, mmMoneyAmount.getVal(), debugSb);
        __stringTypeHandler.setParameter(statement, curCol++, mmMoneyAmount.getCurrency(), debugSb);
        __stringTypeHandler.setParameter(statement, curCol++, entity.getId(), debugSb);
        // Binds the TCN the entity was read with; if another writer has already incremented it,
        // the WHERE clause matches no row.
        __intTypeHandler.setParameter(statement, curCol++, entity.getTCN(), debugSb);
    }

    /**
     * Both branches return the same 13 columns under the iRoot alias, in the order map reads them,
     * whatever rootTable is.
     */
    public String fieldsForSelect(boolean rootTable) {

        if (rootTable) return "iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN";
        else return "iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN";
    }

    /**
     * Resolves no table references at all; every call throws IllegalArgumentException with the
     * requested name.
     */
    protected String getTableNameFromRef(String tableRefName) {
        throw new IllegalArgumentException("Table reference Name " + tableRefName + " no found. Maybe you have to rebuild all.");
    }

    /**
     * Audit hooks are empty for this entity, so a doAudit flag adds no audit data here.
     */
    @Override
    protected void doInsertAuditForEntity(InvoiceStKey entity, IM3Session session) { // nothing
    }

    @Override
    protected void doUpdateAuditForEntity(InvoiceStKey entity, IM3Session session) { // nothing
    }

    @Override
    public void update(InvoiceStKey entity, IM3DynamicTableEvaluator[] dynamics, IM3Session session, boolean doAudit, Object debugTextOrNull) throws DataAccessException {

        // Sets TCN to TCN+1 in the database and matches on KEY_ID and the old TCN, so a stale
        // entity updates nothing.
        final String SQL = String.format("UPDATE %s SET NUM_INTAL=?, NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?, KEY_MAINPOS=?, NUM_INTVAL=?, COD_CURRENCY=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?", getCurrentTableName(dynamics));
        super.__update(entity, doAudit, SQL, session, debugTextOrNull);
    }

    @Override
    public void insert(InvoiceStKey entity, IM3DynamicTableEvaluator[] dynamics, 
                        IM3Session session, boolean doAudit, Object debugTextOrNull) throws DataAccessException {

        // Runs when the base insert needs a key: it fetches the next value from the S_MMT_INVOICE
        // sequence and stores it as a decimal string, e.g. 42L becomes "42".
        SequenceSetter<InvoiceStKey> seqSetter = new SequenceSetter<InvoiceStKey>() {
            @Override
            public void setValues(InvoiceStKey ent) {
                ent.setId("" +  __jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_MMT_INVOICE"), Long.class));
                // Rejects a key that the static helper reports as null; per the message, this
                // happens when no transaction is active.
                if(MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId()))
                    throw new IllegalStateException("INSERT() Entity " + getEntityFQName() + " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
            }
        };        
        // The 12 placeholders match setParametersInsert, and TCN starts at 0 for each new row.
        final String SQL = String.format("INSERT INTO %s (KEY_ID, NUM_INTAL, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, KEY_MAINPOS, NUM_INTVAL, COD_CURRENCY, TCN) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)", getCurrentTableName(dynamics));
        super.__insert(entity, doAudit, SQL, seqSetter, session, debugTextOrNull);
    }

    public void batchInsert(List<InvoiceStKey> entities, IM3DynamicTableEvaluator[] dyn, 
                            IM3Session session, boolean doAudit, Object debugTextOrNull) throws DataAccessException {

        final int cnt = entities.size();
        final String SQL = String.format("INSERT INTO %s (KEY_ID, NUM_INTAL, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, KEY_MAINPOS, NUM_INTVAL, COD_CURRENCY, TCN) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)", getCurrentTableName(dyn));

        // Fetches all cnt keys with a single sequence query; each row's first column is read as a
        // long.
        List<Long> keys = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_MMT_INVOICE", cnt), 
        new RowMapper<Long>() {
                @Override
                public Long mapRow(ResultSet set, final int i) throws SQLException {
                    return set.getLong(1);
                }
            });

        //Prepare Keys and Audit
        int nkeys = 0;
        // Each entity must be writable and dirty, or the whole batch throws before any row is
        // written. beforeSave and the audit hook run before the key is assigned.
        for (InvoiceStKey entity : entities) {
            if(entity.getReadOnly()) throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
            if(!entity.getDirty()) throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
            entity.beforeSave();
            if(doAudit) doInsertAuditForEntity(entity, session);
            // Keys are handed out in list order, so for entities A, B, C and keys 101, 102, 103, A
            // gets "101", B "102" and C "103". Fewer keys than entities would throw
            // IndexOutOfBoundsException.
            entity.setId("" + keys.get(nkeys++));
        }

        // Passes the precomputed count along with the entities, which by now all carry their new
        // keys.
        super.__batchInsert(entities, cnt, SQL, session, debugTextOrNull);
    }

    public void batchUpdate(List<InvoiceStKey> entities, IM3DynamicTableEvaluator[] dyn, 
                            IM3Session session, boolean doAudit, Object debugTextOrNull) throws DataAccessException {

        // Uses the same SQL as update, so each batched row gets the same TCN check and increment.
        final String SQL = String.format("UPDATE %s SET NUM_INTAL=?, NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?, KEY_MAINPOS=?, NUM_INTVAL=?, COD_CURRENCY=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?", getCurrentTableName(dyn));
        super.__batchUpdate(entities, doAudit, SQL, session, debugTextOrNull);
    }

    @Override
	public void delete(InvoiceStKey entity, IM3DynamicTableEvaluator[] dynamics, IM3Session session, Object debugTextOrNull) throws DataAccessException {

        // Deletes by KEY_ID only; unlike update, the TCN is not checked.
        final String SQL = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(dynamics));
        // Filled by the handlers as parameters are bound and handed to the base method for debug
        // output.
        final StringBuilder debugSb = new StringBuilder("Parameters:\n");
        final InvoiceStKey entityFinal = entity;  
        PreparedStatementSetter entitySetter = new PreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement statement) throws SQLException {
                final InvoiceStKey ent = entityFinal;  
                int curCol = 1;
                __stringTypeHandler.setParameter(statement, curCol++, ent.getId(), debugSb);
            }
        };
        super.__delete(entityFinal, SQL, entitySetter, session, debugTextOrNull, debugSb);
	}
    
    @Override
    public void reload(InvoiceStKey entity, IM3DynamicTableEvaluator[] dynamics, IM3Session session, Object debugTextOrNull) throws DataAccessException {
        final String SQL = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(dynamics));
        
        final StringBuilder debugSb = new StringBuilder("Parameters:\n");
        final InvoiceStKey entityFinal = entity;  
        PreparedStatementSetter entitySetter = new PreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement statement) throws SQLException {
                final InvoiceStKey ent = entityFinal;  
                int curCol = 1;
                __stringTypeHandler.setParameter(statement, curCol++, ent.getId(), debugSb);
            }
        };
        // Spring passes the row number as the second mapRow argument, so m3StartCol is ignored
        // here and map always starts at column 1.
        RowMapper<InvoiceStKey> reloadCallback = new RowMapper<InvoiceStKey>() {
    		@Override
    		public InvoiceStKey mapRow(ResultSet resultSet, final int m3StartCol) throws SQLException {
    	        // Writes the row into the caller's entity, overwriting its fields and TCN with the
    	        // stored values.
    	        return map(resultSet, 1, entityFinal);
    		}
    	};
        super.__reload(entityFinal, SQL, entitySetter, reloadCallback, session, debugTextOrNull, debugSb);
    }

    @Override
	public InvoiceStKey get(final String outerKey, final boolean readOnly, IM3DynamicTableEvaluator[] dynamics, IM3Session session, Object debugTextOrNull) {
        // A null-reference key returns null without running any query.
        if (__stringTypeHandler.isNullRef(outerKey)) return null;
        
        final String SQL = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_INTAL, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.KEY_MAINPOS, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(dynamics));
        final StringBuilder debugSb = new StringBuilder("Parameters:\n");
        
        // Binds the requested key as the only parameter of the KEY_ID lookup.
        PreparedStatementSetter oidSetter = new PreparedStatementSetter() {
    		@Override
			public void setValues(PreparedStatement statement) throws SQLException {
                int curCol = 1;
    			String outerKeyFinal = outerKey;  
    			__stringTypeHandler.setParameter(statement, curCol++, outerKeyFinal, debugSb);
            }
        };
        RowMapper<InvoiceStKey> getCallback = new RowMapper<InvoiceStKey>() {
    		@Override
    		public InvoiceStKey mapRow(ResultSet resultSet, final int m3StartCol) throws SQLException {
    	        // Each matching row is mapped into a new InvoiceStKey, starting at column 1.
    	        return map(resultSet, 1, new InvoiceStKey());
    		}
    	};
    	// The base __get gets the key and the readOnly flag as well as the query parts, and its
    	// result is cast back to InvoiceStKey.
    	return (InvoiceStKey) super.__get(outerKey, readOnly, SQL, oidSetter, getCallback, session, debugTextOrNull, debugSb);
    }
    
}
