/*
 * Holds an invoice status record as a change-tracked entity keyed by an int id, with two text
 * properties and three status properties, each typed by its own status element class. Property
 * writes go through private _set methods that undo and reject changes on read-only entities and
 * add to _dirty, and both the public setters and the refTo references use them. Each status holder
 * starts at its element class's ON_CREATE value. The class has no list properties, so the
 * list-dirty hooks only call OFXEntity, while load and copy walk all six holders.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

public class InvoiceStat extends org.obdelor.objectflow.runtime.OFXEntity<Integer> {

  /**
   * An identity hash of the class object, shared by every InvoiceStat instance within one JVM run
   * and not stable from run to run.
   */
  public static final int entitySessionUID = InvoiceStat.class.hashCode();
  public int getSessionObjectKeyStoreID()  { return entitySessionUID; }

  /**
   * Boxes the id to Integer to fit the generic key type of OFXEntity<Integer>.
   */
  public Integer getIM3Key()  { return ((Integer) id.getValue()); }

  public Object getKeyProperty() { return id; }

	protected org.obdelor.objectflow.runtime.OFXInteger id = new org.obdelor.objectflow.runtime.OFXInteger();
  public int getId() { return (int)id.getValue(); }
  private void _setId(int val) {
		// The exception fires only when setValue returns true, and the holder gets its old value
		// back first. Setting a read-only entity to the value setValue reports as unchanged does
		// not throw.
		int old = id.getValue();
		boolean changed = id.setValue(val);
		if (changed && _readOnly) {
			id.setValue(old);
			throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStat (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		}
		_dirty |= changed;
	}
	/**
	 * Takes a primitive, so a value stored through setId or refToId is never null.
	 */
	public int setId(int val) { 
		_setId(val);
		return val;
	}
	public jetbrains.mps.references.Reference<Integer> refToId() { 
	 // get boxes the int from getId; set unboxes its Integer argument before _setId runs, so
	 // set(null) throws NullPointerException and the holder stays untouched.
	 return new jetbrains.mps.references.Reference<Integer>() {
		 public Integer get() { return getId(); }
		 public void set(Integer val) { _setId(val); };
     };
  }
	/**
	 * Built with the arguments 0 and 20, unlike the no-argument String holders in
	 * InvoiceStKeyPosition; getText_META and getName_META expose these holders through the length
	 * metadata interface.
	 */
	protected org.obdelor.objectflow.runtime.OFXString text = new org.obdelor.objectflow.runtime.OFXString(0, 20);
  public String getText() { return (String)text.getValue(); }
  private void _setText(String val) {
		String old = text.getValue();
		boolean changed = text.setValue(val);
		if (changed && _readOnly) {
			text.setValue(old);
			throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStat (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		}
		_dirty |= changed;
	}
	public String setText(String val) { 
		_setText(val);
		return val;
	}
	public jetbrains.mps.references.Reference<String> refToText() { 
	 return new jetbrains.mps.references.Reference<String>() {
		 public String get() { return getText(); }
		 public void set(String val) { _setText(val); };
     };
  }
	protected org.obdelor.objectflow.runtime.OFXString name = new org.obdelor.objectflow.runtime.OFXString(0, 20);
  public String getName() { return (String)name.getValue(); }
  private void _setName(String val) {
		String old = name.getValue();
		boolean changed = name.setValue(val);
		if (changed && _readOnly) {
			name.setValue(old);
			throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStat (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		}
		_dirty |= changed;
	}
	public String setName(String val) { 
		_setName(val);
		return val;
	}
	public jetbrains.mps.references.Reference<String> refToName() { 
	 return new jetbrains.mps.references.Reference<String>() {
		 public String get() { return getName(); }
		 public void set(String val) { _setName(val); };
     };
  }
	/**
	 * Each status holder is seeded with its element class's ON_CREATE constant, so a new
	 * InvoiceStat starts with a status set on all three fields.
	 */
	protected org.obdelor.objectflow.runtime.OFXStatus<InvoiceStat_HeadState_DefaultS2_WhenUndef> hs_S2_when_undefined = new org.obdelor.objectflow.runtime.OFXStatus<InvoiceStat_HeadState_DefaultS2_WhenUndef>(InvoiceStat_HeadState_DefaultS2_WhenUndef.ON_CREATE);
  public InvoiceStat_HeadState_DefaultS2_WhenUndef getHs_S2_when_undefined() { return (InvoiceStat_HeadState_DefaultS2_WhenUndef)hs_S2_when_undefined.getValue(); }
  private void _setHs_S2_when_undefined(InvoiceStat_HeadState_DefaultS2_WhenUndef val) {
		InvoiceStat_HeadState_DefaultS2_WhenUndef old = hs_S2_when_undefined.getValue();
		boolean changed = hs_S2_when_undefined.setValue(val);
		if (changed && _readOnly) {
			hs_S2_when_undefined.setValue(old);
			throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStat (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		}
		_dirty |= changed;
	}
	public InvoiceStat_HeadState_DefaultS2_WhenUndef setHs_S2_when_undefined(InvoiceStat_HeadState_DefaultS2_WhenUndef val) { 
		_setHs_S2_when_undefined(val);
		return val;
	}
	public jetbrains.mps.references.Reference<InvoiceStat_HeadState_DefaultS2_WhenUndef> refToHs_S2_when_undefined() { 
	 return new jetbrains.mps.references.Reference<InvoiceStat_HeadState_DefaultS2_WhenUndef>() {
		 public InvoiceStat_HeadState_DefaultS2_WhenUndef get() { return getHs_S2_when_undefined(); }
		 public void set(InvoiceStat_HeadState_DefaultS2_WhenUndef val) { _setHs_S2_when_undefined(val); };
     };
  }
	/**
	 * For this status class ON_CREATE is DEFAULT, so a new InvoiceStat starts with hs_S1_when_null
	 * at DEFAULT, whose database code is DF.
	 */
	protected org.obdelor.objectflow.runtime.OFXStatus<InvoiceStat_HeadState_DefaultS1_WhenNull> hs_S1_when_null = new org.obdelor.objectflow.runtime.OFXStatus<InvoiceStat_HeadState_DefaultS1_WhenNull>(InvoiceStat_HeadState_DefaultS1_WhenNull.ON_CREATE);
  public InvoiceStat_HeadState_DefaultS1_WhenNull getHs_S1_when_null() { return (InvoiceStat_HeadState_DefaultS1_WhenNull)hs_S1_when_null.getValue(); }
  private void _setHs_S1_when_null(InvoiceStat_HeadState_DefaultS1_WhenNull val) {
		InvoiceStat_HeadState_DefaultS1_WhenNull old = hs_S1_when_null.getValue();
		boolean changed = hs_S1_when_null.setValue(val);
		if (changed && _readOnly) {
			hs_S1_when_null.setValue(old);
			throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStat (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		}
		_dirty |= changed;
	}
	public InvoiceStat_HeadState_DefaultS1_WhenNull setHs_S1_when_null(InvoiceStat_HeadState_DefaultS1_WhenNull val) { 
		_setHs_S1_when_null(val);
		return val;
	}
	public jetbrains.mps.references.Reference<InvoiceStat_HeadState_DefaultS1_WhenNull> refToHs_S1_when_null() { 
	 return new jetbrains.mps.references.Reference<InvoiceStat_HeadState_DefaultS1_WhenNull>() {
		 public InvoiceStat_HeadState_DefaultS1_WhenNull get() { return getHs_S1_when_null(); }
		 public void set(InvoiceStat_HeadState_DefaultS1_WhenNull val) { _setHs_S1_when_null(val); };
     };
  }
	protected org.obdelor.objectflow.runtime.OFXStatus<InvoiceStat_HeadState_NonNull> hs_notnull = new org.obdelor.objectflow.runtime.OFXStatus<InvoiceStat_HeadState_NonNull>(InvoiceStat_HeadState_NonNull.ON_CREATE);
  public InvoiceStat_HeadState_NonNull getHs_notnull() { return (InvoiceStat_HeadState_NonNull)hs_notnull.getValue(); }
  private void _setHs_notnull(InvoiceStat_HeadState_NonNull val) {
		InvoiceStat_HeadState_NonNull old = hs_notnull.getValue();
		boolean changed = hs_notnull.setValue(val);
		if (changed && _readOnly) {
			hs_notnull.setValue(old);
			throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStat (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		}
		_dirty |= changed;
	}
	public InvoiceStat_HeadState_NonNull setHs_notnull(InvoiceStat_HeadState_NonNull val) { 
		_setHs_notnull(val);
		return val;
	}
	public jetbrains.mps.references.Reference<InvoiceStat_HeadState_NonNull> refToHs_notnull() { 
	 return new jetbrains.mps.references.Reference<InvoiceStat_HeadState_NonNull>() {
		 public InvoiceStat_HeadState_NonNull get() { return getHs_notnull(); }
		 public void set(InvoiceStat_HeadState_NonNull val) { _setHs_notnull(val); };
     };
  }
	

  ////////////////////////////////////////////////
  // meta access
  ////////////////////////////////////////////////
	public org.obdelor.objectflow.runtime.IOFXMetaRange<Integer> getId_META() { return (org.obdelor.objectflow.runtime.IOFXMetaRange<Integer>) id; }
	public org.obdelor.objectflow.runtime.IOFXMetaLength<String> getText_META() { return (org.obdelor.objectflow.runtime.IOFXMetaLength<String>) text; }
	public org.obdelor.objectflow.runtime.IOFXMetaLength<String> getName_META() { return (org.obdelor.objectflow.runtime.IOFXMetaLength<String>) name; }
	/**
	 * These three return the holders without a cast, which compiles only because OFXStatus is
	 * declared as an IOFXMetaStatus; the id, text and name accessors need runtime-checked casts.
	 */
	public org.obdelor.objectflow.runtime.IOFXMetaStatus<InvoiceStat_HeadState_DefaultS2_WhenUndef> getHs_S2_when_undefined_META() { return hs_S2_when_undefined; }
	public org.obdelor.objectflow.runtime.IOFXMetaStatus<InvoiceStat_HeadState_DefaultS1_WhenNull> getHs_S1_when_null_META() { return hs_S1_when_null; }
	public org.obdelor.objectflow.runtime.IOFXMetaStatus<InvoiceStat_HeadState_NonNull> getHs_notnull_META() { return hs_notnull; }
  
	////////////////////////////////////////////////
  // service dispatch of entity specific methods
  ////////////////////////////////////////////////
	
	/**
	* is called before save is triggered
	*/
	public void beforeSave() {
		// Only the base hook runs, since InvoiceStat has no reference property to check before
		// saving.
		super.beforeSave();
	}

	/**
	* is called to revert the object; restores the key held before save
	*/
	public void rollback() {
		super.rollback();
		// Writes the pre-save key back directly into the holder after the base rollback, bypassing
		// _readOnly and _dirty; the cast requires _BEFORESAVE_KEY to be an Integer or null.
		id.setValue((Integer)_BEFORESAVE_KEY);
	}

	/**
	 * With no list properties, both list hooks only forward to OFXEntity; a list property would
	 * need its own wasListChanged and setHashForDirtyChecking calls here, as InvoiceStKeyPosition
	 * has for subposition.
	 */
	public boolean anyOfListDirty() {
        boolean dirty = super.anyOfListDirty();
		return dirty;
	}
  
  public void clearDirtyOnLists() {
      super.clearDirtyOnLists();
	}

	@SuppressWarnings("unchecked")
	public void load(org.obdelor.objectflow.runtime.IOFXRevertableObject param, boolean fullRevertNotMerge) {
		// param must be an InvoiceStat, otherwise ClassCastException is thrown before any holder
		// loads.
		InvoiceStat entity = (InvoiceStat) param;
		id.load(entity.id, fullRevertNotMerge);
		text.load(entity.text, fullRevertNotMerge);
		name.load(entity.name, fullRevertNotMerge);
		hs_S2_when_undefined.load(entity.hs_S2_when_undefined, fullRevertNotMerge);
		hs_S1_when_null.load(entity.hs_S1_when_null, fullRevertNotMerge);
		hs_notnull.load(entity.hs_notnull, fullRevertNotMerge);

		// The base load runs last, after all six holders.
		super.load(param, fullRevertNotMerge);
	}

	public org.obdelor.objectflow.runtime.IOFXRevertableObject copy() {
		// Each holder of the new entity is replaced by the result of the matching copy() call;
		// entityInfraInto then lets the base class fill in its own part.
		InvoiceStat entity = new InvoiceStat();
		entity.id = this.id.copy();
		entity.text = this.text.copy();
		entity.name = this.name.copy();
		entity.hs_S2_when_undefined = this.hs_S2_when_undefined.copy();
		entity.hs_S1_when_null = this.hs_S1_when_null.copy();
		entity.hs_notnull = this.hs_notnull.copy();
		super.entityInfraInto(entity);
    return entity;
  }  

	public String toString() {
		// Prints the id holder itself, not the unboxed int.
		return "InvoiceStat " + getKeyProperty();
	}
}
