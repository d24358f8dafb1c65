/*
 * Holds the shared UI-facing state of a meta-basis element, namely enabled and optional flags, a
 * label, a one-shot focus request and a validation error text, each set and read through plain
 * accessors.
 */
package org.obdelor.objectflow.runtime;

/**
 * OFXVPBase is the generic base class for meta-basis elements.
 * 
 * 
 * @param <T> payload or target type
 */
public class OFXVPBase<T> implements IOFXMetaBasis<T> {
  protected boolean enabled = true;
  protected boolean optional = false;
  protected String label;
  /**
   * Null means no focus request is pending; requestFocus sets it and getFocusAndClearIt consumes
   * it.
   */
  private Boolean requestFocus;
  private String validationErrorText;

  @Override
  public void setEnabled(boolean enbl) {
    enabled = enbl;
  }

  @Override
  public boolean getEnabled() {
    return enabled;
  }

  @Override
  public void setOptional(boolean opt) {
    optional = opt;
  }

  @Override
  public boolean getOptional() {
    return optional;
  }

  @Override
  public void setLabel(String lbl) {
    label = lbl;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public void requestFocus() {
    requestFocus = new Boolean(true);
  }

  @Override
  public boolean getFocusAndClearIt() {
    // Reports a pending request once and resets the flag in every case, so a second call returns
    // false until requestFocus is called again.
    if (requestFocus != null && requestFocus.equals(true)) {
      requestFocus = null;
      return true;
    }
    requestFocus = null;
    return false;
  }

  @Override
  public void setValidationError(String val) {
    validationErrorText = val;
  }

  @Override
  public String getValidationError() {
    return validationErrorText;
  }
}
