package org.obdelor.manmap.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the :name placeholders of a SQL text. Text inside single or double quotes is left alone,
 * and "::" is no placeholder. Each placeholder occurrence is one JDBC position, in text order.
 */
public class MMNamedParameterSupport {

  /**
   * The names of all placeholders in text order; a name used twice is listed twice.
   */
  public static List<String> retrievFieldsFromSqlStatement(String sql) {
    List<String> names = new ArrayList<String>();
    char quote = 0;
    int i = 0;
    while (i < sql.length()) {
      char c = sql.charAt(i);
      if (quote != 0) {
        if (c == quote) quote = 0;
        i++;
      } else if (c == '\'' || c == '"') {
        quote = c;
        i++;
      } else if (c == ':' && i + 1 < sql.length() && sql.charAt(i + 1) == ':') {
        i += 2;
      } else if (c == ':') {
        int end = i + 1;
        while (end < sql.length() && (Character.isLetterOrDigit(sql.charAt(end)) || sql.charAt(end) == '_')) end++;
        if (end > i + 1) names.add(sql.substring(i + 1, end));
        i = end;
      } else {
        i++;
      }
    }
    return names;
  }

  /**
   * For each placeholder occurrence, the index of its name in paramNames. A name that is not in
   * paramNames throws.
   */
  public static int[] parseSqlStatement(String sql, String[] paramNames) {
    List<String> names = retrievFieldsFromSqlStatement(sql);
    int[] indices = new int[names.size()];
    for (int i = 0; i < indices.length; i++) {
      indices[i] = indexOf(paramNames, names.get(i));
      if (indices[i] < 0) {
        throw new IllegalArgumentException("Named parameter :" + names.get(i) + " in sql has no value: " + sql);
      }
    }
    return indices;
  }

  /**
   * Named parameters are looked up by the placeholders of sql; positional ones (without a name)
   * bind in the order given, so the result is 0, 1, ..., params.length - 1.
   */
  public static int[] parseSqlStatementWithNpOrSimpleIntArray(String sql, IM3NamedParameter... params) {
    boolean named = false;
    for (IM3NamedParameter p : params) {
      named |= p.isNamedParam();
    }
    if (!named) {
      int[] simple = new int[params.length];
      for (int i = 0; i < simple.length; i++) simple[i] = i;
      return simple;
    }
    String[] paramNames = new String[params.length];
    for (int i = 0; i < params.length; i++) paramNames[i] = params[i].getName();
    return parseSqlStatement(sql, paramNames);
  }

  private static int indexOf(String[] paramNames, String name) {
    for (int i = 0; i < paramNames.length; i++) {
      if (name.equals(paramNames[i])) return i;
    }
    return -1;
  }
}
