package org.obdelor.objectflow.tests.ConvSerdes;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaDTO;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXKeyReference;
import org.obdelor.objectflow.runtime.OFXString;

/**
 * Entity without a key property of its own: its key comes from hashCode(), and its setters do no
 * dirty or read-only bookkeeping.
 */
public class Servlet extends OFXEntity<Integer> {
    /**
     * Taken from the class object's hash code, so every Servlet shares this store id within one
     * JVM run, but the number may differ between runs.
     */
    static public final int entitySessionUID = Servlet.class.hashCode();

    /**
     * Entities are restricted to be used in a session object store having an id.
     *
     * @return a fixed object store id int
     */
    @Override
    public int getSessionObjectKeyStoreID() {
        return entitySessionUID;
    }

    /**
     * Always false, so this entity never reports unsaved changes, whatever the setters did.
     */
    @Override
    public boolean getDirty() {
        return false;
    }

    /**
     * The key of this entity is derived from the object's hash code.
     *
     * @return the key of this entity
     */
    @Override
    public Integer getIM3Key() {
        // The key is not stored, so two instances get the same key only when their hash codes are
        // equal.
        return hashCode();
    }

    protected OFXString servlet_name = new OFXString();
    protected OFXString servlet_class = new OFXString();
    protected OFXKeyReference<Integer, Init_param> init_param = new OFXKeyReference<>(false, Integer.class);

    public  String getServlet_name() {
        return servlet_name.getValue();
    }
    private  void _setServlet_name(String value) {
        // The change flag returned by setValue is ignored, so setting a value neither marks the
        // entity dirty nor checks a read-only state.
        if (servlet_name.setValue(value)) {
        }
    }
    public  String setServlet_name(String value) {
        // Returns the argument, not the stored value, so the call can sit inside an expression.
        _setServlet_name(value);
        return value;
    }
    public  Reference<String> refToServlet_name() {
        // The reference stays bound to this instance, and set goes through the same private setter
        // as setServlet_name.
        return (new Reference<String>() {
        public  String get() {
        return getServlet_name();
        }
        public  void set(String value) {
        _setServlet_name(value);
        }
        });
    }

    public  String getServlet_class() {
        return servlet_class.getValue();
    }
    private  void _setServlet_class(String value) {
        if (servlet_class.setValue(value)) {
        }
    }
    public  String setServlet_class(String value) {
        _setServlet_class(value);
        return value;
    }
    public  Reference<String> refToServlet_class() {
        return (new Reference<String>() {
        public  String get() {
        return getServlet_class();
        }
        public  void set(String value) {
        _setServlet_class(value);
        }
        });
    }

    public  Init_param getInit_param() {
        return init_param.getValue();
    }
    private  void _setInit_param(Init_param value) {
        if (init_param.setValue(value)) {
        }
    }
    public  Init_param setInit_param(Init_param value) {
        _setInit_param(value);
        return value;
    }
    public  Reference<Init_param> refToInit_param() {
        return (new Reference<Init_param>() {
        public  Init_param get() {
        return getInit_param();
        }
        public  void set(Init_param value) {
        _setInit_param(value);
        }
        });
    }


    public  IOFXMetaLength<String> getServlet_name_META() {
        // The cast relies on OFXString also implementing IOFXMetaLength, otherwise it throws
        // ClassCastException.
        return (IOFXMetaLength<String>) servlet_name;
    }
    
    public  IOFXMetaLength<String> getServlet_class_META() {
        return (IOFXMetaLength<String>) servlet_class;
    }
    
    public     IOFXMetaDTO<Init_param> getInit_param_META() {
        // No cast is needed because the key reference is returned as its IOFXMetaDTO view
        // directly.
        return init_param;
    }
    
    
    
    
    /**
     * Called before the entity is saved.
     */
    @Override
    public void beforeSave() {
        super.beforeSave();
    }

    /**
     * Delivers the status if any list property is dirty or not
     *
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
    public void clearDirtyOnLists() {
        super.clearDirtyOnLists();
    }

    /**
     * Standard toString
     *
     * @return the type name followed by the key property
     */
    @Override
    public String toString() {
        // getKeyProperty is inherited here, as this class does not override it.
        return ("Servlet " + getKeyProperty());
    }

    /**
     * Loads the property values of the given entity into this entity.
     *
     * @param param entity from which the values are imported
     * @param fullRevertNotMerge do a full revert instead of a merge
     */
    @Override
    public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
        // Throws ClassCastException unless param is a Servlet. Properties are loaded first, then
        // the superclass loads its own state.
        final Servlet entity = (Servlet) param;
        this.servlet_name.load(entity.servlet_name, fullRevertNotMerge);
        this.servlet_class.load(entity.servlet_class, fullRevertNotMerge);
        this.init_param.load(entity.init_param, fullRevertNotMerge);

        super.load(param, fullRevertNotMerge);
    }

    /**
     * Creates a copy of the properties and the entity infrastructure state.
     *
     * @return the copy
     */
    @Override
    public IOFXRevertableObject copy() {
        final Servlet entity = new Servlet();
        // Each holder field is replaced by its copy() result, and entityInfraInto then carries the
        // superclass state over to the new entity.
        entity.servlet_name = servlet_name.copy();
        entity.servlet_class = servlet_class.copy();
        entity.init_param = init_param.copy();

        super.entityInfraInto(entity);
        return entity;
    }
}
