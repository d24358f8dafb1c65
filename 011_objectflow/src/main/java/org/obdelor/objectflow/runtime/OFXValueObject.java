/*
 * Wraps one value of type T together with the enabled, optional, label, focus and validation state
 * of a meta-basis element. setValue reports whether the stored value changed, copy takes a
 * snapshot, and load writes a snapshot back either fully or for the value only.
 */
package org.obdelor.objectflow.runtime;

/**
 * The playload on any state driven class payload-attribute.
 * 
 */
public class OFXValueObject<T> implements IOFXMetaBasis<T>,
    IOFXRevertableAttribute<OFXValueObject<T>> {

  private boolean enabled = true;
  private boolean optional = false;
  private String label = null;
  private T value;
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

  /**
   * 
   * @param val
   * @return true,if a value property has been modified
   */
  public boolean setValue(T val) {
    // Null to null is no change, and null to non-null or non-null to null is a change; otherwise
    // equals decides, but the new reference is stored even when equal, so replacing "a" with
    // another "a" returns false.
    if (value == null) {
      if (val == null) {
        return false;
      }
      value = val;
      return true;
    }
    if (val == null) {
      value = val;
      return true;
    }
    boolean sameObject = value.equals(val);
    value = val;
    return sameObject == true ? false : true;
  }

  public T getValue() {
    return value;
  }

  @SuppressWarnings("unchecked")
  @Override
  public OFXValueObject copy() {
    // The snapshot carries enabled, optional, label and the same value reference; the focus
    // request and validation text are left unset.
    OFXValueObject obj = new OFXValueObject();
    obj.enabled = this.enabled;
    obj.optional = this.optional;
    obj.label = this.label;
    obj.value = this.value;
    return obj;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void load(OFXValueObject<T> cp, boolean fullRevertNotMerge) {
    // A full revert also restores the flags and the label, while a merge only takes over the
    // value.
    if (fullRevertNotMerge == true) {
      enabled = cp.enabled;
      optional = cp.optional;
      label = cp.label;
    }
    value = cp.value;
  }

  @Override
  public void requestFocus() {
    requestFocus = new Boolean(true);
  }

  @Override
  public boolean getFocusAndClearIt() {
    if (requestFocus != null && requestFocus.equals(true)) {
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
