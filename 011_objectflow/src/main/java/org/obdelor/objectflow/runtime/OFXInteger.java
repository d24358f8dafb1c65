/*
 * Keeps an int value beside its UI state. setValue reports only real changes. copy and load form
 * the revert snapshot: copy records the value, flags, label and bounds, and load brings back only
 * the value on a merge, or all of them on a full revert.
 */
package org.obdelor.objectflow.runtime;

/**
 * int attribute with UI state (enabled, optional, label, focus request, validation text) and
 * optional range bounds. The value starts as 0.
 */
public class OFXInteger implements IOFXMetaRange<Integer>, IOFXRevertableAttribute<OFXInteger> {

  private boolean enabled = true;
  private boolean optional = false;
  private String label;
  private int value = 0;
  /**
   * Both bounds stay null unless the two-int constructor or setMinMax sets them.
   */
  private Integer min;
  private Integer max;
  /**
   * A Boolean, so null and FALSE both mean no pending request; only TRUE is acted on by
   * getFocusAndClearIt.
   */
  private Boolean requestFocus;
  private String validationErrorText;

  public OFXInteger() {}

  public OFXInteger(int min, int max) {
    this.min = min;
    this.max = max;
  }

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

  /**
   * Returns true only when the value changes.
   */
  public boolean setValue(int val) {
    // Compares primitives: setting 5 over 5 returns false and stores nothing, while 5 over 0
    // stores it and returns true.
    if (value != val) {
      value = val;
      return true;
    }
    return false;
  }

  public int getValue() {
    return value;
  }

  @Override
  public void setMinMax(Integer min, Integer max) {
    this.min = min;
    this.max = max;
  }

  @Override
  public Integer getMin() {
    return min;
  }

  @Override
  public Integer getMax() {
    return max;
  }

  @Override
  public OFXInteger copy() {
    // The copy leaves requestFocus and validationErrorText at their defaults, so a pending focus
    // request and the validation text are not part of the snapshot.
    OFXInteger i = new OFXInteger();
    i.enabled = enabled;
    i.optional = optional;
    i.label = label;
    i.value = value;
    i.min = min;
    i.max = max;
    return i;
  }

  /**
   * A merge takes only the value, a full revert also restores flags, label and bounds.
   */
  @Override
  public void load(OFXInteger cp, boolean fullRevertNotMerge) {
    if (fullRevertNotMerge) {
      enabled = cp.enabled;
      optional = cp.optional;
      label = cp.label;
      min = cp.min;
      max = cp.max;
    }
    value = cp.value;
  }

  @Override
  public void requestFocus() {
    requestFocus = Boolean.TRUE;
  }

  @Override
  public boolean getFocusAndClearIt() {
    // One-shot: the request is cleared whichever branch runs, so a second call returns false until
    // requestFocus is called again.
    if (requestFocus != null && requestFocus.equals(Boolean.TRUE)) {
      requestFocus = null;
      return true;
    }
    requestFocus = null;
    return false;
  }

  @Override
  public String toString() {
    return "" + value;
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
