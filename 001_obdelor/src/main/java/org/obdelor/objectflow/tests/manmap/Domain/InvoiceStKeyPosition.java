/*
 * Holds one invoice position as a change-tracked entity keyed by a String id, with each property
 * kept in a runtime holder object. Property writes go through private _set methods that reject
 * changes on a read-only entity and add to _dirty. The public setters and the Reference objects
 * from the refTo methods both call those same _set methods, so either path gets the same checks.
 * The invoice property links to an InvoiceStKey through a key reference. Edits made inside the
 * subposition list are tracked separately, by anyOfListDirty and clearDirtyOnLists. load, copy,
 * rollback and beforeSave each handle the holders themselves and also call the OFXEntity version.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

public class InvoiceStKeyPosition extends org.obdelor.objectflow.runtime.OFXEntity<String> {

  /**
   * Class.hashCode is an identity hash, so this number tells entity types apart within one running
   * JVM but is not stable across runs; every instance hands out the same value.
   */
  public static final int entitySessionUID = InvoiceStKeyPosition.class.hashCode();
  public int getSessionObjectKeyStoreID()  { return entitySessionUID; }

  /**
   * getIM3Key yields the plain String key, whereas getKeyProperty returns the holder object
   * itself; toString prints the latter, so its text comes from the holder's own toString.
   */
  public String getIM3Key()  { return ((String) id.getValue()); }

  public Object getKeyProperty() { return id; }

  protected org.obdelor.objectflow.runtime.OFXString id = new org.obdelor.objectflow.runtime.OFXString();
  public String getId() { return (String)id.getValue(); }
  private void _setId(String val) {
		// The exception fires only when setValue reports a change, and that change is undone
		// first, so a read-only entity keeps its value and _dirty. Because of |=, _dirty stays true
		// once any setter has reported a change. Every setter in these entities follows this pattern.
		String old = id.getValue();
		boolean changed = id.setValue(val);
		if (changed && _readOnly) {
			id.setValue(old);
			throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStKeyPosition (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		}
		_dirty |= changed;
	}
	/**
	 * Returns its argument, not the stored value, so a call can be used inside an expression; a
	 * read-only rejection comes out as the exception from _setId instead.
	 */
	public String setId(String val) { 
		_setId(val);
		return val;
	}
	/**
	 * The returned Reference reads the field on every get rather than capturing a value, and its
	 * set goes through _setId, so writes through the reference meet the same read-only check and
	 * dirty tracking as setId.
	 */
	public jetbrains.mps.references.Reference<String> refToId() { 
	 return new jetbrains.mps.references.Reference<String>() {
		 public String get() { return getId(); }
		 public void set(String val) { _setId(val); };
     };
  }
	protected org.obdelor.objectflow.runtime.OFXBigDecimal posAvalue = new org.obdelor.objectflow.runtime.OFXBigDecimal();
  public java.math.BigDecimal getPosAvalue() { return (java.math.BigDecimal)posAvalue.getValue(); }
  private void _setPosAvalue(java.math.BigDecimal val) {
		java.math.BigDecimal old = posAvalue.getValue();
		boolean changed = posAvalue.setValue(val);
		if (changed && _readOnly) {
			posAvalue.setValue(old);
			throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStKeyPosition (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		}
		_dirty |= changed;
	}
	public java.math.BigDecimal setPosAvalue(java.math.BigDecimal val) { 
		_setPosAvalue(val);
		return val;
	}
	public jetbrains.mps.references.Reference<java.math.BigDecimal> refToPosAvalue() { 
	 return new jetbrains.mps.references.Reference<java.math.BigDecimal>() {
		 public java.math.BigDecimal get() { return getPosAvalue(); }
		 public void set(java.math.BigDecimal val) { _setPosAvalue(val); };
     };
  }
	protected org.obdelor.objectflow.runtime.OFXString posText = new org.obdelor.objectflow.runtime.OFXString();
  public String getPosText() { return (String)posText.getValue(); }
  private void _setPosText(String val) {
		String old = posText.getValue();
		boolean changed = posText.setValue(val);
		if (changed && _readOnly) {
			posText.setValue(old);
			throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStKeyPosition (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		}
		_dirty |= changed;
	}
	public String setPosText(String val) { 
		_setPosText(val);
		return val;
	}
	public jetbrains.mps.references.Reference<String> refToPosText() { 
	 return new jetbrains.mps.references.Reference<String>() {
		 public String get() { return getPosText(); }
		 public void set(String val) { _setPosText(val); };
     };
  }
	protected org.obdelor.objectflow.runtime.OFXLocalDate date = new org.obdelor.objectflow.runtime.OFXLocalDate();
  public org.joda.time.LocalDate getDate() { return (org.joda.time.LocalDate)date.getValue(); }
  private void _setDate(org.joda.time.LocalDate val) {
		org.joda.time.LocalDate old = date.getValue();
		boolean changed = date.setValue(val);
		if (changed && _readOnly) {
			date.setValue(old);
			throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStKeyPosition (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		}
		_dirty |= changed;
	}
	public org.joda.time.LocalDate setDate(org.joda.time.LocalDate val) { 
		_setDate(val);
		return val;
	}
	public jetbrains.mps.references.Reference<org.joda.time.LocalDate> refToDate() { 
	 return new jetbrains.mps.references.Reference<org.joda.time.LocalDate>() {
		 public org.joda.time.LocalDate get() { return getDate(); }
		 public void set(org.joda.time.LocalDate val) { _setDate(val); };
     };
  }
	
	@org.obdelor.objectflow.runtime.OPPOSITE
    protected org.obdelor.objectflow.runtime.OFXKeyReference<String, InvoiceStKey> invoice = new org.obdelor.objectflow.runtime.OFXKeyReference<String, InvoiceStKey>(true, String.class);  
	
    public InvoiceStKey getInvoice() { return (InvoiceStKey)invoice.getValue(); }
    private void _setInvoice(InvoiceStKey val) {
		    // Both the referenced object and its key are saved before setValue, so a rejected
		    // change on a read-only entity can put both back and leave them matching each other.
		    InvoiceStKey old = invoice.getValue();
		    String oldKey = invoice.getKey();
		    boolean changed = invoice.setValue(val);
		    if (changed && _readOnly) {
			     invoice.setValue(old);
			     invoice.setKey(oldKey);
			     throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStKeyPosition (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		    }
		    _dirty |= changed;
	}
	public InvoiceStKey setInvoice(InvoiceStKey ent) {
    _setInvoice(ent);
    return ent;
  }
    public jetbrains.mps.references.Reference<InvoiceStKey> refToInvoice() {
     return new jetbrains.mps.references.Reference<InvoiceStKey>() {
        public InvoiceStKey get() { return getInvoice(); }
        public void set(InvoiceStKey ent) { _setInvoice(ent); };
      };
    }

	protected org.obdelor.objectflow.runtime.OFXList<SubInvoicePosition> subposition = new org.obdelor.objectflow.runtime.OFXList<SubInvoicePosition>();
  public java.util.List<SubInvoicePosition> getSubposition() { return (java.util.List<SubInvoicePosition>)subposition.getValue(); }
  private void _setSubposition(java.util.List<SubInvoicePosition> val) {
		java.util.List<SubInvoicePosition> old = subposition.getValue();
		// Only replacing the whole list passes through here and reaches _dirty; adding to or
		// removing from the list returned by getSubposition bypasses this method and is seen only
		// through anyOfListDirty.
		boolean changed = subposition.setValue(val);
		if (changed && _readOnly) {
			subposition.setValue(old);
			throw new org.obdelor.objectflow.runtime.OFXIllegalAccessException("Changing values in read only InvoiceStKeyPosition (key " + getIM3Key() + ") is not allowed. You set new val=" + val);
		}
		_dirty |= changed;
	}
	public java.util.List<SubInvoicePosition> setSubposition(java.util.List<SubInvoicePosition> val) { 
		_setSubposition(val);
		return val;
	}
	public jetbrains.mps.references.Reference<java.util.List<SubInvoicePosition>> refToSubposition() { 
	 return new jetbrains.mps.references.Reference<java.util.List<SubInvoicePosition>>() {
		 public java.util.List<SubInvoicePosition> get() { return getSubposition(); }
		 public void set(java.util.List<SubInvoicePosition> val) { _setSubposition(val); };
     };
  }
	/**
	 * getInvoiceKEY and setInvoiceKEY work on the key alone; setInvoiceKEY neither checks
	 * _readOnly nor touches _dirty, unlike setInvoice.
	 */
	public String getInvoiceKEY()   {
        return (String) invoice.getKey();
       }

    public void setInvoiceKEY(String key) {
         invoice.setKey(key);
    }

  ////////////////////////////////////////////////
  // meta access
  ////////////////////////////////////////////////
	public org.obdelor.objectflow.runtime.IOFXMetaLength<String> getId_META() { return (org.obdelor.objectflow.runtime.IOFXMetaLength<String>) id; }
	/**
	 * Each META accessor returns the holder itself under a metadata interface; the casts are
	 * checked at runtime, so a holder that lacks the interface throws ClassCastException on this
	 * call rather than failing to compile.
	 */
	public org.obdelor.objectflow.runtime.IOFXMetaRangeScale<java.math.BigDecimal> getPosAvalue_META() { return (org.obdelor.objectflow.runtime.IOFXMetaRangeScale<java.math.BigDecimal>) posAvalue; }
	public org.obdelor.objectflow.runtime.IOFXMetaLength<String> getPosText_META() { return (org.obdelor.objectflow.runtime.IOFXMetaLength<String>) posText; }
	public org.obdelor.objectflow.runtime.IOFXMetaRange<org.joda.time.LocalDate> getDate_META() { return (org.obdelor.objectflow.runtime.IOFXMetaRange<org.joda.time.LocalDate>) date; }
	public org.obdelor.objectflow.runtime.IOFXMetaReferences<InvoiceStKey> getInvoice_META() { return invoice; }
	public org.obdelor.objectflow.runtime.IOFXMetaBasis getSubposition_META() { return subposition; }
  
	////////////////////////////////////////////////
  // service dispatch of entity specific methods
  ////////////////////////////////////////////////
	
	/**
	* is called before save is triggered
	*/
	public void beforeSave() {
		super.beforeSave();
		// Runs after the base beforeSave, so the reference check sees whatever state that hook
		// leaves behind.
		invoice.checkReferenceBeforeSave();
	}

	/**
	* is called to revert the object; restores the key held before save
	*/
	public void rollback() {
		super.rollback();
		// Writes the pre-save key straight into the holder after the base rollback, so neither the
		// read-only check nor _dirty applies; the cast requires _BEFORESAVE_KEY to be a String or
		// null.
		id.setValue((String)_BEFORESAVE_KEY);
	}

	public boolean anyOfListDirty() {
        boolean dirty = super.anyOfListDirty();
		// The |= keeps a dirty report from the base class even when subposition itself is
		// unchanged.
		dirty |= subposition.wasListChanged();
		return dirty;
	}
  
  public void clearDirtyOnLists() {
      super.clearDirtyOnLists();
	  // Pairs with wasListChanged in anyOfListDirty: this call resets the list's dirty-checking
	  // state, so only edits made after it count as changes.
	  subposition.setHashForDirtyChecking();
  }

	@SuppressWarnings("unchecked")
	public void load(org.obdelor.objectflow.runtime.IOFXRevertableObject param, boolean fullRevertNotMerge) {
		// param must be an InvoiceStKeyPosition; any other type throws ClassCastException before a
		// single holder is loaded.
		InvoiceStKeyPosition entity = (InvoiceStKeyPosition) param;
		id.load(entity.id, fullRevertNotMerge);
		posAvalue.load(entity.posAvalue, fullRevertNotMerge);
		posText.load(entity.posText, fullRevertNotMerge);
		date.load(entity.date, fullRevertNotMerge);

		invoice.load(entity.invoice, fullRevertNotMerge);
		subposition.load(entity.subposition, fullRevertNotMerge);
		// The base load runs only after all six own holders have loaded.
		super.load(param, fullRevertNotMerge);
	}

	public org.obdelor.objectflow.runtime.IOFXRevertableObject copy() {
		// The freshly constructed holders of the new entity are replaced by the holders returned
		// from each copy(), and entityInfraInto then lets the base class fill in its own part.
		InvoiceStKeyPosition entity = new InvoiceStKeyPosition();
		entity.id = this.id.copy();
		entity.posAvalue = this.posAvalue.copy();
		entity.posText = this.posText.copy();
		entity.date = this.date.copy();

		entity.invoice = this.invoice.copy();
		entity.subposition = this.subposition.copy();
		super.entityInfraInto(entity);
    return entity;
  }  

	public String toString() {
		// Prints the holder from getKeyProperty, not the raw value from getIM3Key.
		return "InvoiceStKeyPosition " + getKeyProperty();
	}
}
