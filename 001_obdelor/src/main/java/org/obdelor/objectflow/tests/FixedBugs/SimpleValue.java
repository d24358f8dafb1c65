/*
 * SimpleValue is a value object with an int number and a String mandant, each in an OFX wrapper,
 * plus an enabled flag. Equality and hashing look only at mandant, so two values that differ only
 * in number are equal. The with methods build new instances instead of changing this one.
 * isNullKey and createNullKey define the empty value, and load and copy move the wrappers and the
 * flag.
 */
package org.obdelor.objectflow.tests.FixedBugs;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMeta4Object;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.IOFXValueObject;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.SaveObjectComperator;

public class SimpleValue implements IOFXValueObject<SimpleValue>, IOFXMeta4Object, IOFXRevertableObject {

	/**
	 * Starts true; copy always carries it over, but load takes it only on a full revert.
	 */
	protected boolean _enabled = true;

	public void setEnabled(boolean value) {
		_enabled = value;
	}

	public boolean getEnabled() {
		return _enabled;
	}

	 /**
	  * Returns this object itself as its own metadata view.
	  */
	 public SimpleValue _META() {
		return this;
	}



	protected OFXInteger number  = new OFXInteger();
	protected OFXString  mandant = new OFXString();


	public int getNumber() {
		return number.getValue();
	}

	/**
	 * The result of setValue is ignored, so there is no dirty marking and no read-only check on a
	 * value object.
	 */
	private void _setNumber( int value ) {

		if ( number.setValue( value ) ) {
		}
	}

	public int setNumber( int value ) {
		_setNumber(value);
		return value;
	}



	/**
	 * Setting through this Reference unboxes the Integer, so a null argument throws
	 * NullPointerException.
	 */
	public Reference<Integer> refToNumber() {
		return new Reference<>() {
			@Override
			public Integer get() {
				return getNumber();
			}

			@Override
			public void set(Integer value) {
				_setNumber(value);
			}
		};
	}








	public String getMandant() {
		return mandant.getValue();
	}

	private void _setMandant( String value ) {

		if ( mandant.setValue( value ) ) {
		}
	}

	public String setMandant( String value ) {
		_setMandant(value);
		return value;
	}



	public Reference<String> refToMandant() {
		return new Reference<>() {
			@Override
			public String get() {
				return getMandant();
			}

			@Override
			public void set(String value) {
				_setMandant(value);
			}
		};
	}








	public SimpleValue() {
	}

	/**
	 * Goes through the public setters, so amandant is handed to the OFXString unchanged, null
	 * included.
	 */
	public SimpleValue(int anumber, String amandant) {
		setNumber( anumber );
		setMandant( amandant );
	}



	 /**
	  * Builds a fresh SimpleValue: for (10, "M1"), withNumber(15) gives a new (15, "M1") and
	  * leaves the original at 10.
	  */
	 public SimpleValue withNumber(int val) {
		return new SimpleValue(val, getMandant());
	}

	 public SimpleValue withMandant(String val) {
		return new SimpleValue(getNumber(), val);
	}




	public IOFXMetaRange<Integer> getNumber_META() {
		return (IOFXMetaRange) number;
	}
	public IOFXMetaLength<String> getMandant_META() {
		return (IOFXMetaLength) mandant;
	}




	/**
	 * Both parts must be empty: number 0 or below, and mandant null or empty. For example (0,
	 * null) is a null key, while (0, "M1") and (5, null) are not.
	 */
	@Override
	 public boolean isNullKey() {
		boolean isNullKey = true;
		isNullKey &= number.getValue() <= 0;
		isNullKey &= mandant.getValue() == null || mandant.getValue().equals("");
		return isNullKey;
	}

	@Override
	 public SimpleValue createNullKey() {
		// Built with number 0 and an empty mandant, which isNullKey accepts.
		SimpleValue nullKey = new SimpleValue();
		nullKey.number.setValue(0);
		nullKey.mandant.setValue("");
		return nullKey;
	}



	/**
	 * Only mandant is compared, through SaveObjectComperator, so (10, "M1") equals (15, "M1") but
	 * not (10, "M2"); number and _enabled are ignored.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof SimpleValue)) return false;
		boolean result = true;
		SimpleValue that = (SimpleValue) object;
		result &= SaveObjectComperator.equals(this.mandant.getValue(), that.mandant.getValue());
		return result;
	}

	@Override
	public int hashCode() {
		// Hashes mandant alone to stay consistent with equals; a null mandant gives 37 * 17 = 629.
		int result = 17;
		if (mandant.getValue() != null) {
			result = 37 * result + mandant.getValue().hashCode();
		} else
			result = 37 * result;
		return result;
	}


	@Override
	public String toString() {
		String result = "SimpleValue  ";
		result += number.getValue() + " ";
		result += mandant.getValue() + " ";
		return result;
	}

	/**
	 * number and mandant load in both modes; _enabled is taken from param only when
	 * fullRevertNotMerge is true.
	 */
	public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {

		SimpleValue val = (SimpleValue) param;
		number.load(val.number, fullRevertNotMerge);
		mandant.load(val.mandant, fullRevertNotMerge);
		if (fullRevertNotMerge)
			_enabled         = val._enabled;
	}

	@Override 
	public SimpleValue copy() {
		// Each wrapper is copied and the flag carried over, so the copy shares no wrapper with
		// this object.
		SimpleValue valueObject = new SimpleValue();
		valueObject.number    = number.copy();
		valueObject.mandant   = mandant.copy();
		valueObject._enabled         = _enabled;
		return valueObject;
	} // copy()


	
} // valueobject SimpleValue
