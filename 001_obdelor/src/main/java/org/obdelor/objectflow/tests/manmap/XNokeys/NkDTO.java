/*
 * Holds one entity record whose ten properties each live in an OFX holder object; the class adds
 * typed get/set methods, Reference adapters and metadata views on top of those holders. Every
 * write goes through a private _setX method into the holder's setValue, and both the public setX
 * and the Reference's set reach that same path. The key is the object's own hashCode rather than a
 * stored field, and getDirty always answers false. Saving, list dirty checks, reverting via load
 * and cloning via copy each walk the holders by name, so a new property has to be added to every
 * one of those methods.
 */
package org.obdelor.objectflow.tests.manmap.XNokeys;

import java.math.BigDecimal;
import java.util.List;

import jetbrains.mps.references.Reference;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaDTO;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXMetaReferences;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OFXValueObject;

public class NkDTO  extends  OFXEntity<java.lang.Integer>
{

  /**
   * Both this method and entitySessionUID work per class, so every NkDTO instance returns the same
   * number.
   */
  public int getSessionObjectKeyStoreID()
  {
    return NkDTO.entitySessionUID;
  }

  /**
   * Taken from the Class object's hashCode, so the value is fixed for one run of the JVM but can
   * differ between runs.
   */
  public static final int entitySessionUID = NkDTO.class.hashCode();
  public boolean getDirty()
  {
    // Reports the entity as never dirty, whatever the setters did; changes to the list are
    // reported separately through anyOfListDirty.
    return false;
  }
  
public java.lang.Integer getIM3Key()
{
  // The key is this object's hashCode, so two instances with equal property values still get
  // separate keys unless hashCode is overridden in the class hierarchy.
  return this.hashCode();
}

  
  /**
   * Each property is a holder created at construction, so these fields start non-null; copy
   * replaces whole holders rather than their values.
   */
  protected OFXString   name=new OFXString();
  protected OFXInteger   count=new OFXInteger();
  protected OFXValueObject<NKKey> demoKey=new OFXValueObject<NKKey>();
  protected OFXBigDecimal   bigDeci=new OFXBigDecimal();
  protected OFXLocalDate   localDate=new OFXLocalDate();
  protected OFXDateTime   dateTime=new OFXDateTime();
  /**
   * Key references with Integer keys: refToObject points to another NkDTO, refArticle to an
   * NKArticle.
   */
  protected OFXKeyReference<Integer,NkDTO>   refToObject=new OFXKeyReference<Integer, NkDTO>(false, Integer.class);
  protected OFXList<NkDTO>   listWithObjects=new OFXList<NkDTO>();
  protected OFXKeyReference<Integer, NKArticle> refArticle=new OFXKeyReference<Integer, NKArticle>(false, Integer.class);
  /**
   * Starts at ON_CREATE, so a newly built entity has a status before any setter runs.
   */
  protected OFXStatus<NkDTO_ActiveStat>  status=new OFXStatus<NkDTO_ActiveStat>(NkDTO_ActiveStat.ON_CREATE);

