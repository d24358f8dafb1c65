/*
 * Reads and writes string columns through JDBC, turning SQL NULL into an empty string on read, and
 * treats null and the empty string alike as a null reference.
 */
package org.obdelor.manmap.runtime;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MMStringTypeHandler implements IM3TypeHandler<String> {

    @Override
    public String getResult(ResultSet resultSet, int colIndex) throws SQLException {
        String colString = resultSet.getString(colIndex);
        // SQL NULL becomes "" so callers never get null, which makes a stored NULL
        // indistinguishable from a stored empty string.
        if (colString == null) colString = "";
        return colString;
    }

    @Override
    public String getResult(ResultSet resultSet, String colName) throws SQLException {
        String colString = resultSet.getString(colName);
        if (colString == null) colString = "";
        return colString;
    }
        
    @Override
    public void setParameter(PreparedStatement preparedStatement, int parameterInder, String object, StringBuilder debugSb) throws SQLException {
        if (debugSb!= null) debugSb.append(parameterInder + ": " + object + "\n");
        preparedStatement.setString(parameterInder, object);
    }  
    
    public boolean isNullRef(String str) {
        if (str == null || str.equals("")) {
            return true;    
        } else {
            return false;
        }
    }
}
