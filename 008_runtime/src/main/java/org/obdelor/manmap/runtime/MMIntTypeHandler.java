/*
 * Converts integer columns to Integer when reading and binds Integer parameters, treating SQL NULL
 * and 0 as the same value in both directions.
 */
package org.obdelor.manmap.runtime;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MMIntTypeHandler implements IM3TypeHandler<Integer> {

  public Integer getResult(final ResultSet resultSet, final int colIndex) throws SQLException {
    // getInt yields 0 for SQL NULL, so only wasNull, checked directly after the read, tells the
    // two apart; both paths return 0 for NULL.
    Integer i = resultSet.getInt(colIndex);
    if (resultSet.wasNull()) {
      return 0; // null is mapped to 0
    }
    return i;
  }

  public Integer getResult(final ResultSet resultSet, final String colName) throws SQLException {
    Integer i = resultSet.getInt(colName);
    if (resultSet.wasNull()) {
      return 0; // null is mapped to 0
    }
    return i;
  }

  public void setParameter(final PreparedStatement preparedStatement, final int parameterInder, final Integer object, StringBuilder debugSb)
      throws SQLException {
    // When debugSb is given, each bound parameter is logged as an "index: value" line.
    if (debugSb != null) {
      debugSb.append(parameterInder + ": " + object + "\n");
    }
    // A null Integer is written as 0, never as SQL NULL.
    if (object == null) {
      preparedStatement.setInt(parameterInder, 0);
    } else {
      preparedStatement.setInt(parameterInder, object);
    }
  }

  public boolean isNullRef(Integer value) {
    // Both 0 and -1 count as a null reference, so a NULL column read back as 0 is also seen as no
    // reference.
    if (value == null || value == 0 || value == -1) return true;
    return false;
  }


}
