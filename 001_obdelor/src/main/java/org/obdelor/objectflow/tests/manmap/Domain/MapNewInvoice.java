/*
 * Maps NewInvoice entities to and from rows of the MMT_INVOICE table, or of a table picked through
 * the evaluators, using hand-written SQL and JDBC parameter binding. Reads go through map, which
 * consumes nine columns in the fixed order also used by fieldsForSelect, reload and get. Writes go
 * through setParametersInsert and setParametersUpdate, whose bind order follows the placeholders
 * of the INSERT and UPDATE statements built below. Updates match and increment the TCN column,
 * inserts start it at 0, and new keys come from the S_MMT_INVOICE sequence.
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

@Component("org.obdelor.objectflow.tests.manmap.Domain.MapNewInvoice")
public class MapNewInvoice extends MMClassMapper<Integer, NewInvoice> {

  /**
   * Holds the same value as NewInvoice.entitySessionUID, and getEntitySessionUID returns it.
   */
  public static final int entitySessionUID = NewInvoice.entitySessionUID;

  /**
   * Offset of the key column within a selected row; 0 because KEY_ID is the first column of every
   * select list here.
   */
  private final int[] keysIndex = {0};


  public MapNewInvoice() {
    // Passes the mapper name, the entity name and the base table name MMT_INVOICE to the
    // superclass.
    super("org.obdelor.objectflow.tests.manmap.Domain.MapNewInvoice", "org.obdelor.objectflow.tests.manmap.Domain.NewInvoice", "MMT_INVOICE");
  }

  public int getEntitySessionUID() {
    return entitySessionUID;
  }

  @Override
  public NewInvoice map(ResultSet resultSet, int curCol, NewInvoice existingEntity) throws SQLException {
    // Fills and returns the caller's entity instead of creating one, so reload can refresh an
    // instance in place while get passes a fresh one.
    NewInvoice newInvoice = existingEntity;

    // Each curCol++ reads the next column, so with curCol 1 this reads columns 1 to 9 in
    // select-list order; reordering any line here or in a select list shifts every later field.
    newInvoice.setId(__intTypeHandler.getResult(resultSet, curCol++));
    newInvoice.setTotalAmount(__bigDecimalTypeHandler.getResult(resultSet, curCol++));
    // Column 3, NUM_RESTRICTEDMNT, goes to nameLen2, and column 5, TXT_TEXT2, goes to name.
    newInvoice.setNameLen2(__bigDecimalTypeHandler.getResult(resultSet, curCol++));
    newInvoice.setText(__stringTypeHandler.getResult(resultSet, curCol++));
    newInvoice.setName(__stringTypeHandler.getResult(resultSet, curCol++));
    newInvoice.setLocalDate(__localDateTypeHandler.getResult(resultSet, curCol++));
    newInvoice.setDateTime(__dateTimeTypeHandler.getResult(resultSet, curCol++));
    newInvoice.setHeadState(Invoice_HeadState.fromString(__stringTypeHandler.getResult(resultSet, curCol++)));
    newInvoice.setTCN(__intTypeHandler.getResult(resultSet, curCol++));

    return newInvoice;
  }

  @Override
  public Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException {
    // startRow is used as a column position: with startRow 1 and keysIndex[0] 0, the key is read
    // from column 1.
    int key = __intTypeHandler.getResult(resultSet, startRow + keysIndex[0]);
    // A value the int handler treats as a null reference becomes a null key.
    return (__intTypeHandler.isNullRef(key)) ? null : key;
  }

  @Override
  protected void setParametersInsert(NewInvoice newInvoice, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
    // Binds the eight placeholders of the INSERT in column order; TCN has no placeholder because
    // the statement writes the literal 0.
    int curCol = 1;
    __intTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getId(), debugSb);
    __bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getTotalAmount(), debugSb);
    __bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getNameLen2(), debugSb);
    __stringTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getText(), debugSb);
    __stringTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getName(), debugSb);
    __localDateTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getLocalDate(), debugSb);
    __dateTimeTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getDateTime(), debugSb);
    __stringTypeHandler.setParameter(preparedStatement, curCol++, Invoice_HeadState.asStringForManmap(newInvoice.getHeadState()), debugSb);
  }
  @Override
  protected void setParametersUpdate(NewInvoice newInvoice, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
    // Binds the seven SET values first, then KEY_ID as parameter 8 and the current TCN as
    // parameter 9 for the WHERE clause, matching the UPDATE text in update and batchUpdate.
    int curCol = 1;
    __bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getTotalAmount(), debugSb);
    __bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getNameLen2(), debugSb);
    __stringTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getText(), debugSb);
    __stringTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getName(), debugSb);
    __localDateTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getLocalDate(), debugSb);
    __dateTimeTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getDateTime(), debugSb);
    __stringTypeHandler.setParameter(preparedStatement, curCol++, Invoice_HeadState.asStringForManmap(newInvoice.getHeadState()), debugSb);
    __intTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getId(), debugSb);
    __intTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getTCN(), debugSb);
    }

  public String fieldsForSelect(boolean rootTable) {
    // Both branches return the same list, all qualified with the iRoot alias used in the FROM
    // clauses below.
    if (rootTable) {
      return "iRoot.KEY_ID, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.TCN";
    } else {
      return "iRoot.KEY_ID, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.TCN";
    }
  }

  protected String getTableNameFromRef(String refName) {
    // Only the reference name ARCHIV resolves, to MMT_INVOICE_ARCHIV; any other name, null
    // included, throws.
    if ("ARCHIV".equals(refName)) return "MMT_INVOICE_ARCHIV";
    throw new IllegalArgumentException("Table reference Name " + refName + " no found. Maybe you have to rebuild all.");
  }

  /*
   *   audit
   * ----------------------------------------------------------------------------
   */


  @Override
  protected void doInsertAuditForEntity(NewInvoice entity, IM3Session session) {

  }

  @Override
  protected void doUpdateAuditForEntity(NewInvoice entity, IM3Session session) {

  }
  
   /*
    *  CRUD
    * ----------------------------------------------------------------------------
    */

   @Override
  public void update(final NewInvoice entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
    // The WHERE clause matches a row only if its TCN still equals the entity's TCN, and the SET
    // increments it, so two writers starting from the same TCN cannot both change the row.
    String sql = String.format("UPDATE %s SET NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?",
      getCurrentTableName(evaluators));
    super.__update(entity, audit, sql, session, debugTextOrNull);
  }


  @Override
  public void insert(final NewInvoice entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
    // Runs against the entity being inserted to assign its id from the sequence query that
    // __dbDesc builds for S_MMT_INVOICE.
    MMClassMapper.SequenceSetter sequenceSetter = new MMClassMapper.SequenceSetter<NewInvoice>() {
      @Override
      public void setValues(NewInvoice ent) {
        ent.setId(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_MMT_INVOICE"), Integer.class));       
        // A null key from the sequence query aborts the insert with IllegalStateException instead
        // of writing a row without a key.
        if (MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId())) {
          throw new IllegalStateException("INSERT() Entity " + getEntityFQName() + " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
        }
      }
    };

    String sql = String.format("INSERT INTO %s (KEY_ID, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, TCN) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 0)",
      getCurrentTableName(evaluators));
    super.__insert(entity, audit, sql, sequenceSetter, session, debugTextOrNull);
   
  }

  public void batchInsert(List<NewInvoice> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
    int numOfEntities = listOfEntities.size();
    // Same column order and literal TCN 0 as insert.
    String sql = String.format("INSERT INTO %s (KEY_ID, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, TCN) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 0)",
      getCurrentTableName(evaluators));

    // Fetches all keys in one query, one row per entity, read as long values from the first
    // column.
    List<Long> keysForEntities = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_MMT_INVOICE", numOfEntities), new RowMapper<Long>() {
      @Override
      public Long mapRow(ResultSet set, int i) throws SQLException {
        return set.getLong(1);
      }
    });


    int entityNumIndex = 0;
    // Keys are assigned in list order, so the first entity gets the first fetched key; if fewer
    // keys come back than there are entities, get throws IndexOutOfBoundsException.
    for (NewInvoice entity : listOfEntities) {
      // Each entity must be writable and dirty; the first one that is not stops the loop with
      // IllegalStateException before the batch statement runs.
      if (entity.getReadOnly()) throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");
      if (!entity.getDirty()) throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");

      // beforeSave and the audit hook run before the id is set, so neither sees the new key.
      entity.beforeSave();
      if (audit) {
        doInsertAuditForEntity(entity, session);
      }
      // The long key is narrowed to int with intValue to match the int id.
      entity.setId(keysForEntities.get(entityNumIndex).intValue());
      entityNumIndex++;
    }

    super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugTextOrNull);
  }

  public void batchUpdate(List<NewInvoice> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
    // Same optimistic TCN check as update, applied to each entity of the list.
    String sql = String.format("UPDATE %s SET NUM_TOTALAMNT=?, NUM_RESTRICTEDMNT=?, TXT_TEXT=?, TXT_TEXT2=?, DAT_LOCALDATE=?, DATE_DATETIME=?, COD_HEAD=?, TCN=TCN+1 WHERE KEY_ID=? AND TCN=?",
      getCurrentTableName(evaluators));
    super.__batchUpdate(listOfEntities, audit, sql, session, debugTextOrNull);
  }

  @Override
  public void delete(final NewInvoice entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException {
  // Deletes by KEY_ID alone, without comparing TCN.
  String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(evaluators));

  // Collects the bound parameter text, which is handed to __delete together with the statement.
  StringBuilder debugSb = new StringBuilder("Parameters:\n");
  PreparedStatementSetter setter = new PreparedStatementSetter() {
    public void setValues(PreparedStatement preparedStatement) throws SQLException {
      NewInvoice newInvoice = entity;
      int curCol = 1;
      __intTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getId(), debugSb);
}
  };
  super.__delete(entity, sql, setter, session, debugTextOrNull, debugSb);
  }

  @Override
  public void reload(final NewInvoice entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException {
    // Same nine columns, in the same order, that map reads.
    String sql = String.format("SELECT " +
      "iRoot.KEY_ID, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.TCN" +
      " FROM %s iRoot WHERE iRoot.KEY_ID =? ",
      getCurrentTableName(evaluators));

    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    PreparedStatementSetter setter = new PreparedStatementSetter() {
      public void setValues(PreparedStatement preparedStatement) throws SQLException {
        NewInvoice newInvoice = entity;
        int curCol = 1;
        __intTypeHandler.setParameter(preparedStatement, curCol++, newInvoice.getId(), debugSb);
      }
    };


    RowMapper mapper = new RowMapper<NewInvoice>() {
      @Override
      public NewInvoice mapRow(ResultSet resultSet, int rowNum) throws SQLException {
        // Starts at column 1 and writes into the given entity, so the caller's instance receives
        // the stored values.
        return map(resultSet, 1, entity);
      }
    };

    super.__reload(entity, sql, setter, mapper, session, debugTextOrNull, debugSb);

  }


 @Override
  public NewInvoice get(Integer outerKey, boolean readOnly, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) {
   // A null key returns null without running any query.
   if (__intTypeHandler.isNullRef(outerKey)) return null;

 String sql = String.format("SELECT iRoot.KEY_ID, iRoot.NUM_TOTALAMNT, iRoot.NUM_RESTRICTEDMNT, iRoot.TXT_TEXT, iRoot.TXT_TEXT2, iRoot.DAT_LOCALDATE, iRoot.DATE_DATETIME, iRoot.COD_HEAD, iRoot.TCN FROM %s iRoot WHERE iRoot.KEY_ID =? ",
   getCurrentTableName(evaluators));

 StringBuilder debugSb = new StringBuilder("Parameters:\n");
     PreparedStatementSetter setter = new PreparedStatementSetter() {
       public void setValues(PreparedStatement preparedStatement) throws SQLException {
         Integer key = outerKey;
         int curCol = 1;
         __intTypeHandler.setParameter(preparedStatement, curCol++, key, debugSb);
       }
     };

     RowMapper mapper = new RowMapper<NewInvoice>() {
       @Override
       public NewInvoice mapRow(ResultSet resultSet, int rowNum) throws SQLException {
         // Each matched row is mapped into a new NewInvoice, so the result is a separate instance
         // from any already held.
         return map(resultSet, 1, new NewInvoice());
       }
     };
  return super.__get(outerKey, readOnly, sql, setter, mapper, session, debugTextOrNull, debugSb);
 }

}
