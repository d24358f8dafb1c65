/*
 * Models an entity keyed by an int id that holds two MyVO value objects and a list of MyEChild,
 * each kept in an OFX holder field. Every public setter goes through a private _set method. That
 * method writes to the holder, undoes the write and throws if the entity is read-only, and
 * otherwise ORs the change into _dirty. The refTo methods wrap a getter and its private setter in
 * a Reference, so writes made through them get the same checks. Rollback, list dirty checks, load
 * and copy each extend the superclass behaviour with this class's own fields, and the superclass
 * call comes first or last as each method requires.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.util.List;

import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXValueObject;

public class MyE extends OFXEntity<Integer>{
  /**
   * Class does not override hashCode, so this ID is the Class object's identity hash: it stays
   * fixed within one JVM run but is not stable across runs.
   */
  public static final int entitySessionUID = MyE.class.hashCode();
  @Override public int getSessionObjectKeyStoreID(){ return entitySessionUID; }
  /**
   * The key is the current id value, so calling setId also changes what getIM3Key returns.
   */
  @Override public Integer getIM3Key(){ return id.getValue(); }

  @Override
  public Object getKeyProperty(){
    // Returns the OFXInteger holder, not the int; toString prints this holder.
    return id;
  }

  // ---------------------------
  protected OFXInteger id = new OFXInteger();

  public int getId(){
    return id.getValue();
  }
  /**
   * The holder is written first and only then checked against _readOnly. Example: a read-only
   * entity with id 5 gets setId(7); changed is true, so the holder is put back to 5 and an
   * exception is thrown without touching _dirty. Calling setId(5) on the same entity changes
   * nothing and throws nothing.
   */
  private void _setId(int value){
    int old = id.getValue();
    boolean changed = id.setValue(value);
    if(changed){
      if(_readOnly){
        id.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only MyE (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    // Because of the OR, a later set that changes nothing cannot clear a dirty flag that an
    // earlier set raised.
    _dirty |= changed;
  }
  /**
   * Returns the argument, not the value read back from the holder.
   */
  public int setId(int value){
    _setId(value);
    return value;
  }
  /**
   * set goes to the private setter, so writes through the Reference also get the read-only check
   * and dirty marking.
   */
  public jetbrains.mps.references.Reference<Integer> refToId(){ return new jetbrains.mps.references.Reference<Integer>() {
          @Override public Integer get() { return MyE.this.getId(); }
          @Override public void set(Integer value) { MyE.this._setId(value); }
  };}

  // ---------------------------
  protected OFXValueObject<MyVO> vo1 = new OFXValueObject<MyVO>();

  public MyVO getVo1(){
    return vo1.getValue();
  }
  //attrVoJavaAtom
  private void _setVo1(MyVO value){
    MyVO old = vo1.getValue();
    boolean changed = vo1.setValue(value);
    if(changed){
      if(_readOnly){
        vo1.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only MyE (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    _dirty |= changed;
  }
  public MyVO setVo1(MyVO value){
    _setVo1(value);
    return value;
  }
  public jetbrains.mps.references.Reference<MyVO> refToVo1(){ return new jetbrains.mps.references.Reference<MyVO>() {
          @Override public MyVO get() { return MyE.this.getVo1(); }
          @Override public void set(MyVO value) { MyE.this._setVo1(value); }
  };}

  // ---------------------------
  protected OFXValueObject<MyVO> vo2 = new OFXValueObject<MyVO>();

  public MyVO getVo2(){
    return vo2.getValue();
  }
  //attrVoJavaAtom
  private void _setVo2(MyVO value){
    MyVO old = vo2.getValue();
    boolean changed = vo2.setValue(value);
    if(changed){
      if(_readOnly){
        vo2.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only MyE (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    _dirty |= changed;
  }
  public MyVO setVo2(MyVO value){
    _setVo2(value);
    return value;
  }
  public jetbrains.mps.references.Reference<MyVO> refToVo2(){ return new jetbrains.mps.references.Reference<MyVO>() {
          @Override public MyVO get() { return MyE.this.getVo2(); }
          @Override public void set(MyVO value) { MyE.this._setVo2(value); }
  };}

  // ---------------------------
  protected OFXList<MyEChild> childs = new OFXList<MyEChild>();

  public List<MyEChild> getChilds(){
    return childs.getValue();
  }
  //attrListJava
  private void _setChilds(List<MyEChild> value){
    List<MyEChild> old = childs.getValue();
    boolean changed = childs.setValue(value);
    if(changed){
      if(_readOnly){
        childs.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only MyE (key "+getIM3Key()+") is not allowed. You set new val="+value);
      }
    }
    _dirty |= changed;
  }
  public List<MyEChild> setChilds(List<MyEChild> value){
    _setChilds(value);
    return value;
  }
  public jetbrains.mps.references.Reference<List<MyEChild>> refToChilds(){ return new jetbrains.mps.references.Reference<List<MyEChild>>() {
          @Override public List<MyEChild> get() { return MyE.this.getChilds(); }
          @Override public void set(List<MyEChild> value) { MyE.this._setChilds(value); }
  };}

  /**
   * Returns the holder itself cast to a meta interface, so meta settings made through it apply to
   * this entity's live field.
   */
  public IOFXMetaRange<Integer> getId_META(){ return (IOFXMetaRange<Integer>)id; }

  public IOFXMetaBasis getVo1_META(){  return (IOFXMetaBasis)vo1;  }

  public IOFXMetaBasis getVo2_META(){  return (IOFXMetaBasis)vo2;  }

  public IOFXMetaBasis getChilds_META(){  return (IOFXMetaBasis)childs;  }

  @Override
  public void beforeSave(){
    super.beforeSave();
  }

  @Override
  public void rollback(){
    super.rollback();
    // Runs after the superclass rollback and puts id back to the key kept in _BEFORESAVE_KEY,
    // which must hold an Integer for this cast to work.
    id.setValue((Integer)_BEFORESAVE_KEY);
  }

  @Override
  public boolean anyOfListDirty(){
    boolean dirty = super.anyOfListDirty();
    // Adds edits made inside childs to the superclass result; setHashForDirtyChecking in
    // clearDirtyOnLists records the state it is compared against.
    dirty |= childs.wasListChanged();
    return dirty;
  }

  @Override
  public void clearDirtyOnLists(){
    super.clearDirtyOnLists();
    childs.setHashForDirtyChecking();
  }

  @Override 
  public String toString(){
    return "MyE "+getKeyProperty();
  }

  @Override 
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge){
    MyE entity = (MyE)param;
    // param must be a MyE, or the cast throws; each holder loads from the matching holder in param
    // before the superclass load runs.
    this.id.load(entity.id, fullRevertNotMerge);
    this.vo1.load(entity.vo1, fullRevertNotMerge);
    this.vo2.load(entity.vo2, fullRevertNotMerge);
    this.childs.load(entity.childs, fullRevertNotMerge);
    super.load((IOFXRevertableObject)entity, fullRevertNotMerge);
  }

  @Override
  public IOFXRevertableObject copy(){
    MyE entity = new MyE();
    // The new entity's holders are replaced by copies of this one's, so the two do not share
    // holders; entityInfraInto then passes on the base-class state.
    entity.id = id.copy();
    entity.vo1 = vo1.copy();
    entity.vo2 = vo2.copy();
    entity.childs = childs.copy();
    super.entityInfraInto(entity);

    return entity;
  }
}
