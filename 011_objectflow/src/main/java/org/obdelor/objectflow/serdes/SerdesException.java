/*
 * Unchecked exception for conversion failures, with or without a wrapped cause.
 */
package org.obdelor.objectflow.serdes;

public class SerdesException extends RuntimeException {
    public SerdesException(String msg) {
        super(msg);
    }

    public SerdesException(String msg, Throwable t) {
        super(msg, t);
    }
}
