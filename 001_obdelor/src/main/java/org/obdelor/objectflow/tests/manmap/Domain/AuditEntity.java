/*
 * An audit-style entity keyed by an int, whose properties each live in an OFX wrapper object
 * rather than a plain field. Public setters and the get/set adapters returned by the refTo methods
 * all go through one private _set method per property. Most of those ask the wrapper whether the
 * value changed, undo the change and throw on a read-only entity, and otherwise OR the result into
 * the shared _dirty flag. The _META methods hand out the same wrapper objects typed as metadata
 * interfaces. Session lifecycle hooks check the self-reference before save, restore the key on
 * rollback, merge another instance field by field in load, and build a field-by-field copy.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;

import jetbrains.mps.references.Reference;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXMetaReferences;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OFXValueObject;

public class AuditEntity extends OFXEntity<Integer> {
	
	/**
	 * Field initializers run before this body, so onOff already holds ON_CREATE here and
	 * getOnOff() returns that constant, not null.
	 */
	public AuditEntity() {
		// Touch property 'onOff' once on construction
		getOnOff().getShortDesc();
	}

	/**
	 * Class.hashCode() is the identity hash of the Class object, so every instance sees the same
	 * number for the life of the JVM, but the number can differ from one run to the next.
	 */
	public static final int entitySessionUID = AuditEntity.class.hashCode();



	@Override
	public int getSessionObjectKeyStoreID() {
		// Every AuditEntity returns the same class-wide number, so all instances share one key
		// store id rather than getting one each.
		return entitySessionUID;
	}


	
	//integer key, OFXInteger

	@Override
	public Integer getIM3Key() {
		// Reads the current value of the id wrapper, so the key follows every later setId and
		// rollback.
		return id.getValue();
	}
	
	@Override
	public Object getKeyProperty() {
		// Returns the wrapper object itself, not its int value; toString prints this object, so
		// its text depends on the wrapper's own toString.
		return id;
	}

	// Implementierung fuer OFX Properties /////////////////////////////////////////////////////////////////////////////////////////
	
		protected OFXInteger id =new OFXInteger();
			public int getId() {return id.getValue();}
			/**
			 * Only a change reported by setValue throws on a read-only entity, and the old value
			 * is put back first, so the value and _dirty stay as they were. An unchanged value
			 * never throws. Every other _set method here follows the same pattern.
			 */
			private void _setId(int value) {int old = this.id.getValue(); boolean changed = this.id.setValue(value); if (changed) {if (_readOnly) {this.id.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters
			
				public int setId(int value) {_setId(value);return value;}
				
			
			/**
			 * Each call builds a new adapter bound to this entity; set goes through _setId, so the
			 * read-only check and the _dirty update apply exactly as for setId. Because _setId
			 * takes an int, passing null to set unboxes and throws NullPointerException before any
			 * check runs; the same holds for the other Integer adapters.
			 */
			public Reference<Integer> refToId() {return new Reference<Integer>() {
				@Override
				public Integer get() {return getId(); }
				@Override
				public void set(Integer value) {_setId(value); }
				};
				}

				
		protected OFXString text =new OFXString(1,20);
			public String getText() {return text.getValue();}
			private void _setText(String value) {String old = this.text.getValue(); boolean changed = this.text.setValue(value); if (changed) {if (_readOnly) {this.text.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters
			
				public String setText(String value) {_setText(value);return value;}
				
			
			/**
			 * Unlike the Integer adapters, a null String reaches _setText unchanged, and whether
			 * that counts as a change is decided by the wrapper's setValue.
			 */
			public Reference<String> refToText() {return new Reference<String>() {
				@Override
				public String get() {return getText(); }
				@Override
				public void set(String value) {_setText(value); }
				};
				}

				
		/**
		 * The status wrapper starts at ON_CREATE, which the constructor relies on when it calls
		 * getShortDesc on the current value.
		 */
		protected OFXStatus<AuditEntity_OnOff> onOff =new OFXStatus<AuditEntity_OnOff>(AuditEntity_OnOff.ON_CREATE);
			public AuditEntity_OnOff getOnOff() {return onOff.getValue();}
			private void _setOnOff(AuditEntity_OnOff value) {AuditEntity_OnOff old = this.onOff.getValue(); boolean changed = this.onOff.setValue(value); if (changed) {if (_readOnly) {this.onOff.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters
			
				public AuditEntity_OnOff setOnOff(AuditEntity_OnOff value) {_setOnOff(value);return value;}
				
			
			public Reference<AuditEntity_OnOff> refToOnOff() {return new Reference<AuditEntity_OnOff>() {
				@Override
				public AuditEntity_OnOff get() {return getOnOff(); }
				@Override
				public void set(AuditEntity_OnOff value) {_setOnOff(value); }
				};
				}

				
		/**
		 * Holds both a target entity and its Integer key (the Integer.class argument gives the key
		 * type); the object side is read by getRefToAuditEntity and the key side by the KEY
		 * accessors further down.
		 */
		protected OFXKeyReference<Integer,AuditEntity> refToAuditEntity =new OFXKeyReference<Integer,AuditEntity>(false,Integer.class);
			public AuditEntity getRefToAuditEntity() {return refToAuditEntity.getValue();}
			/**
			 * Both the referenced object and its key are captured before setValue and both are put
			 * back when the change is refused, so a rejected write on a read-only entity leaves
			 * neither half of the reference altered.
			 */
			private void _setRefToAuditEntity(AuditEntity value) {AuditEntity old = this.refToAuditEntity.getValue(); Integer oldKey = this.refToAuditEntity.getKey(); boolean changed = this.refToAuditEntity.setValue(value); if (changed) {if (_readOnly) {this.refToAuditEntity.setValue(old); this.refToAuditEntity.setKey(oldKey);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters

				public AuditEntity setRefToAuditEntity(AuditEntity value) {_setRefToAuditEntity(value);return value;}

			
			/**
			 * Same adapter pattern as the other properties; get returns the referenced entity
			 * object, not its key.
			 */
			public Reference<AuditEntity> refToRefToAuditEntity() {return new Reference<AuditEntity>() {
				@Override
				public AuditEntity get() {return getRefToAuditEntity(); }
				@Override
				public void set(AuditEntity value) {_setRefToAuditEntity(value); }
				};
				}

				
		/**
		 * Creation time is kept as a DateTime here, a LocalDate in zzCreatedAtLDate and an int in
		 * zzCreatedAtUid. Nothing in this class fills or syncs the three, so each changes only
		 * through its own setter or through load.
		 */
		protected OFXDateTime zzCreatedAt =new OFXDateTime();
			public DateTime getZzCreatedAt() {return zzCreatedAt.getValue();}
			private void _setZzCreatedAt(DateTime value) {DateTime old = this.zzCreatedAt.getValue(); boolean changed = this.zzCreatedAt.setValue(value); if (changed) {if (_readOnly) {this.zzCreatedAt.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters

				public DateTime setZzCreatedAt(DateTime value) {_setZzCreatedAt(value);return value;}
				
			
			public Reference<DateTime> refToZzCreatedAt() {return new Reference<DateTime>() {
				@Override
				public DateTime get() {return getZzCreatedAt(); }
				@Override
				public void set(DateTime value) {_setZzCreatedAt(value); }
				};
				}

				
		protected OFXLocalDate zzCreatedAtLDate =new OFXLocalDate();
			public LocalDate getZzCreatedAtLDate() {return zzCreatedAtLDate.getValue();}
			private void _setZzCreatedAtLDate(LocalDate value) {LocalDate old = this.zzCreatedAtLDate.getValue(); boolean changed = this.zzCreatedAtLDate.setValue(value); if (changed) {if (_readOnly) {this.zzCreatedAtLDate.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters

				public LocalDate setZzCreatedAtLDate(LocalDate value) {_setZzCreatedAtLDate(value);return value;}
				
			
			public Reference<LocalDate> refToZzCreatedAtLDate() {return new Reference<LocalDate>() {
				@Override
				public LocalDate get() {return getZzCreatedAtLDate(); }
				@Override
				public void set(LocalDate value) {_setZzCreatedAtLDate(value); }
				};
				}

				
		protected OFXInteger zzCreatedAtUid =new OFXInteger();
			public int getZzCreatedAtUid() {return zzCreatedAtUid.getValue();}
			private void _setZzCreatedAtUid(int value) {int old = this.zzCreatedAtUid.getValue(); boolean changed = this.zzCreatedAtUid.setValue(value); if (changed) {if (_readOnly) {this.zzCreatedAtUid.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters

				public int setZzCreatedAtUid(int value) {_setZzCreatedAtUid(value);return value;}
				
			
			public Reference<Integer> refToZzCreatedAtUid() {return new Reference<Integer>() {
				@Override
				public Integer get() {return getZzCreatedAtUid(); }
				@Override
				public void set(Integer value) {_setZzCreatedAtUid(value); }
				};
				}

				
		/**
		 * Modification data mirrors the creation trio: three independent wrappers with no code
		 * here keeping them consistent with each other.
		 */
		protected OFXDateTime zzModifiedAt =new OFXDateTime();
			public DateTime getZzModifiedAt() {return zzModifiedAt.getValue();}
			private void _setZzModifiedAt(DateTime value) {DateTime old = this.zzModifiedAt.getValue(); boolean changed = this.zzModifiedAt.setValue(value); if (changed) {if (_readOnly) {this.zzModifiedAt.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters

				public DateTime setZzModifiedAt(DateTime value) {_setZzModifiedAt(value);return value;}
				
			
			public Reference<DateTime> refToZzModifiedAt() {return new Reference<DateTime>() {
				@Override
				public DateTime get() {return getZzModifiedAt(); }
				@Override
				public void set(DateTime value) {_setZzModifiedAt(value); }
				};
				}

				
		protected OFXLocalDate zzModifiedAtLDate =new OFXLocalDate();
			public LocalDate getZzModifiedAtLDate() {return zzModifiedAtLDate.getValue();}
			private void _setZzModifiedAtLDate(LocalDate value) {LocalDate old = this.zzModifiedAtLDate.getValue(); boolean changed = this.zzModifiedAtLDate.setValue(value); if (changed) {if (_readOnly) {this.zzModifiedAtLDate.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters

				public LocalDate setZzModifiedAtLDate(LocalDate value) {_setZzModifiedAtLDate(value);return value;}
				
			
			public Reference<LocalDate> refToZzModifiedAtLDate() {return new Reference<LocalDate>() {
				@Override
				public LocalDate get() {return getZzModifiedAtLDate(); }
				@Override
				public void set(LocalDate value) {_setZzModifiedAtLDate(value); }
				};
				}

				
		protected OFXInteger zzModifiedAtUid =new OFXInteger();
			public int getZzModifiedAtUid() {return zzModifiedAtUid.getValue();}
			private void _setZzModifiedAtUid(int value) {int old = this.zzModifiedAtUid.getValue(); boolean changed = this.zzModifiedAtUid.setValue(value); if (changed) {if (_readOnly) {this.zzModifiedAtUid.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters

				public int setZzModifiedAtUid(int value) {_setZzModifiedAtUid(value);return value;}
				
			
			public Reference<Integer> refToZzModifiedAtUid() {return new Reference<Integer>() {
				@Override
				public Integer get() {return getZzModifiedAtUid(); }
				@Override
				public void set(Integer value) {_setZzModifiedAtUid(value); }
				};
				}

				
		/**
		 * A value-object property; its metadata is exposed only through the generic IOFXMetaBasis
		 * type, unlike the range-typed properties.
		 */
		protected OFXValueObject<MoneyAmount> amount =new OFXValueObject<MoneyAmount>();
			public MoneyAmount getAmount() {return amount.getValue();}
			private void _setAmount(MoneyAmount value) {MoneyAmount old = this.amount.getValue(); boolean changed = this.amount.setValue(value); if (changed) {if (_readOnly) {this.amount.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters

				public MoneyAmount setAmount(MoneyAmount value) {_setAmount(value);return value;}

			
			public Reference<MoneyAmount> refToAmount() {return new Reference<MoneyAmount>() {
				@Override
				public MoneyAmount get() {return getAmount(); }
				@Override
				public void set(MoneyAmount value) {_setAmount(value); }
				};
				}

				
		/**
		 * The bounds are built from strings, so each BigDecimal keeps exactly the decimal text
		 * given, with a scale of 1, instead of going through a binary double.
		 */
		protected OFXBigDecimal totalAmount =new OFXBigDecimal(new BigDecimal("0.0"),new BigDecimal("10000000.0"),4);
			public BigDecimal getTotalAmount() {return totalAmount.getValue();}
			private void _setTotalAmount(BigDecimal value) {BigDecimal old = this.totalAmount.getValue(); boolean changed = this.totalAmount.setValue(value); if (changed) {if (_readOnly) {this.totalAmount.setValue(old);
				throw new OFXIllegalAccessException("Changing values in read only AuditEntity (key " + getIM3Key() + ") is not allowed. You set new val=" +value);}} _dirty |= changed;
			}
			
			// implementation of getters and setters

				public BigDecimal setTotalAmount(BigDecimal value) {_setTotalAmount(value);return value;}
				
			
			public Reference<BigDecimal> refToTotalAmount() {return new Reference<BigDecimal>() {
				@Override
				public BigDecimal get() {return getTotalAmount(); }
				@Override
				public void set(BigDecimal value) {_setTotalAmount(value); }
				};
				}

				
		protected OFXLocalDate dirtyIrrelevant =new OFXLocalDate();
			public LocalDate getDirtyIrrelevant() {return dirtyIrrelevant.getValue();}
			// changes to this field neither mark the entity dirty nor check read only
			private void _setDirtyIrrelevant(LocalDate value) {if (this.dirtyIrrelevant.setValue(value)) {}
			}
			// implementation of getters and setters

				public LocalDate setDirtyIrrelevant(LocalDate value) {_setDirtyIrrelevant(value);return value;}
				
			
			/**
			 * set goes to _setDirtyIrrelevant, so writes through this adapter succeed even on a
			 * read-only entity and never change _dirty.
			 */
			public Reference<LocalDate> refToDirtyIrrelevant() {return new Reference<LocalDate>() {
				@Override
				public LocalDate get() {return getDirtyIrrelevant(); }
				@Override
				public void set(LocalDate value) {_setDirtyIrrelevant(value); }
				};
				}

				public void helloWorld() {
					
				}
				
				

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
// Relationen ////////////////////////////////////////////////////////////////////////


					public int getRefToAuditEntityKEY() {return refToAuditEntity.getKey() == null ? 0 : refToAuditEntity.getKey();}
				
						/**
						 * Writes the key straight into the reference wrapper, not through
						 * _setRefToAuditEntity, so neither the read-only check nor _dirty applies.
						 * The matching getter just above turns a null key into 0, so a caller
						 * cannot tell an unset key from a key of 0.
						 */
						public void setRefToAuditEntityKEY(Integer key) {refToAuditEntity.setKey(key);}
					
// Implementierung fuer OFXEntity /////////////////////////////////////////////////////////////////////////////////////////
		// TODO: only if getter at all
				public IOFXMetaRange<Integer> getId_META() {return (IOFXMetaRange) id;}
				/**
				 * Each _META method returns the live wrapper, not a snapshot, typed as a metadata
				 * interface. Where the wrapper's declared type does not already match, a raw cast
				 * is used, so a mismatch would only surface as a ClassCastException when the
				 * method is called.
				 */
				public IOFXMetaLength<String> getText_META() {return (IOFXMetaLength) text;}
				/**
				 * No cast needed here: the OFXStatus field is returned directly as IOFXMetaStatus.
				 */
				public IOFXMetaStatus<AuditEntity_OnOff> getOnOff_META() {return onOff;}
				/**
				 * The key-reference wrapper is returned directly as the reference metadata.
				 */
				public IOFXMetaReferences<AuditEntity>  getRefToAuditEntity_META() {return refToAuditEntity;}
				public IOFXMetaRange<DateTime> getZzCreatedAt_META() {return (IOFXMetaRange) zzCreatedAt;}
				public IOFXMetaRange<LocalDate> getZzCreatedAtLDate_META() {return (IOFXMetaRange) zzCreatedAtLDate;}
				public IOFXMetaRange<Integer> getZzCreatedAtUid_META() {return (IOFXMetaRange) zzCreatedAtUid;}
				public IOFXMetaRange<DateTime> getZzModifiedAt_META() {return (IOFXMetaRange) zzModifiedAt;}
				public IOFXMetaRange<LocalDate> getZzModifiedAtLDate_META() {return (IOFXMetaRange) zzModifiedAtLDate;}
				public IOFXMetaRange<Integer> getZzModifiedAtUid_META() {return (IOFXMetaRange) zzModifiedAtUid;}
				/**
				 * The value-object wrapper is returned uncast as the basic metadata interface.
				 */
				public IOFXMetaBasis  getAmount_META() {return amount;}
				public IOFXMetaRangeScale<BigDecimal> getTotalAmount_META() {return (IOFXMetaRangeScale) totalAmount;}
				public IOFXMetaRange<LocalDate> getDirtyIrrelevant_META() {return (IOFXMetaRange) dirtyIrrelevant;}
				
//Session Lifecycle Management ///////////////////////////////////////////////////////////////////////////////////////////////

				
					@Override
					public void beforeSave() {
						// The base class checks run first; after them the self-reference is
						// validated through its wrapper's checkReferenceBeforeSave.
						super.beforeSave();
						(this.refToAuditEntity).checkReferenceBeforeSave();
						
					}

					// restores the key as it was before saving
					@Override
					public void rollback() {
						// The key restore comes after super.rollback(), so it is the last write to
						// id, and it writes the wrapper directly, skipping _setId and its
						// read-only check.
						super.rollback();
						id.setValue((Integer) _BEFORESAVE_KEY); 
					}

					@Override
					public boolean anyOfListDirty() {
						// Only the base result is returned, since this class declares no list
						// properties of its own to add to it.
						boolean dirty = super.anyOfListDirty();
						return dirty;
						}

					@Override
					//TODO: clearDirtyOnLists!
					public void clearDirtyOnLists(){
						// Delegates only; there are no list fields here to clear.
						super.clearDirtyOnLists();
					}
					
					// equals, hashcode.. geerbt ////////////////////////////////////////////////////////////////////////////
					@SuppressWarnings("unchecked")
					
					@Override
					public String toString() {return "AuditEntity " +getKeyProperty();}
				
					
					@Override
					public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
						// The cast assumes param is an AuditEntity; any other IOFXRevertableObject
						// throws ClassCastException before any field is touched. The protected
						// fields of newValues are readable here because both objects are of this
						// class.
						AuditEntity newValues = (AuditEntity) param;
						// Every wrapper loads from its counterpart with the same
						// fullRevertNotMerge flag, one property at a time; a new property must be
						// added to this list or it is not reloaded.
						id.load(newValues.id,fullRevertNotMerge);
						text.load(newValues.text,fullRevertNotMerge);
						onOff.load(newValues.onOff,fullRevertNotMerge);
						refToAuditEntity.load(newValues.refToAuditEntity,fullRevertNotMerge);
						zzCreatedAt.load(newValues.zzCreatedAt,fullRevertNotMerge);
						zzCreatedAtLDate.load(newValues.zzCreatedAtLDate,fullRevertNotMerge);
						zzCreatedAtUid.load(newValues.zzCreatedAtUid,fullRevertNotMerge);
						zzModifiedAt.load(newValues.zzModifiedAt,fullRevertNotMerge);
						zzModifiedAtLDate.load(newValues.zzModifiedAtLDate,fullRevertNotMerge);
						zzModifiedAtUid.load(newValues.zzModifiedAtUid,fullRevertNotMerge);
						amount.load(newValues.amount,fullRevertNotMerge);
						totalAmount.load(newValues.totalAmount,fullRevertNotMerge);
						dirtyIrrelevant.load(newValues.dirtyIrrelevant,fullRevertNotMerge);
						

						// The base class load runs last, after all property wrappers have been
						// loaded.
						super.load(param, fullRevertNotMerge);
					}

					
				// dedizierte Implementierung der Deepcopy, ohne Cloneable.
					
				@Override
				public IOFXRevertableObject copy() {
					// The constructor runs first (including its onOff call), and then each wrapper
					// field of the new instance is replaced with the result of the matching
					// wrapper's copy().
					AuditEntity copy = new AuditEntity();
					// Assignment works because the wrapper fields are not final; a property left
					// out of this list keeps the fresh default wrapper from construction instead
					// of this entity's state.
					copy.id =id.copy();
					copy.text =text.copy();
					copy.onOff =onOff.copy();
					copy.refToAuditEntity =refToAuditEntity.copy();
					copy.zzCreatedAt =zzCreatedAt.copy();
					copy.zzCreatedAtLDate =zzCreatedAtLDate.copy();
					copy.zzCreatedAtUid =zzCreatedAtUid.copy();
					copy.zzModifiedAt =zzModifiedAt.copy();
					copy.zzModifiedAtLDate =zzModifiedAtLDate.copy();
					copy.zzModifiedAtUid =zzModifiedAtUid.copy();
					copy.amount =amount.copy();
					copy.totalAmount =totalAmount.copy();
					copy.dirtyIrrelevant =dirtyIrrelevant.copy();
					
					// Base-class infrastructure is transferred only after all property wrappers
					// are in place on the copy.
					super.entityInfraInto(copy);

					// The caller receives the copy as an IOFXRevertableObject and must cast it to
					// reach the AuditEntity accessors.
					return copy;
				}
}
