/*
 * Holds one invoice record whose twelve attributes each live in an OFX wrapper field, keyed by a
 * String id. Each attribute follows the same path: the getter reads the wrapper, and both the
 * public setter and the Reference returned by its refTo method go through one private _set method.
 * That method writes the value; if it changed and the entity is read-only, it undoes the write and
 * throws, and otherwise it ORs the change into _dirty. The _META getters hand out the wrappers
 * themselves as metadata views. The overridden base-class hooks add steps for this class's fields,
 * and load and copy touch the wrappers directly rather than through the setters.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;
import java.util.List;

import jetbrains.mps.references.Reference;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXMetaReferences;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OFXValueObject;

public class InvoiceStKey extends OFXEntity<String> {

  /**
   * Taken from the class object's identity hash, so it is the same for every instance within one
   * JVM run but is not guaranteed to match across runs; getSessionObjectKeyStoreID returns it.
   */
  public final static int entitySessionUID = InvoiceStKey.class.hashCode();
  public InvoiceStKey() {
  }

  public InvoiceStKey(int m_manualSampleKey_1389506432737) {
  }

  public int getSessionObjectKeyStoreID() {
    return entitySessionUID;
  }

  /**
   * Returns the unwrapped id String, unlike getKeyProperty, which returns the OFXString wrapper;
   * every setter's exception message embeds this value.
   */
  @Override
  public String getIM3Key() {
    return id.getValue();
  }

  /**
   * Returns the wrapper object, not its String, so toString prints whatever this wrapper's own
   * toString gives.
   */
  public Object getKeyProperty() {
    return id;
  }

  protected OFXString id = new OFXString();
  protected OFXInteger nameLen = new OFXInteger();
  protected OFXBigDecimal totalAmount = new OFXBigDecimal();
  /**
   * Unlike totalAmount it is built with two BigDecimal values and a 2, and getNameLen2_META
   * exposes this wrapper as IOFXMetaRangeScale.
   */
  protected OFXBigDecimal nameLen2 = new OFXBigDecimal(new BigDecimal("50.0"), new BigDecimal("50.1"), 2);
  protected OFXString text = new OFXString(0, 20);
  protected OFXString name = new OFXString(0, 20);
  protected OFXLocalDate localDate = new OFXLocalDate();
  protected OFXDateTime dateTime = new OFXDateTime();
  /**
   * Starts as ON_CREATE, so a new instance has a head state before any setter runs.
   */
  protected OFXStatus<Invoice_HeadState> headState = new OFXStatus<Invoice_HeadState>(Invoice_HeadState.ON_CREATE);
  protected OFXList<InvoiceStKeyPosition> positions = new OFXList<InvoiceStKeyPosition>();
  /**
   * Holds both a referenced InvoicePosition and its Integer key; _setMainPosRef and
   * setMainPosRefKEY are the two ways this class changes it.
   */
  protected OFXKeyReference<Integer, InvoicePosition> mainPosRef = new OFXKeyReference<Integer, InvoicePosition>(false, Integer.class);
  protected OFXValueObject<MoneyAmount> moneyAmount = new OFXValueObject<MoneyAmount>();

  public String getId() {
    return id.getValue();
  }

  private void _setId(String val) {
    // Only this change counts: a set on a read-only instance that repeats the current value
    // passes. A change is undone before the exception is raised, so the old value stays and
    // _dirty is not touched.
    String old = id.getValue();
    boolean changed = id.setValue(val);
    if (changed) {
      if (_readOnly) {
        id.setValue(old);
        // Because id has already been restored, getIM3Key here reports the old key: setting "B" on
        // a read-only instance whose id is "A" reports key A and val=B.
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    // OR-ing keeps _dirty true once any setter has changed something; a write that repeats the
    // current value leaves it as it was.
    _dirty |= changed;
  }

  /**
   * Returns the argument, not the stored value, so calls can be chained; when the read-only check
   * throws, nothing is returned and the old value stays.
   */
  public String setId(String val) {
    _setId(val);
    return val;
  }

  /**
   * The returned adapter calls _setId directly, so writes through it get the same change check,
   * read-only revert and dirty marking as setId; every other refTo method works the same way for
   * its field.
   */
  public Reference<String> refToId() {
    Reference<String> ref = new Reference<String>() {

      @Override
      public String get() {
        return InvoiceStKey.this.getId();
      }

      @Override
      public void set(String value) {
        InvoiceStKey.this._setId(value);
      }
    }
    ;
    return ref;
  }

  public int getNameLen() {
    return nameLen.getValue();
  }

  private void _setNameLen(int val) {
    int old = nameLen.getValue();
    boolean changed = nameLen.setValue(val);
    if (changed) {
      if (_readOnly) {
        nameLen.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    _dirty |= changed;
  }

  public int setNameLen(int val) {
    _setNameLen(val);
    return val;
  }

  public Reference<Integer> refToNameLen() {
    Reference<Integer> ref = new Reference<Integer>() {

      @Override
      public Integer get() {
        return InvoiceStKey.this.getNameLen();
      }

      @Override
      public void set(Integer value) {
        // The Integer is unboxed on the way to _setNameLen(int), so setting null through this
        // reference throws NullPointerException before the wrapper is touched.
        InvoiceStKey.this._setNameLen(value);
      }
    }
    ;
    return ref;
  }

  public BigDecimal getTotalAmount() {
    return totalAmount.getValue();
  }

  private void _setTotalAmount(BigDecimal val) {
    BigDecimal old = totalAmount.getValue();
    boolean changed = totalAmount.setValue(val);
    if (changed) {
      if (_readOnly) {
        totalAmount.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    _dirty |= changed;
  }

  public BigDecimal setTotalAmount(BigDecimal val) {
    _setTotalAmount(val);
    return val;
  }

  public Reference<BigDecimal> refToTotalAmount() {
    Reference<BigDecimal> ref = new Reference<BigDecimal>() {

      @Override
      public BigDecimal get() {
        return InvoiceStKey.this.getTotalAmount();
      }

      @Override
      public void set(BigDecimal value) {
        InvoiceStKey.this._setTotalAmount(value);
      }
    }
    ;
    return ref;
  }

  public BigDecimal getNameLen2() {
    return nameLen2.getValue();
  }

  private void _setNameLen2(BigDecimal val) {
    BigDecimal old = nameLen2.getValue();
    boolean changed = nameLen2.setValue(val);
    if (changed) {
      if (_readOnly) {
        nameLen2.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    _dirty |= changed;
  }

  public BigDecimal setNameLen2(BigDecimal val) {
    _setNameLen2(val);
    return val;
  }

  public Reference<BigDecimal> refToNameLen2() {
    Reference<BigDecimal> ref = new Reference<BigDecimal>() {

      @Override
      public BigDecimal get() {
        return InvoiceStKey.this.getNameLen2();
      }

      @Override
      public void set(BigDecimal value) {
        InvoiceStKey.this._setNameLen2(value);
      }
    }
    ;
    return ref;
  }

  public String getText() {
    return text.getValue();
  }

  private void _setText(String val) {
    String old = text.getValue();
    boolean changed = text.setValue(val);
    if (changed) {
      if (_readOnly) {
        text.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    _dirty |= changed;
  }

  public String setText(String val) {
    _setText(val);
    return val;
  }

  public Reference<String> refToText() {
    Reference<String> ref = new Reference<String>() {

      @Override
      public String get() {
        return InvoiceStKey.this.getText();
      }

      @Override
      public void set(String value) {
        InvoiceStKey.this._setText(value);
      }
    }
    ;
    return ref;
  }

  public String getName() {
    return name.getValue();
  }

  private void _setName(String val) {
    String old = name.getValue();
    boolean changed = name.setValue(val);
    if (changed) {
      if (_readOnly) {
        name.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    _dirty |= changed;
  }

  public String setName(String val) {
    _setName(val);
    return val;
  }

  public Reference<String> refToName() {
    Reference<String> ref = new Reference<String>() {

      @Override
      public String get() {
        return InvoiceStKey.this.getName();
      }

      @Override
      public void set(String value) {
        InvoiceStKey.this._setName(value);
      }
    }
    ;
    return ref;
  }

  public LocalDate getLocalDate() {
    return localDate.getValue();
  }

  private void _setLocalDate(LocalDate val) {
    LocalDate old = localDate.getValue();
    boolean changed = localDate.setValue(val);
    if (changed) {
      if (_readOnly) {
        localDate.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    _dirty |= changed;
  }

  public LocalDate setLocalDate(LocalDate val) {
    _setLocalDate(val);
    return val;
  }

  public Reference<LocalDate> refToLocalDate() {
    Reference<LocalDate> ref = new Reference<LocalDate>() {

      @Override
      public LocalDate get() {
        return InvoiceStKey.this.getLocalDate();
      }

      @Override
      public void set(LocalDate value) {
        InvoiceStKey.this._setLocalDate(value);
      }
    }
    ;
    return ref;
  }

  public DateTime getDateTime() {
    return dateTime.getValue();
  }

  private void _setDateTime(DateTime val) {
    DateTime old = dateTime.getValue();
    boolean changed = dateTime.setValue(val);
    if (changed) {
      if (_readOnly) {
        dateTime.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    _dirty |= changed;
  }

  public DateTime setDateTime(DateTime val) {
    _setDateTime(val);
    return val;
  }

  public Reference<DateTime> refToDateTime() {
    Reference<DateTime> ref = new Reference<DateTime>() {

      @Override
      public DateTime get() {
        return InvoiceStKey.this.getDateTime();
      }

      @Override
      public void set(DateTime value) {
        InvoiceStKey.this._setDateTime(value);
      }
    }
    ;
    return ref;
  }

  public Invoice_HeadState getHeadState() {
    return headState.getValue();
  }

  /**
   * A write that repeats the current state passes even on a read-only instance, because only a
   * reported change triggers the revert and exception.
   */
  private void _setHeadState(Invoice_HeadState val) {
    Invoice_HeadState old = headState.getValue();
    boolean changed = headState.setValue(val);
    if (changed) {
      if (_readOnly) {
        headState.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    _dirty |= changed;
  }

  public Invoice_HeadState setHeadState(Invoice_HeadState val) {
    _setHeadState(val);
    return val;
  }

  public Reference<Invoice_HeadState> refToHeadState() {
    Reference<Invoice_HeadState> ref = new Reference<Invoice_HeadState>() {

      @Override
      public Invoice_HeadState get() {
        return InvoiceStKey.this.getHeadState();
      }

      @Override
      public void set(Invoice_HeadState value) {
        InvoiceStKey.this._setHeadState(value);
      }
    }
    ;
    return ref;
  }

  public List<InvoiceStKeyPosition> getPositions() {
    return positions.getValue();
  }

  /**
   * Replaces the list held by the wrapper; edits made to the List returned by getPositions do not
   * pass through here or update _dirty, and the list check lives in anyOfListDirty.
   */
  private void _setPositions(List<InvoiceStKeyPosition> val) {
    List<InvoiceStKeyPosition> old = positions.getValue();
    boolean changed = positions.setValue(val);
    if (changed) {
      if (_readOnly) {
        positions.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    _dirty |= changed;
  }

  public List<InvoiceStKeyPosition> setPositions(List<InvoiceStKeyPosition> val) {
    _setPositions(val);
    return val;
  }

  public Reference<List<InvoiceStKeyPosition>> refToPositions() {
    Reference<List<InvoiceStKeyPosition>> ref = new Reference<List<InvoiceStKeyPosition>>() {

      @Override
      public List<InvoiceStKeyPosition> get() {
        return InvoiceStKey.this.getPositions();
      }

      @Override
      public void set(List<InvoiceStKeyPosition> value) {
        InvoiceStKey.this._setPositions(value);
      }
    }
    ;
    return ref;
  }

  public InvoicePosition getMainPosRef() {
    return mainPosRef.getValue();
  }

  private void _setMainPosRef(InvoicePosition val) {
    InvoicePosition old = mainPosRef.getValue();
    // The key is saved before setValue and restored together with the value, so a rejected change
    // on a read-only instance leaves both the referenced object and its key as they were.
    Integer oldKey = mainPosRef.getKey();
    boolean changed = mainPosRef.setValue(val);
    if (changed) {
      if (_readOnly) {
        mainPosRef.setValue(old);
        mainPosRef.setKey(oldKey);
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    _dirty |= changed;
  }

  public InvoicePosition setMainPosRef(InvoicePosition val) {
    _setMainPosRef(val);
    return val;
  }

  public Reference<InvoicePosition> refToMainPosRef() {
    Reference<InvoicePosition> ref = new Reference<InvoicePosition>() {

      @Override
      public InvoicePosition get() {
        return InvoiceStKey.this.getMainPosRef();
      }

      @Override
      public void set(InvoicePosition value) {
        InvoiceStKey.this._setMainPosRef(value);
      }
    }
    ;
    return ref;
  }

  public MoneyAmount getMoneyAmount() {
    return moneyAmount.getValue();
  }

  private void _setMoneyAmount(MoneyAmount val) {
    MoneyAmount old = moneyAmount.getValue();
    boolean changed = moneyAmount.setValue(val);
    if (changed) {
      if (_readOnly) {
        moneyAmount.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoiceStKey (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
      }
    }
    _dirty |= changed;
  }

  public MoneyAmount setMoneyAmount(MoneyAmount val) {
    _setMoneyAmount(val);
    return val;
  }

  public Reference<MoneyAmount> refToMoneyAmount() {
    Reference<MoneyAmount> ref = new Reference<MoneyAmount>() {

      @Override
      public MoneyAmount get() {
        return InvoiceStKey.this.getMoneyAmount();
      }

      @Override
      public void set(MoneyAmount value) {
        InvoiceStKey.this._setMoneyAmount(value);
      }
    }
    ;
    return ref;
  }

  /**
   * The Integer key is unboxed to int; a key cleared with null reads as 0, the empty key.
   */
  public int getMainPosRefKEY() {
    return mainPosRef.getKey() == null ? 0 : mainPosRef.getKey();
  }

  /**
   * Writes the key straight into the wrapper; unlike _setMainPosRef, no read-only check runs and
   * _dirty is not updated here.
   */
  public void setMainPosRefKEY(Integer key) {
    mainPosRef.setKey(key);
  }

  public IOFXMetaLength<String> getId_META() {
    // The raw, unchecked cast hands out the live wrapper, so callers see metadata from the same
    // object the getter reads; a wrapper that did not implement the interface would fail here with
    // ClassCastException.
    return (IOFXMetaLength) id;
  }

  public IOFXMetaRange<Integer> getNameLen_META() {
    return (IOFXMetaRange) nameLen;
  }

  public IOFXMetaRangeScale<BigDecimal> getTotalAmount_META() {
    return (IOFXMetaRangeScale) totalAmount;
  }

  public IOFXMetaRangeScale<BigDecimal> getNameLen2_META() {
    return (IOFXMetaRangeScale) nameLen2;
  }

  public IOFXMetaLength<String> getText_META() {
    return (IOFXMetaLength) text;
  }

  public IOFXMetaLength<String> getName_META() {
    return (IOFXMetaLength) name;
  }

  public IOFXMetaRange<LocalDate> getLocalDate_META() {
    return (IOFXMetaRange) localDate;
  }

  public IOFXMetaRange<DateTime> getDateTime_META() {
    return (IOFXMetaRange) dateTime;
  }

  public IOFXMetaStatus<Invoice_HeadState> getHeadState_META() {
    // No cast is needed here, because the field's declared type already fits the return type; the
    // same holds for positions, mainPosRef and moneyAmount below.
    return headState;
  }

  public IOFXMetaBasis getPositions_META() {
    return positions;
  }

  public IOFXMetaReferences<InvoicePosition> getMainPosRef_META() {
    return mainPosRef;
  }

  public IOFXMetaBasis getMoneyAmount_META() {
    return moneyAmount;
  }

  @Override
  public void beforeSave() {
    // The base checks run first; the reference is then checked, and it is the only field this
    // class gives a pre-save step.
    super.beforeSave();
    mainPosRef.checkReferenceBeforeSave();
  }

  @Override
  public void rollback() {
    super.rollback();
    // Runs after super.rollback(), so id ends up as _BEFORESAVE_KEY cast to String; it writes the
    // wrapper directly, skipping _setId's read-only check and the _dirty update.
    id.setValue((String)_BEFORESAVE_KEY);
  }

  @Override
  public boolean anyOfListDirty() {
    boolean dirty = super.anyOfListDirty();
    // positions is the only list field, so it is the one list this override adds to the base
    // class's answer.
    dirty |= positions.wasListChanged();
    return dirty;
  }

  @Override
  public void clearDirtyOnLists() {
    super.clearDirtyOnLists();
    // Pairs with wasListChanged in anyOfListDirty: when the base class clears its list flags,
    // positions is given a fresh dirty-checking hash as well.
    positions.setHashForDirtyChecking();
  }

  @Override
  public String toString() {
    // Prints the wrapper from getKeyProperty, so the text after the class name comes from
    // OFXString's toString, not from getId.
    return "InvoiceStKey " + getKeyProperty();
  }

  @Override
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
    // param must be an InvoiceStKey, or the cast throws ClassCastException before any field is
    // touched.
    InvoiceStKey entity = (InvoiceStKey) param;
    id.load(entity.id, fullRevertNotMerge);
    nameLen.load(entity.nameLen, fullRevertNotMerge);
    totalAmount.load(entity.totalAmount, fullRevertNotMerge);
    nameLen2.load(entity.nameLen2, fullRevertNotMerge);
    text.load(entity.text, fullRevertNotMerge);
    name.load(entity.name, fullRevertNotMerge);
    localDate.load(entity.localDate, fullRevertNotMerge);
    dateTime.load(entity.dateTime, fullRevertNotMerge);
    headState.load(entity.headState, fullRevertNotMerge);
    positions.load(entity.positions, fullRevertNotMerge);
    mainPosRef.load(entity.mainPosRef, fullRevertNotMerge);
    moneyAmount.load(entity.moneyAmount, fullRevertNotMerge);
    // All twelve wrappers load from the matching field of param, each with the same
    // fullRevertNotMerge flag, before the base class loads its own state.
    super.load(param, fullRevertNotMerge);
  }

  @Override
  public IOFXRevertableObject copy() {
    // Built with the no-argument constructor; its default wrappers are then replaced one by one
    // with copies, assigned directly, so no setter, read-only check or _dirty update runs.
    InvoiceStKey entity = new InvoiceStKey();
    entity.id = id.copy();
    entity.nameLen = nameLen.copy();
    entity.totalAmount = totalAmount.copy();
    entity.nameLen2 = nameLen2.copy();
    entity.text = text.copy();
    entity.name = name.copy();
    entity.localDate = localDate.copy();
    entity.dateTime = dateTime.copy();
    entity.headState = headState.copy();
    entity.positions = positions.copy();
    entity.mainPosRef = mainPosRef.copy();
    entity.moneyAmount = moneyAmount.copy();
    // Base-class state is copied into the new entity last, after all twelve field wrappers are in
    // place.
    super.entityInfraInto(entity);
    return entity;
  }

}
