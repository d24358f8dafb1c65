/*
 * Entity holding six typed values and a reference to another entity of the same type, each kept in
 * an OFX wrapper field that its getter, setter and refTo view all reach through one private
 * setter. The class has no key field: getIM3Key falls back to hashCode() and getDirty reports
 * false, and its setters record no change or read-only check. The _META methods return the same
 * wrapper objects typed as metadata interfaces, so metadata and values come from one shared object
 * per field. load pulls each wrapper's state from another instance before the base class runs its
 * own load, and copy builds a new instance from copied wrappers plus the base-class
 * infrastructure.
 */
package org.obdelor.objectflow.tests.manmap.XNokeys;

import java.math.BigDecimal;

import jetbrains.mps.references.Reference;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaDTO;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;

public class MmtNkDTO extends OFXEntity<Integer> {

	/**
	 * Class.hashCode is identity-based, so this ID is stable within one JVM run but can differ
	 * between runs; getSessionObjectKeyStoreID returns it as this type's store ID.
	 */
	public static final int entitySessionUID = MmtNkDTO.class.hashCode();
	@Override
	public int getSessionObjectKeyStoreID() {
		return entitySessionUID;
	}
	
	/**
	 * Fixed false: the setters below do not track changes, so a dirty check on this entity sees no
	 * modification however its values are set.
	 */
	@Override
	public boolean getDirty() {
		return false;
	}
	/**
	 * With no key field, the key is this instance's hashCode() rather than any field value, so
	 * equal field values do not by themselves give equal keys.
	 */
	@Override
	public Integer getIM3Key() {
		return hashCode();
	}
	

	protected OFXString myName = new OFXString();
	protected OFXInteger myCount = new OFXInteger();
	protected OFXBigDecimal myBigDeci = new OFXBigDecimal();
	protected OFXLocalDate myLocalDate = new OFXLocalDate();
	protected OFXDateTime myDateTime = new OFXDateTime();
	/**
	 * Every new instance starts at ON_CREATE, including one built by copy() until its wrapper is
	 * replaced.
	 */
	protected OFXStatus<NkDTO_ActiveStat> myStaStatus = new OFXStatus<NkDTO_ActiveStat>(NkDTO_ActiveStat.ON_CREATE);

	/**
	 * Reference to another MmtNkDTO, keyed by Integer.
	 */
	protected OFXKeyReference<Integer, MmtNkDTO> dtoRef = new OFXKeyReference<Integer, MmtNkDTO>(false, Integer.class);

	public String getMyName() {
		return myName.getValue();
	}

	/**
	 * Single write path for the name: setMyName and the refToMyName setter both land here, so a
	 * change to how the value is stored belongs in this one place.
	 */
	private void _setMyName(String newVal) {
		myName.setValue(newVal);
	}

	/**
	 * Returns the argument as passed, not what the wrapper then holds.
	 */
	public String setMyName(String newVal) {
		_setMyName(newVal);
		return newVal;
	}

	/**
	 * Each call builds a new live view: get and set act on the wrapper at call time, not on a
	 * snapshot.
	 */
	public Reference<String> refToMyName() {
		return new Reference<String>() {

			@Override
			public String get() {
				return getMyName();
			}

			@Override
			public void set(String newVal) {
				_setMyName(newVal);
			}

		};
	}
	public int getMyCount() {
		return myCount.getValue();
	}

	private void _setMyCount(int newVal) {
		myCount.setValue(newVal);
	}

	public int setMyCount(int newVal) {
		_setMyCount(newVal);
		return newVal;
	}

	public Reference<Integer> refToMyCount() {
		return new Reference<Integer>() {

			@Override
			public Integer get() {
				return getMyCount();
			}

			@Override
			public void set(Integer newVal) {
				// Unboxing to int means a null argument throws NullPointerException before
				// _setMyCount runs.
				_setMyCount(newVal);
			}

		};
	}
	public BigDecimal getMyBigDeci() {
		return myBigDeci.getValue();
	}

	private void _setMyBigDeci(BigDecimal newVal) {
		myBigDeci.setValue(newVal);
	}

	public BigDecimal setMyBigDeci(BigDecimal newVal) {
		_setMyBigDeci(newVal);
		return newVal;
	}

	public Reference<BigDecimal> refToMyBigDeci() {
		return new Reference<BigDecimal>() {

			@Override
			public BigDecimal get() {
				return getMyBigDeci();
			}

			@Override
			public void set(BigDecimal newVal) {
				_setMyBigDeci(newVal);
			}

		};
	}
	public LocalDate getMyLocalDate() {
		return myLocalDate.getValue();
	}

	private void _setMyLocalDate(LocalDate newVal) {
		myLocalDate.setValue(newVal);
	}

	public LocalDate setMyLocalDate(LocalDate newVal) {
		_setMyLocalDate(newVal);
		return newVal;
	}

	public Reference<LocalDate> refToMyLocalDate() {
		return new Reference<LocalDate>() {

			@Override
			public LocalDate get() {
				return getMyLocalDate();
			}

			@Override
			public void set(LocalDate newVal) {
				_setMyLocalDate(newVal);
			}

		};
	}
	public DateTime getMyDateTime() {
		return myDateTime.getValue();
	}

