/*
 * Models an entity keyed by an int id that has a name string and a parent MyE, all kept in OFX
 * holder fields. As in MyE, each setter writes through a private _set method that undoes the write
 * and throws when the entity is read-only, and otherwise marks it dirty. The parent holder stores
 * both the MyE object and its Integer key; these can be read or written apart, and a rejected
 * change restores both. beforeSave adds a check on the parent reference, and load and copy handle
 * the three fields before calling the superclass.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaReferences;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OPPOSITE;

public class MyEChild extends OFXEntity<Integer>{
  public static final int entitySessionUID = MyEChild.class.hashCode();
  @Override public int getSessionObjectKeyStoreID(){ return entitySessionUID; }
  @Override public Integer getIM3Key(){ return id.getValue(); }

  @Override
  public Object getKeyProperty(){
    return id;
  }

  // ---------------------------
  protected OFXInteger id = new OFXInteger();

  public int getId(){
    return id.getValue();
  }
  private void _setId(int value){
    // A read-only entity with id 3 given setId(4) is put back to 3 and throws; setId(3) on it
    // changes nothing and throws nothing.
    int old = id.getValue();
    boolean changed = id.setValue(value);
    if(changed){
      if(_readOnly){
        id.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only MyEChild (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    _dirty |= changed;
  }
  public int setId(int value){
    _setId(value);
    return value;
  }
  public jetbrains.mps.references.Reference<Integer> refToId(){ return new jetbrains.mps.references.Reference<Integer>() {
          @Override public Integer get() { return MyEChild.this.getId(); }
          @Override public void set(Integer value) { MyEChild.this._setId(value); }
  };}

  // ---------------------------
  protected OFXString name = new OFXString();

  public String getName(){
    return name.getValue();
  }
  private void _setName(String value){
    String old = name.getValue();
    boolean changed = name.setValue(value);
    if(changed){
      if(_readOnly){
        name.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only MyEChild (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    // A no-op set leaves an earlier dirty flag in place, because the change is ORed in.
    _dirty |= changed;
  }
  public String setName(String value){
    _setName(value);
    return value;
  }
  public jetbrains.mps.references.Reference<String> refToName(){ return new jetbrains.mps.references.Reference<String>() {
          @Override public String get() { return MyEChild.this.getName(); }
          @Override public void set(String value) { MyEChild.this._setName(value); }
  };}

  // ---------------------------
  @OPPOSITE
  protected OFXKeyReference<Integer, MyE> parent = new OFXKeyReference<Integer, MyE>(true, Integer.class);

  public MyE getParent(){
    return parent.getValue();
  }
  //attrRef
  private void _setParent(MyE value){
    // The old key is saved apart from the old object so that a rejected change can restore both,
    // in case setValue also replaced the key.
    MyE old = parent.getValue();
    Integer oldKey = parent.getKey();
    boolean changed = parent.setValue(value);
    if(changed){
      if(_readOnly){
        parent.setValue(old);
        parent.setKey(oldKey);
        throw new OFXIllegalAccessException("Changing values in read only MyEChild (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    _dirty |= changed;
  }
  public MyE setParent(MyE value){
    _setParent(value);
    return value;
  }
  public jetbrains.mps.references.Reference<MyE> refToParent(){ return new jetbrains.mps.references.Reference<MyE>() {
          @Override public MyE get() { return MyEChild.this.getParent(); }
          @Override public void set(MyE value) { MyEChild.this._setParent(value); }
  };}

  /**
   * A null key is returned as 0, so an absent parent key and a key of 0 look the same to callers.
   */
  public int getParentKEY(){ return parent.getKey() == null ? 0 : parent.getKey();  }
  /**
   * Writes the key straight to the holder, without the read-only check or dirty marking that
   * setParent applies.
   */
  public void setParentKEY(Integer key){ parent.setKey(key);  }

  public IOFXMetaRange<Integer> getId_META(){ return (IOFXMetaRange<Integer>)id; }

  public IOFXMetaLength<String> getName_META(){ return (IOFXMetaLength<String>)name; }

  public IOFXMetaReferences<MyE> getParent_META(){ return (IOFXMetaReferences<MyE>)parent; }

  @Override
  public void beforeSave(){
    super.beforeSave();
    // The parent reference is checked after the superclass beforeSave has run.
    parent.checkReferenceBeforeSave();
  }

  @Override
  public void rollback(){
    super.rollback();
    // After the superclass rollback, id is reset to the key kept in _BEFORESAVE_KEY.
    id.setValue((Integer)_BEFORESAVE_KEY);
  }

  @Override
  public boolean anyOfListDirty(){
    // MyEChild has no list fields, so only the superclass result counts.
    boolean dirty = super.anyOfListDirty();
    return dirty;
  }

  @Override
  public void clearDirtyOnLists(){
    super.clearDirtyOnLists();
  }

  @Override 
  public String toString(){
    return "MyEChild "+getKeyProperty();
  }

  @Override 
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge){
    // param must be a MyEChild; the three holders load from param before the superclass load.
    MyEChild entity = (MyEChild)param;
    this.id.load(entity.id, fullRevertNotMerge);
    this.name.load(entity.name, fullRevertNotMerge);
    this.parent.load(entity.parent, fullRevertNotMerge);
    super.load((IOFXRevertableObject)entity, fullRevertNotMerge);
  }

  @Override
  public IOFXRevertableObject copy(){
    MyEChild entity = new MyEChild();
    // Each holder is copied so the copy does not share holders with this entity; entityInfraInto
    // then passes on the base-class state.
    entity.id = id.copy();
    entity.name = name.copy();
    entity.parent = parent.copy();
    super.entityInfraInto(entity);

    return entity;
  }

}
