/*
 * Unchecked exception that MMSession.getOrCreateKeyStore throws when its thread has been
 * interrupted.
 */
package org.obdelor.manmap.runtime;

public class MMShutdownRequestException extends RuntimeException {
public MMShutdownRequestException(String msg){
  super(msg);
}
}
