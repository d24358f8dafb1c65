package org.obdelor.objectflow.runtime;

import java.io.PrintWriter;
import java.io.Writer;

/**
 * CSV writer of this package: writeNext (from opencsv's writer) writes quoted rows; line and
 * newLine write a line of text as it is or an empty line to the same writer.
 */
public class CSVWriter extends au.com.bytecode.opencsv.CSVWriter {

  private final PrintWriter rawLines;

  public CSVWriter(Writer writer) {
    super(writer);
    rawLines = new PrintWriter(writer);
  }

  public void line(String text) {
    rawLines.write(text + DEFAULT_LINE_END);
    rawLines.flush();
  }

  public void newLine() {
    line("");
  }
}
