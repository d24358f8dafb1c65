package org.obdelor.objectflow.runtime;

/**
 * Signals that a running command was aborted.
 */
public class OFXAbortedException extends RuntimeException {

}
