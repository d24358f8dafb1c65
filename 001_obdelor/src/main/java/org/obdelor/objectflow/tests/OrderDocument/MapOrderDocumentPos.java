/*
 * Maps order document positions between the ORDERDOCPOS table and OrderDocumentPos objects for the
 * manmap base mapper. Reads select the seven columns of fieldsForSelect, bind the ID and let map
 * fill an entity from column 1. Writes build their SQL here, and the overridden setParameters
 * methods fill its question marks in the same order. Keys come from the S_ORDDOCPOS sequence. The
 * TCN column starts at 0 and is raised by each update, so an entity holding an older TCN matches
 * no row.
 */
package org.obdelor.objectflow.tests.OrderDocument;

import java.math.BigDecimal;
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

@Component("org.obdelor.objectflow.tests.OrderDocument.MapOrderDocumentPos")
public class MapOrderDocumentPos extends MMClassMapper<Integer,OrderDocumentPos> {
  public MapOrderDocumentPos() {
    // Passes its own bean name, the entity class name and the table name ORDERDOCPOS to the base
    // mapper.
    super("org.obdelor.objectflow.tests.OrderDocument.MapOrderDocumentPos", "org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos", "ORDERDOCPOS");
  }
  
  /**
   * Reuses the entity's session id, the same value ORDERDOCUMENTS passes to getOrCreateKeyStore
   * for positions.
   */
  public static final int entitySessionUID = OrderDocumentPos.entitySessionUID;
  public int getEntitySessionUID() { return entitySessionUID; }
  
  @Override
  public OrderDocumentPos map(ResultSet resultSet, int startRow, OrderDocumentPos entity) throws SQLException
  {
    // Reads seven consecutive columns starting at startRow, in the order of fieldsForSelect; with
    // startRow 1 the ID is column 1, AMOUNT column 4 and TCN column 7. The entity is filled in
    // place and returned, so reload can refresh an existing object while get passes a new one.
    OrderDocumentPos result = (OrderDocumentPos)entity; int curCol = startRow;
    
    // Primitive type , use _____TypeHandler!
    result.setId((java.lang.Integer)__intTypeHandler.getResult(resultSet, curCol++));
    // Primitive type , use _____TypeHandler!
    result.setOrderDocKey((java.lang.Integer)__intTypeHandler.getResult(resultSet, curCol++));
    // Primitive type , use _____TypeHandler!
    result.setTitle((java.lang.String)__stringTypeHandler.getResult(resultSet, curCol++));
    // Structs type , use CREATE | AUTO_CREATE
    { org.obdelor.objectflow.tests.OrderDocument.MonetaryValue val = new org.obdelor.objectflow.tests.OrderDocument.MonetaryValue();
      // Primitive type , use _____TypeHandler!
      val.setAmount((java.math.BigDecimal)__bigDecimalTypeHandler.getResult(resultSet, curCol++));
      // Primitive type , use _____TypeHandler!
      val.setCurrency((java.lang.String)__stringTypeHandler.getResult(resultSet, curCol++));
      result.setVal(val);
    }
    // Primitive type , use _____TypeHandler!
    result.setArticelKey((java.lang.Integer)__intTypeHandler.getResult(resultSet, curCol++));
    // Primitive type , use _____TypeHandler!
    result.setTCN((java.lang.Integer)__intTypeHandler.getResult(resultSet, curCol++));
    return result;
  }
  
