/*
 * Reads and writes InvoiceStat rows in MMT_INVOICE, and converts COD_HEAD through
 * InvoiceStat_HeadState_DefaultS2_WhenUndef into the entity's hs_S2_when_undefined property. Every
 * operation formats its SQL around getCurrentTableName(dte) and hands it, with anonymous binders
 * and row mappers, to a superclass routine. The column order KEY_ID, TXT_TEXT, TXT_TEXT2,
 * COD_HEAD, TCN ties map, fieldsForSelect and the SELECT strings together. The placeholder order
 * of the INSERT and UPDATE strings ties them to setParametersInsert and setParametersUpdate.
 * Updates carry the entity's TCN in the WHERE clause and increment it, so a row changed since it
 * was read is not matched.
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

/**
 * The bean name is the class's own fully qualified name.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_S2_when_undefined")
public class MapInvoiceStat_S2_when_undefined extends MMClassMapper<Integer,InvoiceStat> {
  /**
   * Shares InvoiceStat's value and is returned by getEntitySessionUID.
   */
  public static final int entitySessionUID = InvoiceStat.entitySessionUID;
  /**
   * KEY_ID is the first selected column, so its offset from the start column is 0.
   */
  private final int[] keysIndex = new int[] { 0 };
  
  public MapInvoiceStat_S2_when_undefined () {
    // Gives the superclass this mapper's name, the entity class name and the table MMT_INVOICE.
    super("org.obdelor.objectflow.tests.manmap.Domain.MapInvoiceStat_S2_when_undefined","org.obdelor.objectflow.tests.manmap.Domain.InvoiceStat","MMT_INVOICE");
  }
  
  public int getEntitySessionUID() { return entitySessionUID;}
  
  /**
   * Reads five consecutive columns into target, starting at curCol, and returns target itself.
   * TXT_TEXT is stored as text and TXT_TEXT2 as name.
   */
  public InvoiceStat map(ResultSet rs, int curCol, InvoiceStat target) throws SQLException {
    InvoiceStat entity = target;
    entity.setId((Integer)__intTypeHandler.getResult(rs, curCol++));
    entity.setText((String)__stringTypeHandler.getResult(rs, curCol++));
    entity.setName((String)__stringTypeHandler.getResult(rs, curCol++));
    // COD_HEAD arrives as a string and is converted by
    // InvoiceStat_HeadState_DefaultS2_WhenUndef.fromString.
    entity.setHs_S2_when_undefined(org.obdelor.objectflow.tests.manmap.Domain.InvoiceStat_HeadState_DefaultS2_WhenUndef.fromString((String)__stringTypeHandler.getResult(rs, curCol++)));
    entity.setTCN((Integer)__intTypeHandler.getResult(rs, curCol++));
    return entity;
  }
  
  @Override
  public Integer getKeyByIndex(ResultSet rs, int startRow) throws SQLException {
    // Reads the key from column startRow plus its offset; with startRow 1 that is column 1.
    int dbkey = (Integer)__intTypeHandler.getResult(rs, startRow + keysIndex[0]);
    // A null-reference value from the int handler becomes a null key.
    if (__intTypeHandler.isNullRef(dbkey)) return null;
    return dbkey;
  }

  /**
   * Binds the id, text, name and head state to the four INSERT placeholders; TCN is fixed at 0 in
   * the SQL.
   */
  protected void setParametersInsert(InvoiceStat entity, PreparedStatement ps, StringBuilder sb) throws SQLException {
    int curCol = 1;
    __intTypeHandler.setParameter(ps, curCol++, entity.getId(), sb);
    __stringTypeHandler.setParameter(ps, curCol++, entity.getText(), sb);
    __stringTypeHandler.setParameter(ps, curCol++, entity.getName(), sb);
    // The head state is written back as a string through asStringForManmap.
    __stringTypeHandler.setParameter(ps, curCol++, InvoiceStat_HeadState_DefaultS2_WhenUndef.asStringForManmap(entity.getHs_S2_when_undefined()), sb);
  }

  /**
   * SET values come first, then the id and the old TCN, matching the five placeholders of the
   * UPDATE string.
   */
  protected void setParametersUpdate(InvoiceStat entity, PreparedStatement ps, StringBuilder sb) throws SQLException {
    int curCol = 1;
    __stringTypeHandler.setParameter(ps, curCol++, entity.getText(), sb);
    __stringTypeHandler.setParameter(ps, curCol++, entity.getName(), sb);
    __stringTypeHandler.setParameter(ps, curCol++, InvoiceStat_HeadState_DefaultS2_WhenUndef.asStringForManmap(entity.getHs_S2_when_undefined()), sb);
    __intTypeHandler.setParameter(ps, curCol++, entity.getId(), sb);
    __intTypeHandler.setParameter(ps, curCol++, entity.getTCN(), sb);
  }

  /**
   * Both branches return the same column list.
   */
  public String fieldsForSelect(boolean root){
    if (root) {
    return "iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.COD_HEAD, iRoot.TCN";
    } else {
    return "iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.COD_HEAD, iRoot.TCN";
    }
  }
  
  /**
   * Always throws IllegalArgumentException with the unknown reference in the message.
   */
  protected String getTableNameFromRef(String aTableRef){
    throw new IllegalArgumentException("Table reference Name " + aTableRef + " no found. Maybe you have to rebuild all." );
  }
  /**
   * The insert and update audit hooks are empty here.
   */
  @Override
  protected void doInsertAuditForEntity(InvoiceStat entity, IM3Session session) {}
  @Override
  protected void doUpdateAuditForEntity(InvoiceStat entity, IM3Session session){}

  public void update(final InvoiceStat entity, IM3DynamicTableEvaluator[] dte, IM3Session session, final boolean withAudit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException {
    // With TCN=? in the WHERE clause, an entity read at TCN 2 updates the row only while it still
    // holds 2, and leaves it at 3.
    String sql = String.format(
            "UPDATE %s SET TXT_TEXT=?, TXT_TEXT2=?, COD_HEAD=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?",
            getCurrentTableName(dte));
    super.__update(entity, withAudit, sql, session, debugTextOrNull);
  }

  public void insert(final InvoiceStat entity, IM3DynamicTableEvaluator[] dte, IM3Session session, boolean withAudit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException {
    // No sequence values are set; the key inserted is the entity's own id.
    MMClassMapper.SequenceSetter<InvoiceStat> sequenceSetter = new MMClassMapper.SequenceSetter<InvoiceStat>() {
      public void setValues(InvoiceStat entity) {}
    };
    // Each inserted row starts at TCN 0.
    String sql = String.format("INSERT INTO %s (KEY_ID, TXT_TEXT, TXT_TEXT2, COD_HEAD, TCN) VALUES (?, ?, ?, ?, 0)",getCurrentTableName(dte));
    super.__insert(entity, withAudit, sql, sequenceSetter, session, debugTextOrNull);
  }

  public void batchInsert(final List<InvoiceStat> listOfEntities, IM3DynamicTableEvaluator[] dte, IM3Session session, boolean withAudit, Object debugTextOrNull) throws org.springframework.dao.DataAccessException {
    int numOfEntities = listOfEntities.size();
    String sql = String.format("INSERT INTO %s (KEY_ID, TXT_TEXT, TXT_TEXT2, COD_HEAD, TCN) VALUES (?, ?, ?, ?, 0)",getCurrentTableName(dte));
    int entityNumIndex = 0;
    // Rejects the whole call with IllegalStateException as soon as any entity is read-only or not
    // dirty, before __batchInsert is reached. Entities earlier in the list have already had
    // beforeSave run by that point. An empty list passes a count of 0.
    for (InvoiceStat  entity : listOfEntities) {
      if (entity.getReadOnly()) throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key "+ entity.getIM3Key()+ ", tcn "+entity.getTCN()+")");
      if (!entity.getDirty()) throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key "+ entity.getIM3Key()+ ", tcn "+entity.getTCN()+")");
      entity.beforeSave();
      if (withAudit) doInsertAuditForEntity(entity, session);
      entityNumIndex++;
    }  
    super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugTextOrNull);
  }
  
  public void batchUpdate(final List<InvoiceStat> listOfEntities, IM3DynamicTableEvaluator[] dte, IM3Session session, boolean withAudit,Object debugTextOrNull) throws DataAccessException {
    // Uses the same TCN condition and increment as the single update.
    String sql = String.format("UPDATE %s SET TXT_TEXT=?, TXT_TEXT2=?, COD_HEAD=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?",getCurrentTableName(dte));
    super.__batchUpdate(listOfEntities, withAudit, sql, session, debugTextOrNull);
  }
  
  @Override
  public void delete(final InvoiceStat entity, IM3DynamicTableEvaluator[] dte, IM3Session session, Object debugTextOrNull) throws org.springframework.dao.DataAccessException {
    String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(dte));
    // Shared by the parameter setter and __delete, so the bound values can be added to it.
    final StringBuilder debugSb = new StringBuilder("Parameters:\n");
    PreparedStatementSetter pss = new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        InvoiceStat entity_ = entity;
        int curCol = 1;
        // Deletes by id alone, without a TCN check.
        __intTypeHandler.setParameter(ps, curCol++, entity_.getId(), debugSb);
      }
    };
    super.__delete(entity, sql, pss, session, debugTextOrNull, debugSb);
  }

  @Override
  public void reload(final InvoiceStat entity, IM3DynamicTableEvaluator[] dte, IM3Session session, Object debugTextOrNull) throws org.springframework.dao.DataAccessException {
    // Selects one row by KEY_ID in the column order map reads.
    String sql = String.format("SELECT iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.COD_HEAD, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(dte));

    final StringBuilder debugSb = new StringBuilder("Parameters:\n");
    PreparedStatementSetter pss = new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        InvoiceStat entity_ = entity;
        int curCol = 1;
          __intTypeHandler.setParameter(ps, curCol++, entity_.getId(), debugSb);
      }
    };
    RowMapper<InvoiceStat> rm = new RowMapper<InvoiceStat>() {
      @Override
      public InvoiceStat mapRow(ResultSet rs, int rowNum) throws SQLException {
        // Overwrites the fields of the entity being reloaded instead of creating a new object.
        return map(rs, 1, entity);
      }
    };
    super.__reload(entity, sql, pss, rm, session, debugTextOrNull, debugSb);
  }
  
  public InvoiceStat get(final Integer key, boolean readOnly, IM3DynamicTableEvaluator[] dte, IM3Session session, Object debugTextOrNull) {
    // A null-reference key gives null without querying.
    if (__intTypeHandler.isNullRef(key)) return null;
    String sql = String.format("SELECT iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.COD_HEAD, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ", getCurrentTableName(dte));

    final StringBuilder debugSb = new StringBuilder("Parameters:\n");
    PreparedStatementSetter pss = new PreparedStatementSetter() {
      public void setValues(PreparedStatement ps) throws SQLException {
        Integer key_ = key;
        int curCol = 1;
          __intTypeHandler.setParameter(ps, curCol++, key_, debugSb);
      }
    };
    RowMapper<InvoiceStat> rm = new RowMapper<InvoiceStat>() {
      @Override
      public InvoiceStat mapRow(ResultSet rs, int rowNum) throws SQLException {
           // Each row is mapped into a new InvoiceStat, starting at column 1.
           return map(rs, 1, new InvoiceStat());
      }
    };
    // The superclass result is cast back to InvoiceStat.
    return (InvoiceStat)super.__get(key, readOnly, sql, pss, rm, session, debugTextOrNull, debugSb);
  }
  
}
