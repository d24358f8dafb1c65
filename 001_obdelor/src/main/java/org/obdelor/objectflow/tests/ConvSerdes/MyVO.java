/*
 * Models a value object made of an int and a string, compared and hashed by those two values.
 * Unlike the entities, its setters ignore whether the value changed, so there is no read-only
 * check and no dirty tracking. The with methods return a new instance instead of changing this
 * one. isNullKey and createNullKey define the empty value as an int of 0 or less together with a
 * null or empty string. copy and load carry both values and the _enabled flag, but load sets
 * _enabled only on a full revert.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import org.obdelor.objectflow.runtime.IOFXMeta4Object;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.IOFXValueObject;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXString;

public class MyVO implements IOFXValueObject<MyVO>, IOFXMeta4Object, IOFXRevertableObject { 
  /**
   * copy always carries this flag over; load carries it only when fullRevertNotMerge is true.
   */
  protected boolean _enabled = true;
  public void setEnabled(boolean value){ _enabled = value; }
  public boolean getEnabled(){ return _enabled; }
  public MyVO _META(){ return this; }

 // ---------------------------
  protected OFXInteger myIntVal = new OFXInteger();
  public int getMyIntVal(){
      return myIntVal.getValue();
  }
  private void _setMyIntVal(int value){
    // The change result is dropped, so setting a value has no side effect beyond the holder.
    if(myIntVal.setValue(value)){

    }
  }
  public int setMyIntVal(int value){
    _setMyIntVal(value);
    return value;
  }
  public jetbrains.mps.references.Reference<Integer> refToMyIntVal(){ return new jetbrains.mps.references.Reference<Integer>() {
          @Override public Integer get() { return MyVO.this.getMyIntVal(); }
          @Override public void set(Integer value) { MyVO.this._setMyIntVal(value); }
  };}

 // ---------------------------
  protected OFXString myStringVal = new OFXString();
  public String getMyStringVal(){
      return myStringVal.getValue();
  }
  private void _setMyStringVal(String value){
    if(myStringVal.setValue(value)){

    }
  }
  public String setMyStringVal(String value){
    _setMyStringVal(value);
    return value;
  }
  public jetbrains.mps.references.Reference<String> refToMyStringVal(){ return new jetbrains.mps.references.Reference<String>() {
          @Override public String get() { return MyVO.this.getMyStringVal(); }
          @Override public void set(String value) { MyVO.this._setMyStringVal(value); }
  };}



  public MyVO(){} // Constructor

  // Constructor
  public MyVO(int aMyIntVal, String aMyStringVal){
    // Fills the fields through the public setters, so a new instance starts with both values set.
    this.setMyIntVal(aMyIntVal);
    this.setMyStringVal(aMyStringVal);
  }
  public MyVO withMyIntVal(int val){
    // The new instance is built with the constructor, so _enabled starts as true rather than
    // taking this instance's flag.
    return new MyVO(val, getMyStringVal()); 
  }
  public MyVO withMyStringVal(String val){
    return new MyVO(getMyIntVal(), val); 
  }
  
  public IOFXMetaRange<Integer> getMyIntVal_META(){ return (IOFXMetaRange<Integer>)myIntVal; }

  public IOFXMetaLength<String> getMyStringVal_META(){ return (IOFXMetaLength<String>)myStringVal; }


  @Override
  public boolean isNullKey(){
    boolean isNullKey = true;
    // Both parts must be empty: an int of -3 with "" is a null key, while 0 with "x" is not.
    isNullKey &= myIntVal.getValue() <= 0;
    isNullKey &= myStringVal.getValue()==null || myStringVal.getValue().equals("");
    return isNullKey;
  }

  @Override
  public MyVO createNullKey(){
    // Builds 0 and "", which isNullKey accepts; the result does not depend on this instance.
    MyVO nullKey = new MyVO();
    nullKey.myIntVal.setValue(0);
    nullKey.myStringVal.setValue("");
    return nullKey;
  }

  @Override
  public boolean equals(Object object){
    if (this == object) return true;
    if (!(object instanceof MyVO)) return false;
    MyVO that = (MyVO) object;
    boolean result = true;
    result &= myIntVal.getValue() == that.myIntVal.getValue();
    result &= org.obdelor.objectflow.runtime.SaveObjectComperator.equals(myStringVal.getValue(), that.myStringVal.getValue());
    return result;
  }

  @Override
  public int hashCode(){
    // Matches equals by hashing both fields. Example: int 2 and a null string give 37*17+2 = 631,
    // then 37*631 = 23347.
    int result = 17;
    if(Integer.valueOf(myIntVal.getValue())!=null){
      result = 37 * result + Integer.valueOf(myIntVal.getValue()).hashCode();
    }else{
      result = 37 * result; 
    }
    if(myStringVal.getValue()!=null){
      result = 37 * result + myStringVal.getValue().hashCode();
    }else{
      result = 37 * result; 
    }
    return result;
  }

  @Override
  public String toString(){
    String result = "MyVO ";
    result += " ";
    result += myIntVal.getValue() + " ";
    result += myStringVal.getValue() + " ";
    return result;
  }

  @Override 
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge){
    MyVO val = (MyVO)param;
    this.myIntVal.load(val.myIntVal, fullRevertNotMerge);
    this.myStringVal.load(val.myStringVal, fullRevertNotMerge);
    // On a merge, the target keeps its own _enabled flag.
    if(fullRevertNotMerge){
      this._enabled = val._enabled;
    }
  }

  @Override
  public MyVO copy(){
    // The holders are copied, not shared, so changing the copy does not affect this instance.
    MyVO valueObject = new MyVO();
    valueObject.myIntVal = myIntVal.copy();
    valueObject.myStringVal = myStringVal.copy();
    valueObject._enabled = _enabled;
    return valueObject;
  }
}
