/*
 * Minimal object metadata: only an enabled flag with setter and getter.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXMeta4Object {

  public void setEnabled(boolean en);

  public boolean getEnabled();


}
