/*
 * Builds locale-specific Joda date-time formatters and java.text decimal formatters from pattern
 * strings, and converts two-digit years using the same pivot year. Date-time formatters are cached
 * per pattern and locale in a shared static map, while decimal and integer formatters are built
 * new on each call. A case-insensitive no0 marker in a pattern is stripped before DecimalFormat
 * sees it.
 */
package org.obdelor.objectflow.runtime;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.MapSequence;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MoWareFormattersFactory {
  public static final int PIVOT_YEAR = 2000;
  public final static String NO0_FORMAT_OPTION = "no0";
  /**
   * Shared static state, read and written only inside the synchronized forDateTimePattern; entries
   * are never removed.
   */
  private static Map<String, DateTimeFormatter> dateTimeFormatterCache = MapSequence.fromMap(new HashMap<String, org.joda.time.format.DateTimeFormatter>());

  public static synchronized DateTimeFormatter forDateTimePattern(String pattern, String locale) {
    String key = pattern + "_" + locale;

    if (MapSequence.fromMap(dateTimeFormatterCache).containsKey(key)) {
      return MapSequence.fromMap(dateTimeFormatterCache).get(key);
    }

    // Pivot year 2000 makes Joda parse two-digit years into the range 1950 to 2049.
    DateTimeFormatter newFrmter = DateTimeFormat.forPattern(pattern).withPivotYear(PIVOT_YEAR).withLocale(new Locale(locale));
    MapSequence.fromMap(dateTimeFormatterCache).put(key, newFrmter);

    return newFrmter;
  }

  public static DecimalFormat forDecimalFormatPattern(String pattern, String locale) {
    if (pattern.toLowerCase().contains(NO0_FORMAT_OPTION)) {
      pattern = pattern.toLowerCase().replace(NO0_FORMAT_OPTION, "").trim();
    }

    DecimalFormat formatter = new DecimalFormat(pattern, new DecimalFormatSymbols(new Locale(locale)));
    // With this set, parse returns BigDecimal values rather than Long or Double.
    formatter.setParseBigDecimal(true);
    return formatter;
  }

  public static DecimalFormat forIntegerFormatPattern(String pattern, String locale) {
    if (pattern.toLowerCase().contains(NO0_FORMAT_OPTION)) {
      pattern = pattern.toLowerCase().replace(NO0_FORMAT_OPTION, "").trim();
    }

    // An empty pattern, for example one that held only the marker, falls back to 0.
    if ("".equals(pattern.trim()))
      pattern = "0";

    DecimalFormat formatter = new DecimalFormat(pattern, new DecimalFormatSymbols(new Locale(locale)));
    return formatter;
  }

  public static boolean containsNo0FormatStatment(String pattern) {
    if (pattern == null) {
      return false;
    }

    if (pattern.toLowerCase().contains(NO0_FORMAT_OPTION)) {
      return true;
    }
    return false;
  }

  /**
   * Uses the pivot year constant, like the Joda DateTimeFormatter
   */
  public static int twoToFourDigitYear(int twoDigitYear) {
    int SPAN = 100;
    int _1900 = PIVOT_YEAR - SPAN;

    // If 3 digit remove number of hundreds
    if (twoDigitYear > 100) {
      twoDigitYear = twoDigitYear % 100;
    }

    // Adjust to year start from span year
    if (twoDigitYear < 50) {
      // Worked cases: 49 becomes 149 and yields 2049; 51 stays as it is and yields 1951; 2051
      // reduces to 51 and also yields 1951.
      twoDigitYear += SPAN;
    }

    return twoDigitYear + _1900;
  }

  public static void main(String[] args) {
    System.err.println("? " + new DecimalFormat("", new DecimalFormatSymbols(new Locale("de"))).format(0.123400002717971801d));
    System.err.println(twoToFourDigitYear(2049));
    System.err.println(twoToFourDigitYear(2051));
    System.err.println(twoToFourDigitYear(1980));
    System.err.println(twoToFourDigitYear(2000));
  }
}
