/*
 * SimpleEntity is an entity keyed by an int held in an OFXInteger, carrying one SimpleValue held
 * in an OFXValueObject. Setters go through private _set methods. These mark the entity dirty on a
 * reported change, and on a read-only instance they undo the change and throw. The refTo methods
 * expose the same setters as Reference objects, and rollback restores the key after the base
 * rollback. load and copy move both wrappers before handing over to the base class.
 */
package org.obdelor.objectflow.tests.FixedBugs;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXValueObject;

public class SimpleEntity extends OFXEntity<Integer> {


	public static final int entitySessionUID = SimpleEntity.class.hashCode();


	public int getSessionObjectKeyStoreID() {
		return entitySessionUID;
	}

	/**
	 * The lookup key is the current int in key, boxed, so it changes whenever setKey changes key.
	 */
	@Override
	public Integer getIM3Key() {
		return key.getValue();
	}

	/**
	 * Returns the OFXInteger wrapper rather than the int, and toString prints that wrapper.
	 */
	public Object getKeyProperty() {
		return key;
	}

	protected OFXInteger     key = new OFXInteger();
	protected OFXValueObject<SimpleValue> val = new OFXValueObject<>();


	public int getKey() {
		return key.getValue();
	}

	private void _setKey( int value ) {

		// Only a change reported by setValue counts, so a set that changes nothing never throws.
		// On a read-only instance the old value is put back before the exception is raised, and
		// _dirty is left as it was.
		int old = key.getValue();
		boolean changed = key.setValue( value );
		if ( changed ) {
			if ( _readOnly ) {
				key.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only SimpleEntity (key "
						+ getIM3Key()
						+ ") is not allowed. You set new val="
						+ value);
			}
		}
		_dirty |= changed;
	}

	public int setKey( int value ) {
		_setKey(value);
		return value;
	}



	/**
	 * A set through this Reference unboxes its Integer for _setKey, so a null argument throws
	 * NullPointerException before any state changes.
	 */
	public Reference<Integer> refToKey() {
		return new Reference<>() {
			@Override
			public Integer get() {
				return getKey();
			}

			@Override
			public void set(Integer value) {
				_setKey(value);
			}
		};
	}








	public SimpleValue getVal() {
		return val.getValue();
	}

	private void _setVal( SimpleValue value ) {

		// Whether a new SimpleValue counts as changed is decided by val.setValue.
		// SimpleValue.equals compares only mandant, and the SomeFixes tests require that an equal
		// value with a different number is still stored without setting _dirty.
		SimpleValue old = val.getValue();
		boolean changed = val.setValue( value );
		if ( changed ) {
			if ( _readOnly ) {
				val.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only SimpleEntity (key "
						+ getIM3Key()
						+ ") is not allowed. You set new val="
						+ value);
			}
		}
		_dirty |= changed;
	}

	public SimpleValue setVal( SimpleValue value ) {
		_setVal(value);
		return value;
	}



	public Reference<SimpleValue> refToVal() {
		return new Reference<>() {
			@Override
			public SimpleValue get() {
				return getVal();
			}

			@Override
			public void set(SimpleValue value) {
				_setVal(value);
			}
		};
	}








	/**
	 * Raw cast, so the generic type goes unchecked at compile time; the range metadata is reached
	 * through the same OFXInteger that holds the key.
	 */
	public IOFXMetaRange<Integer> getKey_META() {
		return (IOFXMetaRange) key;
	}
	public IOFXMetaBasis getVal_META() {
		return val;
	}


	@Override
	public void beforeSave() {
		super.beforeSave();
	}

	/**
	 * The base rollback runs first; key is then set from the inherited _BEFORESAVE_KEY, cast to
	 * Integer.
	 */
	@Override
	public void rollback() {
		super.rollback();
		key.setValue((Integer) _BEFORESAVE_KEY);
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

	public String toString() {
		return "SimpleEntity " + getKeyProperty();
	}

	/**
	 * The cast means only a SimpleEntity is accepted; key and val load before the base-class
	 * state.
	 */
	public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {

		SimpleEntity entity = (SimpleEntity) param;
		key              .load(entity.key             , fullRevertNotMerge);
		val              .load(entity.val             , fullRevertNotMerge);
		super.load(param, fullRevertNotMerge);
	}

	public IOFXRevertableObject copy() {
		// Both wrappers are copied, so the new entity shares no wrapper with this one;
		// entityInfraInto carries over the base-class state.
		SimpleEntity entity = new SimpleEntity();
		entity.key              = key.copy();
		entity.val              = val.copy();
		super.entityInfraInto(entity);
		return entity;
	} // copy()


	
} // entity SimpleEntity
