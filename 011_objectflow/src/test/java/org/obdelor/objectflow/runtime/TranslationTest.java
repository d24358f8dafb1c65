/*
 * Loads OFXStringFormatter2 once from translations.csv beside this class, with English as the
 * translation language. Checks translate and translateSingle against it, and checks that CSVWriter
 * output parses back with CSVReader.
 */
package org.obdelor.objectflow.runtime;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** OFXStringFormatter2 with its translation CSV, and the CSV reader/writer pair it rests on. */
class TranslationTest {

  static OFXStringFormatter2 fmt;

  @BeforeAll
  static void load() {
    fmt = new OFXStringFormatter2();
    fmt.setLocaleForTranslation("en");
    fmt.setTranslationCsvFileRelative(TranslationTest.class.getName(), "translations.csv");
    // afterPropertiesSet runs last, after locale and file are set, as a Spring container would
    // call it.
    fmt.afterPropertiesSet();
  }

  @Test
  void translatesAndFormatsPerLanguage() {
    LocalDate day = new LocalDate(2024, 3, 5);
    // Index -1 keeps the German source with German grouping, 1.234,50. Index 0 takes the English
    // column and English grouping, 1,234.50. The date keeps the dd.MM.yy form in both.
    assertEquals("Betrag 1.234,50 am 05.03.24", fmt.translate(-1, "Betrag %bd am %ld", new BigDecimal("1234.5"), day));
    assertEquals("Amount 1,234.50 on 05.03.24", fmt.translate(0, "Betrag %bd am %ld", new BigDecimal("1234.5"), day));
    assertEquals("Hello, world", fmt.translateSingle(0, "Hallo, Welt"));
    assertEquals("unknown", fmt.translateSingle(0, "unknown"));
  }

  @Test
  void javaFormattersPercentAndNullArgumentsPassThrough() {
    assertEquals("Discount  3.14%, customer ab  |", fmt.translate(0, "Rabatt %5.2bd%%, Kunde %-4s|", new BigDecimal("3.14159"), "ab"));
    // Null arguments do not throw: %bd prints NULL_STRING and %s prints #NULL?, which at six
    // characters already exceeds width 4.
    assertEquals("Rabatt " + OFXStringFormatter2.NULL_STRING + "%, Kunde #NULL?|", fmt.translate(-1, "Rabatt %5.2bd%%, Kunde %-4s|", null, null));
    assertThrows(RuntimeException.class, () -> fmt.translate(-1, "broken %.x", 1));
    assertEquals("a" + System.lineSeparator() + "b", fmt.translate(0, "a%nb"));
  }

  @Test
  void csvWriterOutputReadsBack() throws Exception {
    StringWriter sw = new StringWriter();
    CSVWriter w = new CSVWriter(sw);
    w.line("title,run");
    w.writeNext(new String[] {"a,b", "say \"hi\""});
    w.newLine();
    List<String[]> rows = new CSVReader(new StringReader(sw.toString())).readAll();
    assertArrayEquals(new String[] {"title", "run"}, rows.get(0));
    assertArrayEquals(new String[] {"a,b", "say \"hi\""}, rows.get(1));
    // The trailing newLine is read back as a third row.
    assertEquals(3, rows.size());
  }
}
