/*
 * Maps OrderDocument entities to and from rows of the ORDERDOC table over JDBC, as a Spring
 * component registered under its full class name. Reads go through map, which takes eight
 * result-set columns in a row, in the order that fieldsForSelect, reload and get select them.
 * Writes bind parameters in the order of the INSERT and UPDATE statements built by insert, update
 * and their batch forms. Each row has a TCN column: inserts set it to 0, and updates increment it
 * but match only a row whose TCN still equals the entity's. Running the statements, auditing and
 * handling results are left to the MMClassMapper base methods called here.
 */
package org.obdelor.objectflow.tests.OrderDocument;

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

@Component("org.obdelor.objectflow.tests.OrderDocument.MapOrderDocument")
public class MapOrderDocument extends MMClassMapper<Integer,OrderDocument> {

    /**
     * Copied from OrderDocument so that getEntitySessionUID reports the same session identifier as
     * the entity class.
     */
    public static final int entitySessionUID = OrderDocument.entitySessionUID;
    
    public MapOrderDocument () {
        // Passes the mapper name, the entity class name and the base table name ORDERDOC to the
        // base mapper.
        super("org.obdelor.objectflow.tests.OrderDocument.MapOrderDocument", 
        "org.obdelor.objectflow.tests.OrderDocument.OrderDocument", "ORDERDOC");
    }
    
    public int getEntitySessionUID() {
        return entitySessionUID;
    }

    @Override
    public OrderDocument map(ResultSet rs, int curCol, OrderDocument entity) throws SQLException {
        OrderDocument rvEnt = entity;
        rvEnt.setId(__intTypeHandler.getResult(rs, curCol++));
        rvEnt.setRemark(__stringTypeHandler.getResult(rs, curCol++));
        rvEnt.setPersonName(__stringTypeHandler.getResult(rs, curCol++));
        rvEnt.setExpectedDate(__localDateTypeHandler.getResult(rs, curCol++));
        {
            // A new MonetaryValue is built on every call from the AMOUNT and CURRENCY columns,
            // replacing whatever total value the entity held before.
            MonetaryValue valueRef = new MonetaryValue();
            valueRef.setAmount(__bigDecimalTypeHandler.getResult(rs, curCol++));
            valueRef.setCurrency(__stringTypeHandler.getResult(rs, curCol++));
            rvEnt.setTotalValue(valueRef);
        }
        // STATUS is stored as a string and converted back to the enum through fromString.
        rvEnt.setStatus(OrderDocument_OrderDocStatus.fromString(__stringTypeHandler.getResult(rs, curCol++)));
        rvEnt.setTCN(__intTypeHandler.getResult(rs, curCol++));
        return rvEnt;
    } // map
    
    @Override
    public Integer getKeyByIndex(ResultSet rs, int startCol) throws SQLException {
        // keysIndex[0] is 0, so the key is read from startCol itself. An int that the handler
        // reports as a null reference becomes a Java null.
        int tmp = __intTypeHandler.getResult(rs, startCol+keysIndex[0]);
        return __intTypeHandler.isNullRef(tmp) ? null : tmp;
    }
    
    @Override
    protected void setParametersInsert(OrderDocument entity, PreparedStatement ps, StringBuilder sb) throws SQLException {
        int curCol = 1;
        __intTypeHandler.setParameter(ps, curCol++, entity.getId(), sb);
        __stringTypeHandler.setParameter(ps, curCol++, entity.getRemark(), sb);
        __stringTypeHandler.setParameter(ps, curCol++, entity.getPersonName(), sb);
        __localDateTypeHandler.setParameter(ps, curCol++, entity.getExpectedDate(), sb);
        {
            // The total value is dereferenced with no check, so the entity must hold a
            // MonetaryValue before it is saved.
            MonetaryValue valueRef = entity.getTotalValue();
            __bigDecimalTypeHandler.setParameter(ps, curCol++, valueRef.getAmount(), sb);
            __stringTypeHandler.setParameter(ps, curCol++, valueRef.getCurrency(), sb);
        }
        __stringTypeHandler.setParameter(ps, curCol++, OrderDocument_OrderDocStatus.asStringForManmap(entity.getStatus()), sb);
    } // setParametersInsert(entity, ps) 
    
    @Override
    protected void setParametersUpdate(OrderDocument entity, PreparedStatement ps, StringBuilder sb) throws SQLException {
        int curCol = 1;
        __stringTypeHandler.setParameter(ps, curCol++, entity.getRemark(), sb);
        __stringTypeHandler.setParameter(ps, curCol++, entity.getPersonName(), sb);
        __localDateTypeHandler.setParameter(ps, curCol++, entity.getExpectedDate(), sb);
        {
            MonetaryValue valueRef = entity.getTotalValue();
            __bigDecimalTypeHandler.setParameter(ps, curCol++, valueRef.getAmount(), sb);
            __stringTypeHandler.setParameter(ps, curCol++, valueRef.getCurrency(), sb);
        }
        __stringTypeHandler.setParameter(ps, curCol++, OrderDocument_OrderDocStatus.asStringForManmap(entity.getStatus()), sb);
        __intTypeHandler.setParameter(ps, curCol++, entity.getId(), sb);
        __intTypeHandler.setParameter(ps, curCol++, entity.getTCN(), sb);
    } // setParametersUpdate(entity, ps)
    
