/*
 * Holds four values (an int, a string, a decimal and an Invoice_HeadState status), each kept in an
 * OFX wrapper rather than a plain field. Every value has a getter, a setter that returns its
 * argument, and a Reference adapter that reads and writes the live field. Changes can also be made
 * without touching this object, through the with* methods, which build a new instance through the
 * four-argument constructor. Equality, hashing and null-key checks use only the four values. load
 * and copy work on the wrappers themselves, so they support reverting one instance from another.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMeta4Object;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.IOFXValueObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.SaveObjectComperator;

public class ComplexValueObject implements IOFXValueObject<ComplexValueObject>, IOFXMeta4Object, IOFXRevertableObject {

    /**
     * Not part of equals, hashCode, toString or isNullKey; copy always carries it over, but load
     * takes it only on a full revert.
     */
    protected boolean _enabled = true;
    public void setEnabled(boolean value) {_enabled = value;}
    public boolean getEnabled() {return _enabled;}

	public ComplexValueObject _META() {return this;}

    
	protected OFXInteger                 someIntValue = new OFXInteger();
	protected OFXString                  somString = new OFXString();
	protected OFXBigDecimal              someBigDeci = new OFXBigDecimal();
	/**
	 * A default-constructed object starts with state ON_CREATE; createNullKey explicitly sets it
	 * to null.
	 */
	protected OFXStatus<Invoice_HeadState>  someState = new OFXStatus<Invoice_HeadState>(Invoice_HeadState.ON_CREATE);
    
	
	public int getSomeIntValue() {return someIntValue.getValue();}
	private void _setSomeIntValue(int value) {
		if (someIntValue.setValue(value)) {;}
	}
	/**
	 * Returns the argument as passed, not the value read back from the wrapper.
	 */
	public int setSomeIntValue(int value) {
        _setSomeIntValue(value);
	    return value;
    }
	/**
	 * The returned Reference is tied to this instance, so set changes this object rather than a
	 * copy; set(null) throws NullPointerException when Java unboxes it to int.
	 */
	public Reference<Integer> refToSomeIntValue() {
	    return new Reference<Integer>(){
	        public Integer get() { return getSomeIntValue();}
	        public void set(Integer value) { _setSomeIntValue(value);}
        };
	}
	
	public String getSomString() {return somString.getValue();}
	private void _setSomString(String value) {
		if (somString.setValue(value)) {;}
	}
	public String setSomString(String value) {
        _setSomString(value);
	    return value;
    }
	public Reference<String> refToSomString() {
	    return new Reference<String>(){
	        public String get() { return getSomString();}
	        public void set(String value) { _setSomString(value);}
        };
	}
	
	public BigDecimal getSomeBigDeci() {return someBigDeci.getValue();}
	private void _setSomeBigDeci(BigDecimal value) {
		if (someBigDeci.setValue(value)) {;}
	}
	public BigDecimal setSomeBigDeci(BigDecimal value) {
        _setSomeBigDeci(value);
	    return value;
    }
	public Reference<BigDecimal> refToSomeBigDeci() {
	    return new Reference<BigDecimal>(){
	        public BigDecimal get() { return getSomeBigDeci();}
	        public void set(BigDecimal value) { _setSomeBigDeci(value);}
        };
	}
	
	public Invoice_HeadState getSomeState() {return (Invoice_HeadState) someState.getValue();}
	private void _setSomeState(Invoice_HeadState value) {
		if (someState.setValue(value)) {;}
	}
	public Invoice_HeadState setSomeState(Invoice_HeadState value) {
        _setSomeState(value);
	    return value;
    }
	public Reference<Invoice_HeadState> refToSomeState() {
	    return new Reference<Invoice_HeadState>(){
	        public Invoice_HeadState get() { return getSomeState();}
	        public void set(Invoice_HeadState value) { _setSomeState(value);}
        };
	}

    public ComplexValueObject() {}

	/**
	 * Values go through the public setters in parameter order, so any wrapper rules in setValue
	 * apply here too.
	 */
	public ComplexValueObject( 
 			int asomeIntValue
 			, String asomString
 			, BigDecimal asomeBigDeci
 			, Invoice_HeadState asomeState
	) {
		setSomeIntValue(asomeIntValue);
		setSomString(asomString);
		setSomeBigDeci(asomeBigDeci);
		setSomeState(asomeState);
	}
	
	/**
	 * Leaves this object unchanged and copies the other three values; e.g. withSomeIntValue(5) on
	 * (1, "a", 2.5, ON_CREATE) gives (5, "a", 2.5, ON_CREATE). The new object's _enabled is the
	 * default true, not this object's flag.
	 */
	public ComplexValueObject withSomeIntValue(int val) {
 		return new ComplexValueObject(
				val,
				this.getSomString(),
				this.getSomeBigDeci(),
				this.getSomeState()
		);		
	}
	public ComplexValueObject withSomString(String val) {
 		return new ComplexValueObject(
				this.getSomeIntValue(),
				val,
				this.getSomeBigDeci(),
				this.getSomeState()
		);		
	}
	public ComplexValueObject withSomeBigDeci(BigDecimal val) {
 		return new ComplexValueObject(
				this.getSomeIntValue(),
				this.getSomString(),
				val,
				this.getSomeState()
		);		
	}
	public ComplexValueObject withSomeState(Invoice_HeadState val) {
 		return new ComplexValueObject(
				this.getSomeIntValue(),
				this.getSomString(),
				this.getSomeBigDeci(),
				val
		);		
	}

	/**
	 * Returns the wrapper itself cast to its meta interface, so meta data and getter values come
	 * from the same object.
	 */
	public IOFXMetaRange<Integer> getSomeIntValue_META() {return (IOFXMetaRange<Integer>) someIntValue;}
	public IOFXMetaLength<String> getSomString_META() {return (IOFXMetaLength<String>) somString;}
	public IOFXMetaRangeScale<BigDecimal> getSomeBigDeci_META() {return (IOFXMetaRangeScale<BigDecimal>) someBigDeci;}
	public IOFXMetaStatus<Invoice_HeadState> getSomeState_META() {return someState;}

	@Override
	public boolean isNullKey() {
		// The flag stays true only if all four tests pass: int at most 0, string null or "",
		// decimal null and state null. Any one failing test makes it false.
		boolean isNullKey = true;
        isNullKey &= (this.someIntValue.getValue() <= 0 );
        isNullKey &= (this.somString.getValue() == null ) || ( this.somString.getValue().equals("") );
        isNullKey &= (this.someBigDeci.getValue() == null );
        isNullKey &= (this.someState.getValue() == null );
		return isNullKey;
	}
	@Override
	public ComplexValueObject createNullKey() {
		// Sets every value explicitly so the result passes isNullKey, since the default state
		// would otherwise be ON_CREATE.
		ComplexValueObject nullKey = new ComplexValueObject();
        nullKey.someIntValue.setValue(0);
        nullKey.somString.setValue("");
        nullKey.someBigDeci.setValue(null);
        nullKey.someState.setValue(null);
		return nullKey;
	}
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof ComplexValueObject)) return false;
		ComplexValueObject that = (ComplexValueObject) object;
		boolean result = true;
        // The int is compared by value; the decimal goes through equalsBigDecimal and the string
        // and state through SaveObjectComperator.equals.
        result &= this.someIntValue.getValue() == that.someIntValue.getValue();
        result &= SaveObjectComperator.equalsBigDecimal(this.someBigDeci.getValue(), that.someBigDeci.getValue());
        result &= SaveObjectComperator.equals(this.somString.getValue(), that.somString.getValue());
        result &= SaveObjectComperator.equals(this.someState.getValue(), that.someState.getValue());
      return result;
	}

	@Override
	public int hashCode() {
		// Seed 17, multiplier 37, in the order int, string, state, decimal; a null value adds 0.
		// E.g. int 2 with the rest null: 17*37+2=631, then 631*37=23347, 23347*37=863839,
		// 863839*37=31962043.
		int result = 17;
        if (Integer.valueOf(this.someIntValue.getValue()) != null)
            result = 37 * result + Integer.valueOf(this.someIntValue.getValue()).hashCode();
        else result = 37 * result;
        if (this.somString.getValue() != null)
            result = 37 * result + this.somString.getValue().hashCode();
        else result = 37 * result;
        if (this.someState.getValue() != null)
            result = 37 * result + this.someState.getValue().hashCode();
        else result = 37 * result;
        if (this.someBigDeci.getValue() != null)
            result = 37 * result + this.someBigDeci.getValue().stripTrailingZeros().hashCode();
        else result = 37 * result;
      return result;
    }

    @Override
    public String toString() {
        // Values are separated by single spaces, with a trailing space; null values print as
        // "null".
        String result = "ComplexValueObject  ";
        result += this.someIntValue.getValue() + " ";
        result += this.somString.getValue() + " ";
        result += this.someBigDeci.getValue() + " ";
        result += this.someState.getValue() + " ";
        return result;
    }

    @SuppressWarnings("unchecked")
    public void load( IOFXRevertableObject param, boolean fullRevertNotMerge ) {
        // A param that is not a ComplexValueObject throws ClassCastException before any field is
        // loaded.
        ComplexValueObject val = (ComplexValueObject)param;
        someIntValue.load(val.someIntValue, fullRevertNotMerge);
        somString.load(val.somString, fullRevertNotMerge);
        someBigDeci.load(val.someBigDeci, fullRevertNotMerge);
        someState.load(val.someState, fullRevertNotMerge);
        if(fullRevertNotMerge) _enabled = val._enabled;
        
    }

    @Override
    public ComplexValueObject copy() {
        ComplexValueObject valueObject = new ComplexValueObject();
        // Each wrapper is replaced by its own copy, so later setValue calls on the copy do not
        // reach this object's wrappers.
        valueObject.someIntValue = this.someIntValue.copy();
        valueObject.somString = this.somString.copy();
        valueObject.someBigDeci = this.someBigDeci.copy();
        valueObject.someState = this.someState.copy();
        valueObject._enabled = this._enabled;
        return valueObject;
    }

}
