package org.obdelor.objectflow.runtime;

import java.io.Reader;

/**
 * CSV reader of this package (default separator ',' and quote '"'); opencsv's reader does the work.
 */
public class CSVReader extends au.com.bytecode.opencsv.CSVReader {

  public CSVReader(Reader reader) {
    super(reader);
  }
}
