/*
 * Maps InvoiceStat entities to rows of an invoice table with the columns KEY_ID, TXT_TEXT,
 * TXT_TEXT2, COD_HEAD and TCN, and back again. Each public operation resolves the current table
 * name from dynaTables, builds its SQL text and hands it to an inherited __ helper together with
 * parameter setters and a row mapper. TCN works as an optimistic version counter: inserts write 0,
 * and updates require the old value and increment it. Column order in the SQL strings, the
 * parameter setters and map must stay aligned, because every binding and read is by position.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.obdelor.manmap.runtime.IM3DynamicTableEvaluator;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.MMClassMapper;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

//<user-section id="head-section" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull">
//</user-section>
@Component("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull")
public class MapInvoiceStat_notnull extends MMClassMapper<Integer, InvoiceStat> {

    /**
     * Taken from InvoiceStat, so the mapper and the entity report the same session UID.
     */
    public static final int entitySessionUID = InvoiceStat.entitySessionUID;

    public int getEntitySessionUID() { 
    	return entitySessionUID;
    }

    /**
     * Offsets of the key columns from startRow; the single entry 0 means KEY_ID is the first
     * selected column.
     */
    private final int[] keysIndex = {0};

    public MapInvoiceStat_notnull() {
        // Passes the mapper name, the mapped entity class name and the default table name
        // MMT_INVOICE.
        super("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull", "org.obdelor.objectflow.tests.manmap.Domain.InvoiceStat", "MMT_INVOICE");
    }

    /**
     * Reads five consecutive columns into the given entity, post-incrementing startRow after each;
     * with startRow 1 it reads KEY_ID from column 1 through TCN from column 5. Text holds TXT_TEXT
     * and Name holds TXT_TEXT2.
     */
    public InvoiceStat map(ResultSet resultSet, int startRow, InvoiceStat entity) throws SQLException {
        //<user-section id="Map" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@Map">
        // we use the passed-in entity
        entity.setId(__intTypeHandler.getResult(resultSet, startRow++));
        entity.setText(__stringTypeHandler.getResult(resultSet, startRow++));
        entity.setName(__stringTypeHandler.getResult(resultSet, startRow++));
        // COD_HEAD is stored as a string and turned into the head-state enum here;
        // setParametersInsert and setParametersUpdate use asStringForManmap for the reverse
        // direction.
        entity.setHs_notnull(InvoiceStat_HeadState_NonNull.fromString(__stringTypeHandler.getResult(resultSet, startRow++)));
        entity.setTCN(__intTypeHandler.getResult(resultSet, startRow++));
        return entity;
        //</user-section>
    }

    public Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException {
        // With startRow 1 and offset 0 this reads column 1, matching KEY_ID's position in the
        // select lists.
        Integer res = __intTypeHandler.getResult(resultSet, startRow + keysIndex[0]);
        // A value the int handler treats as a null reference comes back as a real null key.
        if (__intTypeHandler.isNullRef(res)) res = null;
        return res;
    }

    protected void setParametersInsert(InvoiceStat entity, PreparedStatement statement, StringBuilder textParams) throws SQLException {
        //<user-section id="SetParametersInsert" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@SetParametersInsert">
        int curCol = 1;
               // Binds parameters 1 to 4 in the column order of the INSERT statement; TCN is
               // written as a literal 0 there, so it gets no parameter.
               __intTypeHandler.setParameter(statement, curCol++, entity.getId(), textParams);
               __stringTypeHandler.setParameter(statement, curCol++, entity.getText(), textParams);
               __stringTypeHandler.setParameter(statement, curCol++, entity.getName(), textParams);
               __stringTypeHandler.setParameter(statement, curCol++, InvoiceStat_HeadState_NonNull.asStringForManmap(entity.getHs_notnull()), textParams);
        //</user-section>
    }

    protected void setParametersUpdate(InvoiceStat entity, PreparedStatement statement, StringBuilder textParams) throws SQLException {
        //<user-section id="SetParametersUpdate" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@SetParametersUpdate">
        int curCol = 1;
               // Parameters 1 to 3 fill the SET clause; Id and TCN follow as 4 and 5 for the WHERE
               // clause, matching the UPDATE text in update and batchUpdate.
               __stringTypeHandler.setParameter(statement, curCol++, entity.getText(), textParams);
               __stringTypeHandler.setParameter(statement, curCol++, entity.getName(), textParams);
               __stringTypeHandler.setParameter(statement, curCol++, InvoiceStat_HeadState_NonNull.asStringForManmap(entity.getHs_notnull()), textParams);
               __intTypeHandler.setParameter(statement, curCol++, entity.getId(), textParams);
               // The entity's current TCN is bound, so a row whose TCN was already raised by
               // another write does not match and no row changes.
               __intTypeHandler.setParameter(statement, curCol++, entity.getTCN(), textParams);
        //</user-section>
    }

    /**
     * Both branches return the same list, in the order map reads it.
     */
    public String fieldsForSelect(boolean fullSelect) {
        //<user-section id="FieldsForSelect" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@FieldsForSelect">
        if (fullSelect) return "iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.COD_HEAD, iRoot.TCN";
        else return "iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.COD_HEAD, iRoot.TCN";
        //</user-section>
    }

    /**
     * No table reference names resolve for this entity; any lookup throws.
     */
    protected String getTableNameFromRef(String tableReferenceName) {
        //<user-section id="GetTableNameFromRef" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@GetTableNameFromRef">
        throw new IllegalArgumentException("Table reference Name " + tableReferenceName + " no found. Maybe you have to rebuild all.");
        //</user-section>
    }

    // no audit records for this entity
    protected void doInsertAuditForEntity(InvoiceStat entity, IM3Session currentSession) {}

    /**
     * Empty, like the insert audit hook, so doAudit has no effect here beyond calling it.
     */
    protected void doUpdateAuditForEntity(InvoiceStat entity, IM3Session currentSession) {}

    public void update(final InvoiceStat entity, IM3DynamicTableEvaluator[] dynaTables, IM3Session currentSession, boolean doAudit, Object auditText) throws DataAccessException {
        //<user-section id="Update" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@Update">
        String t_InvoiceStat = getCurrentTableName(dynaTables);
        // TCN=TCN+1 together with the TCN=? condition implements the version check described for
        // setParametersUpdate.
        String sqlCmd = String.format("UPDATE %s SET TXT_TEXT=?, TXT_TEXT2=?, COD_HEAD=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?",
        	t_InvoiceStat);

        super.__update(entity, doAudit, sqlCmd, currentSession, auditText);
        //</user-section>
    }

    public void insert(final InvoiceStat entity, IM3DynamicTableEvaluator[] dynaTables, IM3Session currentSession, boolean doAudit, Object auditText) throws DataAccessException {
        //<user-section id="Insert" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@Insert">
        SequenceSetter seqSetter = new SequenceSetter<InvoiceStat>() {
            // Assigns nothing, so KEY_ID comes from the entity's own Id as bound in
            // setParametersInsert.
            public void setValues(InvoiceStat anEntity) {}
        };

        String t_InvoiceStat = getCurrentTableName(dynaTables);
        // New rows start at version 0.
        String sqlCmd = String.format("INSERT INTO %s (KEY_ID, TXT_TEXT, TXT_TEXT2, COD_HEAD, TCN) VALUES (?, ?, ?, ?, 0)",
        	t_InvoiceStat);

        super.__insert(entity, doAudit, sqlCmd, seqSetter, currentSession, auditText);
        //</user-section>
    }

    public void batchInsert(final List<InvoiceStat> entities, IM3DynamicTableEvaluator[] dynaTables, IM3Session currentSession, boolean doAudit, Object auditText) throws DataAccessException {
        //<user-section id="BatchInsert" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@BatchInsert">
        int batchCnt = entities.size();

        String t_InvoiceStat = getCurrentTableName(dynaTables);
        String sqlCmd = String.format("INSERT INTO %s (KEY_ID, TXT_TEXT, TXT_TEXT2, COD_HEAD, TCN) VALUES (?, ?, ?, ?, 0)",
        	t_InvoiceStat);
        int curEntNum = 0;
        // Every entity is checked before __batchInsert runs, so one readonly or non-dirty entity
        // aborts the whole batch with IllegalStateException and nothing is sent.
        for (InvoiceStat curEnt : entities) {
            if (curEnt.getReadOnly()) {
                throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + 
                curEnt.getIM3Key() + ", tcn " + curEnt.getTCN() + ")");
            }
            if (!curEnt.getDirty()) {
                throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + 
                curEnt.getIM3Key() + ", tcn " + curEnt.getTCN() + ")");
            }
            // beforeSave runs on each entity before the insert, followed by the audit hook when
            // doAudit is set.
            curEnt.beforeSave();
            if (doAudit) this.doInsertAuditForEntity(curEnt, currentSession);
            curEntNum++;
        }
        super.__batchInsert(entities, batchCnt, sqlCmd, currentSession, auditText);
        //</user-section>
    }

    public void batchUpdate(final List<InvoiceStat> entities, IM3DynamicTableEvaluator[] dynaTables, IM3Session currentSession, boolean doAudit, Object auditText) throws DataAccessException {
        //<user-section id="BatchUpdate" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@BatchUpdate">
        String t_InvoiceStat = getCurrentTableName(dynaTables);
        // Same statement as update, applied to each entity of the list.
        String sqlCmd = String.format("UPDATE %s SET TXT_TEXT=?, TXT_TEXT2=?, COD_HEAD=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?",
        	t_InvoiceStat);
        super.__batchUpdate(entities, doAudit, sqlCmd, currentSession, auditText);
        //</user-section>
    }

    public void delete(final InvoiceStat entity, IM3DynamicTableEvaluator[] dynaTables, IM3Session currentSession, Object auditText) throws DataAccessException {
        //<user-section id="Delete" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@Delete">
        String t_InvoiceStat = getCurrentTableName(dynaTables);
        // Deletes by key alone; unlike update, no TCN condition is applied.
        String sqlCmd = String.format("DELETE FROM %s WHERE KEY_ID = ?",
        	t_InvoiceStat);

        // Starts the parameter text that the setter is handed and that __delete receives
        // afterwards.
        StringBuilder textParams = new StringBuilder("Parameters:\n");

        PreparedStatementSetter prepStatementSetter = new PreparedStatementSetter() {
            public void setValues(PreparedStatement statement) throws SQLException {
                int curCol = 1;
                       // The only parameter is the entity's Id, bound as parameter 1 for KEY_ID.
                       __intTypeHandler.setParameter(statement, curCol++, entity.getId(), textParams);
            } // set values
        };
        super.__delete(entity, sqlCmd, prepStatementSetter, currentSession, auditText, textParams);
        //</user-section>
    }

    public void reload(final InvoiceStat entity, IM3DynamicTableEvaluator[] dynaTables, IM3Session currentSession, Object auditText) throws DataAccessException {
        //<user-section id="Reload" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@Reload">
        String t_InvoiceStat = getCurrentTableName(dynaTables);
        // Selects the same columns in the same order as fieldsForSelect, so map can read them from
        // column 1.
        String sqlCmd = String.format("SELECT iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.COD_HEAD, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ",
        	t_InvoiceStat);

        StringBuilder textParams = new StringBuilder("Parameters:\n");

        PreparedStatementSetter prepStatementSetter = new PreparedStatementSetter() {
            public void setValues(PreparedStatement statement) throws SQLException {
                int curCol = 1;
                       __intTypeHandler.setParameter(statement, curCol++, entity.getId(), textParams);
            } // set values
        };
        RowMapper rowMapper = new RowMapper<InvoiceStat>() {
            public InvoiceStat mapRow(ResultSet resultSet, int i) throws SQLException {
                // Maps into the entity that was passed in, so reload refreshes that object in
                // place instead of creating a new one.
                return map(resultSet, 1, entity);
            }
        };
        super.__reload(entity, sqlCmd, prepStatementSetter, rowMapper, currentSession, auditText, textParams);
        //</user-section>
    }

    public InvoiceStat get(Integer key, boolean readOnly, IM3DynamicTableEvaluator[] dynaTables, IM3Session currentSession, Object auditText) {
        //<user-section id="Get" uid="org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_notnull@Get">
        if (__intTypeHandler.isNullRef(key)) return null;
        // Null keys return early, before any table name is resolved or query is built.
        String t_InvoiceStat = getCurrentTableName(dynaTables);
        String sqlCmd = String.format("SELECT iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.COD_HEAD, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ",
        	t_InvoiceStat);

        StringBuilder textParams = new StringBuilder("Parameters:\n");

        PreparedStatementSetter prepStatementSetter = new PreparedStatementSetter() {
            public void setValues(PreparedStatement statement) throws SQLException {
                int curCol = 1;
                       // Binds the key argument itself, since no entity exists yet.
                       __intTypeHandler.setParameter(statement, curCol++, key, textParams);
            } // set values
        };
        RowMapper rowMapper = new RowMapper<InvoiceStat>() {
            public InvoiceStat mapRow(ResultSet resultSet, int i) throws SQLException {
                // A fresh InvoiceStat is filled for each row, unlike reload, which reuses its
                // entity.
                return map(resultSet, 1, new InvoiceStat());
            }
        };
        // readOnly is passed to __get along with the query, setter and mapper.
        return super.__get(key, readOnly, sqlCmd, prepStatementSetter, rowMapper, currentSession, auditText, textParams);
        //</user-section>
    }


}
