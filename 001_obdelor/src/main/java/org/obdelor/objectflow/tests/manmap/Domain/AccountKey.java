/*
 * A composite key value built from a number, a mandant string and an AccountKey_Active status,
 * each held in a wrapper. Its setters simply store the value, with no dirty or read-only tracking.
 * The withX methods build a new key that differs in one part and leave the current key unchanged.
 * equals and hashCode use the same three values. isNullKey and createNullKey define the "null key"
 * state, and load and copy support reverting.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMeta4Object;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.IOFXValueObject;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.SaveObjectComperator;

public class AccountKey implements IOFXValueObject<AccountKey>, IOFXMeta4Object, IOFXRevertableObject {
	/**
	 * This flag takes no part in equals or hashCode; copy keeps it, and load keeps it only on a
	 * full revert.
	 */
	protected boolean _enabled=true;
	public void setEnabled(boolean value) {
		_enabled = value;
	}
	
	public boolean getEnabled() {
		return _enabled;
	}
	
	public AccountKey _META() {
		return this;
	}
	protected OFXInteger number = new OFXInteger();

	public int getNumber() {
	
		return number.getValue();
	}
	
	private void _setNumber(int value) {
		
		// The result of setValue is ignored, since a key keeps no dirty state of its own.
		if (number.setValue(value)) {
			
		}
	}
	
	public int setNumber(int __retVal) {
		this._setNumber(__retVal);
		return __retVal;
	}
	
	/**
	 * The Integer setter unboxes its argument, so setting null through this Reference throws a
	 * NullPointerException.
	 */
	public Reference<Integer> refToNumber() {
		
		return new Reference<Integer>() {
			
			@Override
			public Integer get() {
				
				return getNumber();
			}
			@Override
			public void set(Integer __retVal) {
				
				_setNumber(__retVal);
			}
		};
	}
	
	protected OFXString mandant = new OFXString();

	public String getMandant() {
	
		return mandant.getValue();
	}
	
	private void _setMandant(String value) {
		
		if (mandant.setValue(value)) {
			
		}
	}
	
	public String setMandant(String __retVal) {
		this._setMandant(__retVal);
		return __retVal;
	}
	
	public Reference<String> refToMandant() {
		
		return new Reference<String>() {
			
			@Override
			public String get() {
				
				return getMandant();
			}
			@Override
			public void set(String __retVal) {
				
				_setMandant(__retVal);
			}
		};
	}
	
	/**
	 * Every new key, including one from the no-argument constructor, starts with status ON_CREATE
	 * instead of null.
	 */
	protected OFXStatus<AccountKey_Active> active = new OFXStatus<AccountKey_Active>(AccountKey_Active.ON_CREATE);

	public AccountKey_Active getActive() {
	
		return active.getValue();
	}
	
	private void _setActive(AccountKey_Active value) {
		
		if (active.setValue(value)) {
			
		}
	}
	
	public AccountKey_Active setActive(AccountKey_Active __retVal) {
		this._setActive(__retVal);
		return __retVal;
	}
	
	public Reference<AccountKey_Active> refToActive() {
		
		return new Reference<AccountKey_Active>() {
			
			@Override
			public AccountKey_Active get() {
				
				return getActive();
			}
			@Override
			public void set(AccountKey_Active __retVal) {
				
				_setActive(__retVal);
			}
		};
	}
	
	public AccountKey() {
	}

	/**
	 * Values go through the public setters, so the same wrapper rules apply as for later changes.
	 */
	public AccountKey(int account, String mandant, AccountKey_Active active) {
		
		this.setNumber(account);
		this.setMandant(mandant);
		this.setActive(active);
	}
	
	/**
	 * The new key is built through the three-argument constructor, so its _enabled is the default
	 * true, not this key's flag.
	 */
	public AccountKey withNumber(int k) {
		return new AccountKey(k, this.getMandant(), this.getActive());	}
	
	public AccountKey withMandant(String k) {
		return new AccountKey(this.getNumber(), k, this.getActive());	}
	
	@Override
	public String toString() {
		// For example, number 5, mandant "A" and status ON_CREATE would print as "Konto (5 / A /
		// ON_CREATE)" if the enum's toString is its name.
		return "Konto ("+getNumber()+" / "+getMandant()+" / "+getActive()+")";
	}
	
	public AccountKey withActive(AccountKey_Active val) {
		return new AccountKey(this.getNumber(), this.getMandant(), val);	}
	
	public IOFXMetaRange<Integer> getNumber_META() {
		return (IOFXMetaRange<Integer>) number;
	}
	
	public IOFXMetaLength<String> getMandant_META() {
		return (IOFXMetaLength<String>) mandant;
	}
	
	public IOFXMetaStatus<AccountKey_Active> getActive_META() {
		return active;
	}
	
	@Override
	public boolean isNullKey() {
		// A key is null only when all three parts are empty. For example, a number of 0, an empty
		// mandant and an ON_CREATE status is not a null key, because the status is set.
		boolean isNullKey = true;
		isNullKey &= number.getValue() <= 0;
		isNullKey &= mandant.getValue() == null || mandant.getValue().equals("");
		isNullKey &= active.getValue() == null;
		return isNullKey;
	}

	@Override
	public AccountKey createNullKey() {
		AccountKey nullKey = new AccountKey();
		nullKey.number.setValue(0);
		nullKey.mandant.setValue("");
		// Clears the ON_CREATE default from the field initializer, because isNullKey requires a
		// null status.
		nullKey.active.setValue(null);
		return nullKey;
	}

	@Override
	public boolean equals(Object object) {
		 if (this == object) {
		 	return true;
		 }
		 if (!(object instanceof AccountKey)) {
		 	return false;
		 }
		 AccountKey that = (AccountKey) object;
		 // All three parts must match; mandant and status are compared through
		 // SaveObjectComperator.equals.
		 boolean result = true;
		 result &= this.number.getValue() == that.number.getValue();
		 result &= SaveObjectComperator.equals(this.mandant.getValue(), that.mandant.getValue());
		 result &= SaveObjectComperator.equals(this.active.getValue(), that.active.getValue());

		 return result;
	}

	@Override
	public int hashCode() {
		// The parts are mixed in the order mandant, number, status, and a null part only
		// multiplies by 37. For example, with mandant null, number 0 and status null: 17 becomes
		// 629, then 23273 (629*37 + 0), then 861101.
		int result = 17;
		if (this.mandant.getValue() != null) {
			result = 37 * result + this.mandant.getValue().hashCode();
		} else {
			result = 37 * result;
		}
		if (Integer.valueOf(this.number.getValue()) != null) {
			result = 37 * result + Integer.valueOf(this.number.getValue()).hashCode();
		} else {
			result = 37 * result;
		}
		if (this.active.getValue() != null) {
			result = 37 * result + this.active.getValue().hashCode();
		} else {
			result = 37 * result;
		}

		return result;
	}
	
	public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
		AccountKey val = (AccountKey)param;
		this.number.load(val.number, fullRevertNotMerge);
		this.mandant.load(val.mandant, fullRevertNotMerge);
		this.active.load(val.active, fullRevertNotMerge);
		// A merge leaves this key's enabled flag as it is; only a full revert takes the other
		// key's flag.
		if (fullRevertNotMerge) {
			this._enabled = val._enabled;
		}
	}
	
	public AccountKey copy() {
		// Each wrapper is copied, so the copy and the original never share a wrapper.
		AccountKey valueObject = new AccountKey();
		valueObject.number = this.number.copy();
		valueObject.mandant = this.mandant.copy();
		valueObject.active = this.active.copy();
		valueObject._enabled = this._enabled;
		return valueObject;
	}
}