  public NkDTO()
  {
    
  }

public String  getName()
{
  return name.getValue(); 
}

private void _setName(String value)
{
 // The boolean from setValue, which reports a change, is dropped here, so no dirty flag or
 // read-only check follows a write; every other _set method in this class works the same way.
 if((name.setValue( value )))
  {
  
  }
}

public String  setName(String value)
{
  this._setName(value );
  // Returns the argument rather than reading the holder back, so callers can assign or chain it.
  return value;
}

public Reference<String> refToName()
{
  // The adapter reads live through getName on each get and writes through the private _setName,
  // not setName, so it holds no value of its own.
  return new Reference<String>() { 
    
  @Override
  public String get()
  {
    return NkDTO.this.getName();
  }

  @Override
  public void set(String value)
  {
    NkDTO.this._setName(value );
  }

};
}

public int  getCount()
{
  return count.getValue(); 
}

private void _setCount(int value)
{
 if((count.setValue( value )))
  {
  
  }
}

public int  setCount(int value)
{
  this._setCount(value );
  return value;
}

public Reference<Integer> refToCount()
{
  return new Reference<Integer>() { 
    
  @Override
  public Integer get()
  {
    return NkDTO.this.getCount();
  }

  @Override
  public void set(Integer value)
  {
    // Unboxing to int means a null passed to this Reference throws NullPointerException before the
    // holder is reached.
    NkDTO.this._setCount(value );
  }

};
}

public NKKey  getDemoKey()
{
  return demoKey.getValue(); 
}

private void _setDemoKey(NKKey value)
{
 if((demoKey.setValue( value )))
  {
  
  }
}

public NKKey  setDemoKey(NKKey value)
{
  this._setDemoKey(value );
  return value;
}

public Reference<NKKey> refToDemoKey()
{
  return new Reference<NKKey>() { 
    
  @Override
  public NKKey get()
  {
    return NkDTO.this.getDemoKey();
  }

  @Override
  public void set(NKKey value)
  {
    NkDTO.this._setDemoKey(value );
  }

};
}

public BigDecimal  getBigDeci()
{
  return bigDeci.getValue(); 
}

private void _setBigDeci(BigDecimal value)
{
 if((bigDeci.setValue( value )))
  {
  
  }
}

public BigDecimal  setBigDeci(BigDecimal value)
{
  this._setBigDeci(value );
  return value;
}

public Reference<BigDecimal> refToBigDeci()
{
  return new Reference<BigDecimal>() { 
    
  @Override
  public BigDecimal get()
  {
    return NkDTO.this.getBigDeci();
  }

  @Override
  public void set(BigDecimal value)
  {
    NkDTO.this._setBigDeci(value );
  }

};
}

public LocalDate  getLocalDate()
{
  return localDate.getValue(); 
}

private void _setLocalDate(LocalDate value)
{
 if((localDate.setValue( value )))
  {
  
  }
}

public LocalDate  setLocalDate(LocalDate value)
{
  this._setLocalDate(value );
  return value;
}

public Reference<LocalDate> refToLocalDate()
{
  return new Reference<LocalDate>() { 
    
  @Override
  public LocalDate get()
  {
    return NkDTO.this.getLocalDate();
  }

  @Override
  public void set(LocalDate value)
  {
    NkDTO.this._setLocalDate(value );
  }

};
}

public DateTime  getDateTime()
{
  return dateTime.getValue(); 
}

private void _setDateTime(DateTime value)
{
 if((dateTime.setValue( value )))
  {
  
  }
}

public DateTime  setDateTime(DateTime value)
{
  this._setDateTime(value );
  return value;
}

public Reference<DateTime> refToDateTime()
{
  return new Reference<DateTime>() { 
    
  @Override
  public DateTime get()
  {
    return NkDTO.this.getDateTime();
  }

  @Override
  public void set(DateTime value)
  {
    NkDTO.this._setDateTime(value );
  }

};
}

public NkDTO  getRefToObject()
{
  return refToObject.getValue(); 
}

private void _setRefToObject(NkDTO value)
{
 if((refToObject.setValue( value )))
  {
  
  }
}

public NkDTO  setRefToObject(NkDTO value)
{
  this._setRefToObject(value );
  return value;
}

public Reference<NkDTO> refToRefToObject()
{
  return new Reference<NkDTO>() { 
    
  @Override
  public NkDTO get()
  {
    return NkDTO.this.getRefToObject();
  }

  @Override
  public void set(NkDTO value)
  {
    NkDTO.this._setRefToObject(value );
  }

};
}

public List<NkDTO>  getListWithObjects()
{
  return listWithObjects.getValue(); 
}

private void _setListWithObjects(List<NkDTO> value)
{
 if((listWithObjects.setValue( value )))
  {
  
  }
}

public List<NkDTO>  setListWithObjects(List<NkDTO> value)
{
  this._setListWithObjects(value );
  return value;
}

public Reference<List<NkDTO>> refToListWithObjects()
{
  return new Reference<List<NkDTO>>() { 
    
  @Override
  public List<NkDTO> get()
  {
    return NkDTO.this.getListWithObjects();
  }

  @Override
  public void set(List<NkDTO> value)
  {
    NkDTO.this._setListWithObjects(value );
  }

};
}

public NKArticle  getRefArticle()
{
  return refArticle.getValue(); 
}

private void _setRefArticle(NKArticle value)
{
 if((refArticle.setValue( value )))
  {
  
  }
}

public NKArticle  setRefArticle(NKArticle value)
{
  this._setRefArticle(value );
  return value;
}

public Reference<NKArticle> refToRefArticle()
{
  return new Reference<NKArticle>() { 
    
  @Override
  public NKArticle get()
  {
    return NkDTO.this.getRefArticle();
  }

  @Override
  public void set(NKArticle value)
  {
    NkDTO.this._setRefArticle(value );
  }

};
}

public NkDTO_ActiveStat  getStatus()
{
  return status.getValue(); 
}

private void _setStatus(NkDTO_ActiveStat value)
{
 if((status.setValue( value )))
  {
  
  }
}

public NkDTO_ActiveStat  setStatus(NkDTO_ActiveStat value)
{
  this._setStatus(value );
  return value;
}

public Reference<NkDTO_ActiveStat> refToStatus()
{
  return new Reference<NkDTO_ActiveStat>() { 
    
  @Override
  public NkDTO_ActiveStat get()
  {
    return NkDTO.this.getStatus();
  }

  @Override
  public void set(NkDTO_ActiveStat value)
  {
    NkDTO.this._setStatus(value );
  }

};
}


