/*
 * Value object forming a two-part key from a name and a count, with an enabled flag that is not
 * part of the key. Values are read and written through OFX wrappers, while withName and withCount
 * return new keys and leave this one unchanged. isNullKey and createNullKey define the empty key
 * as a count of zero or less together with a null or empty name, and equals and hashCode both draw
 * on those same two values. load and copy move the wrappers, and depending on the mode the enabled
 * flag, between instances.
 */
package org.obdelor.objectflow.tests.manmap.XNokeys;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMeta4Object;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.IOFXValueObject;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.SaveObjectComperator;

public class NKKey implements IOFXValueObject<NKKey>, IOFXMeta4Object, IOFXRevertableObject {

	/**
	 * Not part of equals, hashCode or isNullKey; only copy, and load on full revert, carry it
	 * over.
	 */
	protected boolean _enabled = true;
	
	public void setEnabled(boolean enabled) {
		this._enabled = enabled;
	}
	
	public boolean getEnabled() {
		return _enabled;
	}
	
	/**
	 * Returns the object itself, so the _META getters are reached on the same instance.
	 */
	public NKKey _META() {
		return this;
	}
	
	protected OFXString name = new OFXString();
	protected OFXInteger count = new OFXInteger();

	public String getName() {
		return name.getValue();
	}

	private void _setName(String newVal) {
		name.setValue(newVal);
	}

	public String setName(String newVal) {
		_setName(newVal);
		return newVal;
	}

	public Reference<String> refToName() {
		return new Reference<String>() {

			@Override
			public String get() {
				return getName();
			}

			@Override
			public void set(String newVal) {
				_setName(newVal);
			}

		};
	}
	public int getCount() {
		return count.getValue();
	}

	private void _setCount(int newVal) {
		count.setValue(newVal);
	}

	public int setCount(int newVal) {
		_setCount(newVal);
		return newVal;
	}

	public Reference<Integer> refToCount() {
		return new Reference<Integer>() {

			@Override
			public Integer get() {
				return getCount();
			}

			@Override
			public void set(Integer newVal) {
				// Unboxing to int means a null argument throws NullPointerException.
				_setCount(newVal);
			}

		};
	}

	public NKKey() {
	}

	/**
	 * Goes through the public setters, the same path as setting values after the no-arg
	 * constructor.
	 */
	public NKKey(String n, int c) {
		setName(n);
		setCount(c);
	}

	public NKKey withName(String val) {
		// The new key starts enabled, since the constructor does not take _enabled.
		return new NKKey(val, getCount());
	}

	public NKKey withCount(int val) {
		return new NKKey(getName(), val);
	}

	public IOFXMetaLength<String> getName_META() {
		return (IOFXMetaLength) name;
	}
	public IOFXMetaRange<Integer> getCount_META() {
		return (IOFXMetaRange) count;
	}

	@Override
	public boolean isNullKey() {
		boolean isNullKey = true;
		
		// Both parts must be empty: ("",0) and (null,-3) are null keys, while ("a",0) and ("",1)
		// are not.
		isNullKey &= count.getValue() <= 0;
		isNullKey &= name.getValue() == null || name.getValue().equals("");
		
		return isNullKey;
	}

	@Override
	public NKKey createNullKey() {
		NKKey nullKey = new NKKey();
			// Gesamten Schlüssel auf "" oder null oder <=0
			nullKey.count.setValue(0);
			// Produces ("",0), which isNullKey accepts.
			nullKey.name.setValue("");
		return nullKey;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		// instanceof also rejects null, so equals(null) returns false.
		if (!(object instanceof NKKey)) return false;
		NKKey that = (NKKey) object;

		boolean result = true;
		
		// _enabled is left out, so an enabled and a disabled key with the same name and count
		// compare equal.
		result &= count.getValue() == that.count.getValue();
		result &= SaveObjectComperator.equals(name.getValue(), that.name.getValue());
		
		return result;
		
	}

	@Override
	public int hashCode() {
		// Example: a null name and a count of 5 give 17*37 = 629, then 629*37 + 5 = 23278, since
		// Integer.hashCode of 5 is 5.
		int result = 17;
		
		if (name.getValue() != null) {
			result = 37 * result + name.getValue().hashCode();
		}
		else {
			result = 37 * result;
		}
		if (Integer.valueOf(count.getValue()) != null) {
			result = 37 * result + Integer.valueOf(count.getValue()).hashCode();
		}
		else {
			result = 37 * result;
		}
		return result;
		
	}

	@Override
	public String toString() {
		
		String result = "NKKey  ";
		
		// A null name shows as the text "null".
		result += name.getValue() + " ";
		result += count.getValue() + " ";
		
		return result;
	}

	public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
		NKKey val = (NKKey) param;
		
		name.load(val.name, fullRevertNotMerge);
		count.load(val.count, fullRevertNotMerge);
		
		// A merge keeps this key's own enabled flag; only a full revert takes it from param.
		if (fullRevertNotMerge) {
			this._enabled = val._enabled;
		}
	}	
	
	public NKKey copy() {
		// Unlike withName and withCount, copy keeps the _enabled flag.
		NKKey valueObject = new NKKey();
		
		valueObject.name = name.copy();
		valueObject.count = count.copy();
		valueObject._enabled = _enabled;
		
		return valueObject;
	}

}
