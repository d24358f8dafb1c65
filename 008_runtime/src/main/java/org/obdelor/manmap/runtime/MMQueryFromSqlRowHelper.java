/*
 * Gives generated query code typed access to the current row and typed parameter binding, each
 * call delegating to one of five shared type handlers. The caller points the helper at a result
 * set with setResultSet, advances that result set itself, and reads columns by position or by
 * label. The setter methods ignore the stored result set and work on whatever statement they are
 * given.
 */
package org.obdelor.manmap.runtime;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Reads the current row of a free SQL result through the manmap type handlers, so nulls read as
 * the mappers read them (int 0, String ""). Column indices here start at 0; parameter positions
 * are JDBC positions (from 1). SQLExceptions are rethrown unchecked.
 */
public class MMQueryFromSqlRowHelper implements IM3QueryFromSqlRowRef {
  /**
   * Static, so the five handler objects are shared by all helper instances.
   */
  private static final MMIntTypeHandler INT = new MMIntTypeHandler();
  private static final MMStringTypeHandler STRING = new MMStringTypeHandler();
  private static final MMBigDecimalTypeHandler DECIMAL = new MMBigDecimalTypeHandler();
  private static final MMJodaDateTimeTypeHandler DATETIME = new MMJodaDateTimeTypeHandler();
  private static final MMJodaLocalDateTypeHandler LOCALDATE = new MMJodaLocalDateTypeHandler();

  /**
   * Not set by any constructor; a read before setResultSet passes null to the handler. Setting it
   * again repoints the helper, so one instance can serve several result sets in turn.
   */
  private ResultSet resultSet;

  public void setResultSet(ResultSet resultSet) {
    this.resultSet = resultSet;
  }

  /**
   * Shifts the zero-based index to JDBC's one-based columns: getAsInteger(0) reads column 1,
   * getAsInteger(2) reads column 3. The SQLException becomes the cause of the RuntimeException, so
   * callers can still reach the original error.
   */
  public int getAsInteger(int columnIndex) {
    try { return INT.getResult(resultSet, columnIndex + 1); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  public String getAsString(int columnIndex) {
    try { return STRING.getResult(resultSet, columnIndex + 1); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  public BigDecimal getAsDecimal(int columnIndex) {
    try { return DECIMAL.getResult(resultSet, columnIndex + 1); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  public DateTime getAsDateTime(int columnIndex) {
    try { return DATETIME.getResult(resultSet, columnIndex + 1); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  public LocalDate getAsLocalDate(int columnIndex) {
    try { return LOCALDATE.getResult(resultSet, columnIndex + 1); } catch (SQLException e) { throw new RuntimeException(e); }
  }

  /**
   * Label-based reads pass the column label through unchanged, with no offset applied.
   */
  public int getAsInteger(String columnName) {
    try { return INT.getResult(resultSet, columnName); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  public String getAsString(String columnName) {
    try { return STRING.getResult(resultSet, columnName); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  public BigDecimal getAsDecimal(String columnName) {
    try { return DECIMAL.getResult(resultSet, columnName); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  public DateTime getAsDateTime(String columnName) {
    try { return DATETIME.getResult(resultSet, columnName); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  public LocalDate getAsLocalDate(String columnName) {
    try { return LOCALDATE.getResult(resultSet, columnName); } catch (SQLException e) { throw new RuntimeException(e); }
  }

  /**
   * Unlike the column reads, parameterIndex is passed on without adjustment, so the first
   * placeholder is 1, not 0. benchmarkSb is handed on untouched for the handler to use.
   */
  public void setIntegerParameter(PreparedStatement statement, int parameterIndex, int value, StringBuilder benchmarkSb) {
    try { INT.setParameter(statement, parameterIndex, value, benchmarkSb); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  public void setStringParameter(PreparedStatement statement, int parameterIndex, String value, StringBuilder benchmarkSb) {
    try { STRING.setParameter(statement, parameterIndex, value, benchmarkSb); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  public void setBigDecimalParameter(PreparedStatement statement, int parameterIndex, BigDecimal value, StringBuilder benchmarkSb) {
    try { DECIMAL.setParameter(statement, parameterIndex, value, benchmarkSb); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  public void setDateTimeParameter(PreparedStatement statement, int parameterIndex, DateTime value, StringBuilder benchmarkSb) {
    try { DATETIME.setParameter(statement, parameterIndex, value, benchmarkSb); } catch (SQLException e) { throw new RuntimeException(e); }
  }
  /**
   * The setters differ only in handler and value type; supporting another type means a new handler
   * constant, a pair of reads and a setter.
   */
  public void setLocalDateParameter(PreparedStatement statement, int parameterIndex, LocalDate value, StringBuilder benchmarkSb) {
    try { LOCALDATE.setParameter(statement, parameterIndex, value, benchmarkSb); } catch (SQLException e) { throw new RuntimeException(e); }
  }
}
