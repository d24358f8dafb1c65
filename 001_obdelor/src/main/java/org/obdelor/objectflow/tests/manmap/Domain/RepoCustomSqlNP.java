/*
 * Runs a set of hand-written SQL statements against the MMT_INVOICE table, each written with
 * colon-prefixed named placeholders and each paired with its own helper method. A public method
 * wraps its arguments as typed named parameters and hands the SQL text to its helper. The helper
 * calls MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray to learn, for each
 * positional slot, which parameter fills it, and binds each slot through the handler from the
 * inherited __getTypeHandlerFor. It then runs the statement through the inherited __jdbcTemplate,
 * either as a query whose rows map to Integer or DateTime values or as an update returning the
 * affected row count. Failures are rethrown with a suppressed MMAdditionalInfoException carrying
 * the SQL and the parameter text gathered during binding.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.manmap.runtime.IM3NamedParameter;
import org.obdelor.manmap.runtime.IM3NamedParameter.NPT;
import org.obdelor.manmap.runtime.IM3QueryFromSqlRowRef;
import org.obdelor.manmap.runtime.IM3Repository;
import org.obdelor.manmap.runtime.IM3Session;
import org.obdelor.manmap.runtime.IM3Status;
import org.obdelor.manmap.runtime.IM3TypeHandler;
import org.obdelor.manmap.runtime.MMAdditionalInfoException;
import org.obdelor.manmap.runtime.MMNamedParameterSupport;
import org.obdelor.manmap.runtime.MMQueryFromSqlRowHelper;
import org.obdelor.manmap.runtime.MMRepository;
import org.obdelor.manmap.runtime.ManmapIDEDebug;
import org.obdelor.manmap.runtime.NP;
import org.obdelor.manmap.runtime.RepoMethodNeedsTransaction;
import org.obdelor.objectflow.runtime.DeprecatedServerDateProvider;
import org.obdelor.objectflow.runtime.IOFXPlatform;
import org.obdelor.objectflow.runtime.IOFXSession;
import org.obdelor.objectflow.runtime.IOFXTranslationProvider;
import org.obdelor.objectflow.runtime.OFXStringFormatter2;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

/**
 * The bean name is the fully qualified class name, so lookups by name must use that exact string.
 */
@Component("org.obdelor.objectflow.tests.manmap.Domain.RepoCustomSqlNP")
public class RepoCustomSqlNP extends MMRepository implements IM3Repository {
  @Autowired
  private IOFXPlatform __runtimeIOFXPlatform;
  @Autowired
  private IOFXTranslationProvider __runtimeIOFXTranslationProvider;
  private RepoCustomSqlNP __DomainRepoCustomSqlNP = this;

  /**
   * The SQL uses :key_id twice but passes it once, so both occurrences must resolve to the same
   * parameter. The intval argument is bound under the name num_intal, because the name in the
   * parameter must match the placeholder, not the Java argument. count(*) without GROUP BY yields
   * exactly one row, so first() reads the single count, which is unboxed to int.
   */
  public int namedParamTest(int key_id, int intval, IOFXSession __manMapSession) {{
    return ListSequence.fromList(this.sqlQuery_jjuz2u_a0c0b("select count(*) from MMT_INVOICE where key_id = :key_id and num_intal = :num_intal and key_id = :key_id ", __manMapSession, new NP(NPT.INT, "key_id", key_id), new NP(NPT.INT, "num_intal", intval))).first();
  }}

  /**
   * Parameters are passed in a different order from their placeholders, which works because
   * binding order comes from paramToArg, not argument order. The first placeholder is :id, the
   * third argument (index 2), so slot 1 can only get keyId if paramToArg[0] is 2.
   */
  public int queryByAllTypes(int keyId, String text, BigDecimal total, LocalDate date, DateTime datetime, Invoice_HeadState state, IOFXSession __manMapSession) {{
    return ListSequence.fromList(this.sqlQuery_jjuz2u_a0a0c("SELECT count(*) FROM MMT_INVOICE WHERE key_id = :id and txt_text = :text and num_totalamnt = :totalamnt and dat_localdate = :dat_date and trunc(date_datetime) = trunc(:time_time) and cod_head = :state ", __manMapSession, new NP(NPT.DATE, "dat_date", date), new NP(NPT.STATUS, "state", state), new NP(NPT.INT, "id", keyId), new NP(NPT.STRING, "text", text), new NP(NPT.BD, "totalamnt", total), new NP(NPT.DATETIME, "time_time", datetime))).first();
  }}

