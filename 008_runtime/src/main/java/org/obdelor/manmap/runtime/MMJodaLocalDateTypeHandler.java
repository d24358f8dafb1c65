/*
 * Maps SQL timestamp columns to Joda LocalDate and back; reads and writes both pass through the
 * JVM default time zone, and SQL NULL stays null.
 */
package org.obdelor.manmap.runtime;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class MMJodaLocalDateTypeHandler implements IM3TypeHandler<LocalDate> {

  public LocalDate getResult(final ResultSet resultSet, final int colIndex) throws SQLException {
    Timestamp t = resultSet.getTimestamp(colIndex);
    if (t == null) {
      return null;
    }
    // The calendar day is taken from the instant in the JVM default zone, so the same stored
    // timestamp can read as different dates on machines in different zones. For example, an
    // instant at 23:30 UTC reads as the next day in a zone two hours ahead.
    return new LocalDate(t.getTime());
  }

  public LocalDate getResult(final ResultSet resultSet, final String colName) throws SQLException {
    Timestamp t = resultSet.getTimestamp(colName);
    if (t == null) {
      return null;
    }
    return new LocalDate(t.getTime());
  }

  public void setParameter(final PreparedStatement preparedStatement, final int parameterInder, final LocalDate object, StringBuilder debugSb)
      throws SQLException {
    if (debugSb != null) {
      debugSb.append(parameterInder + ": " + object + "\n");
    }
    if (object != null) {
      // Stored as the start of that day (normally midnight) in the JVM default zone. Reading it
      // back with a matching zone gives the same date.
      DateTime datetime = object.toDateTimeAtStartOfDay();
      Timestamp t = new Timestamp(datetime.getMillis());
      preparedStatement.setTimestamp(parameterInder, t);
    } else {
      preparedStatement.setTimestamp(parameterInder, null);
    }
  }

  @Override
  public boolean isNullRef(LocalDate t) {
    throw new RuntimeException("Not implemented.");
  }



}
