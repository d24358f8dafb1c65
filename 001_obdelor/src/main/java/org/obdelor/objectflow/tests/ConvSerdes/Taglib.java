package org.obdelor.objectflow.tests.ConvSerdes;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXString;

/**
 * Entity without a key property of its own: its key comes from hashCode(), and its setters do no
 * dirty or read-only bookkeeping.
 */
public class Taglib extends OFXEntity<Integer> {
    /**
     * Taken from the class object's hash code, so every Taglib shares this store id within one JVM
     * run, but the number may differ between runs.
     */
    static public final int entitySessionUID = Taglib.class.hashCode();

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

    protected OFXString taglib_uri = new OFXString();
    protected OFXString taglib_location = new OFXString();

    public  String getTaglib_uri() {
        return taglib_uri.getValue();
    }
    private  void _setTaglib_uri(String value) {
        // The change flag returned by setValue is ignored, so setting a value neither marks the
        // entity dirty nor checks a read-only state.
        if (taglib_uri.setValue(value)) {
        }
    }
    public  String setTaglib_uri(String value) {
        // Returns the argument, not the stored value, so the call can sit inside an expression.
        _setTaglib_uri(value);
        return value;
    }
    public  Reference<String> refToTaglib_uri() {
        return (new Reference<String>() {
        public  String get() {
        return getTaglib_uri();
        }
        public  void set(String value) {
        _setTaglib_uri(value);
        }
        });
    }

    public  String getTaglib_location() {
        return taglib_location.getValue();
    }
    private  void _setTaglib_location(String value) {
        if (taglib_location.setValue(value)) {
        }
    }
    public  String setTaglib_location(String value) {
        _setTaglib_location(value);
        return value;
    }
    public  Reference<String> refToTaglib_location() {
        return (new Reference<String>() {
        public  String get() {
        return getTaglib_location();
        }
        public  void set(String value) {
        _setTaglib_location(value);
        }
        });
    }


    public  IOFXMetaLength<String> getTaglib_uri_META() {
        // The cast relies on OFXString also implementing IOFXMetaLength, otherwise it throws
        // ClassCastException.
        return (IOFXMetaLength<String>) taglib_uri;
    }
    
    public  IOFXMetaLength<String> getTaglib_location_META() {
        return (IOFXMetaLength<String>) taglib_location;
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
        return ("Taglib " + getKeyProperty());
    }

    /**
     * Loads the property values of the given entity into this entity.
     *
     * @param param entity from which the values are imported
     * @param fullRevertNotMerge do a full revert instead of a merge
     */
    @Override
    public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
        // Throws ClassCastException unless param is a Taglib. Both properties are loaded first,
        // then the superclass loads its own state.
        final Taglib entity = (Taglib) param;
        this.taglib_uri.load(entity.taglib_uri, fullRevertNotMerge);
        this.taglib_location.load(entity.taglib_location, fullRevertNotMerge);

        super.load(param, fullRevertNotMerge);
    }

    /**
     * Creates a copy of the properties and the entity infrastructure state.
     *
     * @return the copy
     */
    @Override
    public IOFXRevertableObject copy() {
        final Taglib entity = new Taglib();
        // Each holder field is replaced by its copy() result, and entityInfraInto then carries the
        // superclass state over to the new entity.
        entity.taglib_uri = taglib_uri.copy();
        entity.taglib_location = taglib_location.copy();

        super.entityInfraInto(entity);
        return entity;
    }
}
