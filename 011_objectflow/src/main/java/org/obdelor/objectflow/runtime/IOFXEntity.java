/*
 * Entity contract combining keyed mapping, revertable copy/load and session metadata.
 */
package org.obdelor.objectflow.runtime;

import org.obdelor.manmap.runtime.IM3Entity;

public interface IOFXEntity<Key> extends IM3Entity<Key>, IOFXRevertableObject, IOFXMeta4Entity {

   public Object getKeyProperty();

}
