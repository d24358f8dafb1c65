/*
 * Contract for reading column names and column values from a JDBC ResultSet as string arrays.
 */
package org.obdelor.objectflow.runtime;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface ResultSetHelper
{
  public String[] getColumnNames(ResultSet rs) throws SQLException;
  public String[] getColumnValues(ResultSet rs) throws SQLException, IOException;
}
