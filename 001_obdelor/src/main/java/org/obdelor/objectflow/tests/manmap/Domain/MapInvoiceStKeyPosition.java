/*
 * Maps InvoiceStKeyPosition entities to and from rows of the MMT_INVOICEPOS table for the manmap
 * runtime, building the SQL for get, reload, insert, update, delete and their batch forms, and
 * leaving execution to the MMClassMapper base methods (__get, __insert, __batchInsert and so on).
 * Each statement takes its table name per call from getCurrentTableName(tableEvaluators). Values
 * are read and bound through the inherited string, BigDecimal and LocalDate type handlers. All the
 * code shares one column order: KEY_ID, NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE. Update
 * statements move KEY_ID to the end for the WHERE clause. String keys come from the
 * S_MMT_INVOICEPOS sequence when an entity is inserted.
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

/**
 * The bean name equals the class's fully qualified name.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStKeyPosition")
public class MapInvoiceStKeyPosition extends MMClassMapper<String, InvoiceStKeyPosition> {
    /**
     * Copied from the entity class so that getEntitySessionUID reports the same identifier as the
     * entity.
     */
    public static final int entitySessionUID = InvoiceStKeyPosition.entitySessionUID;

    /**
     * Offset of the key column from the first selected column; 0 means KEY_ID, the first column in
     * every SELECT here.
     */
    private final int[] keysIndex = new int[]{0};

    public MapInvoiceStKeyPosition() {
      // Passes the mapper class name, the entity class name and the table name MMT_INVOICEPOS to
      // the base class.
      super("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStKeyPosition",
            "org.obdelor.objectflow.tests.manmap.Domain.InvoiceStKeyPosition",
            "MMT_INVOICEPOS");
    }

    public int getEntitySessionUID() {
        return this.entitySessionUID;
    }

    @Override
    public InvoiceStKeyPosition map(final ResultSet resultSet, final int curCol, final InvoiceStKeyPosition existingEntity) throws SQLException {
       int n = curCol;
       InvoiceStKeyPosition obj = existingEntity;

        obj.setId(__stringTypeHandler.getResult(resultSet, n++));

        obj.setPosAvalue(__bigDecimalTypeHandler.getResult(resultSet, n++));

        obj.setPosText(__stringTypeHandler.getResult(resultSet, n++));

        obj.setDate(__localDateTypeHandler.getResult(resultSet, n++));

        obj.setInvoiceKEY(__stringTypeHandler.getResult(resultSet, n++));

        return obj;
    }

    @Override
    public String getKeyByIndex(final ResultSet resultSet, final int startRow) throws SQLException {
        String __key0 = __stringTypeHandler.getResult(resultSet, startRow + keysIndex[0]);
        if(__stringTypeHandler.isNullRef(__key0)){
           return null;
        }

        return __key0;
    }

    @Override
    protected void setParametersInsert(final InvoiceStKeyPosition obj, PreparedStatement ps, StringBuilder debugSb) throws SQLException {
        int n = 1;
        __stringTypeHandler.setParameter(ps, n++, obj.getId(), debugSb);

        __bigDecimalTypeHandler.setParameter(ps, n++, obj.getPosAvalue(), debugSb);

        __stringTypeHandler.setParameter(ps, n++, obj.getPosText(), debugSb);

        __localDateTypeHandler.setParameter(ps, n++, obj.getDate(), debugSb);

        __stringTypeHandler.setParameter(ps, n++, obj.getInvoiceKEY(), debugSb);

    }

    @Override
    protected void setParametersUpdate(final InvoiceStKeyPosition obj, PreparedStatement ps, StringBuilder debugSb) throws SQLException {
        int n = 1;
        __bigDecimalTypeHandler.setParameter(ps, n++, obj.getPosAvalue(), debugSb);

        __stringTypeHandler.setParameter(ps, n++, obj.getPosText(), debugSb);

        __localDateTypeHandler.setParameter(ps, n++, obj.getDate(), debugSb);

        __stringTypeHandler.setParameter(ps, n++, obj.getInvoiceKEY(), debugSb);

        // key column last, for the WHERE clause
        __stringTypeHandler.setParameter(ps, n++, obj.getId(), debugSb);

    }

    /**
     * Both branches return the same list with the iRoot alias. Its order must stay in step with
     * map, which reads by position.
     */
    public String fieldsForSelect(final boolean isRootTable) {
        if(isRootTable){
            return "iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE";
        }else{
            return "iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE";
        }
    }

	/**
	 * Throws IllegalArgumentException for every reference name, so no table reference resolves
	 * through this mapper.
	 */
	protected String getTableNameFromRef(final String tableRef){
      throw new IllegalArgumentException("Table reference Name " + tableRef + " no found. Maybe you have to rebuild all.");
	}

    /**
     * Empty, so batchInsert's audit step for this entity has no effect here.
     */
    @Override protected void doInsertAuditForEntity(final InvoiceStKeyPosition ent, IM3Session session) {
	
    }

    /**
     * Empty update audit hook.
     */
    @Override protected void doUpdateAuditForEntity(final InvoiceStKeyPosition ent, IM3Session session) {
	
    }

    @Override
    public void update(final InvoiceStKeyPosition ent, final IM3DynamicTableEvaluator[] tableEvaluators,
         final IM3Session session, final boolean audit, final Object sqlDebugParamLocation) throws DataAccessException {
        // The placeholder order must match setParametersUpdate: four values, then the key.
        final String sql = String.format("UPDATE %s SET NUM_VALUE=?, TXT_POSTXT=?, DAT_LOCALDATE=?, KEY_INVOICE=? WHERE KEY_ID=?", getCurrentTableName(tableEvaluators));
        super.__update(ent, audit, sql, session, sqlDebugParamLocation);
    }

    @Override
    public void insert(final InvoiceStKeyPosition ent, final IM3DynamicTableEvaluator[] tableEvaluators,
        final IM3Session session, final boolean audit, final Object sqlDebugParamLocation) throws DataAccessException {

        // Reads the next sequence value as a Long and stores it as a String through concatenation.
        // Throws if the helper reports the result as a null key.
        SequenceSetter<InvoiceStKeyPosition> seq = new SequenceSetter<InvoiceStKeyPosition>(){
          @Override public void setValues(final InvoiceStKeyPosition ent){
                ent.setId("" + __jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_MMT_INVOICEPOS"), Long.class));
                if (MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId())) {
                    throw new IllegalStateException("INSERT() Entity " + getEntityFQName() + " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
                }
          }
       };


        // Column list matches setParametersInsert; the key is the first parameter.
        final String sql = String.format("INSERT INTO %s (KEY_ID, NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE) VALUES (?, ?, ?, ?, ?)", getCurrentTableName(tableEvaluators));
        super.__insert(ent, audit, sql, seq, session, sqlDebugParamLocation);
    }

    public void batchInsert(final List<InvoiceStKeyPosition> listOfEntities, final IM3DynamicTableEvaluator[] tableEvaluators,
          final IM3Session session, final boolean audit, final Object sqlDebugParamLocation) throws DataAccessException {
        // Used both as the number of keys to request and as the count passed to __batchInsert.
        int numOfEntities = listOfEntities.size();

        final String sql = String.format("INSERT INTO %s (KEY_ID, NUM_VALUE, TXT_POSTXT, DAT_LOCALDATE, KEY_INVOICE) VALUES (?, ?, ?, ?, ?)", getCurrentTableName(tableEvaluators));

        // fetch one sequence key per entity in a single query
        List<Long> keysForEntities  = this.__jdbcTemplate.query(this.__dbDesc.queryForListOfKey("S_MMT_INVOICEPOS", numOfEntities),
             new RowMapper<Long>() {
            @Override public Long mapRow(ResultSet set, int num) throws SQLException {
               // Each returned row contributes its first column as one key value.
               return set.getLong(1);
            }
        });

        // now participate sequence and the audit !
        int entityNumIndex = 0;
        // Each entity must be writable and dirty. The first one that is not aborts the batch
        // before __batchInsert, although earlier entities have already had beforeSave run and a
        // key assigned.
        for(final InvoiceStKeyPosition ent : listOfEntities) {
            if (ent.getReadOnly()) {
                throw new IllegalStateException("Batch insert called on entity which was marked as readonly. " + "(key " + ent.getIM3Key()
                      + ", tcn " + ent.getTCN() + ")");
            }
            if (!ent.getDirty()) {
                throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. " + "(key " + ent.getIM3Key()
                      + ", tcn " + ent.getTCN() + ")");
            }

            // Runs before audit and key assignment, for each entity in list order.
            ent.beforeSave();
            if (audit) {
                doInsertAuditForEntity(ent, session);
            }

            // The i-th key goes to the i-th entity: keys 101, 102, 103 give ids "101", "102",
            // "103". If the query returned fewer keys than entities, get throws
            // IndexOutOfBoundsException.
            ent.setId(keysForEntities.get(entityNumIndex) + "");
            entityNumIndex++;
        }

        // The ids are already set here, so setParametersInsert can bind them.
        super.__batchInsert(listOfEntities, numOfEntities, sql, session, sqlDebugParamLocation);
    }

    public void batchUpdate(final List<InvoiceStKeyPosition> listOfEntities, final IM3DynamicTableEvaluator[] tableEvaluators,
            final IM3Session session, final boolean audit, final Object sqlDebugParamLocation) throws DataAccessException {
        // Same SQL as update. Audit handling is left to __batchUpdate, which receives the flag.
        final String sql = String.format("UPDATE %s SET NUM_VALUE=?, TXT_POSTXT=?, DAT_LOCALDATE=?, KEY_INVOICE=? WHERE KEY_ID=?", getCurrentTableName(tableEvaluators));
        super.__batchUpdate(listOfEntities, audit, sql, session, sqlDebugParamLocation);
    }

    @Override
    public void delete(final InvoiceStKeyPosition ent, final IM3DynamicTableEvaluator[] tableEvaluators, final IM3Session session,
        final Object sqlDebugParamLocation) throws DataAccessException {
        // Deletes by key only; no other column is checked.
        final String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(tableEvaluators));
        // Collects a text record of the bound parameters, which is then handed to __delete.
        StringBuilder sb = new StringBuilder("Parameters:\n");
        PreparedStatementSetter pss = new PreparedStatementSetter(){
          @Override public void setValues(final java.sql.PreparedStatement ps) throws java.sql.SQLException{
              final InvoiceStKeyPosition obj = ent; // just for convenience
        int n = 1;
        // The only parameter is the entity's current id.
        __stringTypeHandler.setParameter(ps, n++, obj.getId(), sb);

          }
       };
       super.__delete(ent, sql, pss, session, sqlDebugParamLocation, sb);
    }

    @Override
    public void reload(final InvoiceStKeyPosition ent, final IM3DynamicTableEvaluator[] tableEvaluators, final IM3Session session,
          final Object sqlDebugParamLocation) throws DataAccessException {
        // Selects the same columns as fieldsForSelect, so map can read them starting at column 1.
        final String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot "
                + "WHERE iRoot.KEY_ID =? ", getCurrentTableName(tableEvaluators));
        StringBuilder sb = new StringBuilder("Parameters:\n");
        PreparedStatementSetter pss = new PreparedStatementSetter(){
          @Override public void setValues(final java.sql.PreparedStatement ps) throws java.sql.SQLException{
              final InvoiceStKeyPosition obj = ent; // just for convenience
        int n = 1;
        __stringTypeHandler.setParameter(ps, n++, obj.getId(), sb);

          }
       };

        // Maps the row into ent itself, so reload overwrites the fields of the caller's instance
        // instead of returning a new object.
        RowMapper<InvoiceStKeyPosition> rowMapper = new RowMapper<InvoiceStKeyPosition>(){
            @Override public InvoiceStKeyPosition mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                return map(rs, 1, ent);
            }
        };
       super.__reload(ent, sql, pss, rowMapper, session, sqlDebugParamLocation, sb);
    }

    @Override
    public InvoiceStKeyPosition get(final String key, final boolean readOnly, final IM3DynamicTableEvaluator[] tableEvaluators, final IM3Session session,
         final Object sqlDebugParamLocation) {
        // A key the string handler treats as null returns null without any query.
        if (__stringTypeHandler.isNullRef(key)) {
            return null;
        }

        final String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_VALUE, iRoot.TXT_POSTXT, iRoot.DAT_LOCALDATE, iRoot.KEY_INVOICE FROM %s iRoot "
                + "WHERE iRoot.KEY_ID =? ", getCurrentTableName(tableEvaluators));
        StringBuilder sb = new StringBuilder("Parameters:\n");
        PreparedStatementSetter pss = new PreparedStatementSetter(){
          @Override public void setValues(final java.sql.PreparedStatement ps) throws java.sql.SQLException{
              final String outerKey = key; // just for convenience
              int n = 1;
        // The lookup key is bound as the single WHERE parameter.
        __stringTypeHandler.setParameter(ps, n++, outerKey, sb);
          }
       };

        RowMapper<InvoiceStKeyPosition> rowMapper = new RowMapper<InvoiceStKeyPosition>(){
            @Override public InvoiceStKeyPosition mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                // Unlike reload, each mapped row fills a freshly created entity.
                return map(rs, 1, new InvoiceStKeyPosition());
            }
        };
        // The readOnly flag and the debug parameter text are passed on to __get, which runs the
        // query.
        return super.__get(key, readOnly, sql, pss, rowMapper, session, sqlDebugParamLocation, sb);
    }

}