    /**
     * Returned as a primitive int, while setRefArticleKEY accepts a nullable Integer: a key cleared
     * with null reads as 0, the reference's empty key, as when no article was ever set.
     */
    public int getRefArticleKEY()
    {
        return refArticle.getKey() == null ? 0 : refArticle.getKey();
    }

    public void setRefArticleKEY(Integer key)
    {
        // Sets only the key on the reference and passes null through unchanged.
        refArticle.setKey(key);
    }
    


    public IOFXMetaLength<String> getName_META()
  {
    // Raw cast of the holder to the metadata interface, so a holder that does not implement it
    // fails here with ClassCastException; the META getters for demoKey, refToObject,
    // listWithObjects, refArticle and status return their holders without a cast.
    return (IOFXMetaLength) name;
  }

    public IOFXMetaRange<Integer> getCount_META()
  {
    return (IOFXMetaRange) count;
  }

    public IOFXMetaBasis getDemoKey_META()
  {
    return demoKey;
  }

    public IOFXMetaRangeScale<BigDecimal> getBigDeci_META()
  {
    return (IOFXMetaRangeScale) bigDeci;
  }

    public IOFXMetaRange<LocalDate> getLocalDate_META()
  {
    return (IOFXMetaRange) localDate;
  }

    public IOFXMetaRange<DateTime> getDateTime_META()
  {
    return (IOFXMetaRange) dateTime;
  }

    public IOFXMetaDTO<NkDTO> getRefToObject_META()
  {
    return refToObject;
  }

    public IOFXMetaBasis getListWithObjects_META()
  {
    return listWithObjects;
  }

    public IOFXMetaReferences<NKArticle> getRefArticle_META()
  {
    return refArticle;
  }

    public IOFXMetaStatus<NkDTO_ActiveStat>  getStatus_META()
  {
    return status;
  }


    public void beforeSave()
  {
    super.beforeSave();
    // The base checks run first, then the article reference is checked before the save goes on.
    this.refArticle.checkReferenceBeforeSave();
  }

@Override
public boolean anyOfListDirty()
{
    boolean dirty = super.anyOfListDirty();
    // |= evaluates wasListChanged even when the base already reported dirty, so the list is
    // checked on every call.
    dirty |= this.listWithObjects.wasListChanged();
  return dirty;
}

@Override
public void clearDirtyOnLists()
{
  super.clearDirtyOnLists();
  // Runs after the base reset and sets the list's dirty-check hash again, pairing with the
  // wasListChanged call in anyOfListDirty.
  this.listWithObjects.setHashForDirtyChecking();
}
    public  String toString()
  {
    // getKeyProperty is inherited from OFXEntity, since NkDTO does not override it.
    return "NkDTO " + getKeyProperty();
  }

    
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge)
  {
    // The cast throws ClassCastException for any other type; each holder then loads from the
    // same-named holder of the source.
    NkDTO entity=(NkDTO) param;
    
this.name.load(entity.name, fullRevertNotMerge);
this.count.load(entity.count, fullRevertNotMerge);
this.demoKey.load(entity.demoKey, fullRevertNotMerge);
this.bigDeci.load(entity.bigDeci, fullRevertNotMerge);
this.localDate.load(entity.localDate, fullRevertNotMerge);
this.dateTime.load(entity.dateTime, fullRevertNotMerge);
this.refToObject.load(entity.refToObject, fullRevertNotMerge);
this.listWithObjects.load(entity.listWithObjects, fullRevertNotMerge);
this.refArticle.load(entity.refArticle, fullRevertNotMerge);
this.status.load(entity.status, fullRevertNotMerge);
    
    // The base class loads its own state last, after all ten property holders.
    super.load(param, fullRevertNotMerge);
    
    
    
  }

  /**
   * This method creates a copy of the current object by copying each property.<br>
   * @return The copied new object.
   */
  public IOFXRevertableObject copy(){
    // Built with the no-arg constructor, whose fresh holders are then swapped for copies of this
    // object's holders.
    NkDTO entity=new NkDTO();
    
entity.name = this.name.copy();
entity.count = this.count.copy();
entity.demoKey = this.demoKey.copy();
entity.bigDeci = this.bigDeci.copy();
entity.localDate = this.localDate.copy();
entity.dateTime = this.dateTime.copy();
entity.refToObject = this.refToObject.copy();
entity.listWithObjects = this.listWithObjects.copy();
entity.refArticle = this.refArticle.copy();
entity.status = this.status.copy();
    
    // Copies the state kept by OFXEntity into the new object once the property holders are in
    // place.
    super.entityInfraInto(entity);
    return entity;
  }
 
}
