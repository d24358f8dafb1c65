/*
 * Entity holding one BigDecimal value in a holder. It offers accessors, a Reference wrapper, a
 * range-and-scale metadata view, and load and copy methods that move the holder before delegating
 * to the superclass. It has no list fields.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.math.BigDecimal;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXEntity;

public class BdCoordinates extends OFXEntity<Integer> {

  public static final int entitySessionUID = BdCoordinates.class.hashCode(); 
  public int getSessionObjectKeyStoreID() {return entitySessionUID;}
  public boolean getDirty() {return false;};

  public Integer getIM3Key() {return hashCode();}


protected OFXBigDecimal value = new OFXBigDecimal();

public BigDecimal getValue()  {
  return this.value.getValue();
}
private void _setValue(BigDecimal v) {
  if (this.value.setValue((BigDecimal) v)) {
    }
}
public BigDecimal setValue(BigDecimal v) {
  _setValue(v);
  return v;
}
public Reference<BigDecimal> refToValue() {
  return new Reference<BigDecimal>() {

        public BigDecimal get() {
          return BdCoordinates.this.getValue();
        }
        public void set(BigDecimal s) {
          // This is only a cast with no unboxing, so a null BigDecimal reaches the holder
          // unchanged.
          BdCoordinates.this._setValue((BigDecimal) s);
        }
      };
}



public IOFXMetaRangeScale<BigDecimal> getValue_META()  {
  return (IOFXMetaRangeScale) this.value;
}




public void beforeSave() {
    super.beforeSave();
  }

/**
 * There are no list fields, so the result is just the superclass's answer.
 */
public boolean anyOfListDirty() {
  boolean dirty = super.anyOfListDirty();
  return dirty;
}

public void clearDirtyOnLists()  {
  super.clearDirtyOnLists();
}
public String toString()  {
  return "BdCoordinates " + this.getKeyProperty();
}


/**
 * param must be a BdCoordinates; the value holder loads first, then the superclass.
 */
public void load(IOFXRevertableObject param, boolean fullRevertNotMerge)  {

  BdCoordinates entity = (BdCoordinates) param;
  
  value.load(entity.value,fullRevertNotMerge);

  super.load(param,fullRevertNotMerge);
}

public IOFXRevertableObject copy() {
  
  // The new instance comes from the no-argument constructor, and its default holder is replaced
  // just below.
  BdCoordinates entity = new BdCoordinates();
  
  
  entity.value = value.copy();
  super.entityInfraInto(entity);

  return entity;
}

}
