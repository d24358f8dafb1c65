package org.obdelor.objectflow.tests.ConvSerdes;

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

/**
 * A simple entity type with an integer key, a text and two value objects.
 */
public class SingleMyE extends OFXEntity<Integer>{
	/**
	 * Taken from the class object's hash code, so every SingleMyE shares this store id within one
	 * JVM run, but the number may differ between runs.
	 */
	public static final int entitySessionUID = SingleMyE.class.hashCode();

    /**
	 * Entities are restricted to be used in a session object store having an id.
	 * @return a fixed object store id int
	 */
	@Override
	public int getSessionObjectKeyStoreID() {
		return entitySessionUID;
	}

	@Override
    public Integer getIM3Key(){
        // The key is the current id value, so calling setId changes the key this entity reports.
        return id.getValue();
    }

    @Override
    public Object getKeyProperty(){
        // Returns the holder, not the int, so toString prints whatever the holder's toString
        // gives.
        return id;
    }

    protected OFXInteger id = new OFXInteger();

    protected OFXString text = new OFXString();

    protected OFXValueObject<SingleMyVO> vo1 = new OFXValueObject<>();

    protected OFXValueObject<SingleMyVO> vo2 = new OFXValueObject<>();

    //  --------------- property accessor for id -----------------
    public  int getId() {
        return id.getValue();
    }
    private  void _setId(int value) {
        int old = id.getValue();
        boolean changed = id.setValue(value);
        // A change on a read-only instance is undone before the exception is thrown, so neither
        // the value nor _dirty changes. An unchanged value passes.
        if(changed&&_readOnly){
           id.setValue(old);
           // The old id is back in place, so getIM3Key reports the entity's own key in this message.
           throw new OFXIllegalAccessException("Changing values in read only SingleMyE (key "+getIM3Key()+") is not allowed. You set new val="+value);
        }
        // With |= the flag only ever turns on here, so setting an unchanged value never clears
        // earlier dirtiness.
        _dirty|=changed;
    }
    public  int setId(int value) {
        _setId(value);
        return value;
    }
    public  Reference<Integer> refToId() {
        return (new Reference<Integer>() {
        public  Integer get() {
        return getId();
        }
        public  void set(Integer value) {
        // A null Integer throws NullPointerException on unboxing before _setId is reached.
        _setId(value);
        }
        });
    }
    public  IOFXMetaRange<Integer> getId_META() {
        // The cast relies on OFXInteger also implementing IOFXMetaRange, otherwise it throws
        // ClassCastException.
        return (IOFXMetaRange<Integer>) id;
    }

    //  --------------- property accessor for text -----------------
    public  String getText() {
        return text.getValue();
    }
    private  void _setText(String value) {
        String old = text.getValue();
        boolean changed = text.setValue(value);
        if(changed&&_readOnly){
           text.setValue(old);
           throw new OFXIllegalAccessException("Changing values in read only SingleMyE (key "+getIM3Key()+") is not allowed. You set new val="+value);
        }
        _dirty|=changed;
    }
    public  String setText(String value) {
        _setText(value);
        return value;
    }
    public  Reference<String> refToText() {
        return (new Reference<String>() {
        public  String get() {
        return getText();
        }
        public  void set(String value) {
        _setText(value);
        }
        });
    }
    public  IOFXMetaLength<String> getText_META() {
        return (IOFXMetaLength<String>) text;
    }

    //  --------------- property accessor for vo1 -----------------
    public  SingleMyVO getVo1() {
        return vo1.getValue();
    }
    private  void _setVo1(SingleMyVO value) {
        SingleMyVO old = vo1.getValue();
        boolean changed = vo1.setValue(value);
        if(changed&&_readOnly){
           vo1.setValue(old);
           throw new OFXIllegalAccessException("Changing values in read only SingleMyE (key "+getIM3Key()+") is not allowed. You set new val="+value);
        }
        _dirty|=changed;
    }
    public  SingleMyVO setVo1(SingleMyVO value) {
        _setVo1(value);
        return value;
    }
    public  Reference<SingleMyVO> refToVo1() {
        return (new Reference<SingleMyVO>() {
        public  SingleMyVO get() {
        return getVo1();
        }
        public  void set(SingleMyVO value) {
        _setVo1(value);
        }
        });
    }

