/*
 * Binds and reads BigDecimal values, turning SQL NULL into zero in both directions. As a result,
 * getResult does not return null to a mapped field, and setParameter does not write NULL.
 */
package org.obdelor.manmap.runtime;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MMBigDecimalTypeHandler implements  IM3TypeHandler<BigDecimal> {

	@Override
	public BigDecimal getResult(final ResultSet resultSet, final int columnIndex) throws SQLException {
		final BigDecimal t = resultSet.getBigDecimal(columnIndex);
		// wasNull reports on the column just read, so it must follow getBigDecimal. A NULL column
		// yields new BigDecimal("0") with scale 0.
		if (resultSet.wasNull()) {
		      return new BigDecimal("0");
		}
	    return t;

	}

	@Override
	public BigDecimal getResult(final ResultSet resultSet, final String columnName) throws SQLException {
		final BigDecimal t = resultSet.getBigDecimal(columnName);
		if (resultSet.wasNull()) {
			return new BigDecimal("0");
		}
		return t;
	}

	@Override
	public void setParameter(final PreparedStatement statement, final int position, final BigDecimal value, final StringBuilder sbDebug)
			throws SQLException {
		if (sbDebug != null) {
			// For example, position 3 with value 12.50 appends "3: 12.50" plus a newline. A null
			// value logs as "3: null" even though 0 is what gets bound.
			sbDebug.append(position + ": " + value + "\n");
		}
		if (value == null) {
			statement.setBigDecimal(position, new BigDecimal("0"));
		} else {
			statement.setBigDecimal(position, value);
		}
	}
	
	@Override
	public boolean isNullRef(BigDecimal t) {
		throw new RuntimeException("Not implemented.");
	}
	

}
