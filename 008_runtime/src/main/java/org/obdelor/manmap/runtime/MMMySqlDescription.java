/*
 * MySQL dialect settings: keys come from reading the last generated ID after an insert rather than
 * from a sequence, and date expressions are only padded with spaces. IN and LIMIT clauses are
 * appended to the caller's StringBuilder.
 */
package org.obdelor.manmap.runtime;

import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;

public class MMMySqlDescription implements IM3DatabaseDescription {

  @Override
  public boolean needsSequenceSelectPre() {
    return false;
  }

  @Override
  public boolean needsIdSelectPost() {
    return true;
  }

  @Override
  public String castAsDate(String orig) {
    return " " + orig + " ";
  }

  @Override
  public String getTimeStampQuery() {
    return "SELECT current_timestamp()";
  }

  @Override
  public String queryForKey(String sequenceName) {
    // The sequence name is ignored; LAST_INSERT_ID reports the value generated on the current
    // connection, so it must run on the connection that did the insert.
    return "SELECT LAST_INSERT_ID()";
  }

  @Override
  public String queryForListOfKey(String sequenceName, int num) {
    throw new RuntimeException("Not implemented yet.");
  }

  @Override
  public void handleInOperatorInQuery(String fieldName, List<?> listOfObjects, StringBuilder whereStatement, List<Object> queryParams) {
    // Placeholders and queryParams are appended in the same order: values a, b, c produce "field
    // in (?,?,?)" and add a, b, c to the parameters. An empty list appends the always-false 0=1,
    // so no rows match and no invalid empty list is emitted.
    int size = ListSequence.fromList(listOfObjects).count();
    if (size > 0) {
      whereStatement.append(fieldName + " in (");
      for (int i = 0; i < size; i++) {
        ListSequence.fromList(queryParams).addElement(ListSequence.fromList(listOfObjects).getElement(i));
        whereStatement.append("?");
        if (i + 1 < size) {
          whereStatement.append(",");
        }
      }
      whereStatement.append(")");
    } else { // if no elements are in, just add 0=1 to the query
      whereStatement.append("0=1");
    }
  }

  @Override
  public void handleLimitQuery(StringBuilder whereStatement, int count) {
    whereStatement.append(" LIMIT " + count);
  }

  @Override
  public void setSessionInfo(String appNameVersion) {
  }

}
