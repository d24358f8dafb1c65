/*
 * Holds an order as a runtime entity whose key is the integer id, with each property kept in an
 * OFX wrapper. Every write, whether by setter or Reference adapter, goes through a private setter
 * that reverts the wrapper and throws on a read-only entity and otherwise ORs the change into
 * _dirty. The positions list is tracked apart from _dirty through anyOfListDirty and
 * clearDirtyOnLists. calcAggregate sums the positions' amounts into totalValue. passed, did and
 * count record and query "[name]" markers in crtlpath, and load and copy move every wrapper
 * between instances before handing over to the superclass.
 */
package org.obdelor.objectflow.tests.OrderDocument;

import java.math.BigDecimal;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.references.Reference;

import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXProblem;
import org.obdelor.objectflow.runtime.OFXShutDownSessionException;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.OFXStringFormatter2;
import org.obdelor.objectflow.runtime.OFXValueObject;

public class OrderDocument extends OFXEntity<Integer>  {
  
  /**
   * Taken from the Class object's hash code, so it is fixed for this class within one JVM run but
   * is not a stored constant.
   */
  public static final int entitySessionUID = OrderDocument.class.hashCode();
  
  @Override
  public int getSessionObjectKeyStoreID() {
    return entitySessionUID;
  }
  @Override
  public Integer getIM3Key() {
    return id.getValue();
  }

