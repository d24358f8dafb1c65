package org.obdelor.objectflow.runtime;

public interface IOFXDynCmdParams {

  /**
   * Returns an untyped array whose length and order each implementation defines.
   */
  @SuppressWarnings("rawtypes")
  /**
   * Raw type because valueobject is typically a long row.
   * 
   */
  public Object[] calc(IOFXSelcrtlBasics provider, Object valueobject);

}
