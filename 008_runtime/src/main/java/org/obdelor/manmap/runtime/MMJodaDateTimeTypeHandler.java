/*
 * Maps SQL timestamp columns to Joda DateTime and back through epoch milliseconds, keeping SQL
 * NULL as Java null in both directions.
 */
package org.obdelor.manmap.runtime;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.joda.time.DateTime;

public class MMJodaDateTimeTypeHandler implements IM3TypeHandler<DateTime> {

  public DateTime getResult(final ResultSet resultSet, final int colIndex) throws SQLException {
    Timestamp t = resultSet.getTimestamp(colIndex);
    if (t == null) {
      return null;
    }
    // The DateTime keeps the timestamp's instant in the JVM default zone; precision finer than a
    // millisecond is dropped, since DateTime holds milliseconds.
    return new DateTime(t);
  }

  public DateTime getResult(final ResultSet resultSet, final String colName) throws SQLException {
    Timestamp t = resultSet.getTimestamp(colName);
    if (t == null) {
      return null;
    }
    return new DateTime(t);
  }

  public void setParameter(final PreparedStatement preparedStatement, final int parameterInder, final DateTime object, StringBuilder debugSb)
      throws SQLException {
    if (debugSb != null) {
      debugSb.append(parameterInder + ": " + object + "\n");
    }
    if (object != null) {
      // getMillis gives the instant, so the bound Timestamp names the same moment whatever zone
      // the DateTime carries.
      preparedStatement.setTimestamp(parameterInder, new Timestamp(object.getMillis()));
    } else {
      preparedStatement.setTimestamp(parameterInder, null);
    }
  }

  @Override
  public boolean isNullRef(DateTime t) {
    throw new RuntimeException("Not implemented.");
  }


}
