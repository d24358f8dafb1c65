/*
 * Holds an amount and a currency in two field wrappers, OFXBigDecimal and OFXString, which store
 * the values and expose their metadata. The public setters, the private _set methods and the
 * Reference accessors all write through the wrapper's setValue. withAmount and withCurrency leave
 * this object untouched and return a new one. load and copy support revert and merge by delegating
 * to each wrapper.
 */
package org.obdelor.objectflow.tests.OrderDocument;

import java.math.BigDecimal;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMeta4Object;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.IOFXValueObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.SaveObjectComperator;

/**
 * Value object of an amount and its currency (columns AMOUNT and CURRENCY). equals and hashCode use
 * only amount and currency, never _enabled.
 */
public class MonetaryValue implements IOFXValueObject<MonetaryValue>, IOFXMeta4Object, IOFXRevertableObject {

    /**
     * copy always takes this flag over; load takes it over only on a full revert.
     */
    protected boolean _enabled = true;
    public void setEnabled(boolean value) {_enabled = value;}
    public boolean getEnabled() {return _enabled;}

	public MonetaryValue _META() {return this;}

	/**
	 * The wrappers exist from construction, so the getters never meet a null wrapper, though the
	 * values inside can still be null.
	 */
	protected OFXBigDecimal              amount = new OFXBigDecimal();
	protected OFXString                  currency = new OFXString();

	public BigDecimal getAmount() {return amount.getValue();}
	private void _setAmount(BigDecimal value) {
		// The boolean that setValue returns is not used.
		if (amount.setValue(value)) {;}
	}
	/**
	 * Returns the argument, so the call can sit inside an expression.
	 */
	public BigDecimal setAmount(BigDecimal value) {
        _setAmount(value);
	    return value;
    }
	/**
	 * The Reference writes through _setAmount, the same path setAmount takes.
	 */
	public Reference<BigDecimal> refToAmount() {
	    return new Reference<BigDecimal>(){
	        public BigDecimal get() { return getAmount();}
	        public void set(BigDecimal value) { _setAmount(value);}
        };
	}

	public String getCurrency() {return currency.getValue();}
	private void _setCurrency(String value) {
		if (currency.setValue(value)) {;}
	}
	public String setCurrency(String value) {
        _setCurrency(value);
	    return value;
    }
	public Reference<String> refToCurrency() {
	    return new Reference<String>(){
	        public String get() { return getCurrency();}
	        public void set(String value) { _setCurrency(value);}
        };
	}

    public MonetaryValue() {}

	/**
	 * Only the amount is given; the currency stays null.
	 */
	public MonetaryValue(BigDecimal aamount) {
		setAmount(aamount);
	}

	/**
	 * This object stays unchanged: 12.50 EUR with withAmount(5) gives a new value of 5 EUR.
	 */
	public MonetaryValue withAmount(BigDecimal val) {
		MonetaryValue result = new MonetaryValue(val);
		result.setCurrency(this.getCurrency());
		return result;
	}
	public MonetaryValue withCurrency(String val) {
		MonetaryValue result = new MonetaryValue(this.getAmount());
		result.setCurrency(val);
		return result;
	}

	public IOFXMetaRangeScale<BigDecimal> getAmount_META() {return (IOFXMetaRangeScale<BigDecimal>) amount;}
	public IOFXMetaLength<String> getCurrency_META() {return (IOFXMetaLength<String>) currency;}

	@Override
	public boolean isNullKey() {
		// A null key requires both parts to be empty: amount null and currency null or "". An
		// amount of 0 with no currency is not a null key.
		boolean isNullKey = true;
        isNullKey &= (this.amount.getValue() == null );
        isNullKey &= (this.currency.getValue() == null ) || ( this.currency.getValue().equals("") );
		return isNullKey;
	}
	@Override
	public MonetaryValue createNullKey() {
		MonetaryValue nullKey = new MonetaryValue();
        nullKey.amount.setValue(null);
        // Sets the currency to "", which isNullKey accepts just as it accepts null.
        nullKey.currency.setValue("");
		return nullKey;
	}
	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof MonetaryValue)) return false;
		MonetaryValue that = (MonetaryValue) object;
		boolean result = true;
        result &= SaveObjectComperator.equalsBigDecimal(this.amount.getValue(), that.amount.getValue());
        result &= SaveObjectComperator.equals(this.currency.getValue(), that.currency.getValue());
      return result;
	}

	@Override
	public int hashCode() {
		int result = 17;
        // Starts at 17 and multiplies by 37 per field, with a null field adding nothing, so a
        // value whose amount and currency are both null hashes to 17·37·37 = 23273.
        if (this.amount.getValue() != null)
            result = 37 * result + this.amount.getValue().stripTrailingZeros().hashCode();
        else result = 37 * result;
        if (this.currency.getValue() != null)
            result = 37 * result + this.currency.getValue().hashCode();
        else result = 37 * result;
      return result;
    }

    @Override
    public String toString() {
        // Produces text such as "MonetaryValue  12.5 EUR ", with two spaces after the name and a
        // trailing space; a null part prints as null.
        String result = "MonetaryValue  ";
        result += this.amount.getValue() + " ";
        result += this.currency.getValue() + " ";
        return result;
    }

    public void load( IOFXRevertableObject param, boolean fullRevertNotMerge ) {
        // The argument must be a MonetaryValue, or the cast throws ClassCastException.
        MonetaryValue val = (MonetaryValue)param;
        amount.load(val.amount, fullRevertNotMerge);
        currency.load(val.currency, fullRevertNotMerge);
        // A merge keeps the current flag; only a full revert replaces it.
        if(fullRevertNotMerge) _enabled = val._enabled;
    }

    @Override
    public MonetaryValue copy() {
        MonetaryValue valueObject = new MonetaryValue();
        valueObject.amount = this.amount.copy();
        valueObject.currency = this.currency.copy();
        valueObject._enabled = this._enabled;
        return valueObject;
    }

}
