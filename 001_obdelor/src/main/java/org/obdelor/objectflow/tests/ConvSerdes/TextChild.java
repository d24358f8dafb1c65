/*
 * TextChild is an entity keyed by Integer with five scalar values and a status, each held in its
 * own OFX wrapper, and serves as the target of Text's single reference and list. Public setters
 * and the set side of each refTo Reference all go through a private _set method that calls the
 * wrapper's setValue, while the _META methods return the same wrappers typed as metadata
 * interfaces. With no list fields, anyOfListDirty and clearDirtyOnLists only defer to the
 * superclass. load reads another TextChild wrapper by wrapper before calling the superclass load,
 * and copy builds a new TextChild from each wrapper's copy() plus entityInfraInto.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.math.BigDecimal;

import jetbrains.mps.references.Reference;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;

public class TextChild extends 
  OFXEntity < Integer > {

  /**
   * Based on the Class object's hashCode, so it is the same for every TextChild within one JVM but
   * differs from Text's value there; getSessionObjectKeyStoreID returns it.
   */
  public static final int entitySessionUID = TextChild.class.hashCode();

  public int getSessionObjectKeyStoreID() {
    return entitySessionUID;
  }

  /**
   * Reports false for every instance.
   */
  public boolean getDirty() {
    return false;
  }

  /**
   * Uses this object's hashCode as the key, so no property value takes part in it.
   */
  public Integer getIM3Key(){
    return hashCode();
  }

  protected OFXInteger intValue = new OFXInteger();
  protected OFXString stringValue = new OFXString();
  protected OFXBigDecimal bdValue = new OFXBigDecimal();
  protected OFXLocalDate localDateValue = new OFXLocalDate();
  protected OFXDateTime dateTimeValue = new OFXDateTime();
  /**
   * Uses the same status type as Text and starts at ON_CREATE, which is S1.
   */
  protected OFXStatus < Text_MySatus > statusValue = 
    new OFXStatus < Text_MySatus > ( Text_MySatus.ON_CREATE);

  public int getIntValue() {
    return intValue.getValue();
  }

  private void _setIntValue(int value) {
    if (intValue.setValue(value)) {
    }
  }

  /**
   * Returns the argument itself, not a fresh read from the wrapper.
   */
  public int setIntValue(int value) {
    _setIntValue(value);
    return value;
  }

  /**
   * The Reference's set receives an Integer and passes it to an int parameter, so set(null) throws
   * NullPointerException when unboxing.
   */
  public Reference < Integer > refToIntValue() { 
    return new Reference < Integer > () { 
      public Integer get() {
        return getIntValue();
      } 
      public void set(Integer value) {
        _setIntValue(value);
      }
    };
  }

  public String getStringValue() {
    return stringValue.getValue();
  }

  private void _setStringValue(String value) {
    if (stringValue.setValue(value)) {
    }
  }

  public String setStringValue(String value) {
    _setStringValue(value);
    return value;
  }

  public Reference < String > refToStringValue() { 
    return new Reference < String > () { 
      public String get() {
        return getStringValue();
      } 
      public void set(String value) {
        _setStringValue(value);
      }
    };
  }

  public BigDecimal getBdValue() {
    return bdValue.getValue();
  }

  private void _setBdValue(BigDecimal value) {
    if (bdValue.setValue(value)) {
    }
  }

  public BigDecimal setBdValue(BigDecimal value) {
    _setBdValue(value);
    return value;
  }

  public Reference < BigDecimal > refToBdValue() { 
    return new Reference < BigDecimal > () { 
      public BigDecimal get() {
        return getBdValue();
      } 
      public void set(BigDecimal value) {
        _setBdValue(value);
      }
    };
  }

  public LocalDate getLocalDateValue() {
    return localDateValue.getValue();
  }

  private void _setLocalDateValue(LocalDate value) {
    if (localDateValue.setValue(value)) {
    }
  }

  public LocalDate setLocalDateValue(LocalDate value) {
    _setLocalDateValue(value);
    return value;
  }

  public Reference < LocalDate > refToLocalDateValue() { 
    return new Reference < LocalDate > () { 
      public LocalDate get() {
        return getLocalDateValue();
      } 
      public void set(LocalDate value) {
        _setLocalDateValue(value);
      }
    };
  }

  public DateTime getDateTimeValue() {
    return dateTimeValue.getValue();
  }

  private void _setDateTimeValue(DateTime value) {
    if (dateTimeValue.setValue(value)) {
    }
  }

  public DateTime setDateTimeValue(DateTime value) {
    _setDateTimeValue(value);
    return value;
  }

  public Reference < DateTime > refToDateTimeValue() { 
    return new Reference < DateTime > () { 
      public DateTime get() {
        return getDateTimeValue();
      } 
      public void set(DateTime value) {
        _setDateTimeValue(value);
      }
    };
  }

  public Text_MySatus getStatusValue() {
    return statusValue.getValue();
  }

  private void _setStatusValue(Text_MySatus value) {
    if (statusValue.setValue(value)) {
    }
  }

  public Text_MySatus setStatusValue(Text_MySatus value) {
    _setStatusValue(value);
    return value;
  }

  public Reference < Text_MySatus > refToStatusValue() { 
    return new Reference < Text_MySatus > () { 
      public Text_MySatus get() {
        return getStatusValue();
      } 
      public void set(Text_MySatus value) {
        _setStatusValue(value);
      }
    };
  }


  /**
   * The cast returns the very object that stores the value, so range metadata and the value cannot
   * drift apart.
   */
  public IOFXMetaRange < Integer > getIntValue_META() {
    return (IOFXMetaRange < Integer > )intValue;
  }

  public IOFXMetaLength < String > getStringValue_META() {
    return (IOFXMetaLength < String > )stringValue;
  }

  public IOFXMetaRangeScale < BigDecimal > getBdValue_META() {
    return (IOFXMetaRangeScale < BigDecimal > )bdValue;
  }

  public IOFXMetaRange < LocalDate > getLocalDateValue_META() {
    return (IOFXMetaRange < LocalDate > )localDateValue;
  }

  public IOFXMetaRange < DateTime > getDateTimeValue_META() {
    return (IOFXMetaRange < DateTime > )dateTimeValue;
  }

  /**
   * statusValue already has the interface type, so it is returned without a cast.
   */
  public IOFXMetaStatus < Text_MySatus > getStatusValue_META() {
    return statusValue;
  }

  public void beforeSave(){
    super.beforeSave();
  }
  public boolean anyOfListDirty(){
    // There is no list field here, so the result is exactly the superclass's answer.
    boolean dirty = super.anyOfListDirty();
    return dirty;
  }
  public void clearDirtyOnLists(){
    super.clearDirtyOnLists();
  }

  
  public String toString() {
    return "TextChild " + getKeyProperty();
  }

  
  /**
   * param must be a TextChild or the cast throws ClassCastException; the wrappers load first, all
   * with the same fullRevertNotMerge flag, and the superclass load runs last.
   */
  public void load(final IOFXRevertableObject param, final boolean fullRevertNotMerge) {
    final TextChild entity = (TextChild) param;
    this.intValue.load(entity.intValue, fullRevertNotMerge);
    this.stringValue.load(entity.stringValue, fullRevertNotMerge);
    this.bdValue.load(entity.bdValue, fullRevertNotMerge);
    this.localDateValue.load(entity.localDateValue, fullRevertNotMerge);
    this.dateTimeValue.load(entity.dateTimeValue, fullRevertNotMerge);
    this.statusValue.load(entity.statusValue, fullRevertNotMerge);
    super.load(param, fullRevertNotMerge);
  }

  
  public IOFXRevertableObject copy(){
    // The new object's own wrappers are replaced by copies of this object's wrappers before the
    // superclass state is moved in by entityInfraInto.
    TextChild entity = new TextChild();
    entity.intValue = this.intValue.copy();
    entity.stringValue = this.stringValue.copy();
    entity.bdValue = this.bdValue.copy();
    entity.localDateValue = this.localDateValue.copy();
    entity.dateTimeValue = this.dateTimeValue.copy();
    entity.statusValue = this.statusValue.copy();
    super.entityInfraInto(entity);
    return entity;
  }

}