	private void _setMyDateTime(DateTime newVal) {
		myDateTime.setValue(newVal);
	}

	public DateTime setMyDateTime(DateTime newVal) {
		_setMyDateTime(newVal);
		return newVal;
	}

	public Reference<DateTime> refToMyDateTime() {
		return new Reference<DateTime>() {

			@Override
			public DateTime get() {
				return getMyDateTime();
			}

			@Override
			public void set(DateTime newVal) {
				_setMyDateTime(newVal);
			}

		};
	}
	public NkDTO_ActiveStat getMyStaStatus() {
		return myStaStatus.getValue();
	}

	private void _setMyStaStatus(NkDTO_ActiveStat newVal) {
		myStaStatus.setValue(newVal);
	}

	public NkDTO_ActiveStat setMyStaStatus(NkDTO_ActiveStat newVal) {
		_setMyStaStatus(newVal);
		return newVal;
	}

	public Reference<NkDTO_ActiveStat> refToMyStaStatus() {
		return new Reference<NkDTO_ActiveStat>() {

			@Override
			public NkDTO_ActiveStat get() {
				return getMyStaStatus();
			}

			@Override
			public void set(NkDTO_ActiveStat newVal) {
				_setMyStaStatus(newVal);
			}

		};
	}


	public MmtNkDTO getDtoRef() {
		return dtoRef.getValue();
	}

	private void _setDtoRef(MmtNkDTO newVal) {
		dtoRef.setValue(newVal);
	}

	public MmtNkDTO setDtoRef(MmtNkDTO newVal) {
		_setDtoRef(newVal);
		return newVal;
	}

	public Reference<MmtNkDTO> refToDtoRef() {
		return new Reference<MmtNkDTO>() {

			@Override
			public MmtNkDTO get() {
				return getDtoRef();
			}

			@Override
			public void set(MmtNkDTO newVal) {
				_setDtoRef(newVal);
			}

		};
	}

	/**
	 * The raw cast is unchecked and returns the field object itself, so the metadata describes the
	 * very wrapper that holds this entity's value.
	 */
	public IOFXMetaLength<String> getMyName_META() {
		return (IOFXMetaLength) myName;
	}
	public IOFXMetaRange<Integer> getMyCount_META() {
		return (IOFXMetaRange) myCount;
	}
	public IOFXMetaRangeScale<BigDecimal> getMyBigDeci_META() {
		return (IOFXMetaRangeScale) myBigDeci;
	}
	public IOFXMetaRange<LocalDate> getMyLocalDate_META() {
		return (IOFXMetaRange) myLocalDate;
	}
	public IOFXMetaRange<DateTime> getMyDateTime_META() {
		return (IOFXMetaRange) myDateTime;
	}
	/**
	 * No cast: the status wrapper is returned as its metadata type directly.
	 */
	public IOFXMetaStatus<NkDTO_ActiveStat> getMyStaStatus_META() {
		return myStaStatus;
	}


	/**
	 * The reference wrapper itself serves as the metadata object for the referenced entity.
	 */
	public IOFXMetaDTO<MmtNkDTO> getDtoRef_META() {
		return dtoRef;
	}

	@Override
	public void beforeSave() {
		super.beforeSave();
	}


	/**
	 * Pure delegation: this entity adds no list fields of its own to the base check.
	 */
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
		// Prints whatever the base class returns as key property.
		return "MmtNkDTO " + getKeyProperty();
	}
	
	@Override
	public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) { 
		// The cast throws ClassCastException if param is not an MmtNkDTO; fullRevertNotMerge is
		// passed unchanged to each wrapper, and the base class loads last.
		MmtNkDTO entity = (MmtNkDTO) param;
		myName.load(entity.myName, fullRevertNotMerge);
		myCount.load(entity.myCount, fullRevertNotMerge);
		myBigDeci.load(entity.myBigDeci, fullRevertNotMerge);
		myLocalDate.load(entity.myLocalDate, fullRevertNotMerge);
		myDateTime.load(entity.myDateTime, fullRevertNotMerge);
		myStaStatus.load(entity.myStaStatus, fullRevertNotMerge);
		dtoRef.load(entity.dtoRef, fullRevertNotMerge);
		super.load(param, fullRevertNotMerge); 
	}
	
	@Override
	public IOFXRevertableObject copy() {
		// The new instance's default wrappers are each replaced by what the matching wrapper's
		// copy() returns.
		MmtNkDTO entity = new MmtNkDTO();
		entity.myName = myName.copy();
		entity.myCount = myCount.copy();
		entity.myBigDeci = myBigDeci.copy();
		entity.myLocalDate = myLocalDate.copy();
		entity.myDateTime = myDateTime.copy();
		entity.myStaStatus = myStaStatus.copy();
		entity.dtoRef = dtoRef.copy();
		
		// Base-class state is copied into the new instance after the fields.
		super.entityInfraInto(entity);
		return entity;
	}
}
