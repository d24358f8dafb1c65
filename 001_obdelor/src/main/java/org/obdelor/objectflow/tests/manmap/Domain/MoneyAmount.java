/*
 * Holds an amount as an integer value plus a currency string, each kept in an OFX field wrapper
 * that also serves its metadata through getVal_META and getCurrency_META. Setters change fields in
 * place, while withVal and withCurrency build new instances. equals and hashCode compare only the
 * two values, not the enabled flag, and load and copy move field state between instances for
 * revert support.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMeta4Object;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.IOFXValueObject;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.SaveObjectComperator;

public class MoneyAmount implements IOFXValueObject<MoneyAmount>,IOFXMeta4Object,IOFXRevertableObject{
	protected boolean _enabled = true;
	public void setEnabled(boolean value){
		this._enabled = value;
	}
	public boolean getEnabled(){
		return _enabled;
	}
	
	public MoneyAmount _META(){
		return this;
	}
	protected OFXInteger val = new OFXInteger();
	protected OFXString currency = new OFXString();
	public int getVal(){
		return (int)val.getValue();
	}
	private void _setVal(int value){
		if(val.setValue(value)){
	
		}
	}
	/**
	 * Returns the argument itself rather than reading it back from val.
	 */
	public int setVal(int value){
	    _setVal(value);
    	return value;
    }
	/**
	 * The returned Reference reads and writes this instance's field live, not a snapshot.
	 */
	public Reference<Integer> refToVal(){
		return new Reference<Integer>(){
			@Override
			public Integer get(){
				return getVal();
			}
			@Override
			public void set(Integer value){
				_setVal(value);
			}
		};
	}
	public String getCurrency(){
		return (String)currency.getValue();
	}
	private void _setCurrency(String value){
		if(currency.setValue(value)){
	
		}
	}
	public String setCurrency(String value){
	    _setCurrency(value);
    	return value;
    }
	public Reference<String> refToCurrency(){
		return new Reference<String>(){
			@Override
			public String get(){
				return getCurrency();
			}
			@Override
			public void set(String value){
				_setCurrency(value);
			}
		};
	}
	public MoneyAmount(){
	}
 	public MoneyAmount(int v,String c){
		this.setVal(v) ;
		this.setCurrency(c) ;
	}
	public MoneyAmount withVal(int val) {
			return new MoneyAmount(val, getCurrency());
	}
	public MoneyAmount withCurrency(String currency) {
			return new MoneyAmount(getVal(), currency);
	}
	public IOFXMetaRange<Integer> getVal_META(){
		return (IOFXMetaRange)val;
	}
	public IOFXMetaLength<String> getCurrency_META(){
		return (IOFXMetaLength)currency;
	}
	/**
	 * True only when val is 0 or below and currency is null or empty; for example (0, "") is a
	 * null key and (5, "") is not.
	 */
	public boolean isNullKey(){
		boolean isNullKey = true;
		isNullKey = isNullKey & val.getValue() <= 0;
		isNullKey = isNullKey & (currency.getValue() == null || currency.getValue().equals(""));
		return isNullKey;
	}
	/**
	 * Sets the wrapped fields directly to 0 and the empty string, which isNullKey accepts.
	 */
	public MoneyAmount createNullKey(){
		MoneyAmount nullKey = new MoneyAmount();
		nullKey.val.setValue(0);
		nullKey.currency.setValue("");
		return nullKey;
	}
	public boolean equals(Object object){
		if(this == object) return true;
		if(!(object instanceof MoneyAmount)) return false;
		MoneyAmount that = (MoneyAmount) object;
		boolean result = true;
		result = result & val.getValue()  == that.val.getValue();
		result = result & SaveObjectComperator.equals(currency.getValue() ,  that.currency.getValue() );
		return result;
	}
	/**
	 * Mixes val and currency with factor 37 from seed 17; for example, val 0 and a null currency
	 * give 37*17+0=629, then 37*629+0=23273.
	 */
	public int hashCode(){
		int result = 17;
		result = 37 *result + (Integer.valueOf(val.getValue()) != null ? Integer.valueOf(val.getValue()).hashCode() : 0) ;
		result = 37 *result + (currency.getValue()!= null ? currency.getValue().hashCode() : 0) ;
		return result;
	}
	public String toString(){
		String result = "MoneyAmount  ";
		result += val.getValue()  + " ";
		result += currency.getValue() + " ";
		return result;
	}
	/**
	 * Loads both fields from param through their own load with the same flag; the enabled flag is
	 * taken over only on a full revert, not on a merge, and param must be a MoneyAmount or the
	 * cast fails.
	 */
	public void load(IOFXRevertableObject param, boolean fullRevertNotMerge){
		MoneyAmount val = (MoneyAmount)param;
		this.val.load(val.val , fullRevertNotMerge);
		currency.load(val.currency , fullRevertNotMerge);
		if(fullRevertNotMerge){
			this._enabled = val._enabled;
		}
	}
	/**
	 * Copies each field wrapper through its copy() and carries the enabled flag over.
	 */
	public MoneyAmount copy(){
		MoneyAmount valueObject = new MoneyAmount();
		valueObject.val = val.copy() ;
		valueObject.currency = currency.copy() ;
		valueObject._enabled = this._enabled;
		return valueObject;
	}
}
