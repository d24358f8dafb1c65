/*
 * Extends Invoice with two more values, an int and a string, using the same wrapper, getter,
 * setter and Reference pattern. Their private setters work with the inherited _readOnly and _dirty
 * state: on a read-only object they reject a change, and otherwise they mark the entity dirty.
 * Save, dirty-list and clearing hooks pass straight to Invoice. load restores the two added
 * wrappers and then hands over to Invoice. copy rebuilds every wrapper, inherited ones included,
 * by field name.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXString;

public class ExtendedInvoice extends Invoice {

    /**
     * Derived from the Class object's identity hash, so it is fixed within one JVM run but can
     * differ between runs.
     */
    public static final int entitySessionUID = ExtendedInvoice.class.hashCode();
    @Override
    public int getSessionObjectKeyStoreID() {return entitySessionUID;}

    protected OFXInteger                 extendedInt = new OFXInteger(); 
    protected OFXString                  extendedString = new OFXString(); 

 	public int getExtendedInt() {return extendedInt.getValue(); }
	private void _setExtendedInt(int value) {
		// On a read-only object a change is undone before the exception is thrown, so the value and
		// _dirty stay as they were. An unchanged value passes, whatever _dirty holds.
		int old = extendedInt.getValue();
		boolean changed = extendedInt.setValue(value);
		if (changed) {
			if (_readOnly) {
				extendedInt.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only ExtendedInvoice (key "+ getIM3Key() +") is not allowed. You set new val="+value);
			}
		}
		// OR-ing means that setting a value back to its earlier content does not clear a dirty
		// flag already raised.
		_dirty |= changed;
	}
 	public int setExtendedInt(int value)     {
        _setExtendedInt(value);
        return value;
    }
    public Reference<Integer> refToExtendedInt() {
        return new Reference<Integer>(){
            public Integer get() { return getExtendedInt();}
            public void set(Integer value) { _setExtendedInt(value);}
        };
    }

     public String getExtendedString() {return extendedString.getValue(); }
    /**
     * Same guard as _setExtendedInt: restore the old value, then throw if the entity is read-only.
     */
    private void _setExtendedString(String value) {
        String old = extendedString.getValue();
        boolean changed = extendedString.setValue(value);
        if (changed) {
            if (_readOnly) {
                extendedString.setValue(old);
                throw new OFXIllegalAccessException("Changing values in read only ExtendedInvoice (key "+ getIM3Key() +") is not allowed. You set new val="+value);
            }
        }
        // Dirty is only ever raised here, never cleared.
        _dirty |= changed;
    }
    public String setExtendedString(String value)     {
        _setExtendedString(value);
        return value;
    }
    public Reference<String> refToExtendedString() {
        return new Reference<String>(){
            public String get() { return getExtendedString();}
            public void set(String value) { _setExtendedString(value);}
        };
    }

    public IOFXMetaRange<Integer> getExtendedInt_META() {return (IOFXMetaRange<Integer>) extendedInt;}
    public IOFXMetaLength<String> getExtendedString_META() {return (IOFXMetaLength<String>) extendedString;}

    /**
     * Adds nothing to Invoice's behaviour; the override only marks a place for subclass-specific
     * steps.
     */
    @Override
    public void beforeSave() {
        super.beforeSave();
    }

    @Override
    public boolean anyOfListDirty() {
        boolean dirty = super.anyOfListDirty();
        return dirty;
    }

    @Override
    public void clearDirtyOnLists() {
        super.clearDirtyOnLists();
    }

     @Override
    public String toString() {
      return "ExtendedInvoice " + getKeyProperty();
    }

    @SuppressWarnings("unchecked") @Override
    public void load( IOFXRevertableObject param, boolean fullRevertNotMerge) {
        // A param of another class throws ClassCastException before any wrapper is touched.
        ExtendedInvoice entity = (ExtendedInvoice)param;

        extendedInt.load(entity.extendedInt, fullRevertNotMerge);
        extendedString.load(entity.extendedString, fullRevertNotMerge);

        // Invoice's load gets the same param and flag once the two added fields are done.
        super.load( param,  fullRevertNotMerge);
    }

    @Override
    public IOFXRevertableObject copy() {
        // Every Invoice field is copied here by name, so a field added to Invoice is not copied
        // unless it is listed here too.
        ExtendedInvoice entity = new ExtendedInvoice();

        entity.extendedInt = this.extendedInt.copy();
        entity.extendedString = this.extendedString.copy();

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

        // Called after all wrappers are set, passing the new entity to Invoice's entityInfraInto.
        super.entityInfraInto( entity);
        return entity;
    }
}
