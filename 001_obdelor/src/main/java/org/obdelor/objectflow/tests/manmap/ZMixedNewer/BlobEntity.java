package org.obdelor.objectflow.tests.manmap.ZMixedNewer;

import java.util.List;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXByteArray;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXString;

public class BlobEntity  extends  OFXEntity<java.lang.Integer>
{

  public int getSessionObjectKeyStoreID()
  {
    return BlobEntity.entitySessionUID;
  }

  public static final int entitySessionUID = BlobEntity.class.hashCode();
  /**
   * id is the key: getIM3Key() and getKeyProperty() both read it.
   */
  protected OFXInteger   id=new OFXInteger();
  protected OFXString	 text=new OFXString(0,20);
  protected OFXByteArray blob=new OFXByteArray();
  protected OFXList<BlobPosition>   positions=new OFXList<BlobPosition>();

  public BlobEntity()
  {
    
  }

public java.lang.Integer getIM3Key()
{
  return this.id.getValue();
}
  
public int  getId()
{
  return id.getValue(); 
}

private void _setId(int value)
{
 // setValue always runs, and the value is stored before the read-only test. Because the test uses
 // the accumulated _dirty, a read-only entity that is already dirty throws even when this value is
 // unchanged.
 if((this._dirty |= id.setValue( value )) && _readOnly)
  {
  throw new OFXIllegalAccessException("Changing values in read only BlobEntity (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value );
  }
}

public int  setId(int value)
{
  this._setId(value );
  return value;
}

public Reference<Integer> refToId()
{
  return new Reference<Integer>() { 
    
    @Override
    public Integer get()
    {
      return BlobEntity.this.getId();
    }
    
    @Override
    public void set(Integer value)
    {
      // Unboxing to int throws NullPointerException when set(null) is called.
      BlobEntity.this._setId(value );
    }
    
  };
}

public String	 getText()
{
  return text.getValue(); 
}

private void _setText(String	 value)
{
 if((this._dirty |= text.setValue( value )) && _readOnly)
  {
  throw new OFXIllegalAccessException("Changing values in read only BlobEntity (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value );
  }
}

public String	 setText(String	 value)
{
  this._setText(value );
  return value;
}

public Reference<String> refToText()
{
  return new Reference<String>() { 
    
    @Override
    public String get()
    {
      return BlobEntity.this.getText();
    }
    
    @Override
    public void set(String value)
    {
      BlobEntity.this._setText(value );
    }
    
  };
}

public byte[] getBlob()
{
  return blob.getValue(); 
}

private void _setBlob(byte[] value)
{
 if((this._dirty |= blob.setValue( value )) && _readOnly)
  {
  // Concatenating a byte[] prints its type and identity hash, not its contents.
  throw new OFXIllegalAccessException("Changing values in read only BlobEntity (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value );
  }
}

public byte[] setBlob(byte[] value)
{
  this._setBlob(value );
  return value;
}

public Reference<byte[]> refToBlob()
{
  return new Reference<byte[]>() { 
    
    @Override
    public byte[] get()
    {
      return BlobEntity.this.getBlob();
    }
    
    @Override
    public void set(byte[] value)
    {
      BlobEntity.this._setBlob(value );
    }
    
  };
}

public List<BlobPosition>  getPositions()
{
  return positions.getValue(); 
}

private void _setPositions(List<BlobPosition> value)
{
 if((this._dirty |= positions.setValue( value )) && _readOnly)
  {
  throw new OFXIllegalAccessException("Changing values in read only BlobEntity (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value );
  }
}

public List<BlobPosition>  setPositions(List<BlobPosition> value)
{
  this._setPositions(value );
  return value;
}

public Reference<List<BlobPosition>> refToPositions()
{
  return new Reference<List<BlobPosition>>() { 
    
    @Override
    public List<BlobPosition> get()
    {
      return BlobEntity.this.getPositions();
    }
    
    @Override
    public void set(List<BlobPosition> value)
    {
      BlobEntity.this._setPositions(value );
    }
    
  };
}


    public IOFXMetaRange<Integer> getId_META()
  {
    return (IOFXMetaRange) id;
  }

    public IOFXMetaLength<String> getText_META()
  {
    return (IOFXMetaLength) text;
  }

    public IOFXMetaBasis getBlob_META()
  {
    return blob;
  }

    public IOFXMetaBasis getPositions_META()
  {
    return positions;
  }


    public void beforeSave()
  {
    super.beforeSave();
  }

/**
 * id is overwritten after the inherited rollback, so it always ends as _BEFORESAVE_KEY. It
 * bypasses _setId, so there is no dirty flag and no read-only check.
 */
@Override
public void rollback()
{
  super.rollback();
    this.id.setValue( (java.lang.Integer) this._BEFORESAVE_KEY);
}
/**
 * Position list changes bypass the setters, so they are checked here and ORed into the inherited
 * result.
 */
@Override
public boolean anyOfListDirty()
{
    boolean dirty = super.anyOfListDirty();
    dirty |= this.positions.wasListChanged();
  return dirty;
}

@Override
public void clearDirtyOnLists()
{
  // Resets the comparison baseline for positions after the inherited lists are cleared.
  super.clearDirtyOnLists();
  this.positions.setHashForDirtyChecking();
}
    public  String toString()
  {
    return "BlobEntity " + getKeyProperty();
  }

      /**
       * Returns the OFXInteger holder rather than the int, so toString() shows the holder's own
       * text.
       */
      public Object  getKeyProperty()
  {
    return this.id;
  }


    
  /**
   * param must be a BlobEntity; properties load before the inherited state.
   */
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge)
  {
    BlobEntity entity=(BlobEntity) param;
    
this.id.load(entity.id, fullRevertNotMerge);
this.text.load(entity.text, fullRevertNotMerge);
this.blob.load(entity.blob, fullRevertNotMerge);
this.positions.load(entity.positions, fullRevertNotMerge);
    
    super.load(param, fullRevertNotMerge);
    
    
    
  }

  /**
   * This method creates a copy of the current object by copying each property.<br>
   * @return The copied new object.
   */
  public IOFXRevertableObject copy(){
    // Holders are copied property by property, then the entity infrastructure is copied into the
    // new object.
    BlobEntity entity=new BlobEntity();
    
entity.id = this.id.copy();
entity.text = this.text.copy();
entity.blob = this.blob.copy();
entity.positions = this.positions.copy();
    
    super.entityInfraInto(entity);
    return entity;
  }
 
}
