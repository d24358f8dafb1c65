/*
 * Defines a persistent entity keyed by an int id, with one stored status and two properties whose
 * getters compute their values. Each stored property sits in a holder object. The public setter
 * forwards to a private one, which writes the holder. If the entity is read-only, the private
 * setter undoes the write and throws OFXIllegalAccessException; otherwise it ORs the change flag
 * into _dirty. The refTo* methods wrap a getter and a private setter as a Reference, and the
 * *_META methods hand out the holders. load, copy and rollback move the stored holders between
 * instances alongside the base OFXEntity state.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXStatusVP;
import org.obdelor.objectflow.runtime.OFXStringVP;

public class SimpleTestObject extends OFXEntity<Integer> {

	/**
	 * The class object's hash is identity-based, so this ID is fixed within one JVM run but may
	 * differ between runs.
	 */
	public static final int entitySessionUID = SimpleTestObject.class.hashCode(); @Override public int getSessionObjectKeyStoreID() {return entitySessionUID;}

	protected OFXInteger id = new OFXInteger();
	/**
	 * The key is read out of the holder as an Integer, while getKeyProperty hands back the holder
	 * object itself.
	 */
	@Override public Integer getIM3Key() {return id.getValue();}
	@Override public Object getKeyProperty() {return id;}
	public int getId() {
		return id.getValue();
	}
	/**
	 * setValue reports whether the stored value changed. With id 5 on a read-only entity, setting
	 * 7 writes 7, restores 5 and throws, leaving _dirty untouched. Setting 5 reports no change, so
	 * nothing is thrown even when the entity is read-only. Because of the OR, _dirty never goes
	 * back to false in this method.
	 */
	private void _setId(int value) {
		int old = id.getValue();
		boolean changed = id.setValue(value);
		if (changed) {
			if (_readOnly) {
				id.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only SimpleTestObject (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
			}
		}
		_dirty |= changed;
	}

	/**
	 * Returns the argument rather than the stored value, so the call can sit inside an expression.
	 */
	public int setId(int value) {
		_setId(value);
		return value;
	}

	/**
	 * Writes through this Reference go through _setId, so the read-only check still applies;
	 * passing null to set fails when it is unboxed to int.
	 */
	public Reference<Integer> refToId() {
		return new Reference<Integer>() {
			@Override
			public Integer get() {
				return SimpleTestObject.this.getId();
			}

			@Override
			public void set(Integer value) {
				SimpleTestObject.this._setId(value);
			}
		};
	}

	protected OFXStatus<SimpleTestObject_SimpleStatus> stat = new OFXStatus<>(SimpleTestObject_SimpleStatus.ON_CREATE);
	public SimpleTestObject_SimpleStatus getStat() {
		return stat.getValue();
	}
	private void _setStat(SimpleTestObject_SimpleStatus value) {
		SimpleTestObject_SimpleStatus old = stat.getValue();
		boolean changed = stat.setValue(value);
		if (changed) {
			if (_readOnly) {
				stat.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only SimpleTestObject (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
			}
		}
		_dirty |= changed;
	}

	public SimpleTestObject_SimpleStatus setStat(SimpleTestObject_SimpleStatus value) {
		_setStat(value);
		return value;
	}

	public Reference<SimpleTestObject_SimpleStatus> refToStat() {
		return new Reference<SimpleTestObject_SimpleStatus>() {
			@Override
			public SimpleTestObject_SimpleStatus get() {
				return SimpleTestObject.this.getStat();
			}

			@Override
			public void set(SimpleTestObject_SimpleStatus value) {
				SimpleTestObject.this._setStat(value);
			}
		};
	}

	/**
	 * The holder starts at ON_CREATE, but getStat2 reads stat instead, so this holder is reached
	 * only through getStat2_META.
	 */
	protected OFXStatusVP<SimpleTestObject_SimpleStatus> stat2 = new OFXStatusVP<>(SimpleTestObject_SimpleStatus.ON_CREATE);
	// value property: derived from stat, setting it has no effect
	public SimpleTestObject_SimpleStatus getStat2() {
		return getStat();
	}
	private void _setStat2(SimpleTestObject_SimpleStatus value) {
	}

	public SimpleTestObject_SimpleStatus setStat2(SimpleTestObject_SimpleStatus value) {
		_setStat2(value);
		return value;
	}

	public Reference<SimpleTestObject_SimpleStatus> refToStat2() {
		return new Reference<SimpleTestObject_SimpleStatus>() {
			@Override
			public SimpleTestObject_SimpleStatus get() {
				return SimpleTestObject.this.getStat2();
			}

			@Override
			public void set(SimpleTestObject_SimpleStatus value) {
				SimpleTestObject.this._setStat2(value);
			}
		};
	}

	protected OFXStringVP helloWorld = new OFXStringVP();
	// value property: constant value, setting it has no effect
	public String getHelloWorld() {
		return "Hello";
	}
	private void _setHelloWorld(String value) {
	}

	public String setHelloWorld(String value) {
		_setHelloWorld(value);
		return value;
	}

	public Reference<String> refToHelloWorld() {
		return new Reference<String>() {
			@Override
			public String get() {
				return SimpleTestObject.this.getHelloWorld();
			}

			@Override
			public void set(String value) {
				SimpleTestObject.this._setHelloWorld(value);
			}
		};
	}

	
	/**
	 * A raw cast: the holder's type is checked only at runtime, when this method is called.
	 */
	public IOFXMetaRange<Integer> getId_META() {
		return (IOFXMetaRange) id;
	}

	
	public IOFXMetaStatus<SimpleTestObject_SimpleStatus> getStat_META() {
		return stat;
	}

	
	public IOFXMetaStatus<SimpleTestObject_SimpleStatus> getStat2_META() {
		return stat2;
	}

	
	public IOFXMetaLength<String> getHelloWorld_META() {
		return (IOFXMetaLength) helloWorld;
	}

	
	@Override public void beforeSave() {
		super.beforeSave();
	}

	/**
	 * The key is written after the base rollback, so _BEFORESAVE_KEY wins over anything the base
	 * restored into id.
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

	/**
	 * Concatenates the holder object, so the text comes from OFXInteger's own toString.
	 */
	@Override
	public String toString() {
		return "SimpleTestObject " + getKeyProperty();
	}
	

	/**
	 * param must be a SimpleTestObject, or the cast throws. Only id and stat are loaded; stat2 and
	 * helloWorld are skipped because their getters do not read their holders.
	 */
	@Override public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
		SimpleTestObject entity = (SimpleTestObject) param;
		this.id.load(entity.id, fullRevertNotMerge);
		this.stat.load(entity.stat, fullRevertNotMerge);
		super.load(param, fullRevertNotMerge);
	} 

	/**
	 * The new instance gets the holders returned by copy() for id and stat, and entityInfraInto
	 * then moves the base-class state onto it.
	 */
	@Override
	public IOFXRevertableObject copy() {
		SimpleTestObject entity = new SimpleTestObject();
		entity.id = this.id.copy(); 
		entity.stat = this.stat.copy(); 
		super.entityInfraInto(entity);
		return entity;
	} 

}