  /**
   * Builds the WHERE clause by concatenating fragments at run time, so the helper parses
   * placeholders only in the final joined string. Each fragment ends in "and " with a trailing
   * space, which keeps the joined conditions separated; dropping a space would fuse two column
   * names.
   */
  public int checkSqlStatement2(final int keyId, final String text, final BigDecimal total, final LocalDate date, final DateTime datetime, final Invoice_HeadState state, final IOFXSession __manMapSession) {
    final String st = "txt_text = :text and ";
    final String st2 = "num_totalamnt = :totalamnt and ";

    // st2 does not contain the searched marker, so stReplaced is equal to st2 and the clause keeps
    // the :totalamnt condition.
    String stReplaced = st2.replace("### BLA BLA ###", "");

    // Only the leading fragment goes through translate; whatever it returns is joined first, so
    // the :state placeholder must still be in that returned text for the STATUS parameter to be
    // bound.
    return ListSequence.fromList(this.sqlQuery_jjuz2u_a0e0d(OFXStringFormatter2.GLOBAL_INSTANCE_DEFAULT_LANG.translate(-1, "SELECT count(*) FROM MMT_INVOICE WHERE cod_head = :state and ") + "key_id = :id and " + st + stReplaced + "dat_localdate = :dat_date and trunc(date_datetime) = trunc(:time_time) ", __manMapSession, new NP(NPT.DATE, "dat_date", date), new NP(NPT.STATUS, "state", state), new NP(NPT.INT, "id", keyId), new NP(NPT.STRING, "text", text), new NP(NPT.BD, "totalamnt", total), new NP(NPT.DATETIME, "time_time", datetime))).first();
  }

  @RepoMethodNeedsTransaction
  public int insertInvoice(IOFXSession __manMapSession) {
    // The sequence select passes no parameters and maps its single row through the Integer helper.
    int newInvoiceKey = ListSequence.fromList(this.sqlQuery_jjuz2u_a0a0a4("SELECT S_MMT_INVOICE.NEXTVAL FROM DUAL ", __manMapSession)).first();
    // Thirteen columns receive thirteen placeholders but only eleven parameters are given, because
    // :p_num_intal fills both NUM_INTAL and NUM_TOTALAMNT and :p_text fills both TXT_TEXT and
    // TXT_TEXT2. The affected row count returned by the helper is discarded here.
    sqlQuery_jjuz2u_a2a4("INSERT INTO \"REKO\".\"MMT_INVOICE\" (KEY_ID, NUM_INTAL, NUM_TOTALAMNT, NUM_RESTRICTEDMNT, TXT_TEXT, TXT_TEXT2, DAT_LOCALDATE, DATE_DATETIME, COD_HEAD, KEY_MAINPOS, NUM_INTVAL, COD_CURRENCY, TCN) VALUES (:p_id, :p_num_intal, :p_num_intal, :p_num_restricted, :p_text, :p_text, :p_date, :p_timestamp, :p_code_head, :p_mainpos, :p_intval, :p_currency, :p_tcn) ", __manMapSession, new NP(NPT.INT, "p_id", newInvoiceKey), new NP(NPT.INT, "p_num_intal", 10), new NP(NPT.INT, "p_num_restricted", 10), new NP(NPT.STRING, "p_text", "InsertTest"), new NP(NPT.DATE, "p_date", DeprecatedServerDateProvider.getSqlServerLocalDate()), new NP(NPT.DATETIME, "p_timestamp", DeprecatedServerDateProvider.getSqlServerDateTime()), new NP(NPT.STATUS, "p_code_head", Invoice_HeadState.STAT2), new NP(NPT.INT, "p_mainpos", 0), new NP(NPT.INT, "p_intval", 11), new NP(NPT.STRING, "p_currency", "EUR"), new NP(NPT.INT, "p_tcn", 0));
    return newInvoiceKey;
  }

  @RepoMethodNeedsTransaction
  public void updateInvoice(int key, IOFXSession __manMapSession) {
    // The key is bound twice under different names, as the WHERE filter (key_id) and as the new
    // NUM_INTAL value (intvalue), so the updated row ends with NUM_INTAL equal to its own KEY_ID.
    sqlQuery_jjuz2u_a0a5("UPDATE REKO.MMT_INVOICE SET NUM_INTAL = :intvalue, NUM_TOTALAMNT = :bigdeci, TXT_TEXT2 = :someText2, TXT_TEXT = :someText WHERE KEY_ID = :key_id ", __manMapSession, new NP(NPT.INT, "key_id", key), new NP(NPT.INT, "intvalue", key), new NP(NPT.BD, "bigdeci", new BigDecimal("11.11")), new NP(NPT.STRING, "someText", "some text"), new NP(NPT.STRING, "someText2", "some text 2"));
  }

