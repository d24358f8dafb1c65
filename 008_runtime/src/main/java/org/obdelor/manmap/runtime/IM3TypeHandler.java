/*
 * Converts one Java type to and from JDBC. setParameter binds a value at a position and takes a
 * debug StringBuilder, while the two getResult forms read a value back by column index or by
 * label.
 */
package org.obdelor.manmap.runtime;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

//For BigDecimal and byte[] Usage!

public interface IM3TypeHandler<type> {

	void setParameter(PreparedStatement statement, int position, type value, StringBuilder sbDebug) throws SQLException;

	type getResult(ResultSet resultSet, int columnIndex) throws SQLException;

	type getResult(ResultSet resultSet, String columnName) throws SQLException;

	boolean isNullRef(type value);

}
