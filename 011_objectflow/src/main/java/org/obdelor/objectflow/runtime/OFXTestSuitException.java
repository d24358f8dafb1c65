/*
 * Unchecked exception for test suite failures, carrying a message and optionally a cause.
 */
package org.obdelor.objectflow.runtime;

public class OFXTestSuitException extends RuntimeException
{
  public OFXTestSuitException(String msg) {
    super(msg);
  }

  public OFXTestSuitException(String msg, Exception ex) {
    super(msg,ex);
  }

}
