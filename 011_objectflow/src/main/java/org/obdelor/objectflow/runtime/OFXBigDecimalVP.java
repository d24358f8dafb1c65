/*
 * Keeps range, scale and format meta data for a BigDecimal attribute whose enabled, optional and
 * label fields come from OFXVPBase. copy duplicates these fields together with the inherited
 * flags, and load applies them only on a full revert.
 */
package org.obdelor.objectflow.runtime;

import java.math.BigDecimal;

/**
 * Value provider variant of a BigDecimal attribute; copy and load only handle the meta data
 */
public class OFXBigDecimalVP extends OFXVPBase<BigDecimal> implements IOFXMetaRangeScale<BigDecimal>, IOFXRevertableAttribute<OFXBigDecimalVP> {

  /* meta data */

  private BigDecimal min;
  private BigDecimal max;
  private Integer scale;

  private String format;

  private String validationErrorText;

  /*
   * constructors
   */
  public OFXBigDecimalVP() {}

  /**
   * Leaves scale and format null until they are set separately.
   */
  public OFXBigDecimalVP(BigDecimal min, BigDecimal max) {
    this.min = min;
    this.max = max;
  }


  /*
   * meta data
   */

  @Override
  public void setMinMax(BigDecimal min, BigDecimal max) {
    this.min = min;
    this.max = max;
  }

  @Override
  public BigDecimal getMin() {
    return this.min;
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

  /**
   * Accepts null, which clears the scale; the three-argument setMinMax sets it from an int.
   */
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

  @Override
  public OFXBigDecimalVP copy() {
    // The validation text is not carried into the copy.
    OFXBigDecimalVP i = new OFXBigDecimalVP();
    i.enabled = this.enabled;
    i.optional = this.optional;
    i.label = this.label;
    i.min = this.min;
    i.max = this.max;
    i.scale = this.scale;
    i.format = this.format;
    return i;
  }

  @Override
  public void load(OFXBigDecimalVP cp, boolean fullRevertNotMerge) {
    // When fullRevertNotMerge is false, this load changes nothing on this object.
    if (fullRevertNotMerge) {
      this.enabled = cp.enabled;
      this.optional = cp.optional;
      this.label = cp.label;
      this.min = cp.min;
      this.max = cp.max;
      this.scale = cp.scale;
      this.format = cp.format;
    }
  }
  
  /*
   * load UI with given data
   */

  @Override
  public void setValidationError(String val) {
    this.validationErrorText = val;
  }

  @Override
  public String getValidationError() {
    return this.validationErrorText;
  }
  
}
