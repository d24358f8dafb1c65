/*
 * Holds one position of an order as a runtime entity keyed by its integer id, following the same
 * pattern as OrderDocument. Each property sits in an OFX wrapper, and all writes, whether by
 * setter or Reference adapter, pass through a private setter that reverts the wrapper and throws
 * when the entity is read-only, otherwise marking it dirty on change. It has no list fields, so
 * the list-dirty hooks only defer to the superclass. OrderDocument.calcAggregate reads each
 * position's val for its currency check and its sum, and load and copy move all five wrappers
 * between instances.
 */
package org.obdelor.objectflow.tests.OrderDocument;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OFXValueObject;

public class OrderDocumentPos extends OFXEntity<Integer>  {
  
  /**
   * Fixed per class for one JVM run, since it comes from the Class object's hash code.
   */
  public static final int entitySessionUID = OrderDocumentPos.class.hashCode();
  
  @Override
  public int getSessionObjectKeyStoreID() {
    return entitySessionUID;
  }
  
  @Override
  public Integer getIM3Key() {
    // The key is read live from the id wrapper, so a successful setId changes the key this
    // position reports.
    return id.getValue();
  }

  @Override
  public Object getKeyProperty() {
    return id;
  }
  
  
  protected OFXInteger id  = new OFXInteger();
  public int getId(){
    return id.getValue();
  }
  private void _setId(int value) {
    // The changed flag from setValue is OR-ed into _dirty. On a read-only entity the old value is
    // put back and _dirty left alone before the exception is thrown.
    int old = id.getValue();
    boolean changed = id.setValue(value);
    if (changed && _readOnly){
        id.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocumentPos (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public int setId(int value) {
    _setId(value);
    return value;
  }
  
  public Reference<java.lang.Integer> refToId() {
  	return new Reference<java.lang.Integer>() {

  		@Override
  		public java.lang.Integer get() {
  		    return getId();
  		}

  		@Override
  		public void set(java.lang.Integer value) {
  		    _setId(value);
  		}
  	};
  }                                                   

  
  
  
  
  /**
   * A plain integer field written like the others. Nothing in this class looks it up or checks it
   * against another entity.
   */
  protected OFXInteger orderDocKey  = new OFXInteger();
  public int getOrderDocKey(){
    return orderDocKey.getValue();
  }
  private void _setOrderDocKey(int value) {
    int old = orderDocKey.getValue();
    boolean changed = orderDocKey.setValue(value);
    if (changed && _readOnly){
        orderDocKey.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocumentPos (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public int setOrderDocKey(int value) {
    _setOrderDocKey(value);
    return value;
  }
  
  public Reference<java.lang.Integer> refToOrderDocKey() {
  	return new Reference<java.lang.Integer>() {

  		@Override
  		public java.lang.Integer get() {
  		    return getOrderDocKey();
  		}

  		@Override
  		public void set(java.lang.Integer value) {
  		    _setOrderDocKey(value);
  		}
  	};
  }                                                   

  
  
  
  
  protected OFXString title  = new OFXString(0, 100);
  public String getTitle(){
    return title.getValue();
  }
  private void _setTitle(String value) {
    String old = title.getValue();
    boolean changed = title.setValue(value);
    if (changed && _readOnly){
        title.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocumentPos (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public String setTitle(String value) {
    _setTitle(value);
    return value;
  }
  
  public Reference<java.lang.String> refToTitle() {
  	return new Reference<java.lang.String>() {

  		@Override
  		public java.lang.String get() {
  		    return getTitle();
  		}

  		@Override
  		public void set(java.lang.String value) {
  		    _setTitle(value);
  		}
  	};
  }                                                   

  
  
  
  
  /**
   * OrderDocument.calcAggregate reads the currency and amount from this wrapper.
   */
  protected OFXValueObject<MonetaryValue> val  = new OFXValueObject<MonetaryValue>();
  public MonetaryValue getVal(){
    return val.getValue();
  }
  private void _setVal(MonetaryValue value) {
    MonetaryValue old = val.getValue();
    boolean changed = val.setValue(value);
    if (changed && _readOnly){
        val.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocumentPos (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  /**
   * Returns the argument as given. The read-only check and dirty marking happen in _setVal.
   */
  public MonetaryValue setVal(MonetaryValue value) {
    _setVal(value);
    return value;
  }
  
  /**
   * set goes through _setVal, so writes made through this adapter follow the same read-only and
   * dirty rules as setVal.
   */
  public Reference<org.obdelor.objectflow.tests.OrderDocument.MonetaryValue> refToVal() {
  	return new Reference<org.obdelor.objectflow.tests.OrderDocument.MonetaryValue>() {

  		@Override
  		public org.obdelor.objectflow.tests.OrderDocument.MonetaryValue get() {
  		    return getVal();
  		}

  		@Override
  		public void set(org.obdelor.objectflow.tests.OrderDocument.MonetaryValue value) {
  		    _setVal(value);
  		}
  	};
  }                                                   

  
  
  
  
  protected OFXInteger articelKey  = new OFXInteger();
  public int getArticelKey(){
    return articelKey.getValue();
  }
  private void _setArticelKey(int value) {
    int old = articelKey.getValue();
    boolean changed = articelKey.setValue(value);
    if (changed && _readOnly){
        articelKey.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocumentPos (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public int setArticelKey(int value) {
    _setArticelKey(value);
    return value;
  }
  
  public Reference<java.lang.Integer> refToArticelKey() {
  	return new Reference<java.lang.Integer>() {

  		@Override
  		public java.lang.Integer get() {
  		    return getArticelKey();
  		}

  		@Override
  		public void set(java.lang.Integer value) {
  		    _setArticelKey(value);
  		}
  	};
  }                                                   

  
  
  
  
      
  /**
   * Returns true whatever the state of the position.
   */
  public boolean isSomeSpecialPos() {
    return true;
  }
  
  
  
    
  public IOFXMetaRange<Integer> getId_META() {
    return id;
  }
    
  public IOFXMetaRange<Integer> getOrderDocKey_META() {
    return orderDocKey;
  }
    
  public IOFXMetaLength<String> getTitle_META() {
    return title;
  }
    
  /**
   * Typed only as IOFXMetaBasis, unlike the integer and string fields, which expose range or
   * length metadata.
   */
  public IOFXMetaBasis getVal_META() {
    return val;
  }
    
  public IOFXMetaRange<Integer> getArticelKey_META() {
    return articelKey;
  }
    
  
  
  @Override
  public void beforeSave() {
    super.beforeSave();
  }
  
  @Override
  public void rollback() {
    super.rollback();
    // This runs after the superclass rollback, so the id is left at _BEFORESAVE_KEY. The cast
    // requires that stored key to be an Integer.
    id.setValue((Integer)_BEFORESAVE_KEY);
  }
  
  
  @Override
  public boolean anyOfListDirty() {
    // There are no list fields, so the result is just the superclass answer.
    boolean dirty = super.anyOfListDirty();

    return dirty;
  }
  
  @Override
  public void clearDirtyOnLists() {
    super.clearDirtyOnLists();
    
  }
  
  @Override
  public String toString() {
    return "OrderDocumentPos "+getKeyProperty();
  }
  
  @Override
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
    // The cast throws ClassCastException unless param is an OrderDocumentPos. The five wrappers
    // load before the superclass load runs.
    OrderDocumentPos entity = (OrderDocumentPos) param;
    
    id.load(entity.id, fullRevertNotMerge);
    
    orderDocKey.load(entity.orderDocKey, fullRevertNotMerge);
    
    title.load(entity.title, fullRevertNotMerge);
    
    val.load(entity.val, fullRevertNotMerge);
    
    articelKey.load(entity.articelKey, fullRevertNotMerge);
    
    super.load(param, fullRevertNotMerge);
  }
  
  @Override
  public IOFXRevertableObject copy() {
    // Each wrapper in the new instance is a copy, and the base-class entity state is then filled
    // in by entityInfraInto.
    OrderDocumentPos entity = new OrderDocumentPos();
    
    entity.id = id.copy();
    
    entity.orderDocKey = orderDocKey.copy();
    
    entity.title = title.copy();
    
    entity.val = val.copy();
    
    entity.articelKey = articelKey.copy();
    
    super.entityInfraInto(entity);
    return entity;
  }
}
