/*
 * Article entity with a number, a description, a content count and two child lists of Preis and
 * Gebinde entities, each field kept in its own holder object. Accessors read and write through the
 * holders, refTo methods expose each field as a get/set Reference, and the _META methods return
 * the holders themselves as metadata views. Lists are tracked apart from the scalar fields:
 * anyOfListDirty asks each list whether it changed, and clearDirtyOnLists handles both lists after
 * the superclass. load and copy transfer holder state field by field and then delegate to the
 * superclass.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.util.List;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXString;

public class Artikel extends OFXEntity<Integer> {

  /**
   * Class.hashCode is identity-based, so this ID holds only within one JVM run; all Artikel
   * instances share it.
   */
  public static final int entitySessionUID = Artikel.class.hashCode(); 
  public int getSessionObjectKeyStoreID() {return entitySessionUID;}
  /**
   * Always false here; changes in the two lists are reported through anyOfListDirty instead.
   */
  public boolean getDirty() {return false;};

  public Integer getIM3Key() {return hashCode();}


protected OFXInteger num_artikel = new OFXInteger();
protected OFXString bezeichnung = new OFXString();
protected OFXInteger inhalt = new OFXInteger();
protected OFXList<Preis> preise = new OFXList<>();
protected OFXList<Gebinde> gebinde_liste = new OFXList<>();

public int getNum_artikel()  {
  return this.num_artikel.getValue();
}
private void _setNum_artikel(int v) {
  if (this.num_artikel.setValue((int) v)) {
    }
}
public int setNum_artikel(int v) {
  _setNum_artikel(v);
  return v;
}
public Reference<Integer> refToNum_artikel() {
  return new Reference<Integer>() {

        public Integer get() {
          return Artikel.this.getNum_artikel();
        }
        public void set(Integer s) {
          // The Integer is unboxed, so set(null) throws a NullPointerException; the same holds for
          // the inhalt reference.
          Artikel.this._setNum_artikel(s);
        }
      };
}
public String getBezeichnung()  {
  return this.bezeichnung.getValue();
}
private void _setBezeichnung(String v) {
  if (this.bezeichnung.setValue((String) v)) {
    }
}
public String setBezeichnung(String v) {
  _setBezeichnung(v);
  return v;
}
public Reference<String> refToBezeichnung() {
  return new Reference<String>() {

        public String get() {
          return Artikel.this.getBezeichnung();
        }
        public void set(String s) {
          Artikel.this._setBezeichnung((String) s);
        }
      };
}
public int getInhalt()  {
  return this.inhalt.getValue();
}
private void _setInhalt(int v) {
  if (this.inhalt.setValue((int) v)) {
    }
}
public int setInhalt(int v) {
  _setInhalt(v);
  return v;
}
public Reference<Integer> refToInhalt() {
  return new Reference<Integer>() {

        public Integer get() {
          return Artikel.this.getInhalt();
        }
        public void set(Integer s) {
          Artikel.this._setInhalt(s);
        }
      };
}
public java.util.List<Preis> getPreise()  {
  return this.preise.getValue();
}
private void _setPreise(java.util.List<Preis> v) {
  if (this.preise.setValue((java.util.List<Preis>) v)) {
    }
}
/**
 * Returns the argument itself rather than reading the list back from the holder.
 */
public java.util.List<Preis> setPreise(java.util.List<Preis> v) {
  _setPreise(v);
  return v;
}
public Reference<java.util.List<Preis>> refToPreise() {
  return new Reference<java.util.List<Preis>>() {

        public java.util.List<Preis> get() {
          return Artikel.this.getPreise();
        }
        public void set(java.util.List<Preis> s) {
          Artikel.this._setPreise((java.util.List<Preis>) s);
        }
      };
}
public java.util.List<Gebinde> getGebinde_liste()  {
  return this.gebinde_liste.getValue();
}
private void _setGebinde_liste(java.util.List<Gebinde> v) {
  if (this.gebinde_liste.setValue((java.util.List<Gebinde>) v)) {
    }
}
public java.util.List<Gebinde> setGebinde_liste(java.util.List<Gebinde> v) {
  _setGebinde_liste(v);
  return v;
}
public Reference<java.util.List<Gebinde>> refToGebinde_liste() {
  return new Reference<java.util.List<Gebinde>>() {

        public java.util.List<Gebinde> get() {
          return Artikel.this.getGebinde_liste();
        }
        public void set(java.util.List<Gebinde> s) {
          Artikel.this._setGebinde_liste((java.util.List<Gebinde>) s);
        }
      };
}



public IOFXMetaRange<Integer> getNum_artikel_META()  {
  return (IOFXMetaRange) this.num_artikel;
}
public IOFXMetaLength<String> getBezeichnung_META()  {
  return (IOFXMetaLength) this.bezeichnung;
}
public IOFXMetaRange<Integer> getInhalt_META()  {
  return (IOFXMetaRange) this.inhalt;
}
public IOFXMetaBasis getPreise_META()  {
  return this.preise;
}
public IOFXMetaBasis getGebinde_liste_META()  {
  return this.gebinde_liste;
}




public void beforeSave() {
    super.beforeSave();
  }

public boolean anyOfListDirty() {
  boolean dirty = super.anyOfListDirty();
  // The |= operator evaluates each wasListChanged call even when dirty is already true, so every
  // list is always queried.
  dirty |= preise.wasListChanged();
  dirty |= gebinde_liste.wasListChanged();
  return dirty;
}

/**
 * A new list field must be added both here and in anyOfListDirty, or it falls outside this list
 * handling.
 */
public void clearDirtyOnLists()  {
  super.clearDirtyOnLists();
  preise.setHashForDirtyChecking();
  gebinde_liste.setHashForDirtyChecking();
}
public String toString()  {
  // Prints the superclass key property, not the field values.
  return "Artikel " + this.getKeyProperty();
}


/**
 * param must be an Artikel. Each holder, lists included, loads from the matching holder of param
 * with the same fullRevertNotMerge flag, and the superclass load runs last.
 */
public void load(IOFXRevertableObject param, boolean fullRevertNotMerge)  {

  Artikel entity = (Artikel) param;
  
  num_artikel.load(entity.num_artikel,fullRevertNotMerge);
  bezeichnung.load(entity.bezeichnung,fullRevertNotMerge);
  inhalt.load(entity.inhalt,fullRevertNotMerge);
  preise.load(entity.preise,fullRevertNotMerge);
  gebinde_liste.load(entity.gebinde_liste,fullRevertNotMerge);

  super.load(param,fullRevertNotMerge);
}

/**
 * Builds a fresh Artikel whose holders are copies of this instance's holders, then lets the
 * superclass fill in its own state through entityInfraInto.
 */
public IOFXRevertableObject copy() {
  
  Artikel entity = new Artikel();
  
  
  entity.num_artikel = num_artikel.copy();
  entity.bezeichnung = bezeichnung.copy();
  entity.inhalt = inhalt.copy();
  entity.preise = preise.copy();
  entity.gebinde_liste = gebinde_liste.copy();
  super.entityInfraInto(entity);

  return entity;
}

}