  @RepoMethodNeedsTransaction
  public void updateInvoiceWithDynParams(int key, IOFXSession __manMapSession) {
    // The parameters are collected in a list at run time instead of written into the call, showing
    // that the helper only needs an array of parameters, whatever their origin.
    List<NP> allNps = ListSequence.fromList(new ArrayList<NP>());
    ListSequence.fromList(allNps).addElement(new NP(NPT.INT, "key_id", key));
    ListSequence.fromList(allNps).addElement(new NP(NPT.INT, "intvalue", key));
    ListSequence.fromList(allNps).addElement(new NP(NPT.BD, "bigdeci", new BigDecimal("27.80")));
    ListSequence.fromList(allNps).addElement(new NP(NPT.STRING, "someText", "dyn params"));
    ListSequence.fromList(allNps).addElement(new NP(NPT.STRING, "someText2", "dyn params 2"));
    // toGenericArray turns the list into a typed array that fits the helper's varargs parameter;
    // list order does not matter, since placeholders are resolved by name.
    sqlQuery_jjuz2u_a9a6("UPDATE REKO.MMT_INVOICE SET NUM_INTAL = :intvalue, NUM_TOTALAMNT = :bigdeci, TXT_TEXT2 = :someText2, TXT_TEXT = :someText WHERE KEY_ID = :key_id ", __manMapSession, ListSequence.fromList(allNps).toGenericArray(NP.class));
  }

  public DateTime checkForEscapeFeature(IOFXSession __manMapSession) {
    // The quoted time literal contains colons while no parameter is passed, so the statement runs
    // only if the parse leaves colons inside quotes alone instead of treating ":30" as a
    // placeholder that would need a missing parameter.
    return ListSequence.fromList(this.sqlQuery_jjuz2u_a0a0h("SELECT TO_DATE('2015/05/15 8:30:25', 'YYYY/MM/DD HH:MI:SS') FROM dual ", __manMapSession)).first();
  }

  public void checkForNPParameterNull(String someNullString, IOFXSession __manMapSession) {
    // The STRING-typed parameter is bound against the numeric KEY_ID column and may carry a null
    // value, which goes straight to the type handler's setParameter. The list of keys returned by
    // the helper is not kept.
    sqlQuery_jjuz2u_a0a0i("SELECT * FROM REKO.MMT_INVOICE WHERE KEY_ID = :key_id ", __manMapSession, new NP(NPT.STRING, "key_id", someNullString));
  }

  /**
   * Helper for namedParamTest: prepares the SELECT, binds parameters slot by slot and maps each
   * row to an Integer from column index 0.
   */
  public List<Integer> sqlQuery_jjuz2u_a0c0b(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    // Created before the try block so both catch clauses can append it to the error text; it is
    // handed to every setParameter call, so a failure before binding leaves only the "Parameters:"
    // header.
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {
      // One row reader serves every row: mapRow points it at the current ResultSet before each
      // read.
      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      // Parsed once per call, outside the statement callback; each entry stands for one
      // placeholder occurrence in SQL order and holds an index into params.
      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      return __jdbcTemplate.query(new PreparedStatementCreator() {
        @Override
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          // prepareCall returns a CallableStatement, which extends PreparedStatement, so it meets
          // the callback's return type.
          PreparedStatement statement = connection.prepareCall(sqlStatement);

          // JDBC parameter positions start at 1 while the array starts at 0, hence curIndex + 1.
          // If paramToArg were {0, 1, 0}, slots 1 and 3 would both receive params[0] and slot 2
          // params[1].
          for (int curIndex = 0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];

            // The handler is chosen by the declared type of the parameter, not by the runtime
            // class of its value.
            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();

            // A STATUS value is cast to IM3Status and replaced by its getDbValue() result, so the
            // handler binds the database value instead of the object itself. A null status value
            // throws NullPointerException here, which reaches the outer Throwable catch.
            if (curParam.getType() == NPT.STATUS) {
              value = ((IM3Status) value).getDbValue();
            }
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<Integer>() {
        @Override
        public Integer mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          return row.getAsInteger(0);
        }
      });

    } catch (IllegalStateException ise) {
     ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in namedParamTest() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
     throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in namedParamTest() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }
  }

