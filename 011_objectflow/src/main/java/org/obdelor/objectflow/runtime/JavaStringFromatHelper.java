package org.obdelor.objectflow.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers to take java.util.Formatter style format strings apart.
 */
public class JavaStringFromatHelper {

  public final static String FLAG_CHARS = "-#+ 0,(";

  /**
   * Splits at each '%': element 0 is the text before the first '%', each further element the text
   * after a '%'. For "%%" the second '%' stays the first character of its element, so
   * "a %% b %d" gives ["a ", "% b ", "d"].
   */
  public static String[] getPercentFormatters(String formatString) {
    List<String> parts = new ArrayList<String>();
    StringBuilder current = new StringBuilder();
    int i = 0;
    while (i < formatString.length()) {
      char c = formatString.charAt(i);
      if (c == '%') {
        parts.add(current.toString());
        current = new StringBuilder();
        if (i + 1 < formatString.length() && formatString.charAt(i + 1) == '%') {
          current.append('%');
          i++;
        }
      } else {
        current.append(c);
      }
      i++;
    }
    parts.add(current.toString());
    return parts.toArray(new String[0]);
  }

  /**
   * Length of the leading [argument_index$][flags][width][.precision] part of the text after a
   * '%', i.e. the offset of the conversion: "d" gives 0, "0s" 1, "-10.2f" 5. Negative when no
   * conversion letter follows or a '.' has no digits.
   */
  public static int isFlagsAndPrecission(String afterPercent) {
    int pos = 0;
    int len = afterPercent.length();
    // argument index: digits followed by '$'
    int digitsEnd = skipDigits(afterPercent, pos);
    if (digitsEnd > pos && digitsEnd < len && afterPercent.charAt(digitsEnd) == '$') {
      pos = digitsEnd + 1;
    }
    while (pos < len && FLAG_CHARS.indexOf(afterPercent.charAt(pos)) >= 0) {
      pos++;
    }
    pos = skipDigits(afterPercent, pos);
    if (pos < len && afterPercent.charAt(pos) == '.') {
      int precEnd = skipDigits(afterPercent, pos + 1);
      if (precEnd == pos + 1) {
        return -1;
      }
      pos = precEnd;
    }
    if (pos >= len || !Character.isLetter(afterPercent.charAt(pos))) {
      return -1;
    }
    return pos;
  }

  private static int skipDigits(String s, int pos) {
    while (pos < s.length() && Character.isDigit(s.charAt(pos))) {
      pos++;
    }
    return pos;
  }

  public static boolean in(char c, char[] chars) {
    for (char x : chars) {
      if (x == c) return true;
    }
    return false;
  }
}
