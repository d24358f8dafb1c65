/*
 * Reads typed column values from a row and binds typed values into prepared statement parameters.
 * The getters take only a column index or name, and setResultSet is the only member that accepts a
 * ResultSet.
 */
package org.obdelor.manmap.runtime;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public interface IM3QueryFromSqlRowRef {
	
	/**
	 * This getter returns a primitive int, so unlike the other getters it cannot hand back null
	 * for an SQL NULL.
	 */
	int getAsInteger(int columnIndex);
	String getAsString(int columnIndex);
	BigDecimal getAsDecimal(int columnIndex);
	DateTime getAsDateTime(int columnIndex);
	LocalDate getAsLocalDate(int columnIndex);
	
	int getAsInteger(String columnName);
	String getAsString(String columnName);
	BigDecimal getAsDecimal(String columnName);
	DateTime getAsDateTime(String columnName);
	LocalDate getAsLocalDate(String columnName);
	
	void setResultSet(ResultSet resultSet);
	
	/**
	 * None of the setters declares SQLException, so any JDBC failure inside one can only escape as
	 * an unchecked exception.
	 */
	void setIntegerParameter(PreparedStatement statement, int parameterIndex, int value, StringBuilder benchmarkSb);
	void setStringParameter(PreparedStatement statement, int parameterIndex, String value, StringBuilder benchmarkSb);
	void setBigDecimalParameter(PreparedStatement statement, int parameterIndex, BigDecimal value, StringBuilder benchmarkSb);
	void setDateTimeParameter(PreparedStatement statement, int parameterIndex, DateTime value, StringBuilder benchmarkSb);
	void setLocalDateParameter(PreparedStatement statement, int parameterIndex, LocalDate value, StringBuilder benchmarkSb);
}