    /**
     * Both column lists follow the order that map reads them in.
     */
    public String fieldsForSelect(boolean rootTable) {
        if (rootTable) {
            return "iRoot.ID, iRoot.REMARK, iRoot.PERSON_NAME, iRoot.EXPECTED_DATE, iRoot.AMOUNT, iRoot.CURRENCY, iRoot.STATUS, iRoot.TCN";
        }
        else {
            return "iRoot.ID, iRoot.REMARK, iRoot.PERSON_NAME, iRoot.EXPECTED_DATE, iRoot.AMOUNT, iRoot.CURRENCY, iRoot.STATUS, iRoot.TCN";
        }
    }
    
	/**
	 * Always throws, because this mapper resolves no table references.
	 */
	protected String getTableNameFromRef(String refName) {
	    throw new IllegalArgumentException("Table reference Name "+refName+" no found. Maybe you have to rebuild all.");
	}
	
    // -- C R U D ------------------------------------------------------------------------------------------

    @Override
    protected void doInsertAuditForEntity(OrderDocument entity, IM3Session session) {
    }
    
    @Override
    protected void doUpdateAuditForEntity(OrderDocument entity, IM3Session session) {
    }
    
    @Override
    public void update(OrderDocument entity, IM3DynamicTableEvaluator[] dtes, IM3Session session, boolean doAudit, Object dbDebugInfoText) throws DataAccessException {
        // The table name comes from getCurrentTableName(dtes). The placeholder order must match
        // setParametersUpdate.
        String theSQL = String.format("UPDATE %s SET REMARK=?, PERSON_NAME=?, EXPECTED_DATE=?, " + 
        "AMOUNT=?, CURRENCY=?, STATUS=?, TCN=TCN+1 WHERE ID=? AND TCN=?"
        , getCurrentTableName(dtes)
        );
        super.__update(entity, doAudit, theSQL, session, dbDebugInfoText);
    } // update

    
    @Override
    public void insert(OrderDocument entity, IM3DynamicTableEvaluator[] dtes, IM3Session session, boolean doAudit, Object dbDebugInfoText) throws DataAccessException {
        SequenceSetter<OrderDocument> assignKey;
        // The key callback fetches one value from sequence S_ORDERDOC and stores it as the
        // entity's ID. A null result raises IllegalStateException instead of letting the entity be
        // inserted without a key.
        assignKey = new SequenceSetter<OrderDocument>() {
            public void setValues(OrderDocument ent) {
                ent.setId(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_ORDERDOC"), Integer.class));
                if (MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId())) {
                    throw new IllegalStateException("INSERT() Entity " + getEntityFQName() + " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
                }
            }};
        String theSQL = String.format("INSERT INTO %s (ID, REMARK, PERSON_NAME, EXPECTED_DATE, " + 
        "AMOUNT, CURRENCY, STATUS, TCN) VALUES (?, ?, ?, ?, ?, ?, ?, 0)"
        , getCurrentTableName(dtes)
        );
        // The key callback is handed to the base insert, which decides when it runs relative to
        // binding the parameters.
        super.__insert(entity, doAudit, theSQL, assignKey, session, dbDebugInfoText);
    } // insert
    

    public void batchInsert(List<OrderDocument> entities, IM3DynamicTableEvaluator[] dtes, IM3Session session, boolean doAudit, Object dbDebugInfoText) throws DataAccessException {
        int sz = entities.size();
        String theSQL = String.format("INSERT INTO %s (ID, REMARK, PERSON_NAME, EXPECTED_DATE, " + 
        "AMOUNT, CURRENCY, STATUS, TCN) VALUES (?, ?, ?, ?, ?, ?, ?, 0)"
        , getCurrentTableName(dtes)
        );    
        // Fetches all sz keys with a single query. For three entities, three sequence values are
        // returned and then given out in list order.
        List<Long> entKeys = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_ORDERDOC", sz), 
        new RowMapper<Long>(){ public Long mapRow(ResultSet rs, int rn) throws SQLException { return rs.getLong(1);}} );
        int entIndex = 0;
        for (OrderDocument ent : entities) {
            // A read-only or non-dirty entity aborts the batch before any statement runs. Entities
            // earlier in the list have already had beforeSave run and a key assigned.
            if (ent.getReadOnly()) {
                throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + ent.getIM3Key() + ", tcn " + ent.getTCN() + ")");
            }
            if (!ent.getDirty()) {
                throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + ent.getIM3Key() + ", tcn " + ent.getTCN() + ")");
            }
            // beforeSave runs before the audit hook and before the key is set on the entity.
            ent.beforeSave();
            if (doAudit) {
               doInsertAuditForEntity(ent, session);
            }
            // Keys are read as long and narrowed to int with intValue to fit the Integer ID.
            ent.setId(entKeys.get(entIndex).intValue());
            entIndex++;
        }
        // The batch size is passed on so the base insert knows how many entities to write.
        super.__batchInsert(entities, sz, theSQL, session, dbDebugInfoText);
    } // batchInsert

    
    public void batchUpdate(List<OrderDocument> entities, IM3DynamicTableEvaluator[] dtes, IM3Session session, boolean doAudit, Object dbDebugInfoText) throws DataAccessException {
        String theSQL = String.format("UPDATE %s SET REMARK=?, PERSON_NAME=?, EXPECTED_DATE=?, " + 
        "AMOUNT=?, CURRENCY=?, STATUS=?, TCN=TCN+1 WHERE ID=? AND TCN=?"
        , getCurrentTableName(dtes)
        );    
        // Auditing and the TCN handling for each entity are left to the base batch update, using
        // the same SQL as a single update.
        super.__batchUpdate(entities, doAudit, theSQL, session, dbDebugInfoText);
    } //batchUpdate
    
    
    @Override
    public void delete(final OrderDocument entity, IM3DynamicTableEvaluator[] dtes, IM3Session session, Object dbDebugInfoText) throws DataAccessException {
        // Rows are removed by ID alone; the setter binds only that one parameter.
        String theSQL = String.format("DELETE FROM %s WHERE ID = ?"
        , getCurrentTableName(dtes)
        );
        // sb starts the parameter trace. Each setParameter call inside the setter appends to it
        // when the base method runs the setter.
        StringBuilder sb = new StringBuilder("Parameters:\n");
        PreparedStatementSetter setter = new PreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps) throws SQLException {
                OrderDocument ent = entity;
                int curCol = 1;
                __intTypeHandler.setParameter(ps, curCol++, ent.getId(), sb);
    
            }};
        super.__delete(entity, theSQL, setter, session, dbDebugInfoText, sb);
    } // delete();
    
    @Override
    public void reload(final OrderDocument entity, IM3DynamicTableEvaluator[] dtes, IM3Session session, Object dbDebugInfoText) throws DataAccessException {
        // Refreshes the passed entity in place: the mapper calls map with that same object, so no
        // new instance is created.
        String theSQL = String.format("SELECT iRoot.ID, iRoot.REMARK, iRoot.PERSON_NAME, iRoot.EXPECTED_DATE, " + 
        "iRoot.AMOUNT, iRoot.CURRENCY, iRoot.STATUS, iRoot.TCN FROM %s iRoot WHERE iRoot.ID =? "
        , getCurrentTableName(dtes)
        );
        StringBuilder sb = new StringBuilder("Parameters:\n");
        PreparedStatementSetter setter = new PreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps) throws SQLException {
                OrderDocument ent = entity;
                int curCol = 1;
                __intTypeHandler.setParameter(ps, curCol++, ent.getId(), sb);
            }};
        RowMapper<OrderDocument> mapper = new RowMapper<OrderDocument>() {
            @Override
            public OrderDocument mapRow(ResultSet rs, int rowNum) throws SQLException {
                return map(rs, 1, entity);
            }};
        super.__reload(entity, theSQL, setter, mapper, session, dbDebugInfoText, sb);
    } // reload()

    /**
     * Holds the offset of each key column within the mapped columns. Its one entry, 0, places ID
     * first.
     */
    private final int[] keysIndex = new int[]{0};
    
    @Override
    public OrderDocument get(final Integer outerKey, final boolean readOnly, 
                              IM3DynamicTableEvaluator[] dtes, IM3Session session, 
                              Object dbDebugInfoText)  {
    
        // A key the handler treats as null returns null without running any query.
        if (__intTypeHandler.isNullRef(outerKey)) {
            return null;
        }

        String theSQL = String.format("SELECT iRoot.ID, iRoot.REMARK, iRoot.PERSON_NAME, iRoot.EXPECTED_DATE, " + 
        "iRoot.AMOUNT, iRoot.CURRENCY, iRoot.STATUS, iRoot.TCN FROM %s iRoot WHERE iRoot.ID =? "
        , getCurrentTableName(dtes)
        );
        StringBuilder sb = new StringBuilder("Parameters:\n");
        PreparedStatementSetter setter = new PreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps) throws SQLException {
                Integer key = outerKey;
                int curCol = 1;
                __intTypeHandler.setParameter(ps, curCol++, key, sb);
            }};
        RowMapper<OrderDocument> mapper = new RowMapper<OrderDocument>() {
            @Override
            public OrderDocument mapRow(ResultSet rs, int rowNum) throws SQLException {
                // Each mapped row fills a fresh OrderDocument, unlike reload, which reuses its
                // argument.
                return map(rs, 1, new OrderDocument());
            }};
        // The readOnly flag and the key are passed to the base get together with the statement,
        // setter and mapper.
        return super.__get(outerKey, readOnly, theSQL, setter, mapper, session, dbDebugInfoText, sb);
    } // get()
    
} //class MapOrderDocument
