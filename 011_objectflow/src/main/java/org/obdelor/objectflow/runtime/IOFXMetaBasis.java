/*
 * Common field metadata as setter/getter pairs for optional, enabled, label and validation error,
 * plus requestFocus paired with getFocusAndClearIt.
 */
package org.obdelor.objectflow.runtime;

public interface IOFXMetaBasis<T> {

  public void setOptional(boolean op);

  public void setEnabled(boolean en);

  public void setLabel(String label);

  public void setValidationError(String msg);

  public void requestFocus();

  public boolean getFocusAndClearIt();


  public boolean getOptional();

  public boolean getEnabled();

  public String getLabel();

  public String getValidationError();


}
