/*
 * Entity with an integer id and a string name, each kept in its own holder object. Getters and
 * setters read and write through those holders, and the refTo methods wrap each field as a get/set
 * Reference. load and copy move holder state between two instances and then hand the rest to the
 * superclass. The key-store ID is the class's hash code, and the IM3 key is this instance's hash
 * code.
 */
package org.obdelor.dataux.tests.apidesc;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXString;

public class SimpleDTO extends OFXEntity<Integer> {

  /**
   * Class.hashCode is identity-based, so this number can differ between JVM runs and is comparable
   * only within one run; all SimpleDTO instances share it.
   */
  public static final int entitySessionUID = SimpleDTO.class.hashCode(); 
  public int getSessionObjectKeyStoreID() {return entitySessionUID;}
  public boolean getDirty() {return false;};

  public SimpleDTO() {
  }
  public SimpleDTO(int id,String name) {
    setId(id);
    setName(name);
  }

  public Integer getIM3Key() {return hashCode();}


protected OFXString name = new OFXString();
protected OFXInteger id = new OFXInteger();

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
          return SimpleDTO.this.getName();
        }
        public void set(String s) {
          SimpleDTO.this._setName((String) s);
        }
      };
}
public int getId()  {
  return this.id.getValue();
}
private void _setId(int v) {
  if (this.id.setValue((int) v)) {
    }
}
public int setId(int v) {
  _setId(v);
  return v;
}
public Reference<Integer> refToId() {
  return new Reference<Integer>() {

        public Integer get() {
          return SimpleDTO.this.getId();
        }
        // The Integer is unboxed for the int setter, so set(null) throws a NullPointerException.
        public void set(Integer s) {
          SimpleDTO.this._setId(s);
        }
      };
}
/**
 * Uses the runtime class name, so new SimpleDTO(3, "a") prints as "SimpleDTO a,3".
 */
public String toString()  {
  return this.getClass().getSimpleName() + " " + this.getName() + "," + this.getId();
}



public IOFXMetaLength<String> getName_META()  {
  return (IOFXMetaLength) this.name;
}
public IOFXMetaRange<Integer> getId_META()  {
  return (IOFXMetaRange) this.id;
}




public void beforeSave() {
    super.beforeSave();
  }

public boolean anyOfListDirty() {
  boolean dirty = super.anyOfListDirty();
  return dirty;
}

public void clearDirtyOnLists()  {
  super.clearDirtyOnLists();
}


/**
 * param must be a SimpleDTO or the cast throws ClassCastException; both holders load from the
 * matching holders of param before the superclass load runs.
 */
public void load(IOFXRevertableObject param, boolean fullRevertNotMerge)  {

  SimpleDTO entity = (SimpleDTO) param;
  
  name.load(entity.name,fullRevertNotMerge);
  id.load(entity.id,fullRevertNotMerge);

  super.load(param,fullRevertNotMerge);
}

public IOFXRevertableObject copy() {
  
  SimpleDTO entity = new SimpleDTO();
  
  
  entity.name = name.copy();
  entity.id = id.copy();
  super.entityInfraInto(entity);

  return entity;
}

}
