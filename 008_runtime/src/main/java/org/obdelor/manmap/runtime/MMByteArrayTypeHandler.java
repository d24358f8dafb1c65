/*
 * Binds and reads byte arrays, replacing SQL NULL with an empty array on read and a null array
 * with an empty array on write. Because of this, a null value comes back as byte[0] rather than
 * null.
 */
package org.obdelor.manmap.runtime;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MMByteArrayTypeHandler implements IM3TypeHandler<byte[]> {

	@Override
	public byte[] getResult(final ResultSet resultSet, final int columnIndex) throws SQLException {
		final byte[] t = resultSet.getBytes(columnIndex);
		// wasNull reports on the last column read, so it has to come after getBytes.
		if (resultSet.wasNull()) {
		      return new byte[0];
		}
	    return t;

	}

	@Override
	public byte[] getResult(final ResultSet resultSet, final String columnName) throws SQLException {
		final byte[] t = resultSet.getBytes(columnName);
		if (resultSet.wasNull()) {
			return new byte[0];
		}
		return t;
	}

	@Override
	public void setParameter(final PreparedStatement statement, final int position, final byte[] value, final StringBuilder sbDebug)
			throws SQLException {
		if (sbDebug != null) {
			// The debug line logs only the length, never the content. For example, a 16-byte value
			// at position 2 appends "2: byte[16]", and a null value appends "2: null".
			sbDebug.append(position + ": " + (value == null ? value : "byte[" + value.length + "]") + "\n");
		}
		if (value == null) {
			statement.setBytes(position, new byte[0]);
		} else {
			statement.setBytes(position, value);
		}
	}
	
	@Override
	public boolean isNullRef(byte[] t) {
		throw new RuntimeException("Not implemented.");
	}
	

}
