/*
 * An entity keyed by Integer that holds four integer properties and one string property, each kept
 * in an OFX value holder rather than a plain field. Every property has a getter that reads its
 * holder, a private setter that writes it, a public setter that returns its argument, and a
 * Reference whose get and set go through those same two methods. The _META accessors hand out the
 * holders themselves under range or length views. load takes each holder's state from another
 * Gebinde before deferring to the superclass, and copy builds a new instance from copied holders
 * and then calls entityInfraInto.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXString;

public class Gebinde extends OFXEntity<Integer> {

  /**
   * Class.hashCode is the identity hash of the class object, so every instance reports the same
   * store ID within one run, but the value can differ between runs.
   */
  public static final int entitySessionUID = Gebinde.class.hashCode();
  @Override public int getSessionObjectKeyStoreID() { return entitySessionUID;  }

  // property dirty is always false, need no storage, just a getter

  public boolean getDirty() {
     return false;
  }

  // property IM3Key is derived from java hash value

  public Integer getIM3Key() {
     // The key is computed from hashCode on each call rather than stored, so it cannot be set and
     // is neither loaded nor copied with the other properties.
     return this.hashCode();
  }

  protected OFXInteger num_geb_inh = new OFXInteger();
  protected OFXInteger typ_einheit = new OFXInteger();
  protected OFXInteger mge_inh = new OFXInteger();
  protected OFXInteger num_art_lg = new OFXInteger();
  protected OFXString ean_bestellung = new OFXString();

  public int getNum_geb_inh() {
     return num_geb_inh.getValue();
  }
  private void _setNum_geb_inh(int newValue) {
     if (num_geb_inh.setValue(newValue)) {
     }
  }
  /**
   * Returns the argument rather than reading the holder back, e.g. setMge_inh(5) yields 5, so the
   * call can sit inside an expression.
   */
  public int setNum_geb_inh(int v) {
    _setNum_geb_inh(v);
    return v;
  }
  public Reference<Integer> refToNum_geb_inh() {
     // The anonymous Reference stays bound to this instance and reads and writes live through the
     // getter and private setter; set(null) fails with a NullPointerException when the Integer is
     // unboxed to int.
     return new Reference<Integer>() {
             public Integer get() {
                return getNum_geb_inh();
             }
             public void set(Integer value) {
                _setNum_geb_inh(value);
             }
     };
  }
  public int getTyp_einheit() {
     return typ_einheit.getValue();
  }
  private void _setTyp_einheit(int newValue) {
     if (typ_einheit.setValue(newValue)) {
     }
  }
  public int setTyp_einheit(int v) {
    _setTyp_einheit(v);
    return v;
  }
  public Reference<Integer> refToTyp_einheit() {
     return new Reference<Integer>() {
             public Integer get() {
                return getTyp_einheit();
             }
             public void set(Integer value) {
                _setTyp_einheit(value);
             }
     };
  }
  public int getMge_inh() {
     return mge_inh.getValue();
  }
  private void _setMge_inh(int newValue) {
     if (mge_inh.setValue(newValue)) {
     }
  }
  public int setMge_inh(int v) {
    _setMge_inh(v);
    return v;
  }
  public Reference<Integer> refToMge_inh() {
     return new Reference<Integer>() {
             public Integer get() {
                return getMge_inh();
             }
             public void set(Integer value) {
                _setMge_inh(value);
             }
     };
  }
  public int getNum_art_lg() {
     return num_art_lg.getValue();
  }
  private void _setNum_art_lg(int newValue) {
     if (num_art_lg.setValue(newValue)) {
     }
  }
  public int setNum_art_lg(int v) {
    _setNum_art_lg(v);
    return v;
  }
  public Reference<Integer> refToNum_art_lg() {
     return new Reference<Integer>() {
             public Integer get() {
                return getNum_art_lg();
             }
             public void set(Integer value) {
                _setNum_art_lg(value);
             }
     };
  }
  public String getEan_bestellung() {
     return ean_bestellung.getValue();
  }
  private void _setEan_bestellung(String newValue) {
     if (ean_bestellung.setValue(newValue)) {
     }
  }
  public String setEan_bestellung(String v) {
    _setEan_bestellung(v);
    return v;
  }
  public Reference<String> refToEan_bestellung() {
     return new Reference<String>() {
             public String get() {
                return getEan_bestellung();
             }
             public void set(String value) {
                _setEan_bestellung(value);
             }
     };
  }

  /**
   * Returns the holder object itself under a raw cast to the range view, so the caller works on
   * the same object that getNum_geb_inh reads.
   */
  public IOFXMetaRange<Integer> getNum_geb_inh_META() { 
     return (IOFXMetaRange) num_geb_inh; 
  }

  public IOFXMetaRange<Integer> getTyp_einheit_META() { 
     return (IOFXMetaRange) typ_einheit; 
  }

  public IOFXMetaRange<Integer> getMge_inh_META() { 
     return (IOFXMetaRange) mge_inh; 
  }

  public IOFXMetaRange<Integer> getNum_art_lg_META() { 
     return (IOFXMetaRange) num_art_lg; 
  }

  /**
   * The string holder is exposed under a length view, while the integer holders use range views.
   */
  public IOFXMetaLength<String> getEan_bestellung_META() { 
     return (IOFXMetaLength) ean_bestellung; 
  }

  public void beforeSave() {
     super.beforeSave();
  }

  public boolean anyOfListDirty() {
     boolean dirty=super.anyOfListDirty();
     return dirty;
  }

  public void clearDirtyOnLists() {
    super.clearDirtyOnLists();
  }

  /**
   * The text comes from the superclass key property, e.g. "Gebinde 42" when that key is 42.
   */
  public String toString() {
      return "Gebinde "+getKeyProperty();
  }
  /**
   * The argument is cast to Gebinde, so any other IOFXRevertableObject throws ClassCastException;
   * every holder loads from its counterpart with the same revert flag before super.load runs.
   */
  public void load(IOFXRevertableObject sessionObject, boolean revert) {
     Gebinde orgInst = (Gebinde)sessionObject; 
     num_geb_inh.load(orgInst.num_geb_inh, revert);
     typ_einheit.load(orgInst.typ_einheit, revert);
     mge_inh.load(orgInst.mge_inh, revert);
     num_art_lg.load(orgInst.num_art_lg, revert);
     ean_bestellung.load(orgInst.ean_bestellung, revert);
     super.load(sessionObject, revert);
  }

  /**
   * Each field is replaced by its holder's copy(), so the new instance does not reuse this one's
   * holders; state kept by the superclass is handed over by entityInfraInto.
   */
  public IOFXRevertableObject copy() {
     Gebinde newInst = new Gebinde();
     newInst.num_geb_inh = num_geb_inh.copy();
     newInst.typ_einheit = typ_einheit.copy();
     newInst.mge_inh = mge_inh.copy();
     newInst.num_art_lg = num_art_lg.copy();
     newInst.ean_bestellung = ean_bestellung.copy();
     super.entityInfraInto(newInst);
     return newInst;
  }
}
