/*
 * Models an entity with an int field prz_steuer, a string field cod_whrg and two PreisInfo value
 * objects, vk and ek, each in an OFX holder. Unlike MyE, its setters ignore the change result, so
 * they make no read-only check and raise no dirty flag. getDirty always returns false. The key is
 * the object's hashCode rather than a stored id. load and copy go field by field and then call the
 * superclass, and the list hooks only pass through to the superclass.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OFXValueObject;

public class Preis extends OFXEntity<Integer>{
  public static final int entitySessionUID = Preis.class.hashCode();
  @Override public int getSessionObjectKeyStoreID(){ return entitySessionUID; }
  /**
   * Always reports clean, whatever the setters have changed.
   */
  @Override public boolean getDirty(){ return false; } //jsManyToOne
  /**
   * The key comes from hashCode, which this class does not override, so it follows the superclass
   * or Object implementation and not the field values.
   */
  @Override public Integer getIM3Key(){ return this.hashCode(); } //jsManyToOne

 // ---------------------------
  protected OFXInteger prz_steuer = new OFXInteger();
  public int getPrz_steuer(){
      return prz_steuer.getValue();
  }
  private void _setPrz_steuer(int value){
    // No read-only check or dirty marking here; the write always stays in the holder.
    if(prz_steuer.setValue(value)){

    }
  }
  public int setPrz_steuer(int value){
    _setPrz_steuer(value);
    return value;
  }
  public jetbrains.mps.references.Reference<Integer> refToPrz_steuer(){ return new jetbrains.mps.references.Reference<Integer>() {
          @Override public Integer get() { return Preis.this.getPrz_steuer(); }
          @Override public void set(Integer value) { Preis.this._setPrz_steuer(value); }
  };}

 // ---------------------------
  protected OFXString cod_whrg = new OFXString();
  public String getCod_whrg(){
      return cod_whrg.getValue();
  }
  private void _setCod_whrg(String value){
    if(cod_whrg.setValue(value)){

    }
  }
  public String setCod_whrg(String value){
    _setCod_whrg(value);
    return value;
  }
  public jetbrains.mps.references.Reference<String> refToCod_whrg(){ return new jetbrains.mps.references.Reference<String>() {
          @Override public String get() { return Preis.this.getCod_whrg(); }
          @Override public void set(String value) { Preis.this._setCod_whrg(value); }
  };}

 // ---------------------------
  protected OFXValueObject<PreisInfo> vk = new OFXValueObject<PreisInfo>();
  public PreisInfo getVk(){
    return vk.getValue();
  }
  //attrVoJavaAtom
  private void _setVk(PreisInfo value){
    // vk is replaced the same way with no checks; ek below works alike.
    if(vk.setValue(value)){

    }
  }
  public PreisInfo setVk(PreisInfo value){
    _setVk(value);
    return value;
  }
  public jetbrains.mps.references.Reference<PreisInfo> refToVk(){ return new jetbrains.mps.references.Reference<PreisInfo>() {
          @Override public PreisInfo get() { return Preis.this.getVk(); }
          @Override public void set(PreisInfo value) { Preis.this._setVk(value); }
  };}

 // ---------------------------
  protected OFXValueObject<PreisInfo> ek = new OFXValueObject<PreisInfo>();
  public PreisInfo getEk(){
    return ek.getValue();
  }
  //attrVoJavaAtom
  private void _setEk(PreisInfo value){
    if(ek.setValue(value)){

    }
  }
  public PreisInfo setEk(PreisInfo value){
    _setEk(value);
    return value;
  }
  public jetbrains.mps.references.Reference<PreisInfo> refToEk(){ return new jetbrains.mps.references.Reference<PreisInfo>() {
          @Override public PreisInfo get() { return Preis.this.getEk(); }
          @Override public void set(PreisInfo value) { Preis.this._setEk(value); }
  };}


  /**
   * Returns the live holder cast to a meta interface, not a copy of it.
   */
  public IOFXMetaRange<Integer> getPrz_steuer_META(){ 
    return (IOFXMetaRange<Integer>)prz_steuer; 
  }

  public IOFXMetaLength<String> getCod_whrg_META(){ 
    return (IOFXMetaLength<String>)cod_whrg; 
  }

  public IOFXMetaBasis getVk_META(){ 
    return (IOFXMetaBasis)vk; 
  }

  public IOFXMetaBasis getEk_META(){ 
    return (IOFXMetaBasis)ek; 
  }

  @Override
  public void beforeSave(){
    super.beforeSave();
  }

  /**
   * Preis has no list fields, so only the superclass decides the result.
   */
  @Override
  public boolean anyOfListDirty(){
    boolean dirty = super.anyOfListDirty();
    return dirty;
  }

  @Override
  public void clearDirtyOnLists(){
    super.clearDirtyOnLists();
  }

  @Override 
  public String toString(){
    // getKeyProperty is not overridden here, so the superclass decides what is printed.
    return "Preis "+getKeyProperty();
  }

  @Override 
  public void load(org.obdelor.objectflow.runtime.IOFXRevertableObject param, boolean fullRevertNotMerge){
    // param must be a Preis or the cast throws; the four holders load before the superclass load.
    Preis entity = (Preis)param;
    this.prz_steuer.load(entity.prz_steuer, fullRevertNotMerge);
    this.cod_whrg.load(entity.cod_whrg, fullRevertNotMerge);
    this.vk.load(entity.vk, fullRevertNotMerge);
    this.ek.load(entity.ek, fullRevertNotMerge);
    super.load((org.obdelor.objectflow.runtime.IOFXRevertableObject)entity, fullRevertNotMerge);
  }

  @Override
  public org.obdelor.objectflow.runtime.IOFXRevertableObject copy(){
    Preis entity = new Preis();
    // Each holder is copied so the new entity shares none with this one; entityInfraInto then
    // passes on the base-class state.
    entity.prz_steuer = prz_steuer.copy();
    entity.cod_whrg = cod_whrg.copy();
    entity.vk = vk.copy();
    entity.ek = ek.copy();
    super.entityInfraInto(entity);

    return entity;
  }

}
