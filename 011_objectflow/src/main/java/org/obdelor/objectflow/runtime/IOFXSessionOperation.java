package org.obdelor.objectflow.runtime;

/**
 * TODO Do we still need that interface if we have some static meta data entity? That could be
 * done by a statically typed function interface, not sure.
 * 
 */
public interface IOFXSessionOperation {

  /**
   * Declares no checked exception, so failures must surface as unchecked exceptions.
   */
  public void execute();

  public String getInformation();

}
