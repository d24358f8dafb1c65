/*
 * Holds one invoice entity whose properties each live in an OFX wrapper: numbers, bounded strings,
 * dates, a status, a list of positions, a keyed reference to one position and a money value
 * object. The integer id is its key. Every property has a getter, a public setter that returns its
 * argument, and a private setter that writes, then undoes the write and throws when the entity is
 * read-only. It also has a refTo accessor that routes reads and writes through those same methods.
 * complete() and ensurePosSortOrder() derive new values from the position list and store them
 * through the guarded setters. load and copy walk all twelve wrappers, so revert, merge and
 * cloning must stay in step with the field list.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.ListSequence;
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
import org.obdelor.objectflow.runtime.MU;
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

public class Invoice extends OFXEntity<Integer>  {
  /**
   * Identity hash of the Invoice class object, returned by getSessionObjectKeyStoreID; it is fixed
   * for one JVM run but can differ between runs.
   */
  public static final int entitySessionUID = Invoice.class.hashCode();
  
   

  protected OFXInteger
    id = new OFXInteger();
  protected OFXInteger
    nameLen = new OFXInteger();
  protected OFXBigDecimal
    totalAmount = new OFXBigDecimal(); 
  protected OFXBigDecimal
    nameLen2 = new OFXBigDecimal(new BigDecimal("50.0"),new BigDecimal("50.1"), 2); 
  protected OFXString
    text = new OFXString(0,20); 
  protected OFXString
    name = new OFXString(0,20); 
  protected OFXLocalDate
    localDate = new OFXLocalDate(); 
  protected OFXDateTime
    dateTime = new OFXDateTime();
  protected OFXStatus<Invoice_HeadState>
    headState = new OFXStatus(Invoice_HeadState.ON_CREATE); 
    
  protected OFXList<InvoicePosition>
    positions = new OFXList<InvoicePosition>();
  /**
   * Holds both a position and its key; _setMainPosRef saves and restores both, while
   * setMainPosRefKEY can change the key on its own.
   */
  protected OFXKeyReference<Integer, InvoicePosition>
    mainPosRef = new OFXKeyReference<Integer, InvoicePosition>(false,Integer.class);
    
  /**
   * Starts empty and is filled by the no-arg constructor, which every constructor reaches.
   */
  protected OFXValueObject<MoneyAmount> 
    moneyAmount = new OFXValueObject<MoneyAmount>();

  /**
   * Chains to the no-arg constructor first so the default money amount is in place, then stores
   * the id through the guarded setter, which marks the entity dirty if the wrapper reports a
   * change.
   */
  public Invoice(int id) {
    this();
    this.setId(id);
  }

  
  public Invoice() {super();
    // Goes through the guarded setter, so a brand-new instance is already dirty whenever the
    // wrapper reports this default as a change.
    this.setMoneyAmount(new MoneyAmount(0, "EUR"));  
  }


  public
  int getSessionObjectKeyStoreID() {return entitySessionUID;}
  
  /**
   * The entity key is the id value; it is also quoted in every read-only exception message.
   */
  public  Integer getIM3Key() {
    return this.id.getValue();
  }
  
  /**
   * Hands out the wrapper itself rather than its value; toString prints this object.
   */
  public  Object getKeyProperty() {
    return this.id;
  }
  
  
  /** Invoice id */
  public int getId() {
    return this.id.getValue();
  }

  /** Invoice id */
  private void _setId(int value) {
    // _dirty is sticky: once true it stays true until reset elsewhere. A rejected write on a
    // read-only entity puts the old value back before the exception is thrown and leaves _dirty
    // alone. A setValue returning false never throws, even when read-only.
    int old = id.getValue();
    // The write happens before the read-only check, so the wrapper briefly holds the rejected
    // value; old is captured first so it can be put back.
    boolean changed = id.setValue(value);
    if (changed) {
       if (_readOnly) {
         id.setValue(old);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  /** Invoice id */
  public int setId(int value) {
     // Returns the argument as given, not a re-read of the wrapper.
     _setId(value);
     return value;
  }

  
  /** Invoice id */
  public Reference<Integer> refToId() {
    // Each call builds a new Reference bound to this entity, so writes through it get the same
    // read-only check and dirty marking; set unboxes its Integer into an int, so passing null
    // throws NullPointerException.
    return new Reference<Integer>()   {
      public Integer get(){
        return getId();
      }
      public void set(Integer _value) {
         _setId(_value);
      }    
    };
  }
    

  public int getNameLen() {
    return this.nameLen.getValue();
  }

  /**
   * Same guard as _setId: write, undo and throw on a read-only entity, and mark dirty only when
   * the wrapper reports a change.
   */
  private void _setNameLen(int value) {
    int old = nameLen.getValue();
    boolean changed = nameLen.setValue(value);
    if (changed) {
       if (_readOnly) {
         nameLen.setValue(old);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  public int setNameLen(int value) {
     _setNameLen(value);
     return value;
  }

  
  /**
   * Like refToId, set unboxes to int, so a null value fails with NullPointerException before the
   * setter runs.
   */
  public Reference<Integer> refToNameLen() {
    return new Reference<Integer>()   {
      public Integer get(){
        return getNameLen();
      }
      public void set(Integer _value) {
         _setNameLen(_value);
      }    
    };
  }
    

  public BigDecimal getTotalAmount() {
    return this.totalAmount.getValue();
  }

  /**
   * Also the path used by complete(), so recomputing the total on a read-only invoice throws
   * whenever the sum differs from the stored total.
   */
  private void _setTotalAmount(BigDecimal value) {
    BigDecimal old = totalAmount.getValue();
    boolean changed = totalAmount.setValue(value);
    if (changed) {
       if (_readOnly) {
         totalAmount.setValue(old);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  public BigDecimal setTotalAmount(BigDecimal value) {
     _setTotalAmount(value);
     return value;
  }

  
  /**
   * Unlike the int references, a null BigDecimal reaches the wrapper's setValue unchanged.
   */
  public Reference<BigDecimal> refToTotalAmount() {
    return new Reference<BigDecimal>()   {
      public BigDecimal get(){
        return getTotalAmount();
      }
      public void set(BigDecimal _value) {
         _setTotalAmount(_value);
      }    
    };
  }
    

  public BigDecimal getNameLen2() {
    return this.nameLen2.getValue();
  }

  /**
   * Same guarded write as the other setters; nameLen2 is built with explicit constructor
   * arguments, unlike totalAmount.
   */
  private void _setNameLen2(BigDecimal value) {
    BigDecimal old = nameLen2.getValue();
    boolean changed = nameLen2.setValue(value);
    if (changed) {
       if (_readOnly) {
         nameLen2.setValue(old);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  public BigDecimal setNameLen2(BigDecimal value) {
     _setNameLen2(value);
     return value;
  }

  
  public Reference<BigDecimal> refToNameLen2() {
    return new Reference<BigDecimal>()   {
      public BigDecimal get(){
        return getNameLen2();
      }
      public void set(BigDecimal _value) {
         _setNameLen2(_value);
      }    
    };
  }
    

  public String getText() {
    return this.text.getValue();
  }

  /**
   * Same guarded write; text and name share the same wrapper construction arguments.
   */
  private void _setText(String value) {
    String old = text.getValue();
    boolean changed = text.setValue(value);
    if (changed) {
       if (_readOnly) {
         text.setValue(old);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  public String setText(String value) {
     _setText(value);
     return value;
  }

  
  public Reference<String> refToText() {
    return new Reference<String>()   {
      public String get(){
        return getText();
      }
      public void set(String _value) {
         _setText(_value);
      }    
    };
  }
    

  public String getName() {
    return this.name.getValue();
  }

  private void _setName(String value) {
    String old = name.getValue();
    boolean changed = name.setValue(value);
    if (changed) {
       if (_readOnly) {
         name.setValue(old);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  public String setName(String value) {
     _setName(value);
     return value;
  }

  
  public Reference<String> refToName() {
    return new Reference<String>()   {
      public String get(){
        return getName();
      }
      public void set(String _value) {
         _setName(_value);
      }    
    };
  }
    

  public LocalDate getLocalDate() {
    return this.localDate.getValue();
  }

  private void _setLocalDate(LocalDate value) {
    LocalDate old = localDate.getValue();
    boolean changed = localDate.setValue(value);
    if (changed) {
       if (_readOnly) {
         localDate.setValue(old);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  public LocalDate setLocalDate(LocalDate value) {
     _setLocalDate(value);
     return value;
  }

  
  public Reference<LocalDate> refToLocalDate() {
    return new Reference<LocalDate>()   {
      public LocalDate get(){
        return getLocalDate();
      }
      public void set(LocalDate _value) {
         _setLocalDate(_value);
      }    
    };
  }
    

  public DateTime getDateTime() {
    return this.dateTime.getValue();
  }

  private void _setDateTime(DateTime value) {
    DateTime old = dateTime.getValue();
    boolean changed = dateTime.setValue(value);
    if (changed) {
       if (_readOnly) {
         dateTime.setValue(old);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  public DateTime setDateTime(DateTime value) {
     _setDateTime(value);
     return value;
  }

  
  public Reference<DateTime> refToDateTime() {
    return new Reference<DateTime>()   {
      public DateTime get(){
        return getDateTime();
      }
      public void set(DateTime _value) {
         _setDateTime(_value);
      }    
    };
  }
    

  public Invoice_HeadState getHeadState() {
    return this.headState.getValue();
  }

  /**
   * Same guarded write; the status starts at ON_CREATE when the entity is constructed.
   */
  private void _setHeadState(Invoice_HeadState value) {
    Invoice_HeadState old = headState.getValue();
    boolean changed = headState.setValue(value);
    if (changed) {
       if (_readOnly) {
         headState.setValue(old);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  public Invoice_HeadState setHeadState(Invoice_HeadState value) {
     _setHeadState(value);
     return value;
  }

  
  public Reference<Invoice_HeadState> refToHeadState() {
    return new Reference<Invoice_HeadState>()   {
      public Invoice_HeadState get(){
        return getHeadState();
      }
      public void set(Invoice_HeadState _value) {
         _setHeadState(_value);
      }    
    };
  }
    


  /**
   * Returns the wrapped list itself, so in-place edits go through no setter; they are seen only
   * through anyOfListDirty's wasListChanged check.
   */
  public List<InvoicePosition> getPositions() {
    return this.positions.getValue();
  }

  private void _setPositions(List<InvoicePosition> value) {
    List<InvoicePosition> old = positions.getValue();
    // Replacing the whole list follows the guarded path, unlike in-place edits to the list
    // returned by getPositions.
    boolean changed = positions.setValue(value);
    if (changed) {
       if (_readOnly) {
         positions.setValue(old);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  public List<InvoicePosition> setPositions(List<InvoicePosition> value) {
     _setPositions(value);
     return value;
  }

  
  public Reference<List<InvoicePosition>> refToPositions() {
    return new Reference<List<InvoicePosition>>()   {
      public List<InvoicePosition> get(){
        return getPositions();
      }
      public void set(List<InvoicePosition> _value) {
         _setPositions(_value);
      }    
    };
  }
    


  public InvoicePosition getMainPosRef() {
    return this.mainPosRef.getValue();
  }

  /**
   * The key is captured along with the value, so a rejected write on a read-only entity leaves
   * both halves of the reference as they were.
   */
  private void _setMainPosRef(InvoicePosition value) {
    InvoicePosition old = mainPosRef.getValue();
    Integer oldKey = mainPosRef.getKey();
    boolean changed = mainPosRef.setValue(value);
    if (changed) {
       if (_readOnly) {
         mainPosRef.setValue(old);
         mainPosRef.setKey(oldKey);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  public InvoicePosition setMainPosRef(InvoicePosition value) {
     _setMainPosRef(value);
     return value;
  }

  
  public Reference<InvoicePosition> refToMainPosRef() {
    return new Reference<InvoicePosition>()   {
      public InvoicePosition get(){
        return getMainPosRef();
      }
      public void set(InvoicePosition _value) {
         _setMainPosRef(_value);
      }    
    };
  }
    


  public MoneyAmount getMoneyAmount() {
    return this.moneyAmount.getValue();
  }

  private void _setMoneyAmount(MoneyAmount value) {
    MoneyAmount old = moneyAmount.getValue();
    boolean changed = moneyAmount.setValue(value);
    if (changed) {
       if (_readOnly) {
         moneyAmount.setValue(old);
         throw new OFXIllegalAccessException("Changing values in read only Invoice (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
       }
    }
    _dirty |= changed;
  }
  

  public MoneyAmount setMoneyAmount(MoneyAmount value) {
     _setMoneyAmount(value);
     return value;
  }

  
  public Reference<MoneyAmount> refToMoneyAmount() {
    return new Reference<MoneyAmount>()   {
      public MoneyAmount get(){
        return getMoneyAmount();
      }
      public void set(MoneyAmount _value) {
         _setMoneyAmount(_value);
      }    
    };
  }
    


  public
  void complete() {
    // Sums getPosAvalue over all positions and stores the result as totalAmount; for example,
    // positions of 10.00 and 5.50 give 15.50. The total is not kept in sync by itself, so this
    // must be called again after positions change.
    this.setTotalAmount(MU.sum(ListSequence.fromList(getPositions()).select(it -> {return it.getPosAvalue();})));
  }
  

  public
  void ensurePosSortOrder() {
    // Sorts by position id, with true for ascending order; for example, ids 3, 1, 2 become 1, 2,
    // 3. The sorted result is a new list stored through setPositions, so any list obtained earlier
    // from getPositions no longer reflects the entity.
    this.setPositions(ListSequence.fromList(getPositions()).sort((_FunctionTypes._return_P1_E0<Comparable, InvoicePosition>) it -> {return it.getId();}, true).toList());
  }
  

  public int getMainPosRefKEY() {
    // A key cleared with null reads as 0, the empty key, instead of failing on unboxing.
    return this.mainPosRef.getKey() == null ? 0 : this.mainPosRef.getKey();
  }
  
  /**
   * Writes the key straight into the reference, without _setMainPosRef's read-only check or dirty
   * marking.
   */
  public void setMainPosRefKEY(Integer key) {
    mainPosRef.setKey(key);
  }
  

  /**
   * Returns the live wrapper viewed through its metadata interface, not a copy; the cast depends
   * on the wrapper class implementing that interface.
   */
  public IOFXMetaRange<Integer> getId_META() {
    return (IOFXMetaRange<Integer>)id;
  }
  
  public IOFXMetaRange<Integer> getNameLen_META() {
    return (IOFXMetaRange<Integer>)nameLen;
  }
  
  public IOFXMetaRangeScale<BigDecimal> getTotalAmount_META() {
    return (IOFXMetaRangeScale<BigDecimal>)totalAmount;
  }
  
  public IOFXMetaRangeScale<BigDecimal> getNameLen2_META() {
    return (IOFXMetaRangeScale<BigDecimal>)nameLen2;
  }
  
  public IOFXMetaLength<String> getText_META() {
    return (IOFXMetaLength<String>)text;
  }
  
  public IOFXMetaLength<String> getName_META() {
    return (IOFXMetaLength<String>)name;
  }
  
  public IOFXMetaRange<LocalDate> getLocalDate_META() {
    return (IOFXMetaRange<LocalDate>)localDate;
  }
  
  public IOFXMetaRange<DateTime> getDateTime_META() {
    return (IOFXMetaRange<DateTime>)dateTime;
  }
  
  /**
   * No cast is needed here, since the status wrapper's declared type already fits the return type.
   */
  public IOFXMetaStatus<Invoice_HeadState> getHeadState_META() {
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
  
  
  /**
   * Base-class save preparation runs first; the main-position reference is then checked before the
   * entity is stored.
   */
  public void beforeSave() {
    super.beforeSave();
    mainPosRef.checkReferenceBeforeSave();
  }

  /**
   * The id reset runs after super.rollback, so it takes precedence over whatever the base class
   * left in id; it calls setValue directly, bypassing the read-only check and dirty marking.
   */
  public void rollback() {
    super.rollback();
    id.setValue((Integer)_BEFORESAVE_KEY);
  }

  /**
   * An invoice counts as list-dirty if the base class reports so or the positions list has
   * changed.
   */
  public boolean anyOfListDirty() {
    boolean dirty = super.anyOfListDirty();
    dirty |= positions.wasListChanged();
    return dirty;
  }
  
  /**
   * Pairs with anyOfListDirty: once called, the current positions list counts as unchanged again.
   */
  public void clearDirtyOnLists() {
    super.clearDirtyOnLists();
    positions.setHashForDirtyChecking();
  }

  public String toString() {
    return "Invoice " + getKeyProperty();
  }

  @SuppressWarnings("unchecked")
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
    // Casts without a check, so a non-Invoice argument throws ClassCastException. Each wrapper
    // loads from its counterpart with the same flag, and base-class state is loaded last; a new
    // property needs a line here and in copy().
    Invoice entity       = (Invoice)param;
    this.id.load(entity.id,fullRevertNotMerge)    ;
    this.nameLen.load(entity.nameLen,fullRevertNotMerge);
    this.totalAmount.load(entity.totalAmount,fullRevertNotMerge);
    this.nameLen2.load(entity.nameLen2,fullRevertNotMerge);
    this.text.load(entity.text,fullRevertNotMerge);
    this.name.load(entity.name,fullRevertNotMerge);
    this.localDate.load(entity.localDate,fullRevertNotMerge);
    this.dateTime.load(entity.dateTime,fullRevertNotMerge);
    this.headState.load(entity.headState,fullRevertNotMerge);
    this.positions.load(entity.positions,fullRevertNotMerge);
    this.mainPosRef.load(entity.mainPosRef,fullRevertNotMerge);
    this.moneyAmount.load(entity.moneyAmount,fullRevertNotMerge);
    super.load(param,fullRevertNotMerge);
  }

  
  @SuppressWarnings("unchecked")
  public IOFXRevertableObject copy() {
    // The constructor first installs a default money amount, which the copied wrapper then
    // replaces. Every wrapper is swapped for its own copy, so the clone shares no wrapper instance
    // with this entity. entityInfraInto then carries the base-class state across.
    Invoice entity = new Invoice();
    entity.id = this.id.copy();
    entity.nameLen = this.nameLen.copy();
    entity.totalAmount = this.totalAmount.copy();
    entity.nameLen2 = this.nameLen2.copy();
    entity.text = this.text.copy();
    entity.name = this.name.copy();
    entity.localDate = this.localDate.copy();
    entity.dateTime = this.dateTime.copy();
    entity.headState = this.headState.copy();
    entity.positions = this.positions.copy();
    entity.mainPosRef = this.mainPosRef.copy();
    entity.moneyAmount = this.moneyAmount.copy();
    super.entityInfraInto(entity);
    return entity;
  }

}
