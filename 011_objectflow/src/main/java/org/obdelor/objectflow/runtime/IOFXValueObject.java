package org.obdelor.objectflow.runtime;

import org.obdelor.manmap.runtime.IM3CompoundKey;

/**
 * The Implementation of this interface is expected to be a data structure without a 'technical' key
 * assigned, in long form of the Implementation it should enable an {@link IOFXValueObject#equals}
 * realization.
 * 
 * 
 * @param type => the original data structure (typically java.util.Map)
 */
public interface IOFXValueObject<type> extends IM3CompoundKey {

  /**
   * Returns type rather than IOFXValueObject, so the null key comes in the form of the underlying
   * structure.
   */
  public type createNullKey();

}
