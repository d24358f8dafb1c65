/*
 * Entity keyed by an integer id, with a name and a status, whose setters enforce read-only mode
 * and mark the entity dirty on real changes. Every write, whether through setX or a refToX view,
 * goes through a private _setX that stores the value and checks the change result against
 * _readOnly; it then either restores the old value and throws, or ORs the change into _dirty.
 * getIM3Key exposes the id's value, while getKeyProperty exposes the id wrapper itself. rollback
 * lets the base class revert first and then resets the id from _BEFORESAVE_KEY; load and copy move
 * all three wrappers before handing over to the base class.
 */
package org.obdelor.objectflow.tests.manmap.XNokeys;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;

public class NKArticle extends OFXEntity<Integer> {

	/**
	 * Identity hash of the class, so the value holds for one JVM run only.
	 */
	public static final int entitySessionUID = NKArticle.class.hashCode();
	@Override
	public int getSessionObjectKeyStoreID() {
		return entitySessionUID;
	}
	
	@Override
	public Integer getIM3Key() {
			// The key is the current id value, so setting a new id changes the entity's key; a
			// read-only entity refuses that change.
			return id.getValue();
	}
	
	@Override
	public Object getKeyProperty() {
		// Returns the wrapper object, not the int, so toString prints the wrapper's own text form.
		return id;
	}
	
	protected OFXInteger id = new OFXInteger();
	protected OFXString name = new OFXString();
	/**
	 * Status starts at ON_CREATE for each new entity.
	 */
	protected  OFXStatus<NkDTO_ActiveStat> status = new  OFXStatus<NkDTO_ActiveStat>(NkDTO_ActiveStat.ON_CREATE);

	public int getId() {
		return id.getValue();
	}

	private void _setId(int newVal) {
		// _dirty is sticky: once true, it stays true until reset elsewhere. On a read-only entity
		// only a set that changes something throws, and the old value is put back first.
		int old = id.getValue();
		boolean changed = id.setValue(newVal);
		// Example: on a read-only entity with id 5, setId(5) passes quietly and leaves _dirty as
		// it was, while setId(6) briefly stores 6, restores 5 and throws.
		if (changed && _readOnly) {
			id.setValue(old);
			// getIM3Key runs after the restore, so the message shows the old key next to newVal.
			throw new OFXIllegalAccessException("Changing values in read only NKArticle (key " + getIM3Key() + ") is not allowed. You set new val=" + newVal);
		}
		_dirty |= changed;
	}

	public int setId(int newVal) {
		_setId(newVal);
		return newVal;
	}

	public Reference<Integer> refToId() {
		return new Reference<Integer>() {

			@Override
			public Integer get() {
				return getId();
			}

			@Override
			public void set(Integer newVal) {
				// Unboxing to int means a null argument throws NullPointerException before the
				// guard runs.
				_setId(newVal);
			}

		};
	}
	public String getName() {
		return name.getValue();
	}

	/**
	 * Same guard as _setId; the old name may be null and is put back as it was.
	 */
	private void _setName(String newVal) {
		String old = name.getValue();
		boolean changed = name.setValue(newVal);
		if (changed && _readOnly) {
			name.setValue(old);
			throw new OFXIllegalAccessException("Changing values in read only NKArticle (key " + getIM3Key() + ") is not allowed. You set new val=" + newVal);
		}
		_dirty |= changed;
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
	public  NkDTO_ActiveStat getStatus() {
		// The cast narrows the status wrapper's return value to NkDTO_ActiveStat.
		return( NkDTO_ActiveStat)status.getValue();
	}

	private void _setStatus( NkDTO_ActiveStat newVal) {
		NkDTO_ActiveStat old = status.getValue();
		boolean changed = status.setValue(newVal);
		if (changed && _readOnly) {
			// Restores the previous status before throwing, so a refused set leaves no trace.
			status.setValue(old);
			throw new OFXIllegalAccessException("Changing values in read only NKArticle (key " + getIM3Key() + ") is not allowed. You set new val=" + newVal);
		}
		_dirty |= changed;
	}

	public  NkDTO_ActiveStat setStatus( NkDTO_ActiveStat newVal) {
		_setStatus(newVal);
		return newVal;
	}

	public Reference< NkDTO_ActiveStat> refToStatus() {
		return new Reference< NkDTO_ActiveStat>() {

			@Override
			public  NkDTO_ActiveStat get() {
				return getStatus();
			}

			@Override
			public void set( NkDTO_ActiveStat newVal) {
				_setStatus(newVal);
			}

		};
	}

	
	public IOFXMetaRange<Integer> getId_META() {
		return (IOFXMetaRange) id;
	}
	public IOFXMetaLength<String> getName_META() {
		return (IOFXMetaLength) name;
	}
	public IOFXMetaStatus<NkDTO_ActiveStat> getStatus_META() {
		return status;
	}

	
	@Override
	public void beforeSave() {
		super.beforeSave();
	}

	@Override
	public void rollback() {
		super.rollback();
		// Runs after super.rollback, so the id ends up as the base class's _BEFORESAVE_KEY
		// whatever the base rollback left in it.
		id.setValue((Integer)_BEFORESAVE_KEY);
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
		return "NKArticle " + getKeyProperty();
	}
	
	@Override
	public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) { 
		// The cast throws ClassCastException for any other type; the three fields load first and
		// the base class last, each with the same fullRevertNotMerge flag.
		NKArticle entity = (NKArticle) param;
		id.load(entity.id, fullRevertNotMerge);
		name.load(entity.name, fullRevertNotMerge);
		status.load(entity.status, fullRevertNotMerge);
		super.load(param, fullRevertNotMerge); 
	}
	
	@Override
	public IOFXRevertableObject copy() {
		// Fields are copied straight into the wrappers, bypassing the read-only guard and the
		// dirty flag.
		NKArticle entity = new NKArticle();
		entity.id = id.copy();
		entity.name = name.copy();
		entity.status = status.copy();
		
		// Base-class state such as the flags used above is carried over after the fields.
		super.entityInfraInto(entity);
		return entity;
	}
}
