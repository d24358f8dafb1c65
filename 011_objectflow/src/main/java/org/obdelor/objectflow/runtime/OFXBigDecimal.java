/*
 * Holds a BigDecimal attribute value for a UI, together with its enabled, optional and label
 * state, range and scale meta data, a format, a one-shot focus request and a validation message.
 * setValue rounds incoming values to the configured scale and reports whether the stored value
 * changed. copy and load snapshot and restore this state: a full revert restores the meta data and
 * the value, while a merge restores only the value. The focus flag and the validation text are
 * left out of both copy and load.
 */
package org.obdelor.objectflow.runtime;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class OFXBigDecimal implements IOFXMetaRangeScale<BigDecimal>, IOFXRevertableAttribute<OFXBigDecimal> {

  /* internal state */
  private boolean enabled = true;
  private boolean optional = false;
  private String label;

  /* view value */
  // a UI might not support BigDecimal, it has to take this into account while implementing it
  private BigDecimal value = new BigDecimal("0.0");

  /* meta data */
  
  private BigDecimal min;
  private BigDecimal max;
  private Integer scale;

  private String format;

  /* UI related data (helper) */
  private Boolean requestFocus;
  private String validationErrorText;

  public OFXBigDecimal() {}

  /**
   * The scale given here is applied to every later non-null value passed to setValue.
   */
  public OFXBigDecimal(BigDecimal min, BigDecimal max, int usedScale) {
    this.min = min;
    this.max = max;
    this.scale = usedScale;
  }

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

  public boolean setValue(BigDecimal val) {
    if (val != null) {
      if (scale != null) {
        // HALF_UP rounding: with scale 2, 1.005 is stored as 1.01 and 1.004 as 1.00.
        val = val.setScale(scale, RoundingMode.HALF_UP);
      }
    }
    if (this.value == null) {
      if (val != null) {
        this.value = val;
        return true;
      }
    } else {
      // compareTo ignores scale, so replacing 1.0 with 1.00 counts as no change and keeps the old
      // instance; null to null also returns false.
      if (val == null || this.value.compareTo(val) != 0) {
        this.value = val;
        return true;
      }
    }
    return false;
  }

  public BigDecimal getValue() {
    return this.value;
  }
  
  /*
   * meta data
   */
  
  public void setMin(BigDecimal m) {
    this.min = m;
  }

  @Override
  public BigDecimal getMin() {
    return this.min;
  }

  public void setMax(BigDecimal m) {
    this.max = m;
  }

  @Override
  public BigDecimal getMax() {
    return this.max;
  }

  @Override
  public void setMinMax(BigDecimal min, BigDecimal max, int scale) {
    this.min = min;
    this.max = max;
    this.scale = scale;
  }

  @Override
  public void setMinMax(BigDecimal min, BigDecimal max) {
    this.min = min;
    this.max = max;
  }
  
  @Override
  public void setScale(Integer val) {
    this.scale = val;
  }

  @Override
  public Integer getScale() {
    return this.scale;
  }

  @Override
  public void setFormat(String format) {
    this.format = format;
  }

  @Override
  public String getFormat() {
    return this.format;
  }
  
  /*
   * IOFXRevertableAttribute interface
   */

  @Override
  public OFXBigDecimal copy() {
    OFXBigDecimal i = new OFXBigDecimal();
    i.enabled = this.enabled;
    i.optional = this.optional;
    i.label = this.label;
    i.value = this.value;
    i.min = this.min;
    i.max = this.max;
    i.scale = this.scale;
    i.format = this.format;
    return i;
  }

  @Override
  public void load(OFXBigDecimal cp, boolean fullRevertNotMerge) {
    if (fullRevertNotMerge) {
      this.enabled = cp.enabled;
      this.optional = cp.optional;
      this.label = cp.label;
      this.min = cp.min;
      this.max = cp.max;
      this.scale = cp.scale;
      this.format = cp.format;
    }
    // Assigned without applying this object's scale, so a loaded value can carry a different
    // precision.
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
    requestFocus = new Boolean(true);
  }
  @Override
  public boolean getFocusAndClearIt() {
    // Reading the flag always clears it, so only one caller sees a given focus request.
    if(requestFocus != null && requestFocus.equals(Boolean.TRUE)) {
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
