/*
 * Oracle dialect settings: keys are drawn from a sequence before insert, and dates are wrapped in
 * CAST AS DATE. IN lists switch to a tuple form once they get long, row limits use FETCH NEXT, and
 * session info is sent through dbms_application_info using the injected DataSource.
 */
package org.obdelor.manmap.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import javax.sql.DataSource;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.springframework.beans.factory.annotation.Autowired;

public class MMOracleDescription implements IM3DatabaseDescription {
  /**
   * Lists shorter than this use a plain IN list; lists of this length or longer use the tuple
   * form.
   */
  private static final int ORACLE_MAX_EXP = 999;
  @Autowired
  private DataSource dataSource;

  @Override
  public boolean needsIdSelectPost() {
    return false;
  }

  @Override
  public boolean needsSequenceSelectPre() {
    return true;
  }

  @Override
  public String castAsDate(String orig) {
    return " CAST( " + orig + " AS DATE) ";
  }

  @Override
  public String getTimeStampQuery() {
    return "SELECT SYSTIMESTAMP FROM DUAL";
  }

  @Override
  public String queryForKey(String sequenceName) {
    return "SELECT " + sequenceName + ".NEXTVAL FROM DUAL";
  }

  @Override
  public String queryForListOfKey(String sequenceName, int num) {
    // CONNECT BY level <= num turns DUAL into num rows, and each row draws its own NEXTVAL, so one
    // query returns num keys.
    return "SELECT " + sequenceName + ".NEXTVAL FROM (SELECT level FROM DUAL CONNECT BY level <= " + num + ")";
  }

  @Override
  public void handleInOperatorInQuery(String fieldName, List<?> listOfObjects, StringBuilder whereStatement, List<Object> queryParams) {
    int size = ListSequence.fromList(listOfObjects).count();
    // check ORA-01795: maximum number of expressions in a list is 1000
    if (size > 0 && size < ORACLE_MAX_EXP) {
      whereStatement.append(fieldName + " in (");
      for (int i = 0; i < size; i++) {
        ListSequence.fromList(queryParams).addElement(ListSequence.fromList(listOfObjects).getElement(i));
        whereStatement.append("?");
        if (i + 1 < size) {
          whereStatement.append(",");
        }
      }
      whereStatement.append(")");
    } else if (size > 0) {
      // bypass 999 clause constraint.
      whereStatement.append("(1, " + fieldName + ") in (");
      // Each value is paired with the constant 1, so "(1, field) in ((1, ?),(1, ?))" matches
      // exactly when field equals one of the values. With 1200 values, 1200 parameters are added.
      for (int i = 0; i < size; i++) {
        ListSequence.fromList(queryParams).addElement(ListSequence.fromList(listOfObjects).getElement(i));
        whereStatement.append("(1, ?)");
        if (i + 1 < size) {
          whereStatement.append(",");
        }
      }
      whereStatement.append(")");
    } else {  // if no elements are in, just add 0=1 to the query
      whereStatement.append("0=1");
    }
  }

  @Override
  public void handleLimitQuery(StringBuilder whereStatement, int count) {
    // Appended after whatever the builder already holds, so it must be called once the rest of the
    // query text is in place.
    whereStatement.append(" FETCH NEXT " + count + " ROWS ONLY");
  }

  @Override
  public void setSessionInfo(String appNameVersionInfo) {
    // make it SQL Statement conform: replace blanks with underscores and escape quotes.
    appNameVersionInfo = appNameVersionInfo.replace(" ", "_").replace("'", "''");
    // Example: "my app's 2" becomes my_app''s_2 before being placed inside the quoted PL/SQL
    // literal.
    String sqlStatement = "BEGIN dbms_application_info.set_client_info('" + appNameVersionInfo + "'); END;";
    boolean initSqlCalled = false;
    // we try to have the initsql method setter, available if oracle drivers available, but do not enforce it at compiletime.
    try {
      // getMethod finds only public methods; when the DataSource class offers setInitSQL(String),
      // the statement is handed to it and not executed here.
      Class cls = dataSource.getClass();
      Method m = cls.getMethod("setInitSQL", String.class);
      m.invoke(dataSource, sqlStatement);
      initSqlCalled = true;
    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
    }

    if (!initSqlCalled) {
      try {
        // Otherwise the statement runs once on a connection that try-with-resources closes again.
        try (Connection con = dataSource.getConnection();
            Statement statement = con.createStatement()) {
          statement.execute(sqlStatement);
        }
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
  }


}
