package org.obdelor.objectflow.runtime;

/**
 * The OFXVirtualProperty is the default base for all Virtual Properties and
 * encapsulates the properties without any payload.
 */
public class OFXVirtualProperty extends OFXVPBase<OFXVirtualProperty>
    implements IOFXRevertableAttribute<OFXVirtualProperty> {
  /**
   * Own validation text; the overrides below use this field, not the one in OFXVPBase.
   */
  private String validationErrorText;

  @Override
  public void load(OFXVirtualProperty status, boolean fullRevertNotMerge) {
    // Only flags and label can be reverted, so a merge leaves this object unchanged.
    if (fullRevertNotMerge == true) {
      this.enabled = status.enabled;
      this.optional = status.optional;
      this.label = status.label;
    }
    // there is no virtual data
    return;
  }

  @Override
  public OFXVirtualProperty copy() {
    OFXVirtualProperty obj = new OFXVirtualProperty();
    obj.enabled = this.enabled;
    obj.optional = this.optional;
    obj.label = this.label;

    return obj;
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
