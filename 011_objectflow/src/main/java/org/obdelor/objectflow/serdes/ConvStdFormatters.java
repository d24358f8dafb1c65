/*
 * Turns ConvFormatOptions into formatters once, at construction: Joda formatters for dates, an
 * optional DecimalFormat pattern for decimals, a locale, and the mode list. Each option that is
 * null or blank falls back to its default. The decimal pattern also fixes the json form, because
 * with a pattern serializeBigDecimalAsString is true and decimals are written as strings.
 */
package org.obdelor.objectflow.serdes;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Arrays;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * IConvFormatOptions built from ConvFormatOptions. An empty or missing format means ISO dates and
 * plain decimal numbers (written as json numbers); field and json names are the same.
 */
public class ConvStdFormatters implements IConvFormatOptions {
    private DateTimeFormatter dateTimeFormatter;
    private DateTimeFormatter localDateFormatter;
    private String bigDeciPattern;
    private Locale locale;
    private IConvFormatOptions.Mode[] modes;

    public ConvStdFormatters(ConvFormatOptions options) {
        // The locale affects only pattern formats; for example, with "de" and pattern "#,##0.00",
        // 1234.5 prints as "1.234,50".
        locale = isEmpty(options.locale) ? Locale.ENGLISH : Locale.forLanguageTag(options.locale);
        dateTimeFormatter = isEmpty(options.dateTimeFormat) ? ISODateTimeFormat.dateTime()
                : DateTimeFormat.forPattern(options.dateTimeFormat).withLocale(locale);
        localDateFormatter = isEmpty(options.localDateFormat) ? ISODateTimeFormat.date()
                : DateTimeFormat.forPattern(options.localDateFormat).withLocale(locale);
        bigDeciPattern = isEmpty(options.bigDeciFormat) ? null : options.bigDeciFormat;
        // A missing mode list becomes an empty array, so hasMode never meets null.
        modes = options.modes == null ? new IConvFormatOptions.Mode[0] : options.modes;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private DecimalFormat decimalFormat() {
        // A fresh DecimalFormat per call avoids sharing one instance; setParseBigDecimal makes
        // parse return a BigDecimal, which the cast in parseBigDecimal relies on, rather than a
        // Long or Double.
        DecimalFormat df = new DecimalFormat(bigDeciPattern, DecimalFormatSymbols.getInstance(locale));
        df.setParseBigDecimal(true);
        return df;
    }

    @Override
    public LocalDate parseLocalDate(String str) {
        return localDateFormatter.parseLocalDate(str);
    }

    @Override
    public String printLocalDate(LocalDate ld) {
        return localDateFormatter.print(ld);
    }

    @Override
    public DateTime parseDateTime(String str) {
        return dateTimeFormatter.parseDateTime(str);
    }

    @Override
    public String printDateTime(DateTime dt) {
        return dateTimeFormatter.print(dt);
    }

    @Override
    public BigDecimal parseBigDecimal(String str) {
        if (bigDeciPattern == null)
            return new BigDecimal(str.trim());
        ParsePosition pos = new ParsePosition(0);
        BigDecimal bd = (BigDecimal) decimalFormat().parse(str.trim(), pos);
        // parse stops silently at the first unreadable character, so the end index is compared
        // with the trimmed length; with pattern "0.00" in English, "12.5x" reads 12.5 but stops at
        // 4 of 5 and is refused.
        if (bd == null || pos.getIndex() != str.trim().length())
            throw new NumberFormatException("'" + str + "' does not match " + bigDeciPattern);
        return bd;
    }

    @Override
    public String printBigDecimal(BigDecimal bd) {
        // toPlainString avoids exponent notation, so 1E+3 is written "1000".
        return bigDeciPattern == null ? bd.toPlainString() : decimalFormat().format(bd);
    }

    @Override
    public boolean serializeBigDecimalAsString() {
        return bigDeciPattern != null;
    }

    @Override
    public String jsonPathToField(String jsonPath) {
        return jsonPath;
    }

    @Override
    public String fieldPathToJson(String fieldPath) {
        return fieldPath;
    }

    @Override
    public boolean hasMode(Mode m) {
        // A linear search of the mode array; duplicate modes do no harm.
        return Arrays.asList(modes).contains(m);
    }
}
