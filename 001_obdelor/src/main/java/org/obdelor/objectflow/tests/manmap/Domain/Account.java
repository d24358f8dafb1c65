/*
 * An entity whose five properties each live in a wrapper object: a key, a total value, a reference
 * to another Account, a date, and a parent reference to a Referer. Public setters and the
 * Reference views from refToX both go through private _setX methods. Those methods mark the entity
 * dirty and reject changes on a read-only entity, except for the date, which does neither. The
 * _META accessors hand out the wrappers themselves. load and copy walk all five wrappers and then
 * hand over to the base class for entity state.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;

import jetbrains.mps.references.Reference;

import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXMetaReferences;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXValueObject;
import org.obdelor.objectflow.runtime.OPPOSITE;

public class Account extends OFXEntity<AccountKey> {
	/**
	 * Class.hashCode is an identity hash, stable within one JVM run but not promised to match
	 * across runs.
	 */
	public static final int entitySessionUID = Account.class.hashCode();
	@Override
	public int getSessionObjectKeyStoreID() {
		return entitySessionUID;
	}
	@Override
	public AccountKey getIM3Key() {return key.getValue();}

	@Override
	public Object getKeyProperty() {
		return key;
	}

	protected OFXValueObject<AccountKey> key =  new OFXValueObject<AccountKey>();
	
	public AccountKey getKey() {
		return key.getValue(); 
	}
	
	private void _setKey(AccountKey value) {
		// Uses |= so _dirty stays true once set. On a read-only entity a change is taken back
		// before the exception is thrown, so the old value is in place and _dirty is unchanged.
		AccountKey old = key.getValue();
		boolean changed = key.setValue(value);
		if (changed) {
			if (_readOnly) {
				key.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only Account (key "+getIM3Key()+") is not allowed. You set new val="+value);
			}
			
		}
		_dirty |= changed;
	}
	
	/**
	 * Returns its argument so the call can be used inside an expression; on a read-only entity it
	 * throws OFXIllegalAccessException instead.
	 */
	public AccountKey setKey(AccountKey __retVal) {
		this._setKey(__retVal);
		return __retVal;
	}
	
	public Reference<AccountKey> refToKey() {
		// The set side goes through _setKey, so writes made through the Reference obey the same
		// read-only and dirty rules as setKey.
		return new Reference<AccountKey>() {
			@Override
			public AccountKey get() {return getKey();}
			@Override
			public void set(AccountKey __retVal) {_setKey(__retVal);}
		};
	}

	
	protected OFXBigDecimal totalValue =  new OFXBigDecimal();
	
	public BigDecimal getTotalValue() {
		return totalValue.getValue(); 
	}
	
	/**
	 * Same pattern as _setKey: a changed value on a read-only entity is put back before the
	 * exception is thrown, and otherwise the entity is marked dirty.
	 */
	private void _setTotalValue(BigDecimal value) {
		BigDecimal old = totalValue.getValue();
		boolean changed = totalValue.setValue(value);
		if (changed) {
			if (_readOnly) {
				totalValue.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only Account (key "+getIM3Key()+") is not allowed. You set new val="+value);
			}
			
		}
		_dirty |= changed;
	}
	
	public BigDecimal setTotalValue(BigDecimal __retVal) {
		this._setTotalValue(__retVal);
		return __retVal;
	}
	
	public Reference<BigDecimal> refToTotalValue() {
		return new Reference<BigDecimal>() {
			@Override
			public BigDecimal get() {return getTotalValue();}
			@Override
			public void set(BigDecimal __retVal) {_setTotalValue(__retVal);}
		};
	}

	
	/**
	 * The holder keeps both a referenced Account and a key, which are read and written separately
	 * through the KEY accessors below.
	 */
	protected OFXKeyReference<AccountKey, Account> relatedAccountAudit =  new OFXKeyReference<AccountKey, Account>(false,AccountKey.class);
	
	public Account getRelatedAccountAudit() {
		return relatedAccountAudit.getValue(); 
	}
	
	private void _setRelatedAccountAudit(Account value) {
		Account old = relatedAccountAudit.getValue();
		// Both the referenced object and its key are saved, so a rejected change restores the pair
		// exactly as it was.
		AccountKey oldKey = relatedAccountAudit.getKey();
		boolean changed = relatedAccountAudit.setValue(value);
		if (changed) {
			if (_readOnly) {
				relatedAccountAudit.setValue(old);
				relatedAccountAudit.setKey(oldKey);
				throw new OFXIllegalAccessException("Changing values in read only Account (key "+getIM3Key()+") is not allowed. You set new val="+value);
			}
			
		}
		_dirty |= changed;
	}
	
	public Account setRelatedAccountAudit(Account __retVal) {
		this._setRelatedAccountAudit(__retVal);
		return __retVal;
	}
	
	public Reference<Account> refToRelatedAccountAudit() {
		return new Reference<Account>() {
			@Override
			public Account get() {return getRelatedAccountAudit();}
			@Override
			public void set(Account __retVal) {_setRelatedAccountAudit(__retVal);}
		};
	}

	
	protected OFXLocalDate aDateDirtyIrrelevant =  new OFXLocalDate();
	
	public LocalDate getADateDirtyIrrelevant() {
		return aDateDirtyIrrelevant.getValue(); 
	}
	
	/**
	 * Unlike the other setters, this one neither sets _dirty nor checks _readOnly, so date changes
	 * never make the entity dirty and are allowed even on a read-only entity.
	 */
	private void _setADateDirtyIrrelevant(LocalDate value) {
		if (aDateDirtyIrrelevant.setValue(value)) {
			
		}
	}
	
	public LocalDate setADateDirtyIrrelevant(LocalDate __retVal) {
		this._setADateDirtyIrrelevant(__retVal);
		return __retVal;
	}
	
	public Reference<LocalDate> refToADateDirtyIrrelevant() {
		return new Reference<LocalDate>() {
			@Override
			public LocalDate get() {return getADateDirtyIrrelevant();}
			@Override
			public void set(LocalDate __retVal) {_setADateDirtyIrrelevant(__retVal);}
		};
	}

	
	@OPPOSITE
	protected OFXKeyReference<String, Referer> parent =  new OFXKeyReference<String, Referer>(true,String.class);
	
	public Referer getParent() {
		return parent.getValue(); 
	}
	
	/**
	 * Follows the relatedAccountAudit pattern: the old value and key are restored together if the
	 * entity is read-only.
	 */
	private void _setParent(Referer value) {
		Referer old = parent.getValue();
		String oldKey = parent.getKey();
		boolean changed = parent.setValue(value);
		if (changed) {
			if (_readOnly) {
				parent.setValue(old);
				parent.setKey(oldKey);
				throw new OFXIllegalAccessException("Changing values in read only Account (key "+getIM3Key()+") is not allowed. You set new val="+value);
			}
			
		}
		_dirty |= changed;
	}
	
	public Referer setParent(Referer __retVal) {
		this._setParent(__retVal);
		return __retVal;
	}
	
	public Reference<Referer> refToParent() {
		return new Reference<Referer>() {
			@Override
			public Referer get() {return getParent();}
			@Override
			public void set(Referer __retVal) {_setParent(__retVal);}
		};
	}

	
	
	/**
	 * These KEY accessors act on the reference holder directly, so setting a key here bypasses the
	 * read-only check and does not touch _dirty.
	 */
	public AccountKey getRelatedAccountAuditKEY() {
		return relatedAccountAudit.getKey();
	}
	
	public String getParentKEY() {
		return parent.getKey();
	}
	
	public void setRelatedAccountAuditKEY(AccountKey key) {
		this.relatedAccountAudit.setKey(key);
	}
	
	public void setParentKEY(String key) {
		this.parent.setKey(key);
	}
	
	
	/**
	 * The returned objects are the live wrappers; the casts below fail with ClassCastException if
	 * a wrapper type does not implement the cast interface.
	 */
	public IOFXMetaBasis getKey_META() {
		return key;
	}
	
	public IOFXMetaRangeScale<BigDecimal> getTotalValue_META() {
		return (IOFXMetaRangeScale<BigDecimal>) totalValue;
	}
	
	public IOFXMetaReferences<Account> getRelatedAccountAudit_META() {
		return relatedAccountAudit;
	}
	
	public IOFXMetaRange<LocalDate> getADateDirtyIrrelevant_META() {
		return (IOFXMetaRange<LocalDate>) aDateDirtyIrrelevant;
	}
	
	public IOFXMetaReferences<Referer> getParent_META() {
		return parent;
	}
	
	
	
	@Override
	public void beforeSave() {
		// The base class runs first, then each of the two references is checked.
		super.beforeSave();
		relatedAccountAudit.checkReferenceBeforeSave();
		parent.checkReferenceBeforeSave();
	}
	
	@Override
	public void rollback() {
		super.rollback();
		// Puts back the key value kept in _BEFORESAVE_KEY, after the base rollback has run.
		key.setValue((AccountKey) this._BEFORESAVE_KEY);
	}
	
	
	@Override
	public boolean anyOfListDirty() {
		// The only lists checked are those the base class knows about.
		boolean dirty = super.anyOfListDirty();
		return dirty;
	}

	@Override
	public void clearDirtyOnLists() {
		super.clearDirtyOnLists();
	}
	
	@Override
	public String toString() {
		return "Account "+getKeyProperty();
	}
	@Override
	public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
		// param must be an Account, otherwise the cast throws; each wrapper loads from its
		// counterpart, and the base state is loaded last.
		Account entity = (Account)param;
		
		key.load(entity.key, fullRevertNotMerge);
		
		totalValue.load(entity.totalValue, fullRevertNotMerge);
		
		relatedAccountAudit.load(entity.relatedAccountAudit, fullRevertNotMerge);
		
		aDateDirtyIrrelevant.load(entity.aDateDirtyIrrelevant, fullRevertNotMerge);
		
		parent.load(entity.parent, fullRevertNotMerge);
		
		
		super.load(param, fullRevertNotMerge);
	}

	@Override
	public IOFXRevertableObject copy() {
		// The new entity gets copies of the wrappers rather than the wrappers themselves, and
		// entityInfraInto then fills in the base-class state.
		Account entity = new Account();
		
		entity.key = key.copy();
		
		entity.totalValue = totalValue.copy();
		
		entity.relatedAccountAudit = relatedAccountAudit.copy();
		
		entity.aDateDirtyIrrelevant = aDateDirtyIrrelevant.copy();
		
		entity.parent = parent.copy();
		
		super.entityInfraInto(entity);
		return entity;
	}
}
