/*
 * Entity with a name and two child lists, one of ErrCodes and one of BdCoordinates, each in its
 * own holder. Accessors and Reference wrappers go through the holders, and the _META methods hand
 * out the holders as metadata views. List dirtiness is kept apart from the name: anyOfListDirty
 * combines the superclass check with each list's wasListChanged, and clearDirtyOnLists calls
 * setHashForDirtyChecking on both lists after the superclass. load and copy treat the name and
 * both lists alike, field by field, before the superclass step.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.util.List;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXString;

public class ComplexArr extends OFXEntity<Integer> {

  /**
   * An identity-based class hash, shared by all ComplexArr instances and meaningful only within
   * one JVM run.
   */
  public static final int entitySessionUID = ComplexArr.class.hashCode(); 
  public int getSessionObjectKeyStoreID() {return entitySessionUID;}
  public boolean getDirty() {return false;};

  public Integer getIM3Key() {return hashCode();}


protected OFXString name = new OFXString();
protected OFXList<ErrCodes> errorCodes = new OFXList<>();
protected OFXList<BdCoordinates> coordinates = new OFXList<>();

public String getName()  {
  return this.name.getValue();
}
private void _setName(String v) {
  if (this.name.setValue((String) v)) {
    }
}
public String setName(String v) {
  _setName(v);
  return v;
}
public Reference<String> refToName() {
  return new Reference<String>() {

        public String get() {
          return ComplexArr.this.getName();
        }
        public void set(String s) {
          ComplexArr.this._setName((String) s);
        }
      };
}
public java.util.List<ErrCodes> getErrorCodes()  {
  return this.errorCodes.getValue();
}
private void _setErrorCodes(java.util.List<ErrCodes> v) {
  if (this.errorCodes.setValue((java.util.List<ErrCodes>) v)) {
    }
}
/**
 * Hands back the argument as given rather than reading the holder again.
 */
public java.util.List<ErrCodes> setErrorCodes(java.util.List<ErrCodes> v) {
  _setErrorCodes(v);
  return v;
}
public Reference<java.util.List<ErrCodes>> refToErrorCodes() {
  return new Reference<java.util.List<ErrCodes>>() {

        public java.util.List<ErrCodes> get() {
          return ComplexArr.this.getErrorCodes();
        }
        public void set(java.util.List<ErrCodes> s) {
          ComplexArr.this._setErrorCodes((java.util.List<ErrCodes>) s);
        }
      };
}
public java.util.List<BdCoordinates> getCoordinates()  {
  return this.coordinates.getValue();
}
private void _setCoordinates(java.util.List<BdCoordinates> v) {
  if (this.coordinates.setValue((java.util.List<BdCoordinates>) v)) {
    }
}
public java.util.List<BdCoordinates> setCoordinates(java.util.List<BdCoordinates> v) {
  _setCoordinates(v);
  return v;
}
public Reference<java.util.List<BdCoordinates>> refToCoordinates() {
  return new Reference<java.util.List<BdCoordinates>>() {

        public java.util.List<BdCoordinates> get() {
          return ComplexArr.this.getCoordinates();
        }
        public void set(java.util.List<BdCoordinates> s) {
          ComplexArr.this._setCoordinates((java.util.List<BdCoordinates>) s);
        }
      };
}



public IOFXMetaLength<String> getName_META()  {
  return (IOFXMetaLength) this.name;
}
/**
 * List holders are returned as plain IOFXMetaBasis, without the cast used for the name.
 */
public IOFXMetaBasis getErrorCodes_META()  {
  return this.errorCodes;
}
public IOFXMetaBasis getCoordinates_META()  {
  return this.coordinates;
}




public void beforeSave() {
    super.beforeSave();
  }

public boolean anyOfListDirty() {
  boolean dirty = super.anyOfListDirty();
  // The |= operator does not short-circuit, so both lists are asked even when an earlier check
  // already returned true.
  dirty |= errorCodes.wasListChanged();
  dirty |= coordinates.wasListChanged();
  return dirty;
}

public void clearDirtyOnLists()  {
  super.clearDirtyOnLists();
  errorCodes.setHashForDirtyChecking();
  coordinates.setHashForDirtyChecking();
}
public String toString()  {
  return "ComplexArr " + this.getKeyProperty();
}


/**
 * param must be a ComplexArr. name, errorCodes and coordinates load from param's holders in that
 * order, then the superclass load runs.
 */
public void load(IOFXRevertableObject param, boolean fullRevertNotMerge)  {

  ComplexArr entity = (ComplexArr) param;
  
  name.load(entity.name,fullRevertNotMerge);
  errorCodes.load(entity.errorCodes,fullRevertNotMerge);
  coordinates.load(entity.coordinates,fullRevertNotMerge);

  super.load(param,fullRevertNotMerge);
}

/**
 * The new instance gets copies of all three holders, then entityInfraInto passes the superclass
 * state across; a new field needs a line here and in load.
 */
public IOFXRevertableObject copy() {
  
  ComplexArr entity = new ComplexArr();
  
  
  entity.name = name.copy();
  entity.errorCodes = errorCodes.copy();
  entity.coordinates = coordinates.copy();
  super.entityInfraInto(entity);

  return entity;
}

}
