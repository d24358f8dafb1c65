/*
 * Contract for format-aware conversion: parse and print pairs for Joda local dates, date-times and
 * BigDecimals, a two-way mapping between JSON paths and field paths, and mode flags queried
 * through hasMode.
 */
package org.obdelor.objectflow.serdes;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public interface IConvFormatOptions {
    LocalDate parseLocalDate(String str);
    String printLocalDate(LocalDate ld);

    DateTime parseDateTime(String str);
    String printDateTime(DateTime dt);

    BigDecimal parseBigDecimal(String str);
    String printBigDecimal(BigDecimal bd);
    boolean serializeBigDecimalAsString();

    String jsonPathToField(String jsonPath);
    String fieldPathToJson(String fieldPath);

    boolean hasMode(Mode m);

    enum Mode {ALL_PROPERTIES_NECESSARY, SET_MISSING_PROPERTIES_NULL, SIMPLE_ARRAYS_TO_DTO, NULL_ARRAY_TO_EMPTY, DEBUG_TO_STDERR, PRETTY}

}
