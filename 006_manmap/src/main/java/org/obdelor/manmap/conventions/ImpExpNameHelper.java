package org.obdelor.manmap.conventions;

/**
 * Converts names between the database and Java conventions used when mappings are imported or
 * created: "CUSTOMER_NAME" on the database side is "customerName" (or "CustomerName" for a type)
 * on the Java side.
 */
public class ImpExpNameHelper {

  /**
   * "CUSTOMER_NAME" gives "customerName", or "CustomerName" when firstUpper is set. Underscores are
   * dropped and the letter after each one is upper-cased; all other letters are lower-cased.
   */
  public static String dbIdToJavaId(String dbId, boolean firstUpper) {
    StringBuilder sb = new StringBuilder();
    boolean upperNext = firstUpper;
    for (char c : dbId.toCharArray()) {
      if (c == '_') {
        upperNext = sb.length() > 0 || firstUpper;
        continue;
      }
      sb.append(upperNext ? Character.toUpperCase(c) : Character.toLowerCase(c));
      upperNext = false;
    }
    return sb.toString();
  }

  /**
   * "customerName" gives "CUSTOMER_NAME": an underscore goes before each upper-case letter that
   * follows a lower-case letter or digit, and the result is upper-cased.
   */
  public static String javaIdToDbId(String javaId) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < javaId.length(); i++) {
      char c = javaId.charAt(i);
      if (i > 0 && Character.isUpperCase(c) && !(Character.isUpperCase(javaId.charAt(i - 1)))) {
        sb.append('_');
      }
      sb.append(Character.toUpperCase(c));
    }
    return sb.toString();
  }
}
