/*
 * Entity holding a single int value in a holder, with an accessor, a Reference wrapper, a range
 * metadata view, and holder-level load and copy followed by the superclass step.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXInteger;

public class ErrCodes extends OFXEntity<Integer> {

  /**
   * A class identity hash, the same for all ErrCodes instances and valid only within one JVM run.
   */
  public static final int entitySessionUID = ErrCodes.class.hashCode(); 
  public int getSessionObjectKeyStoreID() {return entitySessionUID;}
  public boolean getDirty() {return false;};

  public Integer getIM3Key() {return hashCode();}


protected OFXInteger value = new OFXInteger();

public int getValue()  {
  return this.value.getValue();
}
private void _setValue(int v) {
  if (this.value.setValue((int) v)) {
    }
}
public int setValue(int v) {
  _setValue(v);
  return v;
}
public Reference<Integer> refToValue() {
  return new Reference<Integer>() {

        public Integer get() {
          return ErrCodes.this.getValue();
        }
        public void set(Integer s) {
          // Auto-unboxing means set(null) throws a NullPointerException before the holder is
          // touched.
          ErrCodes.this._setValue(s);
        }
      };
}



public IOFXMetaRange<Integer> getValue_META()  {
  return (IOFXMetaRange) this.value;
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
public String toString()  {
  return "ErrCodes " + this.getKeyProperty();
}


/**
 * param must be an ErrCodes or the cast fails; the value loads before the superclass.
 */
public void load(IOFXRevertableObject param, boolean fullRevertNotMerge)  {

  ErrCodes entity = (ErrCodes) param;
  
  value.load(entity.value,fullRevertNotMerge);

  super.load(param,fullRevertNotMerge);
}

public IOFXRevertableObject copy() {
  
  ErrCodes entity = new ErrCodes();
  
  
  // Replaces the fresh instance's default holder with a copy of this one's before entityInfraInto
  // runs.
  entity.value = value.copy();
  super.entityInfraInto(entity);

  return entity;
}

}
