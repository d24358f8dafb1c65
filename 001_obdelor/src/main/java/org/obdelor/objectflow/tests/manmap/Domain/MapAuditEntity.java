/*
 * Maps AuditEntity objects to and from rows of a table through JDBC, one column per field in a
 * fixed thirteen-column order: key, text, status, reference, created and modified stamps, total
 * amount, then the two MoneyAmount parts. The select lists, map, setParametersInsert,
 * setParametersUpdate and the SQL strings all rely on that same order, so a column that is added
 * or moved has to change in each of them. Each operation builds its SQL with the table name from
 * getCurrentTableName and hands it to the inherited helpers. Inserts draw keys from the
 * S_AUDITENTITY sequence, and when auditing is requested the audit methods stamp time, date and
 * user id from the session.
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

@Component("org.obdelor.objectflow.tests.manmap.Domain.MapAuditEntity")
public class MapAuditEntity extends MMClassMapper<Integer, AuditEntity> {

   /**
    * Copied from AuditEntity so the mapper and the entity report the same session UID.
    */
   public static final int entitySessionUID = AuditEntity.entitySessionUID;

   /**
    * Offset of the key column from startRow; 0 means KEY_ID is the first mapped column.
    */
   private final int[] keysIndex = {0};

   public MapAuditEntity() {
      super("org.obdelor.objectflow.tests.manmap.Domain.MapAuditEntity", "org.obdelor.objectflow.tests.manmap.Domain.AuditEntity",
            "MMT_AUDITENTITY");
   }

   public int getEntitySessionUID() {
      return entitySessionUID;
   }

   @Override
   public AuditEntity map(final ResultSet resultSet, final int startRow, final AuditEntity existingObject) throws SQLException {
      // Fills the given object in place instead of creating one, so the caller decides between a
      // fresh entity, as in get, and an existing one, as in reload.
      AuditEntity entity = existingObject;

      // Columns are read one after another from startRow; with startRow 1, KEY_ID is column 1,
      // TOTALAMOUNT column 11, INTVAL column 12 and CURRENCY column 13.
      int curCol = startRow;
      entity.setId(__intTypeHandler.getResult(resultSet, curCol++));
      entity.setText(__stringTypeHandler.getResult(resultSet, curCol++));
      entity.setOnOff(AuditEntity_OnOff.fromString(__stringTypeHandler.getResult(resultSet, curCol++)));
      entity.setRefToAuditEntityKEY(__intTypeHandler.getResult(resultSet, curCol++));
      entity.setZzCreatedAt(__dateTimeTypeHandler.getResult(resultSet, curCol++));
      entity.setZzCreatedAtLDate(__localDateTypeHandler.getResult(resultSet, curCol++));
      entity.setZzCreatedAtUid(__intTypeHandler.getResult(resultSet, curCol++));
      entity.setZzModifiedAt(__dateTimeTypeHandler.getResult(resultSet, curCol++));
      entity.setZzModifiedAtLDate(__localDateTypeHandler.getResult(resultSet, curCol++));
      entity.setZzModifiedAtUid(__intTypeHandler.getResult(resultSet, curCol++));
      entity.setTotalAmount(__bigDecimalTypeHandler.getResult(resultSet, curCol++));

      /* Mapping for Seamless-Class : MoneyAmount */
      final MoneyAmount moneyAmount_Amount = new MoneyAmount();
      // The two embedded columns build a new MoneyAmount on every call, replacing any amount the
      // entity held.
      moneyAmount_Amount.setVal(__intTypeHandler.getResult(resultSet, curCol++));
      moneyAmount_Amount.setCurrency(__stringTypeHandler.getResult(resultSet, curCol++));
      entity.setAmount(moneyAmount_Amount);
      /* End Mapping for Seamless-Class : MoneyAmount */

      return entity;
   }

   @Override
   public Integer getKeyByIndex(ResultSet resultSet, int startRow) throws SQLException {
      // With keysIndex[0] of 0 and a startRow of 5, the key is read from column 5.
      int ret = __intTypeHandler.getResult(resultSet, startRow + keysIndex[0]);
      // A key the handler treats as a null reference is returned as a Java null.
      if (__intTypeHandler.isNullRef(ret))
         return null;
      return ret;
   }

   @Override
   protected void setParametersInsert(AuditEntity entity, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
      // Binds thirteen parameters in the INSERT column order, starting with the key, which must
      // already be set on the entity.
      int curCol = 1;
      __intTypeHandler.setParameter(preparedStatement, curCol++, entity.getId(), debugSb);
      __stringTypeHandler.setParameter(preparedStatement, curCol++, entity.getText(), debugSb);
      __stringTypeHandler.setParameter(preparedStatement, curCol++, AuditEntity_OnOff.asStringForManmap(entity.getOnOff()), debugSb);
      __intTypeHandler.setParameter(preparedStatement, curCol++, entity.getRefToAuditEntityKEY(), debugSb);
      __dateTimeTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzCreatedAt(), debugSb);
      __localDateTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzCreatedAtLDate(), debugSb);
      __intTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzCreatedAtUid(), debugSb);
      __dateTimeTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzModifiedAt(), debugSb);
      __localDateTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzModifiedAtLDate(), debugSb);
      __intTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzModifiedAtUid(), debugSb);
      __bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, entity.getTotalAmount(), debugSb);

      /* Mapping for Seamless-Class : MoneyAmount */
      final MoneyAmount moneyAmount_Amount = entity.getAmount();
      // getAmount must not return null here, since its parts are read directly.
      __intTypeHandler.setParameter(preparedStatement, curCol++, moneyAmount_Amount.getVal(), debugSb);
      __stringTypeHandler.setParameter(preparedStatement, curCol++, moneyAmount_Amount.getCurrency(), debugSb);
      /* End Mapping for Seamless-Class : MoneyAmount */

   }

   @Override
   protected void setParametersUpdate(AuditEntity entity, PreparedStatement preparedStatement, StringBuilder debugSb) throws SQLException {
      // Binds the same values as insert minus the key, which goes last as parameter 13 to fill
      // WHERE KEY_ID=?.
      int curCol = 1;
      __stringTypeHandler.setParameter(preparedStatement, curCol++, entity.getText(), debugSb);
      __stringTypeHandler.setParameter(preparedStatement, curCol++, AuditEntity_OnOff.asStringForManmap(entity.getOnOff()), debugSb);
      __intTypeHandler.setParameter(preparedStatement, curCol++, entity.getRefToAuditEntityKEY(), debugSb);
      __dateTimeTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzCreatedAt(), debugSb);
      __localDateTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzCreatedAtLDate(), debugSb);
      __intTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzCreatedAtUid(), debugSb);
      __dateTimeTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzModifiedAt(), debugSb);
      __localDateTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzModifiedAtLDate(), debugSb);
      __intTypeHandler.setParameter(preparedStatement, curCol++, entity.getZzModifiedAtUid(), debugSb);
      __bigDecimalTypeHandler.setParameter(preparedStatement, curCol++, entity.getTotalAmount(), debugSb);

      /* Mapping for Seamless-Class : MoneyAmount */
      final MoneyAmount moneyAmount_Amount = entity.getAmount();
      __intTypeHandler.setParameter(preparedStatement, curCol++, moneyAmount_Amount.getVal(), debugSb);
      __stringTypeHandler.setParameter(preparedStatement, curCol++, moneyAmount_Amount.getCurrency(), debugSb);
      /* End Mapping for Seamless-Class : MoneyAmount */

      __intTypeHandler.setParameter(preparedStatement, curCol++, entity.getId(), debugSb);
   }

   /**
    * Both branches return the same list, so useRef does not change the result; the column order
    * matches map.
    */
   public String fieldsForSelect(boolean useRef) {
      if (useRef)
         return "iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_STATUS, iRoot.REF_AUDITENTITY, iRoot.DAT_CREATEDAT, iRoot.DAT_CREATEDAT2, iRoot.NUM_CREATEDBY, iRoot.DAT_MODIFIEDAT, iRoot.DAT_MODIFIEDAT2, iRoot.NUM_MODIFIEDBY, iRoot.NUM_TOTALAMOUNT, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY";
      else
         return "iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_STATUS, iRoot.REF_AUDITENTITY, iRoot.DAT_CREATEDAT, iRoot.DAT_CREATEDAT2, iRoot.NUM_CREATEDBY, iRoot.DAT_MODIFIEDAT, iRoot.DAT_MODIFIEDAT2, iRoot.NUM_MODIFIEDBY, iRoot.NUM_TOTALAMOUNT, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY";
   }

   protected String getTableNameFromRef(String tableRef) {
      // This mapper resolves no table references, so every call throws.
      throw new IllegalArgumentException("Table reference Name " + tableRef + " no found. Maybe you have to rebuild all.");
   }

   @Override
   protected void doInsertAuditForEntity(AuditEntity entity, IM3Session session) {
      // Auditing needs a session for the timestamp and user, so a missing session stops the save
      // with the entity's key and TCN in the message.
      if (session == null)
         throw new IllegalStateException("Request for entity auditing, but no session given. " + getEntityFQName() + " (key" + entity.getIM3Key()
               + ", tcn " + entity.getTCN() + ")");
      // Created and modified fields get the same transaction timestamp, date and user, so a new
      // row starts with equal stamps.
      entity.setZzCreatedAt(session.getCurrentTransactionTimestamp());
      entity.setZzModifiedAt(session.getCurrentTransactionTimestamp());
      entity.setZzCreatedAtLDate(session.getCurrentTransactionLocalDate());
      entity.setZzModifiedAtLDate(session.getCurrentTransactionLocalDate());
      entity.setZzCreatedAtUid(session.getIM3UserEnvironment().getUserId());
      entity.setZzModifiedAtUid(session.getIM3UserEnvironment().getUserId());
   }

   @Override
   protected void doUpdateAuditForEntity(AuditEntity entity, IM3Session session) {
      if (session == null)
         throw new IllegalStateException("Request for entity auditing, but no session given. " + getEntityFQName() + " (key" + entity.getIM3Key()
               + ", tcn " + entity.getTCN() + ")");
      // Only the modified stamps change; the created values stay as they were.
      entity.setZzModifiedAt(session.getCurrentTransactionTimestamp());
      entity.setZzModifiedAtLDate(session.getCurrentTransactionLocalDate());
      entity.setZzModifiedAtUid(session.getIM3UserEnvironment().getUserId());
   }

   @Override
   public void update(final AuditEntity entity, final IM3DynamicTableEvaluator[] tableNo, final IM3Session session, boolean audit,
                      final Object debugTextOrNull) throws DataAccessException {

      // The twelve SET placeholders followed by the KEY_ID placeholder line up with the thirteen
      // values setParametersUpdate binds.
      String sql = String.format("UPDATE %s SET TXT_TEXT=?, TXT_STATUS=?, REF_AUDITENTITY=?, DAT_CREATEDAT=?, DAT_CREATEDAT2=?, NUM_CREATEDBY=?, DAT_MODIFIEDAT=?, DAT_MODIFIEDAT2=?, NUM_MODIFIEDBY=?, NUM_TOTALAMOUNT=?, NUM_INTVAL=?, COD_CURRENCY=? WHERE KEY_ID=?",
            getCurrentTableName(tableNo));
      super.__update(entity, audit, sql, session, debugTextOrNull);
   }

   @Override
   public void insert(final AuditEntity entity, final IM3DynamicTableEvaluator[] tableNo, final IM3Session session, boolean audit,
                      final Object debugTextOrNull) throws DataAccessException {

      // Assigns the entity's key from one value of the S_AUDITENTITY sequence query; a null key
      // throws.
      final SequenceSetter sequenceSetter = new SequenceSetter<AuditEntity>() {
         @Override
         public void setValues(AuditEntity ent) {
            ent.setId(__jdbcTemplate.queryForObject(__dbDesc.queryForKey("S_AUDITENTITY"), Integer.class));
            if (MMStaticAccessHelper.isNullKeyStaticHelper(ent.getId()))
               throw new IllegalStateException("INSERT() Entity " + getEntityFQName()
                     + " can not retreive key, got a null key. Probably an insert without transaction, what is not supported!");
         }
      };

      // Placeholder order follows setParametersInsert, with the key first.
      final String sql = String.format("INSERT INTO %s (KEY_ID, TXT_TEXT, TXT_STATUS, REF_AUDITENTITY, DAT_CREATEDAT, DAT_CREATEDAT2, NUM_CREATEDBY, DAT_MODIFIEDAT, DAT_MODIFIEDAT2, NUM_MODIFIEDBY, NUM_TOTALAMOUNT, NUM_INTVAL, COD_CURRENCY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            getCurrentTableName(tableNo));

      super.__insert(entity, audit, sql, sequenceSetter, session, debugTextOrNull);
   }

   public void batchInsert(final List<AuditEntity> listOfEntities, final IM3DynamicTableEvaluator[] tableNo, final IM3Session session,
                           boolean audit, final Object debugTextOrNull) throws DataAccessException {
      // The size is read once and used both for the number of keys requested and for the batch
      // call.
      final int numOfEntities = listOfEntities.size();
      final String sql = String.format("INSERT INTO %s (KEY_ID, TXT_TEXT, TXT_STATUS, REF_AUDITENTITY, DAT_CREATEDAT, DAT_CREATEDAT2, NUM_CREATEDBY, DAT_MODIFIEDAT, DAT_MODIFIEDAT2, NUM_MODIFIEDBY, NUM_TOTALAMOUNT, NUM_INTVAL, COD_CURRENCY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            getCurrentTableName(tableNo));

      // Fetches all keys in a single query, reading each as a long from the first column.
      List<Long> keysForEntities = __jdbcTemplate.query(__dbDesc.queryForListOfKey("S_AUDITENTITY", numOfEntities), new RowMapper<Long>() {
         @Override
         public Long mapRow(ResultSet resultSet, int i) throws SQLException {
            return resultSet.getLong(1);
         }
      });

      // the keys are set on the entities before the batch insert
      int entityNumIndex = 0;
      // Checks, beforeSave, audit stamps and keys are applied entity by entity, so a failure on a
      // later entity leaves earlier ones already changed.
      for (AuditEntity entity : listOfEntities) {
         if (entity.getReadOnly())
            throw new IllegalStateException("Batch insert called on entity which was marked as readonly. (key " + entity.getIM3Key() + ", tcn "
                  + entity.getTCN() + ")");
         if (!entity.getDirty())
            throw new IllegalStateException("Batch insert called on entity which was not marked as dirty. (key " + entity.getIM3Key() + ", tcn "
                  + entity.getTCN() + ")");
         entity.beforeSave();
         if (audit)
            doInsertAuditForEntity(entity, session);
         // Keys are assigned in list order, so with three entities the first gets the first row's
         // key; if the query returns fewer rows than entities, get throws
         // IndexOutOfBoundsException. intValue narrows the long to the int key.
         entity.setId(keysForEntities.get(entityNumIndex).intValue());
         entityNumIndex++;
      }
      // Every entity now carries its key, which fills the KEY_ID placeholder that comes first.
      super.__batchInsert(listOfEntities, numOfEntities, sql, session, debugTextOrNull);
   }

   public void batchUpdate(final List<AuditEntity> listOfEntities, final IM3DynamicTableEvaluator[] tableNo, final IM3Session session,
                           boolean audit, final Object debugTextOrNull) throws DataAccessException {
      final String sql = String.format("UPDATE %s SET TXT_TEXT=?, TXT_STATUS=?, REF_AUDITENTITY=?, DAT_CREATEDAT=?, DAT_CREATEDAT2=?, NUM_CREATEDBY=?, DAT_MODIFIEDAT=?, DAT_MODIFIEDAT2=?, NUM_MODIFIEDBY=?, NUM_TOTALAMOUNT=?, NUM_INTVAL=?, COD_CURRENCY=? WHERE KEY_ID=?",
            getCurrentTableName(tableNo));

      // Unlike batchInsert, no readonly or dirty checks or audit stamping happen here; the audit
      // flag is passed to the inherited helper.
      super.__batchUpdate(listOfEntities, audit, sql, session, debugTextOrNull);
   }

   @Override
   public void delete(final AuditEntity entity, final IM3DynamicTableEvaluator[] tableNo, final IM3Session session,
                      final Object debugTextOrNull) throws DataAccessException {
      final String sql = String.format("DELETE FROM %s WHERE KEY_ID = ?", getCurrentTableName(tableNo));
      // Collects the parameter text as setValues binds it, for debug output in the inherited
      // helper.
      StringBuilder debugSb = new StringBuilder("Parameters:\n");
      PreparedStatementSetter setter = new PreparedStatementSetter() {
         public void setValues(final PreparedStatement preparedStatement) throws SQLException {
            AuditEntity entity1 = entity;
            int curCol = 1;
            // Only the key is bound, matching the single placeholder.
            __intTypeHandler.setParameter(preparedStatement, curCol++, entity1.getId(), debugSb);
         }
      };
      super.__delete(entity, sql, setter, session, debugTextOrNull, debugSb);
   }

   @Override
   public void reload(final AuditEntity entity, final IM3DynamicTableEvaluator[] tableNo, final IM3Session session, final Object debugTextOrNull)
         throws DataAccessException {
      final String sql = String
            .format("SELECT iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_STATUS, iRoot.REF_AUDITENTITY, iRoot.DAT_CREATEDAT, iRoot.DAT_CREATEDAT2, iRoot.NUM_CREATEDBY, iRoot.DAT_MODIFIEDAT, iRoot.DAT_MODIFIEDAT2, iRoot.NUM_MODIFIEDBY, iRoot.NUM_TOTALAMOUNT, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY FROM %s iRoot WHERE iRoot.KEY_ID =? ",
                  getCurrentTableName(tableNo));
      StringBuilder debugSb = new StringBuilder("Parameters:\n");
      PreparedStatementSetter setter = new PreparedStatementSetter() {
         public void setValues(final PreparedStatement preparedStatement) throws SQLException {
            AuditEntity entity1 = entity;
            int curCol = 1;
            __intTypeHandler.setParameter(preparedStatement, curCol++, entity1.getId(), debugSb);
         }
      };

      RowMapper mapper = new RowMapper<AuditEntity>() {
         @Override
         public AuditEntity mapRow(final ResultSet resultSet, final int i) throws SQLException {
            // Maps into the entity being reloaded, starting at column 1, so its fields are
            // overwritten in place.
            return map(resultSet, 1, entity);
         }
      };
      super.__reload(entity, sql, setter, mapper, session, debugTextOrNull, debugSb);

   }

   @Override
   public AuditEntity get(final Integer outerKey, final boolean readOnly, final IM3DynamicTableEvaluator[] tableNo, final IM3Session session,
                          final Object debugTextOrNull) {
      // A key treated as a null reference returns null before any SQL is built or run.
      if (__intTypeHandler.isNullRef(outerKey))
         return null;

      final String sql = String
            .format("SELECT iRoot.KEY_ID, iRoot.TXT_TEXT, iRoot.TXT_STATUS, iRoot.REF_AUDITENTITY, iRoot.DAT_CREATEDAT, iRoot.DAT_CREATEDAT2, iRoot.NUM_CREATEDBY, iRoot.DAT_MODIFIEDAT, iRoot.DAT_MODIFIEDAT2, iRoot.NUM_MODIFIEDBY, iRoot.NUM_TOTALAMOUNT, iRoot.NUM_INTVAL, iRoot.COD_CURRENCY FROM %s iRoot WHERE iRoot.KEY_ID =? ",
                  getCurrentTableName(tableNo));
      StringBuilder debugSb = new StringBuilder("Parameters:\n");
      PreparedStatementSetter setter = new PreparedStatementSetter() {
         public void setValues(final PreparedStatement preparedStatement) throws SQLException {
            Integer key = outerKey;
            int curCol = 1;
            __intTypeHandler.setParameter(preparedStatement, curCol++, key, debugSb);
         }
      };
      RowMapper mapper = new RowMapper<AuditEntity>() {
         @Override
         public AuditEntity mapRow(final ResultSet resultSet, final int i) throws SQLException {
            // Each row gets a fresh entity, unlike reload.
            AuditEntity newEntity = new AuditEntity();
            return map(resultSet, 1, newEntity);
         }
      };

      // The inherited helper's result is cast back to AuditEntity.
      return (AuditEntity) super.__get(outerKey, readOnly, sql, setter, mapper, session, debugTextOrNull, debugSb);
   }

}
