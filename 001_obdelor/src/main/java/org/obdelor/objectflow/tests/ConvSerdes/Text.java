/*
 * Text is an entity keyed by Integer that holds five scalar values, a status, one keyed reference
 * to a TextChild and a list of TextChild, each kept inside its own OFX wrapper object. The public
 * setters, and the set side of every Reference returned by the refTo methods, go through the
 * matching private _set method, which hands the value to the wrapper's setValue. The _META methods
 * return those same wrapper objects typed as metadata interfaces, so metadata and value share one
 * object. load pulls state wrapper by wrapper from another Text before the superclass load, and
 * copy builds a new Text from each wrapper's copy() plus entityInfraInto. Dirtiness of the list is
 * combined with the superclass result in anyOfListDirty and reset in clearDirtyOnLists.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.math.BigDecimal;

import jetbrains.mps.references.Reference;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaDTO;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;

public class Text extends 
  OFXEntity < Integer > {

  /**
   * Taken from the Class object's hashCode, so it is shared by every Text in one JVM but is not a
   * value to rely on across runs; getSessionObjectKeyStoreID hands it out.
   */
  public static final int entitySessionUID = Text.class.hashCode();

  public int getSessionObjectKeyStoreID() {
    return entitySessionUID;
  }

  /**
   * Returns false for every instance; change tracking for the list goes through anyOfListDirty and
   * clearDirtyOnLists instead.
   */
  public boolean getDirty() {
    return false;
  }

  /**
   * The key is whatever hashCode this object yields, so it follows OFXEntity's or Object's
   * hashCode and is not derived from any property value.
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
   * A new Text starts in ON_CREATE, which is the constant S1.
   */
  protected OFXStatus < Text_MySatus > statusValue = 
    new OFXStatus < Text_MySatus > ( Text_MySatus.ON_CREATE);

  /**
   * The Integer type argument and Integer.class both name the key type, matching TextChild being
   * an OFXEntity keyed by Integer.
   */
  protected OFXKeyReference<Integer,TextChild> textChild = new OFXKeyReference<Integer,TextChild>(false,Integer.class);

  /**
   * Unlike textChild, this holds TextChild objects directly in a list wrapper that tracks list
   * changes for anyOfListDirty.
   */
  protected OFXList<TextChild> multipleChilds = new OFXList<TextChild>();

  public int getIntValue() {
    return intValue.getValue();
  }

  private void _setIntValue(int value) {
    if (intValue.setValue(value)) {
    }
  }

  /**
   * Returns the argument rather than re-reading the wrapper, so a caller gets back exactly what it
   * passed in.
   */
  public int setIntValue(int value) {
    _setIntValue(value);
    return value;
  }

  /**
   * The Reference works on Integer while the setter takes int, so set(null) unboxes and throws
   * NullPointerException.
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

  public TextChild getTextChild() {
    return textChild.getValue();
  }

  private void _setTextChild(TextChild value) {
    if (textChild.setValue(value)) {
    }
  }

  /**
   * Goes through the same private setter as the Reference below, so both paths store into the one
   * textChild wrapper.
   */
  public TextChild setTextChild(TextChild value) {
    _setTextChild(value);
    return value;
  }

  public Reference < TextChild > refToTextChild() { 
    return new Reference < TextChild > () { 
      public TextChild get() {
        return getTextChild();
      } 
      public void set(TextChild value) {
        _setTextChild(value);
      }
    };
  }

  /**
   * Returns whatever list the wrapper holds; callers edit that list in place and anyOfListDirty
   * later reports the change through wasListChanged.
   */
  public java.util.List < TextChild > getMultipleChilds() {
    return multipleChilds.getValue();
  }

  private void _setMultipleChilds(java.util.List < TextChild > value) {
    if (multipleChilds.setValue(value)) {
    }
  }

  /**
   * The given list is handed to the wrapper's setValue; the returned value is the caller's own
   * argument.
   */
  public java.util.List < TextChild > setMultipleChilds(java.util.List < TextChild > value) {
    _setMultipleChilds(value);
    return value;
  }

  public Reference < java.util.List < TextChild >> refToMultipleChilds() { 
    return new Reference < java.util.List < TextChild >> () { 
      public java.util.List < TextChild > get() {
        return getMultipleChilds();
      } 
      public void set(java.util.List < TextChild > value) {
        _setMultipleChilds(value);
      }
    };
  }


  /**
   * The cast returns the same intValue object that holds the value, so metadata read here always
   * describes the live property.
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
   * No cast is needed here or for textChild and multipleChilds, since the field types already
   * match the returned interfaces.
   */
  public IOFXMetaStatus < Text_MySatus > getStatusValue_META() {
    return statusValue;
  }

  public IOFXMetaDTO < TextChild > getTextChild_META() {
    return textChild;
  }
  public IOFXMetaBasis getMultipleChilds_META() {
    return multipleChilds;
  }


  public void beforeSave(){
    super.beforeSave();
  }
  public boolean anyOfListDirty(){
    // Either the superclass lists or multipleChilds having changed makes the result true.
    boolean dirty = super.anyOfListDirty();dirty |= multipleChilds.wasListChanged();
    return dirty;
  }
  public void clearDirtyOnLists(){
    // Runs after the superclass reset and calls setHashForDirtyChecking on the list, the
    // counterpart of the wasListChanged check in anyOfListDirty.
    super.clearDirtyOnLists();multipleChilds.setHashForDirtyChecking();
  }

  
  public String toString() {
    return "Text " + getKeyProperty();
  }

  
  /**
   * param must be a Text or the cast throws ClassCastException; every wrapper loads from its
   * counterpart with the same fullRevertNotMerge flag, and only then does the superclass load run.
   */
  public void load(final IOFXRevertableObject param, final boolean fullRevertNotMerge) {
    final Text entity = (Text) param;
    this.intValue.load(entity.intValue, fullRevertNotMerge);
    this.stringValue.load(entity.stringValue, fullRevertNotMerge);
    this.bdValue.load(entity.bdValue, fullRevertNotMerge);
    this.localDateValue.load(entity.localDateValue, fullRevertNotMerge);
    this.dateTimeValue.load(entity.dateTimeValue, fullRevertNotMerge);
    this.statusValue.load(entity.statusValue, fullRevertNotMerge);
    this.textChild.load(entity.textChild, fullRevertNotMerge);
    this.multipleChilds.load(entity.multipleChilds, fullRevertNotMerge);
    super.load(param, fullRevertNotMerge);
  }

  
  public IOFXRevertableObject copy(){
    // The constructor's fresh wrappers are replaced below by copies of this object's wrappers, so
    // the new Text shares no wrapper object with this one.
    Text entity = new Text();
    entity.intValue = this.intValue.copy();
    entity.stringValue = this.stringValue.copy();
    entity.bdValue = this.bdValue.copy();
    entity.localDateValue = this.localDateValue.copy();
    entity.dateTimeValue = this.dateTimeValue.copy();
    entity.statusValue = this.statusValue.copy();
    entity.textChild = this.textChild.copy();
    entity.multipleChilds = this.multipleChilds.copy();
    // Moves the superclass's entity state into the copy; without it the copy would carry only the
    // property wrappers.
    super.entityInfraInto(entity);
    return entity;
  }

}
