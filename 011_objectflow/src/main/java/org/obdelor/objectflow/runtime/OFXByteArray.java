/*
 * Holds a byte array attribute for a UI, along with enabled, optional and label state, a one-shot
 * focus request and a validation message; it carries no meta data. copy and load share the array
 * reference rather than its contents, so changes to the array's bytes show through every holder. A
 * full revert restores the flags and the value, while a merge restores only the value.
 */
package org.obdelor.objectflow.runtime;

public class OFXByteArray implements IOFXMetaBasis<byte[]>, IOFXRevertableAttribute<OFXByteArray> {

  /* internal state */
  
  private boolean enabled = true;
  private boolean optional = false;
  private String label;

  /* view value */
  private byte[] value;

  /* meta data (none) */

  /* UI related data (helper) */
  private Boolean requestFocus;
  private String validationErrorText;
  /*
   * overrides
   */
  @Override
  public void setEnabled(boolean enbl) {
    this.enabled = enbl;
  }

  @Override
  public boolean getEnabled() {
    return this.enabled;
  }

  @Override
  public void setOptional(boolean opt) {
    this.optional = opt;
  }

  @Override
  public boolean getOptional() {
    return this.optional;
  }

  @Override
  public void setLabel(String lbl) {
    this.label = lbl;
  }

  @Override
  public String getLabel() {
    return this.label;
  }

  /*
   * values
   */

  public boolean setValue(byte[] val) {
    // Returns whether the stored array was replaced: null to null gives false, and any switch
    // between null and an array gives true.
    if (this.value == null) {
      if (val != null) {
        this.value = val;
        return true;
      }
    } else {
      if (val == null || !this.value.equals(val)) {
        this.value = val;
        return true;
      }
    }
    return false;
  }

  public byte[] getValue() {
    return this.value;
  }

  
  /*
   * IOFXRevertableAttribute interface
   */

  @Override
  public OFXByteArray copy() {
    OFXByteArray i = new OFXByteArray();
    i.enabled = this.enabled;
    i.optional = this.optional;
    i.label = this.label;
    i.value = this.value;
    return i;
  }

  @Override
  public void load(OFXByteArray cp, boolean fullRevertNotMerge) {
    if (fullRevertNotMerge) {
      this.enabled = cp.enabled;
      this.optional = cp.optional;
      this.label = cp.label;
    }
    this.value = cp.value;
    
  }
  
  public boolean isNull() {
    return value == null;
  }
  
  /*
   * UI functionality
   */
  
  @Override
  public void requestFocus() {
    // Stays set until the next getFocusAndClearIt, which reads it and resets it.
    requestFocus = true;
  }
  @Override
  public boolean getFocusAndClearIt() {
    if(requestFocus != null && requestFocus.equals(true)) {
      requestFocus = null;
      return true;
    } else {
      requestFocus = null;
      return false;
    }
  }
  
  
  /*
   * load UI with given data
   */

  @Override
  public String toString() {
    // Prints null or the array's default Object string, not its bytes.
    return "" + value;
  }

  @Override
  public void setValidationError(String val) {
    this.validationErrorText = val;
  }


  @Override
  public String getValidationError() {
    return this.validationErrorText;
  }


}
