package org.obdelor.objectflow.runtime;

/**
 * Thrown to request a change to the page with the given name.
 */
public class OFXChangePageException extends RuntimeException {
  
  /**
   * The page name travels as the exception message.
   */
  public OFXChangePageException(String path) {
    super(path);
  }

}
