/*
 * Holds a stored entity with an integer id, a text, a byte array and a list of BlobPosition
 * children, each kept in an OFX holder. Each private setter writes via setValue, undoes the write
 * and throws on a read-only entity, and otherwise ORs the change into _dirty. The id holder
 * doubles as the key: getIM3Key reads its value, getKeyProperty returns the holder, and rollback
 * restores it from the key saved before the last save. load and copy walk all four holders and
 * then hand over to the base class.
 */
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

  /**
   * One value per class, taken from the Class object's hashCode and shared by every instance.
   */
  public static final int entitySessionUID = BlobEntity.class.hashCode();
  protected OFXInteger   id=new OFXInteger();
  protected OFXString	 text=new OFXString(0,20);
  protected OFXByteArray blob=new OFXByteArray();
  protected OFXList<BlobPosition>   positions=new OFXList<BlobPosition>();

  public BlobEntity()
  {
    
  }

public java.lang.Integer getIM3Key()
{
  // Returns the boxed id value, so the key follows any later setId.
  return this.id.getValue();
}
  
public int  getId()
{
  return id.getValue(); 
}

private void _setId(int value)
{
 // setValue always runs. On a read-only entity a change is taken back before the exception, so
 // the value and _dirty stay as they were; an unchanged value passes.
 int old = id.getValue();
 boolean changed = id.setValue( value );
 if(changed && _readOnly)
  {
  id.setValue(old);
  // getIM3Key reads id after the restore above, so the message shows the old key next to the
  // rejected value.
  throw new OFXIllegalAccessException("Changing values in read only BlobEntity (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value );
  }
 // |= keeps _dirty true once set; an unchanged value leaves it as it was.
 this._dirty |= changed;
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
      // Unboxing to int throws NullPointerException for null before the read-only check is
      // reached.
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
 String old = text.getValue();
 boolean changed = text.setValue( value );
 if(changed && _readOnly)
  {
  text.setValue(old);
  throw new OFXIllegalAccessException("Changing values in read only BlobEntity (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value );
  }
 this._dirty |= changed;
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
 byte[] old = blob.getValue();
 boolean changed = blob.setValue( value );
 if(changed && _readOnly)
  {
  blob.setValue(old);
  // Concatenating a byte[] prints the array's type-and-hash text, not its bytes.
  throw new OFXIllegalAccessException("Changing values in read only BlobEntity (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value );
  }
 this._dirty |= changed;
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
 List<BlobPosition> old = positions.getValue();
 // Replaces the whole list; elements added in place through getPositions never pass through this
 // read-only check.
 boolean changed = positions.setValue( value );
 if(changed && _readOnly)
  {
  positions.setValue(old);
  throw new OFXIllegalAccessException("Changing values in read only BlobEntity (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value );
  }
 this._dirty |= changed;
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

@Override
public void rollback()
{
  super.rollback();
    // Runs after the base rollback and puts id back to the key recorded before saving; the cast
    // throws ClassCastException if that key is not an Integer.
    this.id.setValue( (java.lang.Integer) this._BEFORESAVE_KEY);
}
@Override
public boolean anyOfListDirty()
{
    boolean dirty = super.anyOfListDirty();
    // |= makes sure wasListChanged is evaluated even when the base already reported dirty.
    dirty |= this.positions.wasListChanged();
  return dirty;
}

@Override
public void clearDirtyOnLists()
{
  super.clearDirtyOnLists();
  this.positions.setHashForDirtyChecking();
}
    public  String toString()
  {
    return "BlobEntity " + getKeyProperty();
  }

      public Object  getKeyProperty()
  {
    // Returns the id holder itself rather than its int value, so toString prints the holder's own
    // text.
    return this.id;
  }


    
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge)
  {
    // The cast requires another BlobEntity; the base state loads only after the four holders.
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
    BlobEntity entity=new BlobEntity();
    
entity.id = this.id.copy();
entity.text = this.text.copy();
entity.blob = this.blob.copy();
entity.positions = this.positions.copy();
    
    // Base-class state is copied into the new entity last, after the holders are replaced.
    super.entityInfraInto(entity);
    return entity;
  }
 
}