    public  IOFXMetaBasis getVo1_META() {
        return vo1;
    }

    
    //  --------------- property accessor for vo2 -----------------
    public  SingleMyVO getVo2() {
        return vo2.getValue();
    }
    private  void _setVo2(SingleMyVO value) {
        SingleMyVO old = vo2.getValue();
        boolean changed = vo2.setValue(value);
        if(changed&&_readOnly){
           vo2.setValue(old);
           throw new OFXIllegalAccessException("Changing values in read only SingleMyE (key "+getIM3Key()+") is not allowed. You set new val="+value);
        }
        _dirty|=changed;
    }
    public  SingleMyVO setVo2(SingleMyVO value) {
        _setVo2(value);
        return value;
    }
    public  Reference<SingleMyVO> refToVo2() {
        return (new Reference<SingleMyVO>() {
        public  SingleMyVO get() {
        return getVo2();
        }
        public  void set(SingleMyVO value) {
        _setVo2(value);
        }
        });
    }

    public  IOFXMetaBasis getVo2_META() {
        return vo2;
    }

    
    
    
    /**
     * Called before the entity is saved.
     */
    @Override
    public void beforeSave() {
        super.beforeSave();
    }    

    /**
     * Rolls back the entity and resets the key property to the key stored before saving.
     */
    @Override
    public void rollback() {
        super.rollback();
        // Runs after super.rollback(), so the id ends up as the key recorded before save. It calls
        // setValue directly, which skips both the dirty flag and the read-only check. Throws
        // ClassCastException if that key is not an Integer.
        id.setValue((Integer) _BEFORESAVE_KEY);
    }

    /**
     * Delivers the status if any list property is dirty or not
     * @return true if any one of the list properties is dirty
     */
    @Override
    public boolean anyOfListDirty() {
        boolean dirty = super.anyOfListDirty();
        return dirty;
    }

    /**
     * Resets the dirty state of the list properties.
     */
    @Override
    public void clearDirtyOnLists() { super.clearDirtyOnLists(); }

    /**
     * Standard toString
     * @return the type name followed by the key property
     */
    @Override
    public String toString() {
        return("SingleMyE "+ getKeyProperty());

    }

    /**
     * Loads the property values of the given entity into this entity.
     * @param param entity from which the values are imported
     * @param fullRevertNotMerge do a full revert instead of a merge
     */
    @Override
    public void load(IOFXRevertableObject param, boolean fullRevertNotMerge){
        // Throws ClassCastException unless param is a SingleMyE. The id is loaded along with the
        // other properties, then the superclass loads its own state.
        SingleMyE entity = (SingleMyE) param;
        this.id.load(entity.id,fullRevertNotMerge);
        this.text.load(entity.text,fullRevertNotMerge);
        this.vo1.load(entity.vo1,fullRevertNotMerge);
        this.vo2.load(entity.vo2,fullRevertNotMerge);

        super.load(param,fullRevertNotMerge);
    }

    /**
     * Creates a copy of the properties and the entity infrastructure state.
     * @return the copy
     */
    @Override
    public IOFXRevertableObject copy(){
        SingleMyE entity = new SingleMyE();
        // Each holder field is replaced by its copy() result, and entityInfraInto then carries the
        // superclass state over to the new entity.
        entity.id = id.copy();
        entity.text = text.copy();
        entity.vo1 = vo1.copy();
        entity.vo2 = vo2.copy();

        super.entityInfraInto(entity);
        return entity;
    }

}
