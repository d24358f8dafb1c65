/*
 * Defines a persistent entity keyed by an int id, holding text and a key reference to an
 * InvoicePosition. Every setter follows the same pattern: write the holder, roll it back and throw
 * if the entity is read-only, otherwise OR the change into _dirty. refTo* wrap these accessors as
 * a Reference. load and copy carry all three holders across instances, and beforeSave runs the
 * reference holder's own check.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaReferences;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OPPOSITE;

public class SubInvoicePosition extends OFXEntity<Integer> {

	public static final int entitySessionUID = SubInvoicePosition.class.hashCode(); @Override public int getSessionObjectKeyStoreID() {return entitySessionUID;}

	protected OFXInteger id = new OFXInteger();
	@Override public Integer getIM3Key() {return id.getValue();}
	@Override public Object getKeyProperty() {return id;}
	public int getId() {
		return id.getValue();
	}
	/**
	 * Setting the current value reports no change, so even a read-only entity accepts it without
	 * throwing.
	 */
	private void _setId(int value) {
		int old = id.getValue();
		boolean changed = id.setValue(value);
		if (changed) {
			if (_readOnly) {
				id.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only SubInvoicePosition (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
			}
		}
		_dirty |= changed;
	}

	public int setId(int value) {
		_setId(value);
		return value;
	}

	public Reference<Integer> refToId() {
		return new Reference<Integer>() {
			@Override
			public Integer get() {
				return SubInvoicePosition.this.getId();
			}

			@Override
			public void set(Integer value) {
				SubInvoicePosition.this._setId(value);
			}
		};
	}

	/**
	 * The holder tracks both the referenced InvoicePosition and its Integer key.
	 */
	@OPPOSITE
	protected OFXKeyReference<Integer, InvoicePosition> invpos = new OFXKeyReference<>(true, Integer.class);
	public InvoicePosition getInvpos() {
		return invpos.getValue();
	}
	/**
	 * The object and the key are both captured before setValue and both restored, so a rejected
	 * change on a read-only entity leaves the pair as it was.
	 */
	private void _setInvpos(InvoicePosition value) {
		InvoicePosition old = invpos.getValue();
		Integer oldKey = invpos.getKey();
		boolean changed = invpos.setValue(value);
		if (changed) {
			if (_readOnly) {
				invpos.setValue(old);
				invpos.setKey(oldKey);
				throw new OFXIllegalAccessException("Changing values in read only SubInvoicePosition (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
			}
		}
		_dirty |= changed;
	}

	public InvoicePosition setInvpos(InvoicePosition value) {
		_setInvpos(value);
		return value;
	}

	public Reference<InvoicePosition> refToInvpos() {
		return new Reference<InvoicePosition>() {
			@Override
			public InvoicePosition get() {
				return SubInvoicePosition.this.getInvpos();
			}

			@Override
			public void set(InvoicePosition value) {
				SubInvoicePosition.this._setInvpos(value);
			}
		};
	}

	protected OFXString text = new OFXString();
	public String getText() {
		return text.getValue();
	}
	private void _setText(String value) {
		String old = text.getValue();
		boolean changed = text.setValue(value);
		if (changed) {
			if (_readOnly) {
				text.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only SubInvoicePosition (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
			}
		}
		_dirty |= changed;
	}

	public String setText(String value) {
		_setText(value);
		return value;
	}

	public Reference<String> refToText() {
		return new Reference<String>() {
			@Override
			public String get() {
				return SubInvoicePosition.this.getText();
			}

			@Override
			public void set(String value) {
				SubInvoicePosition.this._setText(value);
			}
		};
	}

	

	/**
	 * Returns int, so a key cleared with null reads as 0, the empty key.
	 */
	public int getInvposKEY() {
		return invpos.getKey() == null ? 0 : invpos.getKey();
	}
	
	/**
	 * Writes the key straight to the holder; unlike the setters above, it neither checks _readOnly
	 * nor touches _dirty.
	 */
	public void setInvposKEY(Integer key) {
		invpos.setKey(key);
	}
	

	/**
	 * Raw casts here and in getText_META are checked only at runtime.
	 */
	public IOFXMetaRange<Integer> getId_META() {
		return (IOFXMetaRange) id;
	}

	
	public IOFXMetaReferences<InvoicePosition> getInvpos_META() {
		return invpos;
	}

	
	public IOFXMetaLength<String> getText_META() {
		return (IOFXMetaLength) text;
	}

	
	/**
	 * The reference check runs after the base class's pre-save step.
	 */
	@Override public void beforeSave() {
		super.beforeSave();
		invpos.checkReferenceBeforeSave();
	}

	/**
	 * Base rollback runs first, then id is overwritten with _BEFORESAVE_KEY.
	 */
	@Override public void rollback() {
		super.rollback();
		id.setValue(_BEFORESAVE_KEY);
	}

	@Override
	public boolean anyOfListDirty() {
		boolean dirty = super.anyOfListDirty();
		return dirty;
	}
	
	@Override public void clearDirtyOnLists() {
		super.clearDirtyOnLists();
	}

	@Override
	public String toString() {
		return "SubInvoicePosition " + getKeyProperty();
	}
	

	/**
	 * param must be a SubInvoicePosition; all three holders are loaded before the base-class
	 * state.
	 */
	@Override public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
		SubInvoicePosition entity = (SubInvoicePosition) param;
		this.id.load(entity.id, fullRevertNotMerge);
		this.invpos.load(entity.invpos, fullRevertNotMerge);
		this.text.load(entity.text, fullRevertNotMerge);
		super.load(param, fullRevertNotMerge);
	} 

	/**
	 * Every stored holder is replaced by its copy() before entityInfraInto adds the base-class
	 * state.
	 */
	@Override
	public IOFXRevertableObject copy() {
		SubInvoicePosition entity = new SubInvoicePosition();
		entity.id = this.id.copy(); 
		entity.invpos = this.invpos.copy(); 
		entity.text = this.text.copy(); 
		super.entityInfraInto(entity);
		return entity;
	} 

}
