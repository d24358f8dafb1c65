/*
 * Models one invoice position, keyed by an integer id, with an amount, a text, a date, a key
 * reference to its Invoice and a list of SubInvoicePosition. Each property lives in its own OFX
 * wrapper object. The public setter and the set of the Reference from refTo... both route through
 * one private _set method, which applies the read-only and dirty rules. The _META getters return
 * those same wrappers typed as metadata interfaces. The overrides hook into the base entity's
 * lifecycle: saving, rollback, list dirty tracking, loading from another instance and copying.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.references.Reference;

import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXMetaReferences;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OPPOSITE;

public class InvoicePosition extends OFXEntity<Integer> {

  /**
   * Class does not override hashCode, so this is the identity hash of the InvoicePosition class
   * object. It is fixed within one JVM run but need not match across runs.
   */
  public static final int entitySessionUID = InvoicePosition.class.hashCode();
  @Override
  public int getSessionObjectKeyStoreID() {
    return entitySessionUID;
  }
  @Override
  public Integer getIM3Key() {
    return id.getValue();
  }
  @Override
  public Object getKeyProperty() {
    return id;
  }
  /**
   * The wrappers are protected fields, so load and copy can reach another instance's wrappers
   * directly and swap them out.
   */
  protected OFXInteger id = new OFXInteger();
  protected OFXBigDecimal posAvalue = new OFXBigDecimal();
  protected OFXString posText = new OFXString();
  protected OFXLocalDate date = new OFXLocalDate();
  @OPPOSITE
  protected OFXKeyReference<Integer, Invoice> invoice = new OFXKeyReference<Integer, Invoice>(true, Integer.class);
  protected OFXList<SubInvoicePosition> subposition = new OFXList<SubInvoicePosition>();

  public int getId() {
    return id.getValue();
  }

  private void _setId(int value) {
    // setValue's result is OR-ed into the entity flag, so once any property has changed the flag
    // stays true until it is reset elsewhere. On a read-only entity a change is undone and then
    // refused; a set that repeats the current value passes.
    int old = id.getValue();
    boolean changed = id.setValue(value);
    if (changed) {
      if (_readOnly) {
        id.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoicePosition (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    _dirty |= changed;
  }

  /**
   * Returns the argument as passed, not a value read back from the wrapper.
   */
  public int setId(int value) {
    _setId(value);
    return value;
  }


  
  /**
   * The adapter reads and writes live through this entity, so its set obeys the same read-only and
   * dirty rules. A null Integer fails at intValue() before _setId runs.
   */
  public Reference<Integer> refToId() {
    return new Reference<Integer>() {
      @Override
      public Integer get() {
        return getId();
      }

      @Override 
      public void set(Integer value) {
        _setId(value.intValue());
      }
    };
  }

  public BigDecimal getPosAvalue() {
    return posAvalue.getValue();
  }

  private void _setPosAvalue(BigDecimal value) {
    BigDecimal old = posAvalue.getValue();
    boolean changed = posAvalue.setValue(value);
    if (changed) {
      if (_readOnly) {
        posAvalue.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoicePosition (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    _dirty |= changed;
  }

  /**
   * The same rules as the id setter apply here, through _setPosAvalue.
   */
  public BigDecimal setPosAvalue(BigDecimal value) {
    _setPosAvalue(value);
    return value;
  }


  
  public Reference<BigDecimal> refToPosAvalue() {
    return new Reference<BigDecimal>() {
      @Override
      public BigDecimal get() {
        return getPosAvalue();
      }

      @Override 
      public void set(BigDecimal value) {
        _setPosAvalue(value);
      }
    };
  }

  public String getPosText() {
    return posText.getValue();
  }

  private void _setPosText(String value) {
    String old = posText.getValue();
    boolean changed = posText.setValue(value);
    if (changed) {
      if (_readOnly) {
        posText.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoicePosition (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    _dirty |= changed;
  }

  public String setPosText(String value) {
    _setPosText(value);
    return value;
  }


  
  public Reference<String> refToPosText() {
    return new Reference<String>() {
      @Override
      public String get() {
        return getPosText();
      }

      @Override 
      public void set(String value) {
        _setPosText(value);
      }
    };
  }

  public LocalDate getDate() {
    return date.getValue();
  }

  private void _setDate(LocalDate value) {
    LocalDate old = date.getValue();
    boolean changed = date.setValue(value);
    if (changed) {
      if (_readOnly) {
        date.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoicePosition (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    _dirty |= changed;
  }

  public LocalDate setDate(LocalDate value) {
    _setDate(value);
    return value;
  }


  
  public Reference<LocalDate> refToDate() {
    return new Reference<LocalDate>() {
      @Override
      public LocalDate get() {
        return getDate();
      }

      @Override 
      public void set(LocalDate value) {
        _setDate(value);
      }
    };
  }

  public Invoice getInvoice() {
    return invoice.getValue();
  }

  /**
   * The old key is captured as well as the old object, so a refused change on a read-only entity
   * restores both parts of the reference.
   */
  private void _setInvoice(Invoice value) {
    Invoice old = invoice.getValue();
    Integer oldKey = invoice.getKey();
    boolean changed = invoice.setValue(value);
    if (changed) {
      if (_readOnly) {
        invoice.setValue(old);
        invoice.setKey(oldKey);
        throw new OFXIllegalAccessException("Changing values in read only InvoicePosition (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    _dirty |= changed;
  }

  public Invoice setInvoice(Invoice value) {
    _setInvoice(value);
    return value;
  }


  
  public Reference<Invoice> refToInvoice() {
    return new Reference<Invoice>() {
      @Override
      public Invoice get() {
        return getInvoice();
      }

      @Override 
      public void set(Invoice value) {
        _setInvoice(value);
      }
    };
  }
  public List<SubInvoicePosition> getSubposition() {
    return subposition.getValue();
  }

  /**
   * Replaces the whole list wrapper value. Whether this counts as a change is decided by
   * OFXList.setValue.
   */
  private void _setSubposition(List<SubInvoicePosition> value) {
    List<SubInvoicePosition> old = subposition.getValue();
    boolean changed = subposition.setValue(value);
    if (changed) {
      if (_readOnly) {
        subposition.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only InvoicePosition (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    _dirty |= changed;
  }

  public List<SubInvoicePosition> setSubposition(List<SubInvoicePosition> value) {
    _setSubposition(value);
    return value;
  }


  
  public Reference<List<SubInvoicePosition>> refToSubposition() {
    return new Reference<List<SubInvoicePosition>>() {
      @Override
      public List<SubInvoicePosition> get() {
        return getSubposition();
      }

      @Override 
      public void set(List<SubInvoicePosition> value) {
        _setSubposition(value);
      }
    };
  }

  public void ensureSubPosSortOrder() {
    // Builds a new list sorted by id ascending and stores it through setSubposition. Example: ids
    // 3, 1, 2 become 1, 2, 3. Because of that route, a read-only entity throws if the wrapper
    // reports a change, and otherwise the dirty flag follows the wrapper's result.
    setSubposition(ListSequence.fromList(getSubposition()).sort((_FunctionTypes._return_P1_E0<Comparable<?>, SubInvoicePosition>) it -> it.getId(), true).toList());
  }


  /**
   * Each _META getter returns the live wrapper itself, cast to the metadata view, not a copy.
   */
  public IOFXMetaRange<Integer> getId_META() {
    return (IOFXMetaRange<Integer>) id;
  }

  public IOFXMetaRangeScale<BigDecimal> getPosAvalue_META() {
    return (IOFXMetaRangeScale<BigDecimal>) posAvalue;
  }

  public IOFXMetaLength<String> getPosText_META() {
    return (IOFXMetaLength<String>) posText;
  }

  public IOFXMetaRange<LocalDate> getDate_META() {
    return (IOFXMetaRange<LocalDate>) date;
  }

  public IOFXMetaReferences<Invoice> getInvoice_META() {
    return invoice;
  }

  public IOFXMetaBasis getSubposition_META() {
    return subposition;
  }


  /**
   * A missing key is reported as 0, so a null key and a real key of 0 give the same result here.
   */
  public int getInvoiceKEY() {
    return invoice.getKey() == null ? 0 : invoice.getKey();
  }

  /**
   * Writes the key straight into the wrapper. It skips the read-only check and dirty marking that
   * _setInvoice applies.
   */
  public void setInvoiceKEY(Integer key) {
    invoice.setKey(key);
  }

  @Override
  public void beforeSave() {
    super.beforeSave();
    // Runs after the base class's pre-save work. It is the only property-level check made before
    // save in this class.
    invoice.checkReferenceBeforeSave();    
  }

  @Override
  public void rollback() {
    super.rollback();
    // After the base rollback, the id is set back to _BEFORESAVE_KEY, a value held by the base
    // class.
    id.setValue(_BEFORESAVE_KEY);
  }

  @Override
  public boolean anyOfListDirty() {
    // This local deliberately shares its name with the entity flag but is separate. It only
    // combines the base result with the subposition list check and does not change the field.
    boolean _dirty = super.anyOfListDirty();
    _dirty|=subposition.wasListChanged();
    return _dirty;
  }
  
  @Override
  public void clearDirtyOnLists() {
    super.clearDirtyOnLists();
    // Takes the list's current hash as the new baseline, so wasListChanged reports false until the
    // list differs from this point.
    subposition.setHashForDirtyChecking();
  }



  @Override
  public String toString() {
    return "InvoicePosition "+getKeyProperty();
  }
  
  @Override
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
    // The cast throws ClassCastException when param is not an InvoicePosition. Each wrapper loads
    // from its counterpart with the same mode flag, and the base class loads last.
    final InvoicePosition entity = (InvoicePosition) param;
    id.load(entity.id, fullRevertNotMerge);
    posAvalue.load(entity.posAvalue, fullRevertNotMerge);
    posText.load(entity.posText, fullRevertNotMerge);
    date.load(entity.date, fullRevertNotMerge);
    invoice.load(entity.invoice, fullRevertNotMerge);
    subposition.load(entity.subposition, fullRevertNotMerge);
    super.load(param, fullRevertNotMerge);
  }
  
  @Override
  public IOFXRevertableObject copy() {
    // The fresh instance's default wrappers are replaced by copies of this one's. entityInfraInto
    // then carries the base-class state across.
    final InvoicePosition entity = new InvoicePosition();
    entity.id = id.copy();
    entity.posAvalue = posAvalue.copy();
    entity.posText = posText.copy();
    entity.date = date.copy();
    entity.invoice = invoice.copy();
    entity.subposition = subposition.copy();
    super.entityInfraInto(entity);
    return entity;
  }
}
