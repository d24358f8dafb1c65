/*
 * Value object for an invoice key made of an id and a nameLen, each held in an OFX integer
 * wrapper, with no read-only guard or dirty tracking. withId and withNameLen build new keys
 * instead of changing this one. Equality and hashing look only at id, while isNullKey, toString,
 * load and copy cover both fields.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMeta4Object;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.IOFXValueObject;
import org.obdelor.objectflow.runtime.OFXInteger;

public  class InvoiceKey implements IOFXValueObject<InvoiceKey>, IOFXMeta4Object, IOFXRevertableObject {
  protected boolean _enabled = true;
  public void setEnabled(boolean value) {_enabled = value;}
  public boolean getEnabled() {return _enabled;}    
  public InvoiceKey _META() {return this;};
  
  protected OFXInteger
    id = new OFXInteger();
  protected OFXInteger
    nameLen = new OFXInteger();


  public int getId() {
    return this.id.getValue();
  }

  private void _setId(int value) {
    if ( id.setValue(value)) {
    }
  }
  

  public int setId(int value) {
     _setId(value);
     return value;
  }

  
  public Reference<Integer> refToId() {
    return new Reference<Integer>()   {
      public Integer get(){
        return getId();
      }
      public void set(Integer _value) {
         _setId(_value);
      }    
    };
  }
    

  public int getNameLen() {
    return this.nameLen.getValue();
  }

  private void _setNameLen(int value) {
    if ( nameLen.setValue(value)) {
    }
  }
  

  public int setNameLen(int value) {
     _setNameLen(value);
     return value;
  }

  
  public Reference<Integer> refToNameLen() {
    return new Reference<Integer>()   {
      public Integer get(){
        return getNameLen();
      }
      public void set(Integer _value) {
         _setNameLen(_value);
      }    
    };
  }
    

  public InvoiceKey() {}

    public InvoiceKey(int aid) {
    setId(aid);
  }

  /**
   * Builds a key with the new id, then copies over this key's nameLen; for example, key (1, 7)
   * with withId(5) gives (5, 7).
   */
  public InvoiceKey withId(int val)  {
    return new InvoiceKey(val).withNameLen(getNameLen());
  }

  public InvoiceKey withNameLen(int val)  {
    // Keeps this key's id and replaces only nameLen on the new instance.
    InvoiceKey key = new InvoiceKey(getId());
    key.setNameLen(val);
    return key;
  }

  
  public IOFXMetaRange<Integer> getId_META() {
    return (IOFXMetaRange<Integer>)id;
  }
  
  public IOFXMetaRange<Integer> getNameLen_META() {
    return (IOFXMetaRange<Integer>)nameLen;
  }
  

  /**
   * True only when both fields are zero or negative; for example, (0, 3) gives false and (-1, 0)
   * gives true.
   */
  public boolean isNullKey(){
    boolean isNullKey = true;    
    isNullKey &= this.id.getValue() <= 0;
    isNullKey &= this.nameLen.getValue() <= 0;
    return isNullKey;
  }
  public InvoiceKey createNullKey()  {
    InvoiceKey nullKey = new InvoiceKey();
    nullKey.id.setValue(0);
    nullKey.nameLen.setValue(0);
    return nullKey;
  }
  /**
   * Compares id alone, so (1, 7) equals (1, 9).
   */
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof InvoiceKey)) return false;
    final InvoiceKey that = (InvoiceKey) object;
    
    boolean result = true;
    result &= this.id.getValue() == that.id.getValue();    
        
    return result;
  }

  public int hashCode() {
    
    int result = 17;
    // Integer.valueOf never returns null, so the result is always 37 * 17 + id, which is 629 + id;
    // for example, id 4 gives 633. This is consistent with equals.
    result = Integer.valueOf(this.id.getValue()) != null ? 37 * result + Integer.valueOf(this.id.getValue()).hashCode(): 37 * result;
          
    return result;
  }
  
  public String toString() {
    String result="InvoiceKey  ";
    
    result += id.getValue()+" ";
    result += nameLen.getValue()+" ";
    
    return result;
  }

  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge ) {
    InvoiceKey val = (InvoiceKey)param;
    this.id.load(val.id,fullRevertNotMerge);
    this.nameLen.load(val.nameLen,fullRevertNotMerge);        
    // The enabled flag is taken over only on a full revert; a merge keeps this key's current flag.
    if (fullRevertNotMerge)  this._enabled    = val._enabled    ;
  }
  
  
  /**
   * Copies each wrapper rather than sharing it, so later writes to the copy leave this key
   * unchanged.
   */
  public InvoiceKey copy() {
    InvoiceKey valueObject = new InvoiceKey();
    valueObject.id = this.id.copy();
    valueObject.nameLen = this.nameLen.copy();        
    valueObject._enabled = _enabled;
    return valueObject;
  }
  

}