  @Override
  public Object getKeyProperty() {
    return id;
  }
  
  
  /**
   * Each property's wrapper both stores the value and reports from setValue whether it changed;
   * the _META getters hand out these same objects.
   */
  protected OFXInteger id  = new OFXInteger();
  public int getId(){
    return id.getValue();
  }
  private void _setId(int value) {
    // setValue reports whether the value changed, and that result is OR-ed into _dirty, so this
    // code only ever moves the flag from false to true. On a read-only entity the wrapper gets
    // its old value back before the exception is thrown, and _dirty is not touched.
    int old = id.getValue();
    boolean changed = id.setValue(value);
    if (changed && _readOnly){
        id.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocument (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  /**
   * Returns the argument as given, not a value read back from the wrapper, so the call can sit
   * inside an expression.
   */
  public int setId(int value) {
    _setId(value);
    return value;
  }
  
  /**
   * A live adapter: get reads the current value on every call, and set goes through _setId, so the
   * read-only check and dirty marking apply just as they do for setId.
   */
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
   * isCase searches this text.
   */
  protected OFXString remark  = new OFXString(0, 100);
  public String getRemark(){
    return remark.getValue();
  }
  private void _setRemark(String value) {
    String old = remark.getValue();
    boolean changed = remark.setValue(value);
    if (changed && _readOnly){
        remark.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocument (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public String setRemark(String value) {
    _setRemark(value);
    return value;
  }
  
  public Reference<java.lang.String> refToRemark() {
  	return new Reference<java.lang.String>() {

  		@Override
  		public java.lang.String get() {
  		    return getRemark();
  		}

  		@Override
  		public void set(java.lang.String value) {
  		    _setRemark(value);
  		}
  	};
  }                                                   

  
  
  
  
  /**
   * Holds a trail of control-point markers such as " [a] [b]". passed appends to it, and did and
   * count search it.
   */
  protected OFXString crtlpath  = new OFXString(0, 200);
  public String getCrtlpath(){
    return crtlpath.getValue();
  }
  private void _setCrtlpath(String value) {
    String old = crtlpath.getValue();
    boolean changed = crtlpath.setValue(value);
    if (changed && _readOnly){
        crtlpath.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocument (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public String setCrtlpath(String value) {
    _setCrtlpath(value);
    return value;
  }
  
  public Reference<java.lang.String> refToCrtlpath() {
  	return new Reference<java.lang.String>() {

  		@Override
  		public java.lang.String get() {
  		    return getCrtlpath();
  		}

  		@Override
  		public void set(java.lang.String value) {
  		    _setCrtlpath(value);
  		}
  	};
  }                                                   

  
  
  
  
  protected OFXString personName  = new OFXString(0, 100);
  public String getPersonName(){
    return personName.getValue();
  }
  private void _setPersonName(String value) {
    String old = personName.getValue();
    boolean changed = personName.setValue(value);
    if (changed && _readOnly){
        personName.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocument (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public String setPersonName(String value) {
    _setPersonName(value);
    return value;
  }
  
  public Reference<java.lang.String> refToPersonName() {
  	return new Reference<java.lang.String>() {

  		@Override
  		public java.lang.String get() {
  		    return getPersonName();
  		}

  		@Override
  		public void set(java.lang.String value) {
  		    _setPersonName(value);
  		}
  	};
  }                                                   

  
  
  
  
  protected OFXLocalDate expectedDate  = new OFXLocalDate();
  public LocalDate getExpectedDate(){
    return expectedDate.getValue();
  }
  private void _setExpectedDate(LocalDate value) {
    LocalDate old = expectedDate.getValue();
    boolean changed = expectedDate.setValue(value);
    if (changed && _readOnly){
        expectedDate.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocument (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public LocalDate setExpectedDate(LocalDate value) {
    _setExpectedDate(value);
    return value;
  }
  
  public Reference<org.joda.time.LocalDate> refToExpectedDate() {
  	return new Reference<org.joda.time.LocalDate>() {

  		@Override
  		public org.joda.time.LocalDate get() {
  		    return getExpectedDate();
  		}

  		@Override
  		public void set(org.joda.time.LocalDate value) {
  		    _setExpectedDate(value);
  		}
  	};
  }                                                   

  
  
  
  
  /**
   * calcAggregate overwrites this from the positions, so a value set here directly lasts only
   * until the next aggregation.
   */
  protected OFXValueObject<MonetaryValue> totalValue  = new OFXValueObject<MonetaryValue>();
  public MonetaryValue getTotalValue(){
    return totalValue.getValue();
  }
  private void _setTotalValue(MonetaryValue value) {
    MonetaryValue old = totalValue.getValue();
    boolean changed = totalValue.setValue(value);
    if (changed && _readOnly){
        totalValue.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocument (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public MonetaryValue setTotalValue(MonetaryValue value) {
    _setTotalValue(value);
    return value;
  }
  
  public Reference<org.obdelor.objectflow.tests.OrderDocument.MonetaryValue> refToTotalValue() {
  	return new Reference<org.obdelor.objectflow.tests.OrderDocument.MonetaryValue>() {

  		@Override
  		public org.obdelor.objectflow.tests.OrderDocument.MonetaryValue get() {
  		    return getTotalValue();
  		}

  		@Override
  		public void set(org.obdelor.objectflow.tests.OrderDocument.MonetaryValue value) {
  		    _setTotalValue(value);
  		}
  	};
  }                                                   

  
  
  
  
  /**
   * This is the only list-typed field. Edits made inside the returned list do not pass through
   * _setPositions, and anyOfListDirty reports them instead.
   */
  protected OFXList<OrderDocumentPos> positions  = new OFXList<OrderDocumentPos>();
  public List<OrderDocumentPos> getPositions(){
    return positions.getValue();
  }
  private void _setPositions(List<OrderDocumentPos> value) {
    List<OrderDocumentPos> old = positions.getValue();
    boolean changed = positions.setValue(value);
    if (changed && _readOnly){
        positions.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocument (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public List<OrderDocumentPos> setPositions(List<OrderDocumentPos> value) {
    _setPositions(value);
    return value;
  }
  
  public Reference<java.util.List<org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos>> refToPositions() {
  	return new Reference<java.util.List<org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos>>() {

  		@Override
  		public java.util.List<org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos> get() {
  		    return getPositions();
  		}

  		@Override
  		public void set(java.util.List<org.obdelor.objectflow.tests.OrderDocument.OrderDocumentPos> value) {
  		    _setPositions(value);
  		}
  	};
  }                                                   

  
  
  
    
  /**
   * A new instance starts in ON_CREATE.
   */
  protected OFXStatus<OrderDocument_OrderDocStatus> status  = new OFXStatus<OrderDocument_OrderDocStatus>(OrderDocument_OrderDocStatus.ON_CREATE);
  public OrderDocument_OrderDocStatus getStatus(){
    return status.getValue();
  }
  private void _setStatus(OrderDocument_OrderDocStatus value) {
    OrderDocument_OrderDocStatus old = status.getValue();
    boolean changed = status.setValue(value);
    if (changed && _readOnly){
        status.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocument (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public OrderDocument_OrderDocStatus setStatus(OrderDocument_OrderDocStatus value) {
    _setStatus(value);
    return value;
  }
  
  public Reference<org.obdelor.objectflow.tests.OrderDocument.OrderDocument_OrderDocStatus> refToStatus() {
  	return new Reference<org.obdelor.objectflow.tests.OrderDocument.OrderDocument_OrderDocStatus>() {

  		@Override
  		public org.obdelor.objectflow.tests.OrderDocument.OrderDocument_OrderDocStatus get() {
  		    return getStatus();
  		}

  		@Override
  		public void set(org.obdelor.objectflow.tests.OrderDocument.OrderDocument_OrderDocStatus value) {
  		    _setStatus(value);
  		}
  	};
  }                                                   

  
  
  
  /**
   * Unlike the earlier strings, this field and the two below are built with the no-argument
   * constructor.
   */
  protected OFXString goPrblm  = new OFXString();
  public String getGoPrblm(){
    return goPrblm.getValue();
  }
  private void _setGoPrblm(String value) {
    String old = goPrblm.getValue();
    boolean changed = goPrblm.setValue(value);
    if (changed && _readOnly){
        goPrblm.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocument (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public String setGoPrblm(String value) {
    _setGoPrblm(value);
    return value;
  }
  
  public Reference<java.lang.String> refToGoPrblm() {
  	return new Reference<java.lang.String>() {

  		@Override
  		public java.lang.String get() {
  		    return getGoPrblm();
  		}

  		@Override
  		public void set(java.lang.String value) {
  		    _setGoPrblm(value);
  		}
  	};
  }                                                   

  
  
  
  
  protected OFXString gePrblm  = new OFXString();
  public String getGePrblm(){
    return gePrblm.getValue();
  }
  private void _setGePrblm(String value) {
    String old = gePrblm.getValue();
    boolean changed = gePrblm.setValue(value);
    if (changed && _readOnly){
        gePrblm.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocument (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public String setGePrblm(String value) {
    _setGePrblm(value);
    return value;
  }
  
  public Reference<java.lang.String> refToGePrblm() {
  	return new Reference<java.lang.String>() {

  		@Override
  		public java.lang.String get() {
  		    return getGePrblm();
  		}

  		@Override
  		public void set(java.lang.String value) {
  		    _setGePrblm(value);
  		}
  	};
  }                                                   

  
  
  
  
  protected OFXString preProblem  = new OFXString();
  public String getPreProblem(){
    return preProblem.getValue();
  }
  private void _setPreProblem(String value) {
    String old = preProblem.getValue();
    boolean changed = preProblem.setValue(value);
    if (changed && _readOnly){
        preProblem.setValue(old);
        throw new OFXIllegalAccessException("Changing values in read only OrderDocument (key " + getIM3Key() + ") is not allowed. You set new val=" + value);
    }
    _dirty |= changed;
  }
  public String setPreProblem(String value) {
    _setPreProblem(value);
    return value;
  }
  
  public Reference<java.lang.String> refToPreProblem() {
  	return new Reference<java.lang.String>() {

  		@Override
  		public java.lang.String get() {
  		    return getPreProblem();
  		}

  		@Override
  		public void set(java.lang.String value) {
  		    _setPreProblem(value);
  		}
  	};
  }                                                   

  
  
  
        
  /**
   * Requires that every position share a single currency, then stores the sum of the position
   * amounts as the new total.
   */
  public void calcAggregate() {
    // The check needs exactly one distinct currency. An empty position list gives a count of zero
    // and throws too, so there is no zero total for an order without positions. Each position is
    // expected to hold a val.
    if(ListSequence.fromList(getPositions())
      .select(pos -> ((OrderDocumentPos)pos).getVal().getCurrency())
      .distinct().count() != 1) {
      
      // The sequence of distinct currencies is built a second time here just to put its string
      // form into the message.
      throw new OFXShutDownSessionException(new OFXProblem(true, OFXStringFormatter2.GLOBAL_INSTANCE_DEFAULT_LANG.translate(-1, "Different currencies are not suppored yet. We have %s", new Object[] { ListSequence.fromList(getPositions())
    .select(pos -> ((OrderDocumentPos)pos).getVal().getCurrency())
    .distinct() + "" }), null, null));    
    }
    // Folds from BigDecimal 0.0. For amounts 2.50 and 1.5 the steps are 0.0 + 2.50 = 2.50, then
    // 2.50 + 1.5 = 4.00, since BigDecimal addition keeps the larger scale.
    BigDecimal val = ListSequence.fromList(getPositions())
      .foldLeft(new BigDecimal("0.0"), (s,it) -> {return s.add(((OrderDocumentPos)it).getVal().getAmount()); });
    // Goes through the public setter. On a read-only entity this throws OFXIllegalAccessException
    // after the sum is computed, and otherwise it marks the entity dirty when the total changed.
    setTotalValue(new MonetaryValue(val));
  }
  
  
      
  /**
   * Always throws. The problem carries this entity's toString text, "OrderDocument " followed by
   * the id wrapper's text.
   */
  public void triggerGuardWithInstanceAndSolution() {
    throw new OFXShutDownSessionException(new OFXProblem(true, OFXStringFormatter2.GLOBAL_INSTANCE_DEFAULT_LANG.translate(-1, "TestGuard with instance and solution", new Object[0]), this+"", null));    
  }
  
  
      
  public void triggerGuardWithEX() {
    // The checked exception is thrown and caught on the spot so the same instance can be passed
    // both into the OFXProblem and as the cause of the session exception.
    try { throw new Exception("Somne IO Excpetion?"); } 
    catch (Exception ex) {
      throw new OFXShutDownSessionException(new OFXProblem(true, null, null ,ex), ex);
    }
  }
  
  
      
  public void passed(String point) {
    // Appends a space and the bracketed name. Starting from " [a]", passed("b") gives " [a] [b]".
    // The write goes through the setter, so it fails on a read-only entity.
    setCrtlpath(getCrtlpath() + " ["+point+"]");
  }
  
  
      
  public boolean did(String point) {
    // The brackets make the match exact on the whole name, so did("a") is false for a path that
    // holds only " [ab]".
    String pointName = "["+point+"]";
    return getCrtlpath().contains(pointName);
  }
  
  
      
  public int count(String point) {
    String pointName = "["+point+"]";
    // each occurrence is collapsed to a single marker char, then the markers are counted
    String st = getCrtlpath().replace(pointName, "§");
    return st.length() - st.replace("§", "").length();
  }
  
  
      
  public boolean isCase(String caseString) {
    // Matching ignores case, so isCase("RUSH") is true for a remark of "rush order". An empty
    // caseString always matches.
    return getRemark().toLowerCase().contains(caseString.toLowerCase());
  }
  
  
  
    
  /**
   * Each _META getter returns the live wrapper under a metadata interface, so the caller reads the
   * same object that holds the value.
   */
  public IOFXMetaRange<Integer> getId_META() {
    return id;
  }
    
  public IOFXMetaLength<String> getRemark_META() {
    return remark;
  }
    
  public IOFXMetaLength<String> getCrtlpath_META() {
    return crtlpath;
  }
    
  public IOFXMetaLength<String> getPersonName_META() {
    return personName;
  }
    
  public IOFXMetaRange<LocalDate> getExpectedDate_META() {
    return expectedDate;
  }
    
  public IOFXMetaBasis getTotalValue_META() {
    return totalValue;
  }
    
  public IOFXMetaBasis getPositions_META() {
    return positions;
  }
    
  public IOFXMetaStatus<OrderDocument_OrderDocStatus> getStatus_META() {
    return status;
  }
    
  public IOFXMetaLength<String> getGoPrblm_META() {
    return goPrblm;
  }
    
  public IOFXMetaLength<String> getGePrblm_META() {
    return gePrblm;
  }
    
  public IOFXMetaLength<String> getPreProblem_META() {
    return preProblem;
  }
    
  
  
  @Override
  public void beforeSave() {
    super.beforeSave();
  }
  
  @Override
  public void rollback() {
    super.rollback();
    // This runs after the superclass rollback, so id ends up as _BEFORESAVE_KEY whatever the super
    // call left in it. The cast requires that stored key to be an Integer.
    id.setValue((Integer)_BEFORESAVE_KEY);
  }
  
  
  @Override
  public boolean anyOfListDirty() {
    boolean dirty = super.anyOfListDirty();

    // Positions is the only list field, so it is the only one OR-ed in on top of the superclass
    // result.
    dirty |= positions.wasListChanged();
    return dirty;
  }
  
  @Override
  public void clearDirtyOnLists() {
    super.clearDirtyOnLists();
    
    // Pairs with anyOfListDirty. Resetting the positions baseline here is what lets a later
    // wasListChanged report only newer list edits.
    positions.setHashForDirtyChecking();
  }
  
  @Override
  public String toString() {
    return "OrderDocument "+getKeyProperty();
  }
  
  @Override
  public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
    // The cast throws ClassCastException unless param is an OrderDocument. Each wrapper then loads
    // from the matching wrapper of param.
    OrderDocument entity = (OrderDocument) param;
    
    id.load(entity.id, fullRevertNotMerge);
    
    remark.load(entity.remark, fullRevertNotMerge);
    
    crtlpath.load(entity.crtlpath, fullRevertNotMerge);
    
    personName.load(entity.personName, fullRevertNotMerge);
    
    expectedDate.load(entity.expectedDate, fullRevertNotMerge);
    
    totalValue.load(entity.totalValue, fullRevertNotMerge);
    
    positions.load(entity.positions, fullRevertNotMerge);
    
    status.load(entity.status, fullRevertNotMerge);
    
    goPrblm.load(entity.goPrblm, fullRevertNotMerge);
    
    gePrblm.load(entity.gePrblm, fullRevertNotMerge);
    
    preProblem.load(entity.preProblem, fullRevertNotMerge);
    
    // The superclass load runs only after every field wrapper has been loaded.
    super.load(param, fullRevertNotMerge);
  }
  
  @Override
  public IOFXRevertableObject copy() {
    // The copy gets a copy of each wrapper, so later setValue calls on one instance do not reach
    // the other's wrappers.
    OrderDocument entity = new OrderDocument();
    
    entity.id = id.copy();
    
    entity.remark = remark.copy();
    
    entity.crtlpath = crtlpath.copy();
    
    entity.personName = personName.copy();
    
    entity.expectedDate = expectedDate.copy();
    
    entity.totalValue = totalValue.copy();
    
    entity.positions = positions.copy();
    
    entity.status = status.copy();
    
    entity.goPrblm = goPrblm.copy();
    
    entity.gePrblm = gePrblm.copy();
    
    entity.preProblem = preProblem.copy();
    
    // The base-class entity state is filled into the copy before it is returned.
    super.entityInfraInto(entity);
    return entity;
  }
}
