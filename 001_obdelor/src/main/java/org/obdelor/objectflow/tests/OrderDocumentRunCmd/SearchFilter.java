/*
 * Represents a keyed entity with three single-valued attributes, a string, an int and a LocalDate,
 * each held in its own OFX wrapper object. Each attribute offers a getter, a setter and a
 * Reference adapter, and all three writing paths go through one private setter per attribute that
 * calls the wrapper's setValue. The _META accessors return the same wrapper objects viewed through
 * metadata interfaces. load pulls wrapper state from another SearchFilter before the base entity
 * loads its own, and copy builds a new instance from wrapper copies plus the base entity's
 * infrastructure.
 */
package org.obdelor.objectflow.tests.OrderDocumentRunCmd;

import jetbrains.mps.references.Reference;

import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXString;

public class SearchFilter extends OFXEntity<Integer> {
	//[Im3Keystore]
	public final static int entitySessionUID = SearchFilter.class.hashCode();
	@Override public int getSessionObjectKeyStoreID() {return entitySessionUID;}
	/**
	 * Reports clean unconditionally; changes made through the setters do not alter this answer.
	 */
	@Override public boolean getDirty() {
		return false;
	}
	/**
	 * The key is the hashCode this instance inherits, boxed to Integer, so it does not depend on
	 * the attribute values.
	 */
	@Override public Integer getIM3Key() {
		return hashCode();
	}
  
	protected OFXString name = new OFXString();
	protected OFXInteger someInteger = new OFXInteger();
	protected OFXLocalDate someLocalDate = new OFXLocalDate();

	//Attribute name: String [1..1]
	public String getName() { return name.getValue(); }
	private void _setName(String newValue) {
		if(name.setValue(newValue)) {
			// TODO: set dirty flags in owner
		}
	}
	/**
	 * Returns the argument itself rather than reading the value back from the wrapper.
	 */
	public String setName(String newValue) {
		_setName(newValue);
		return newValue;
	}
	/**
	 * Each call returns a new adapter; get reads the wrapper live, and set takes the same private
	 * path as setName.
	 */
	public Reference<String> refToName() {
		return new Reference<String>() {
			@Override public String get() { return getName(); }
			@Override public void set(String value) { _setName(value); }
		};
	}

	//Attribute someInteger: int [1..1]
	public int getSomeInteger() { return someInteger.getValue(); }
	private void _setSomeInteger(int newValue) {
		if(someInteger.setValue(newValue)) {
			// TODO: set dirty flags in owner
		}
	}

	public int setSomeInteger(int newValue) {
		_setSomeInteger(newValue);
		return newValue;
	}
	public Reference<Integer> refToSomeInteger() {
		return new Reference<Integer>() {
			@Override public Integer get() { return getSomeInteger(); }
			// Auto-unboxing to int means a null value throws NullPointerException before the
			// wrapper is reached.
			@Override public void set(Integer value) { _setSomeInteger(value); }
		};
	}

	//Attribute someLocalDate: LocalDate [1..1]
	public LocalDate getSomeLocalDate() { return someLocalDate.getValue(); }
	private void _setSomeLocalDate(LocalDate newValue) {
		if(someLocalDate.setValue(newValue)) {
			// TODO: set dirty flags in owner
		}
	}
	public LocalDate setSomeLocalDate(LocalDate newValue) {
		_setSomeLocalDate(newValue);
		return newValue;
	}
	public Reference<LocalDate> refToSomeLocalDate() {
		return new Reference<LocalDate>() {
			@Override public LocalDate get() { return getSomeLocalDate(); }
			@Override public void set(LocalDate value) { _setSomeLocalDate(value);}
		};
	}

	/**
	 * The raw casts return the field objects themselves under the metadata interfaces, not copies.
	 */
	@SuppressWarnings("rawtypes")
	public IOFXMetaLength<String> getName_META() { return (IOFXMetaLength)name;}
	@SuppressWarnings("rawtypes")
	public IOFXMetaRange<Integer> getSomeInteger_META() { return (IOFXMetaRange)someInteger;}
	@SuppressWarnings("rawtypes")
	public IOFXMetaRange<LocalDate> getSomeLocalDate_META() { return (IOFXMetaRange)someLocalDate;}

	@Override
	public void beforeSave() {
		super.beforeSave();
	}
	@Override
	public boolean anyOfListDirty() {
		boolean dirty = super.anyOfListDirty();
		// TODO: go through entity children to decide overall state
		return dirty;
	}

	@Override
	public void clearDirtyOnLists() {
		super.clearDirtyOnLists();
	}

	@Override
	public String toString() {
		return "SearchFilter " + getKeyProperty();
	}
	@Override
	public void load(IOFXRevertableObject operandParam, boolean fullRevertNotMerge) {
		// An operand that is not a SearchFilter fails this cast; the attributes are loaded before
		// the base entity state.
		SearchFilter operand = (SearchFilter)operandParam;
		//Attribute name as OFXString
		name.load(operand.name,fullRevertNotMerge );
		//Attribute someInteger as OFXInteger
		someInteger.load(operand.someInteger,fullRevertNotMerge );
		//Attribute someLocalDate as OFXLocalDate
		someLocalDate.load(operand.someLocalDate,fullRevertNotMerge );
		super.load(operandParam, fullRevertNotMerge);
	}
	@Override
	public IOFXRevertableObject copy() {
		SearchFilter copy = new SearchFilter();
		//Attribute name as OFXString
		copy.name = name.copy();
		//Attribute someInteger as OFXInteger
		copy.someInteger = someInteger.copy();
		//Attribute someLocalDate as OFXLocalDate
		copy.someLocalDate = someLocalDate.copy();
		// Base-class state is copied onto the new instance after its attribute wrappers have been
		// replaced.
		super.entityInfraInto(copy);
		return copy;
	}
}
