package org.obdelor.objectflow.runtime;

/**
 * Thrown when a value of a read-only entity is changed.
 */
public class OFXIllegalAccessException extends RuntimeException {

  public OFXIllegalAccessException(String message) {
    super(message);
  }
}
