/*
 * Repository bean that runs hand-written SQL against the MMT_AUDITENTITY and MMT_KONTOAUDIT tables
 * through the JdbcTemplate it inherits from MMRepository. Each public finder or updater passes a
 * literal SQL string and typed NP parameters to its own sqlQuery_bzsnth_* helper. The helper works
 * out which parameter goes to each placeholder and binds each value through the type handler for
 * its NPT type. Query helpers then map every result row into an AuditEntity or an Integer, and
 * update helpers return the affected-row count. Single-result finders take the first element of
 * the mapped list. Each helper gathers parameter debug text in a StringBuilder and, on failure,
 * attaches it with the SQL as a suppressed MMAdditionalInfoException.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.obdelor.manmap.runtime.IM3NamedParameter;
import org.obdelor.manmap.runtime.IM3QueryFromSqlRowRef;
import org.obdelor.manmap.runtime.IM3Repository;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.IM3Status;
import org.obdelor.manmap.runtime.IM3TypeHandler;
import org.obdelor.manmap.runtime.MMAdditionalInfoException;
import org.obdelor.manmap.runtime.MMNamedParameterSupport;
import org.obdelor.manmap.runtime.MMQueryFromSqlRowHelper;
import org.obdelor.manmap.runtime.MMRepository;
import org.obdelor.manmap.runtime.NP;
import org.obdelor.manmap.runtime.RepoMethodNeedsTransaction;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean under its fully qualified class name string, so it can be looked up
 * by that exact name.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoCustomSql")
public  class RepoCustomSql extends MMRepository implements IM3Repository {

  /**
   * Both runtime services arrive by field injection after the no-argument constructor has run, so
   * they are still null inside the constructor.
   */
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;

  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;

  /**
   * Self-reference set when the instance is created, pointing at this same bean.
   */
  private RepoCustomSql __DomainRepoCustomSql = this;

  /**
   * Spring needs this no-argument constructor because every dependency is injected into fields.
   */
  public RepoCustomSql() {
  }
  /**
   * The filter KEY_ID > 0 leaves out rows whose key is zero or negative, and the aliases col1 to
   * col3 are the names the helper's row mapper reads.
   */
  public List<AuditEntity> findAllAuditEntities(final IOFXSession __manMapSession) {
    return this.sqlQuery_bzsnth_a0a6("SELECT KEY_ID as col1, TXT_TEXT as col2, DAT_CREATEDAT as col3 FROM MMT_AUDITENTITY WHERE KEY_ID > 0 ", __manMapSession);

  }

  public AuditEntity findAuditEntitybyId_combinedSQL(final int id, final IOFXSession __manMapSession) {
    // The key is bound as an INT to the single ? marker, and only the first mapped entity is
    // returned, so any further rows sharing that key are dropped.
    return ListSequence.fromList(this.sqlQuery_bzsnth_a0b0i("SELECT KEY_ID as col1, TXT_TEXT as col2, DAT_CREATEDAT as col3 FROM MMT_AUDITENTITY WHERE KEY_ID = ? ", __manMapSession, new NP(IM3NamedParameter.NPT.INT, id))).first();

  }

  /**
   * Same query and mapping as findAuditEntitybyId_combinedSQL, but it goes through its own helper,
   * so a failure message names this method.
   */
  public AuditEntity findIntkeyObjectById_combinedsqlAlternative(final int id, final IOFXSession __manMapSession) {
    return ListSequence.fromList(this.sqlQuery_bzsnth_a0a0k("SELECT KEY_ID as col1, TXT_TEXT as col2, DAT_CREATEDAT as col3 FROM MMT_AUDITENTITY WHERE KEY_ID = ? ", __manMapSession, new NP(IM3NamedParameter.NPT.INT, id))).first();

  }

  public Integer getCountOfAuditEntities(final IOFXSession __manMapSession) {
    // count(*) yields one row with one column, so the helper's list holds a single Integer read
    // from column index 0, and first() returns it.
    return ListSequence.fromList(this.sqlQuery_bzsnth_a0d0m("SELECT count(*) FROM MMT_AUDITENTITY", __manMapSession)).first();

  }

  public List<AuditEntity> findAllAuditEntities_numericInterface(final IOFXSession __manMapSession) {
    // The SQL has no column aliases, so the helper reads by position, and the order KEY_ID,
    // TXT_TEXT, DAT_CREATEDAT must stay matched to indices 0, 1 and 2.
    String sql = "SELECT KEY_ID, TXT_TEXT, DAT_CREATEDAT FROM MMT_AUDITENTITY ";
    return this.sqlQuery_bzsnth_a0f0o(sql, __manMapSession);
  }

  public AuditEntity findAuditEntityById_numericInterface(final int id, final IOFXSession __manMapSession) {
    // SELECT * returns the table's columns in table order, and the helper reads only positions 0
    // and 1 into id and text, so the entity's other fields keep their defaults.
    List<AuditEntity> objects = this.sqlQuery_bzsnth_a0c0q("SELECT * FROM MMT_AUDITENTITY WHERE KEY_ID=?", __manMapSession, new NP(IM3NamedParameter.NPT.INT, id));
    return ListSequence.fromList(objects).first();
  }

  @RepoMethodNeedsTransaction
  public Integer updateTextInAuditEntityPlainSQL(final AuditEntity edited, final IOFXSession __manMapSession) {
    // The same id fills both param2 and param3, so KEY_ID is set to its current value and only
    // TXT_TEXT changes. The result is the JDBC update count: for example 1 when a row has that key
    // and 0 when none does.
    return this.sqlQuery_bzsnth_a2a81("UPDATE MMT_AUDITENTITY SET TXT_TEXT=:param1, KEY_ID=:param2 WHERE KEY_ID=:param3", __manMapSession, new NP(IM3NamedParameter.NPT.STRING, edited.getText()), new NP(IM3NamedParameter.NPT.INT, edited.getId()), new NP(IM3NamedParameter.NPT.INT, edited.getId()));

  }

  public List<AuditEntity> findAuditEntitiesWithSomeParams(final int id, final DateTime from, final AuditEntity_OnOff onOff, final IOFXSession __manMapSession) {
    // Three values are bound in order: the int key, the DateTime, and the OnOff value. Because the
    // OnOff value is typed STATUS, the helper binds its getDbValue() result and not the object
    // itself.
    return this.sqlQuery_bzsnth_a1a02("SELECT * FROM MMT_AUDITENTITY WHERE KEY_ID=? AND DAT_CREATEDAT=? AND TXT_STATUS=?", __manMapSession, new NP(IM3NamedParameter.NPT.INT, id), new NP(IM3NamedParameter.NPT.DATETIME, from), new NP(IM3NamedParameter.NPT.STATUS, onOff));

  }

  public List<AuditEntity> findSimpleSql_numericInterface(final int id, final IOFXSession __manMapSession) {
    // The seven listed columns line up with indices 0 to 6 in the helper's mapper, so adding or
    // reordering a column here needs the same change there.
    String sql = "SELECT KEY_ID, TXT_TEXT, TXT_STATUS, DAT_CREATEDAT, NUM_CREATEDBY, DAT_MODIFIEDAT, NUM_MODIFIEDBY FROM MMT_AUDITENTITY where KEY_ID = ? ";
    return this.sqlQuery_bzsnth_a4a22(sql, __manMapSession, new NP(IM3NamedParameter.NPT.INT, id));

  }

  /**
   * Returns a constant without touching the database, and the trailing space is part of the
   * returned value.
   */
  public String findTableNameForAuditEntity(final IOFXSession __manMapSession) {
    return "MMT_AUDITENTITY ";

  }

  public int mapSelectError(final String value, final IOFXSession __manMapSession) {
    // The String value is bound as STRING. The count comes back through the helper's single-column
    // Integer mapper and is unboxed to int on return.
    return ListSequence.fromList(this.sqlQuery_bzsnth_a0a0ab("SELECT count(*) from MMT_KONTOAUDIT WHERE NUM_INTVAL == ? ", __manMapSession, new NP(IM3NamedParameter.NPT.STRING, value))).first();
  }

  @RepoMethodNeedsTransaction
  public int mapUpdateError(final String value, final IOFXSession __manMapSession) {
    // Returns the helper's update count. Any failure arrives as a RuntimeException wrapping the
    // cause, with the SQL and bound-parameter text attached as suppressed info.
    return this.sqlQuery_bzsnth_a0a82("UPDATE MMT_KONTOAUDIT WHERE NUM_INTVAL == ? ", __manMapSession, new NP(IM3NamedParameter.NPT.STRING, value));
  }

  @RepoMethodNeedsTransaction
  public void mapUpdateWithoutReturnValue(final IOFXSession __manMapSession) {
    // The condition (1 = 0) matches no row, so the statement executes but changes nothing, and the
    // count the helper returns is discarded.
    this.sqlQuery_bzsnth_a0a03("UPDATE MMT_KONTOAUDIT SET NUM_TOTALVAL= 0 WHERE (1 = 0) ", __manMapSession);

  }

  /**
   * Runs a SELECT with positional or named parameters and maps each row to an AuditEntity by the
   * aliases col1 to col3. JdbcTemplate first calls the statement creator, which binds the
   * parameters, and then calls the row mapper once per row. The returned list keeps row order and
   * is empty when no row matches.
   */
  public List<AuditEntity> sqlQuery_bzsnth_a0a6(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    // Passed to every setParameter call so the type handlers can record the values they bind. Its
    // contents are copied into the attached exception text when the query fails.
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      // One helper instance serves every row of this query. mapRow points it at the current
      // ResultSet before reading, so it must be re-targeted on each row.
      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      // Entry i gives the index into params of the value to bind at JDBC position i+1. For
      // example, with three markers and params (id, from, onOff), an array {0, 1, 2} binds id at
      // 1, from at 2 and onOff at 3.
      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      List<AuditEntity> result = this.__jdbcTemplate.query(new PreparedStatementCreator() {
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          // prepareCall returns a CallableStatement, which is a PreparedStatement, so the standard
          // setters the type handlers call still apply.
          PreparedStatement statement = connection.prepareCall(sqlStatement);
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            // The handler is chosen from the parameter's declared NPT type, not from the Java
            // class of its value.
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            // STATUS values are turned into their database form before binding. The cast means a
            // STATUS parameter must hold an IM3Status, and a null one fails with
            // NullPointerException at getDbValue().
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            // JDBC parameter positions start at 1, hence curIndex + 1.
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<AuditEntity>() {
        // JdbcTemplate passes the row number as the second argument; the mapping reads only the
        // current row.
        @Override
        public AuditEntity mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          AuditEntity entity = new AuditEntity();
          // Columns are read by the aliases given in the SQL, so a statement without col1 to col3
          // would not match these reads.
          entity.setId((Integer) row.getAsInteger("col1"));
          entity.setText((String) row.getAsString("col2"));
          entity.setZzCreatedAt((DateTime) row.getAsDateTime("col3"));
          return entity;
        }});

      return result;
    } catch (IllegalStateException ise) {
      // An IllegalStateException is rethrown as the same object with the SQL and parameter text
      // added as a suppressed exception, so callers catching that type still receive it.
      ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in findAllAuditEntities() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw ise;
    } catch (Throwable t) {
      // Every other Throwable, checked or unchecked and including Errors, is wrapped in a
      // RuntimeException, and the original stays reachable as its cause.
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in findAllAuditEntities() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

  /**
   * Same binding and alias-based mapping as sqlQuery_bzsnth_a0a6; only its failure text differs,
   * naming findAuditEntitybyId_combinedSQL.
   */
  public List<AuditEntity> sqlQuery_bzsnth_a0b0i(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      List<AuditEntity> result = this.__jdbcTemplate.query(new PreparedStatementCreator() {
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<AuditEntity>() {
        @Override
        public AuditEntity mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          AuditEntity entity = new AuditEntity();
          entity.setId((Integer) row.getAsInteger("col1"));
          entity.setText((String) row.getAsString("col2"));
          entity.setZzCreatedAt((DateTime) row.getAsDateTime("col3"));
          return entity;
        }});

      return result;
    } catch (IllegalStateException ise) {
      ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in findAuditEntitybyId_combinedSQL() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in findAuditEntitybyId_combinedSQL() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

  /**
   * Another copy of the alias-mapping helper, this one for
   * findIntkeyObjectById_combinedsqlAlternative. Because each finder has its own copy, a change to
   * binding or mapping has to be made in every one.
   */
  public List<AuditEntity> sqlQuery_bzsnth_a0a0k(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      List<AuditEntity> result = this.__jdbcTemplate.query(new PreparedStatementCreator() {
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<AuditEntity>() {
        @Override
        public AuditEntity mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          AuditEntity entity = new AuditEntity();
          entity.setId((Integer) row.getAsInteger("col1"));
          entity.setText((String) row.getAsString("col2"));
          entity.setZzCreatedAt((DateTime) row.getAsDateTime("col3"));
          return entity;
        }});

      return result;
    } catch (IllegalStateException ise) {
      ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in findIntkeyObjectById_combinedsqlAlternative() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in findIntkeyObjectById_combinedsqlAlternative() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

  /**
   * Maps each row to the Integer in its first column instead of to an entity. For the count query
   * the list therefore holds exactly one element.
   */
  public List<Integer> sqlQuery_bzsnth_a0d0m(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      List<Integer> result = this.__jdbcTemplate.query(new PreparedStatementCreator() {
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<Integer>() {
        @Override
        public Integer mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          // Index 0 addresses the first column, which is the single count(*) column here.
          return row.getAsInteger(0);
        }});

      return result;
    } catch (IllegalStateException ise) {
      ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in getCountOfAuditEntities() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in getCountOfAuditEntities() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

  /**
   * Reads columns by zero-based position instead of by alias, so it fits the unaliased SELECT list
   * of findAllAuditEntities_numericInterface.
   */
  public List<AuditEntity> sqlQuery_bzsnth_a0f0o(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      List<AuditEntity> result = this.__jdbcTemplate.query(new PreparedStatementCreator() {
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<AuditEntity>() {
        @Override
        public AuditEntity mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          AuditEntity entity = new AuditEntity();
          // Positions 0, 1 and 2 follow the SELECT list order KEY_ID, TXT_TEXT, DAT_CREATEDAT.
          entity.setId((Integer) row.getAsInteger(0));
          entity.setText((String) row.getAsString(1));
          entity.setZzCreatedAt((DateTime) row.getAsDateTime(2));
          return entity;
        }});

      return result;
    } catch (IllegalStateException ise) {
      ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in findAllAuditEntities_numericInterface() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in findAllAuditEntities_numericInterface() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

  /**
   * Positional mapper that fills only id and text; the creation time and the remaining fields are
   * not set.
   */
  public List<AuditEntity> sqlQuery_bzsnth_a0c0q(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      List<AuditEntity> result = this.__jdbcTemplate.query(new PreparedStatementCreator() {
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<AuditEntity>() {
        @Override
        public AuditEntity mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          AuditEntity entity = new AuditEntity();
          entity.setId((Integer) row.getAsInteger(0));
          entity.setText((String) row.getAsString(1));
          return entity;
        }});

      return result;
    } catch (IllegalStateException ise) {
      ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in findAuditEntityById_numericInterface() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in findAuditEntityById_numericInterface() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

  /**
   * Positional mapper that also restores the OnOff status from the text at position 2.
   */
  public List<AuditEntity> sqlQuery_bzsnth_a1a02(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      List<AuditEntity> result = this.__jdbcTemplate.query(new PreparedStatementCreator() {
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<AuditEntity>() {
        @Override
        public AuditEntity mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          AuditEntity obj = new AuditEntity();
          obj.setId((Integer) row.getAsInteger(0));
          obj.setText((String) row.getAsString(1));
          // The status column's text goes through AuditEntity_OnOff.fromString, while the binding
          // side sends getDbValue() to the database.
          obj.setOnOff(AuditEntity_OnOff.fromString(row.getAsString(2)));
          // Position 3 is skipped and position 4 is read as the creation time, so this mapping
          // depends on the column order that SELECT * returns for the table.
          obj.setZzCreatedAt((DateTime) row.getAsDateTime(4));
          return obj;
        }});

      return result;
    } catch (IllegalStateException ise) {
      ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in findAuditEntitiesWithSomeParams() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in findAuditEntitiesWithSomeParams() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

  /**
   * Positional mapper covering all seven selected columns, including the created-by and
   * modified-by values.
   */
  public List<AuditEntity> sqlQuery_bzsnth_a4a22(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      List<AuditEntity> result = this.__jdbcTemplate.query(new PreparedStatementCreator() {
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<AuditEntity>() {
        @Override
        public AuditEntity mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          AuditEntity o = new AuditEntity();
          o.setId((Integer) row.getAsInteger(0));
          o.setText((String) row.getAsString(1));
          o.setOnOff(AuditEntity_OnOff.fromString(row.getAsString(2)));
          o.setZzCreatedAt((DateTime) row.getAsDateTime(3));
          // Positions 4 and 6 hold NUM_CREATEDBY and NUM_MODIFIEDBY and go into the *Uid setters,
          // while 3 and 5 are the two timestamps.
          o.setZzCreatedAtUid((Integer) row.getAsInteger(4));
          o.setZzModifiedAt((DateTime) row.getAsDateTime(5));
          o.setZzModifiedAtUid((Integer) row.getAsInteger(6));
          return o;
        }});

      return result;
    } catch (IllegalStateException ise) {
      ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in findSimpleSql_numericInterface() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in findSimpleSql_numericInterface() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

  /**
   * Integer-per-row mapper for mapSelectError. Like the count helper, it returns the first column
   * of each row.
   */
  public List<Integer> sqlQuery_bzsnth_a0a0ab(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      List<Integer> result = this.__jdbcTemplate.query(new PreparedStatementCreator() {
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<Integer>() {
        @Override
        public Integer mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          return row.getAsInteger(0);
        }});

      return result;
    } catch (IllegalStateException ise) {
      ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in mapSelectError() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in mapSelectError() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

  /**
   * Update variant: instead of a statement creator it hands the SQL to JdbcTemplate.update
   * together with a PreparedStatementSetter. JdbcTemplate prepares the statement, this code only
   * binds the values, and the affected-row count is returned.
   */
  public int sqlQuery_bzsnth_a2a81(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      String[] namedParams = new String[0];
      // The parameter map is computed before the update call, and the setter binds from it exactly
      // as the query helpers do.
      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      // The SQL reaches JdbcTemplate as received. For updateTextInAuditEntityPlainSQL that is the
      // string containing the :param1 to :param3 markers.
      int result = this.__jdbcTemplate.update(sqlStatement, new PreparedStatementSetter() {
        public void setValues(PreparedStatement statement) throws SQLException {
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
        }
      });

      return result;
    } catch (Throwable t) {
      // Update helpers have no separate IllegalStateException branch. Every failure, that one
      // included, comes back wrapped in a RuntimeException whose attached text says MapUPDATE.
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapUPDATE in updateTextInAuditEntityPlainSQL() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

  /**
   * Same update-count path as sqlQuery_bzsnth_a2a81, here with a single STRING value bound for
   * mapUpdateError.
   */
  public int sqlQuery_bzsnth_a0a82(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      String[] namedParams = new String[0];
      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      int result = this.__jdbcTemplate.update(sqlStatement, new PreparedStatementSetter() {
        public void setValues(PreparedStatement statement) throws SQLException {
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
        }
      });

      return result;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapUPDATE in mapUpdateError() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

  /**
   * Update-count helper for mapUpdateWithoutReturnValue, which passes no params. Any entry in the
   * parameter map would index past the empty array, so the statement has to carry no parameter
   * markers.
   */
  public int sqlQuery_bzsnth_a0a03(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {

      String[] namedParams = new String[0];
      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      int result = this.__jdbcTemplate.update(sqlStatement, new PreparedStatementSetter() {
        public void setValues(PreparedStatement statement) throws SQLException {
          for (int curIndex=0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();
            if (curParam.getType() == IM3NamedParameter.NPT.STATUS) value = ((IM3Status)value).getDbValue();
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
        }
      });

      // The count is still returned here, even though mapUpdateWithoutReturnValue ignores it.
      return result;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapUPDATE in mapUpdateWithoutReturnValue() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }


  }

}