  /**
   * Helper for queryByAllTypes, with the same flow; here the single STATUS parameter is an
   * Invoice_HeadState, so that type must be an IM3Status or the cast throws ClassCastException.
   */
  public List<Integer> sqlQuery_jjuz2u_a0a0c(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {
      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      return __jdbcTemplate.query(new PreparedStatementCreator() {
        @Override
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);

          for (int curIndex = 0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];

            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();

            if (curParam.getType() == NPT.STATUS) {
              value = ((IM3Status) value).getDbValue();
            }
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<Integer>() {
        @Override
        public Integer mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          return row.getAsInteger(0);
        }
      });

    } catch (IllegalStateException ise) {
     ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in queryByAllTypes() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
     throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in queryByAllTypes() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }
  }

  /**
   * Helper for checkSqlStatement2; it receives the already joined SQL, so the placeholder
   * positions it binds depend on the concatenation order chosen by the caller.
   */
  public List<Integer> sqlQuery_jjuz2u_a0e0d(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {
      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      return __jdbcTemplate.query(new PreparedStatementCreator() {
        @Override
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);

          for (int curIndex = 0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];

            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();

            if (curParam.getType() == NPT.STATUS) {
              value = ((IM3Status) value).getDbValue();
            }
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<Integer>() {
        @Override
        public Integer mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          return row.getAsInteger(0);
        }
      });

    } catch (IllegalStateException ise) {
     ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in checkSqlStatement2() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
     throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in checkSqlStatement2() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }
  }

  /**
   * Helper for the sequence select in insertInvoice, called with no parameters. Any placeholder
   * left in the SQL would index into an empty params array and throw
   * ArrayIndexOutOfBoundsException while the statement is prepared.
   */
  public List<Integer> sqlQuery_jjuz2u_a0a0a4(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {
      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      return __jdbcTemplate.query(new PreparedStatementCreator() {
        @Override
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);

          for (int curIndex = 0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];

            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();

            if (curParam.getType() == NPT.STATUS) {
              value = ((IM3Status) value).getDbValue();
            }
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<Integer>() {
        @Override
        public Integer mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          return row.getAsInteger(0);
        }
      });

    } catch (IllegalStateException ise) {
     ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in insertInvoice() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
     throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in insertInvoice() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }
  }

  /**
   * Helper for checkForEscapeFeature; the only difference from the Integer helpers is that each
   * row is mapped to a DateTime.
   */
  public List<DateTime> sqlQuery_jjuz2u_a0a0h(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {
      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      return __jdbcTemplate.query(new PreparedStatementCreator() {
        @Override
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);

          for (int curIndex = 0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];

            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();

            if (curParam.getType() == NPT.STATUS) {
              value = ((IM3Status) value).getDbValue();
            }
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<DateTime>() {
        @Override
        public DateTime mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          // Reads column index 0 as a DateTime, so the select list must put the date expression
          // first.
          return row.getAsDateTime(0);
        }
      });

    } catch (IllegalStateException ise) {
     ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in checkForEscapeFeature() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
     throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in checkForEscapeFeature() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }
  }

  /**
   * Helper for checkForNPParameterNull; unlike the other query helpers it writes the SQL, the
   * parameters and each fetched row to the IDE debug output.
   */
  public List<Integer> sqlQuery_jjuz2u_a0a0i(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {
      final IM3QueryFromSqlRowRef row = new MMQueryFromSqlRowHelper();

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      // Both debug calls run after parsing but before execution, so a statement that fails to
      // parse produces no debug output.
      ManmapIDEDebug.printDebugMsgToIDE("org.obdelor.objectflow.tests.manmap.Domain.RepoCustomSqlNP query debug: .. the MapSELECT SQL QUERY follows:\n" + sqlStatement);
      ManmapIDEDebug.printQueryParamsToIDE("org.obdelor.objectflow.tests.manmap.Domain.RepoCustomSqlNP query debug: .. the MapSELECT SQL PARAMS follow:\n\n", params);
      return __jdbcTemplate.query(new PreparedStatementCreator() {
        @Override
        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
          PreparedStatement statement = connection.prepareCall(sqlStatement);

          for (int curIndex = 0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];

            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();

            if (curParam.getType() == NPT.STATUS) {
              value = ((IM3Status) value).getDbValue();
            }
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
          return statement;
        }
      }, new RowMapper<Integer>() {
        @Override
        public Integer mapRow(ResultSet resultSet, int curCol) throws SQLException {
          row.setResultSet(resultSet);
          // Every row is printed before its key is read, so the output shows rows even if reading
          // KEY_ID fails.
          ManmapIDEDebug.printSqlRowToIDE(resultSet, resultSet.getMetaData().getColumnCount() + 1);
          // Reads by column name, which works with SELECT * as long as the table has a KEY_ID
          // column.
          return row.getAsInteger("KEY_ID");
        }
      });

    } catch (IllegalStateException ise) {
     ise.addSuppressed(new MMAdditionalInfoException("MapSELECT in checkForNPParameterNull() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
     throw ise;
    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapSELECT in checkForNPParameterNull() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }
  }

  /**
   * Update helper for the insert: JdbcTemplate.update prepares the statement itself and calls
   * setValues to bind it, then returns the affected row count. This helper has a single catch, so
   * an IllegalStateException is wrapped too, unlike in the query helpers.
   */
  public int sqlQuery_jjuz2u_a2a4(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {
      final String[] namedParams = new String[] { "p_id", "p_num_intal", "p_num_restricted", "p_text", "p_date", "p_timestamp", "p_code_head", "p_mainpos", "p_intval", "p_currency", "p_tcn" };

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      final int result = __jdbcTemplate.update(sqlStatement, new PreparedStatementSetter() {
        @Override
        public void setValues(PreparedStatement statement) throws SQLException {
          // Binds by the same slot-to-parameter rule as the query helpers, including the STATUS
          // conversion for :p_code_head.
          for (int curIndex = 0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];

            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();

            if (curParam.getType() == NPT.STATUS) {
              value = ((IM3Status) value).getDbValue();
            }
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
        }
      });

      // For this single-row INSERT a successful run gives 1.
      return result;

    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapUPDATE in insertInvoice() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }
  }

  /**
   * Update helper for updateInvoice; the count it returns is 1 when KEY_ID matches a row and 0
   * when none does, since the WHERE clause filters on the primary column.
   */
  public int sqlQuery_jjuz2u_a0a5(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {
      final String[] namedParams = new String[] { "key_id", "intvalue", "bigdeci", "someText", "someText2" };

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      final int result = __jdbcTemplate.update(sqlStatement, new PreparedStatementSetter() {
        @Override
        public void setValues(PreparedStatement statement) throws SQLException {
          for (int curIndex = 0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];

            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();

            if (curParam.getType() == NPT.STATUS) {
              value = ((IM3Status) value).getDbValue();
            }
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
        }
      });

      return result;

    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapUPDATE in updateInvoice() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }
  }

  /**
   * Helper for updateInvoiceWithDynParams. The binding loop reads only paramToArg and params, so
   * parameters built at run time are bound the same way as fixed ones.
   */
  public int sqlQuery_jjuz2u_a9a6(final String sqlStatement, IM3Session __manMapSession, final IM3NamedParameter... params) {
    StringBuilder debugSb = new StringBuilder("Parameters:\n");
    try {
      final String[] namedParams = new String[] {  };

      final int[] paramToArg = MMNamedParameterSupport.parseSqlStatementWithNpOrSimpleIntArray(sqlStatement, params);

      final int result = __jdbcTemplate.update(sqlStatement, new PreparedStatementSetter() {
        @Override
        public void setValues(PreparedStatement statement) throws SQLException {
          for (int curIndex = 0; curIndex < paramToArg.length; curIndex++) {
            int curParamNum = paramToArg[curIndex];
            IM3NamedParameter curParam = params[curParamNum];

            IM3TypeHandler typeHandler = __getTypeHandlerFor(curParam.getType());
            Object value = curParam.getValue();

            if (curParam.getType() == NPT.STATUS) {
              value = ((IM3Status) value).getDbValue();
            }
            typeHandler.setParameter(statement, curIndex + 1, value, debugSb);
          }
        }
      });

      // The caller ignores this count, so an update that matches no row passes without notice.
      return result;

    } catch (Throwable t) {
      RuntimeException rtEx = new RuntimeException(t);
      rtEx.addSuppressed(new MMAdditionalInfoException("MapUPDATE in updateInvoiceWithDynParams() led to an exception: " + sqlStatement + "\n" + debugSb.toString()));
      throw rtEx;
    }
  }
}