  /**
   * Offset of the key column within the mapped columns; it is 0 because ID is the first column in
   * fieldsForSelect.
   */
  private final int[] keysIndex = new int[]{0};
  @Override
  public Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException
  {
    // With startRow 1 and offset 0 the key is read from column 1. A value the handler reports as a
    // null reference becomes null, and the repository queries skip such rows.
    Integer result = (java.lang.Integer)__intTypeHandler.getResult(resultSet, startRow + keysIndex[0]);
    return __intTypeHandler.isNullRef(result) ? null : result;
  }
  
  
  @Override
  protected void setParametersInsert(OrderDocumentPos entity, PreparedStatement preparedStatement,
                                   StringBuilder debugSb) throws SQLException {
    // Binds six values for the six question marks of the insert SQL; TCN is not bound because the
    // SQL writes the literal 0. The ID is bound first, so the entity must already hold its key: in
    // insert it comes from the sequence setter, in batchInsert from the key loop.
    int curCol = 1;
    OrderDocumentPos e = (OrderDocumentPos)entity;
  
    // Primitive type , use _____TypeHandler!
    __intTypeHandler.setParameter(preparedStatement, curCol++, e.getId(), debugSb);
    // Primitive type , use _____TypeHandler!
    __intTypeHandler.setParameter(preparedStatement, curCol++, e.getOrderDocKey(), debugSb);
    // Primitive type , use _____TypeHandler!
    __stringTypeHandler.setParameter(preparedStatement, curCol++, e.getTitle(), debugSb);
    // Structs type , use CREATE | AUTO_CREATE
    { org.obdelor.objectflow.tests.OrderDocument.MonetaryValue s = e.getVal();
      // Primitive type , use _____TypeHandler!
      __bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, s.getAmount(), debugSb);
      // Primitive type , use _____TypeHandler!
      __stringTypeHandler.setParameter(preparedStatement, curCol++, s.getCurrency(), debugSb);
    }    
    // Primitive type , use _____TypeHandler!
    __intTypeHandler.setParameter(preparedStatement, curCol++, e.getArticelKey(), debugSb);
  
  }    
  @Override
  protected void setParametersUpdate(OrderDocumentPos entity, PreparedStatement preparedStatement,
                                   StringBuilder debugSb) throws SQLException {
    // Binds seven values in the order of the update SQL: the five changed columns, then ID and the
    // entity's current TCN for the WHERE clause. TCN=TCN+1 needs no parameter. For example, an
    // entity read with TCN 3 matches only while the row still has TCN 3, and the update leaves the
    // row at 4.
    int curCol = 1;
    OrderDocumentPos e = (OrderDocumentPos)entity;
    // Set all organ values!
    // Primitive type , use _____TypeHandler!
    __intTypeHandler.setParameter(preparedStatement, curCol++, e.getOrderDocKey(), debugSb);
    // Primitive type , use _____TypeHandler!
    __stringTypeHandler.setParameter(preparedStatement, curCol++, e.getTitle(), debugSb);
    // Structs type , use CREATE | AUTO_CREATE
    { org.obdelor.objectflow.tests.OrderDocument.MonetaryValue s = e.getVal();
      // Primitive type , use _____TypeHandler!
      __bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, s.getAmount(), debugSb);
      // Primitive type , use _____TypeHandler!
      __stringTypeHandler.setParameter(preparedStatement, curCol++, s.getCurrency(), debugSb);
    }    
    // Primitive type , use _____TypeHandler!
    __intTypeHandler.setParameter(preparedStatement, curCol++, e.getArticelKey(), debugSb);
    // Primary key!
    __intTypeHandler.setParameter(preparedStatement, curCol++, e.getId(), debugSb);
    // TCN parameter
    __intTypeHandler.setParameter(preparedStatement, curCol++, e.getTCN(), debugSb);
  
  }    
  
  /**
   * Both branches return the same list. Its order must stay in step with map and getKeyByIndex,
   * and queryPositionsByOrderDocKey spells out the same list itself.
   */
  public String fieldsForSelect(boolean oneToOneOnly) {
    if(oneToOneOnly) {
      return "iRoot.ID, iRoot.ORDER_DOC_KEY, iRoot.TITLE, iRoot.AMOUNT, iRoot.CURRENCY, iRoot.ARTICEL_KEY, iRoot.TCN";
    } else {
      return "iRoot.ID, iRoot.ORDER_DOC_KEY, iRoot.TITLE, iRoot.AMOUNT, iRoot.CURRENCY, iRoot.ARTICEL_KEY, iRoot.TCN";
    }
  }
  
  
  /**
   * Throws for every reference name.
   */
  protected String getTableNameFromRef(String refName) { throw new IllegalArgumentException("Table reference Name " + refName + " no found. Maybe you have to rebuild all."); }
  
  /**
   * Both audit hooks do nothing for this entity, so calling them with audit on adds no work here.
   */
  @Override
  protected void doInsertAuditForEntity(OrderDocumentPos entity, IM3Session session) {}  
  @Override
  protected void doUpdateAuditForEntity(OrderDocumentPos entity, IM3Session session) {}  
  
  @Override
  public void update(OrderDocumentPos entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
    // The row must match both the ID and the entity's TCN, and the same statement increments TCN.
    // A second writer that still holds the old TCN therefore matches no row.
    String sql = String.format("UPDATE %s SET ORDER_DOC_KEY=?, TITLE=?, AMOUNT=?, CURRENCY=?, ARTICEL_KEY=?, TCN=TCN+1 WHERE ID=? AND TCN=?",
                               getCurrentTableName(evaluators));
    super.__update(entity, audit, sql, session, debugTextOrNull);
  }
  
  @Override
  public void insert(OrderDocumentPos entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
    // Draws the next S_ORDDOCPOS value into the entity's ID. A null-reference key raises an
    // IllegalStateException inside the setter.
    SequenceSetter<OrderDocumentPos> keySetter = new SequenceSetter<OrderDocumentPos>() {
      @Override
      public void setValues(OrderDocumentPos objectToMap) {
        objectToMap.setId(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_ORDDOCPOS"), Integer.class));
        if(MMStaticAccessHelper.isNullKeyStaticHelper(objectToMap.getId())) {
          throw new IllegalStateException("INSERT() Entity " + MapOrderDocumentPos.this.getEntityFQName() + " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
        }
      }
    };
    // TCN starts at 0 for a new row, which is the value the first update's WHERE clause expects.
    String sql = String.format("INSERT INTO %s (ID, ORDER_DOC_KEY, TITLE, AMOUNT, CURRENCY, ARTICEL_KEY, TCN) VALUES (?, ?, ?, ?, ?, ?, 0)",
                               getCurrentTableName(evaluators));
    super.__insert(entity, audit, sql, keySetter, session, debugTextOrNull);
  }
  
  public void batchInsert(java.util.List<OrderDocumentPos> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
    // All keys are fetched in one sequence query sized to the list, before any entity is checked.
    // For three entities the query returns three keys, and entity i receives key i in list order.
    int numOfEntities = listOfEntities.size();
    String sql = String.format("INSERT INTO %s (ID, ORDER_DOC_KEY, TITLE, AMOUNT, CURRENCY, ARTICEL_KEY, TCN) VALUES (?, ?, ?, ?, ?, ?, 0)",
                               getCurrentTableName(evaluators));
    // Each returned row carries one key in its first column, read as a long.
    java.util.List<Long> newKeys = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_ORDDOCPOS", numOfEntities),
                                    new RowMapper<Long>() {
                                      public Long mapRow(ResultSet rs, int rowNum) throws SQLException {
                                        return rs.getLong(1);
                                      }
                                    });
    int entityNumIndex = 0;
    for(OrderDocumentPos entity : listOfEntities) {
     // Each entity must be writable and dirty. The first one that is not throws an
     // IllegalStateException before __batchInsert runs.
     if(entity.getReadOnly()) {
       throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");        
     }
     if(!entity.getDirty()) {
       throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn " + entity.getTCN() + ")");        
     }
     // beforeSave and the audit hook run before the new ID is assigned.
     entity.beforeSave();
     if(audit)    
     { doInsertAuditForEntity(entity, session);
     }    
     // The long key is narrowed to int. entityNumIndex keeps list position and key position in
     // step; a key list shorter than the entity list makes get throw IndexOutOfBoundsException.
     entity.setId(newKeys.get(entityNumIndex).intValue());
     entityNumIndex++;
    }
    super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugTextOrNull);                              
  }
  public void batchUpdate(java.util.List<OrderDocumentPos> listOfEntities, IM3DynamicTableEvaluator[] evaluators, IM3Session session, boolean audit, Object debugTextOrNull) throws DataAccessException {
    // Uses the same optimistic TCN condition as update, applied to each entity of the batch.
    String sql = String.format("UPDATE %s SET ORDER_DOC_KEY=?, TITLE=?, AMOUNT=?, CURRENCY=?, ARTICEL_KEY=?, TCN=TCN+1 WHERE ID=? AND TCN=?",
                               getCurrentTableName(evaluators));
    super.__batchUpdate(listOfEntities, audit, sql, session, debugTextOrNull);                              
  }
  @Override
  public void delete(OrderDocumentPos entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException {
    // Deletes by ID alone; no TCN is bound or compared.
    String sql = String.format("DELETE FROM %s WHERE ID = ?",
                               getCurrentTableName(evaluators));
    // Collects the text the type handler writes for each bound parameter and hands it to __delete
    // together with the statement.
    final StringBuilder debugSb = new StringBuilder("Parameters:\n");
    final OrderDocumentPos e = entity;
    PreparedStatementSetter pss = new PreparedStatementSetter() { 
        public void setValues(PreparedStatement preparedStatement) throws SQLException {
          int curCol = 1; 
          __intTypeHandler.setParameter(preparedStatement, curCol++, e.getId(), debugSb);
        }
      };
    super.__delete(entity, sql, pss, session, debugTextOrNull, debugSb);
  }
  
  @Override
  public void reload(OrderDocumentPos entity, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) throws DataAccessException {
    // Re-reads the row by ID and maps it onto the given entity in place, starting at column 1
    // because the SELECT lists only the mapped columns.
    String sql = String.format("SELECT %s FROM %s iRoot WHERE iRoot.ID =? ",
                               fieldsForSelect(true), getCurrentTableName(evaluators));
    final StringBuilder debugSb = new StringBuilder("Parameters:\n");
    final OrderDocumentPos e = entity;
    PreparedStatementSetter pss = new PreparedStatementSetter() { 
        public void setValues(PreparedStatement preparedStatement) throws SQLException {
          int curCol = 1; 
          __intTypeHandler.setParameter(preparedStatement, curCol++, e.getId(), debugSb);
        }
      };
    RowMapper<OrderDocumentPos> rt = new RowMapper<OrderDocumentPos>() {
        @Override
        public OrderDocumentPos mapRow(ResultSet rs, int rowNum) throws SQLException
        { return map(rs, 1, entity);
        }
      };  
    super.__reload(entity, sql, pss, rt, session, debugTextOrNull, debugSb);
  }
  
  @Override
  public OrderDocumentPos get(final Integer outerKey, boolean readOnly, IM3DynamicTableEvaluator[] evaluators, IM3Session session, Object debugTextOrNull) {
    // A key that is a null reference returns null without running any query.
    if(__intTypeHandler.isNullRef(outerKey)) return null;
    String sql = String.format("SELECT %s FROM %s iRoot WHERE iRoot.ID =? ",
                               fieldsForSelect(true), getCurrentTableName(evaluators));
    final StringBuilder debugSb = new StringBuilder("Parameters:\n");
    PreparedStatementSetter pss = new PreparedStatementSetter() {
        public void setValues(PreparedStatement preparedStatement) throws SQLException
        {
          int curCol = 1; 
          Integer keyV = outerKey;
          __intTypeHandler.setParameter(preparedStatement, curCol++, keyV, debugSb);
        }
      };
    RowMapper<OrderDocumentPos> rt = new RowMapper<OrderDocumentPos>() {
        @Override
        public OrderDocumentPos mapRow(ResultSet rs, int rowNum) throws SQLException
        { OrderDocumentPos result = new OrderDocumentPos();
          return map(rs, 1, result);
        }
      };
    return (org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos)super.__get(outerKey, readOnly, sql, pss, rt, session, debugTextOrNull, debugSb);
  }
  
}
