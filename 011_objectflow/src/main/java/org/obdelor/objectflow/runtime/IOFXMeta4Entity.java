/*
 * Per-entity session metadata: dirty, new-in-session and read-only flags, TCN, keystore id.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXMeta4Entity extends IOFXMeta4Object {

  public boolean getDirty();

  public boolean isNewInSession();

  public boolean getReadOnly();

  public int getTCN();

  public int getSessionObjectKeyStoreID();

}
