package org.obdelor.objectflow.tests.ConvSerdes;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXString;

/**
 * Entity without a key property of its own: its key comes from hashCode(), and its five string
 * properties are set without dirty or read-only bookkeeping.
 */
public class Servlet_mapping extends OFXEntity<Integer> {
    /**
     * Taken from the class object's hash code, so every Servlet_mapping shares this store id
     * within one JVM run, but the number may differ between runs.
     */
    static public final int entitySessionUID = Servlet_mapping.class.hashCode();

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

    protected OFXString cofaxCDS = new OFXString();
    protected OFXString cofaxEmail = new OFXString();
    protected OFXString cofaxAdmin = new OFXString();
    protected OFXString fileServlet = new OFXString();
    protected OFXString cofaxTools = new OFXString();

    public  String getCofaxCDS() {
        return cofaxCDS.getValue();
    }
    private  void _setCofaxCDS(String value) {
        // The change flag returned by setValue is ignored, so setting a value neither marks the
        // entity dirty nor checks a read-only state. The other four setters behave the same way.
        if (cofaxCDS.setValue(value)) {
        }
    }
    public  String setCofaxCDS(String value) {
        // Returns the argument, not the stored value, so the call can sit inside an expression.
        _setCofaxCDS(value);
        return value;
    }
    public  Reference<String> refToCofaxCDS() {
        // The reference stays bound to this instance, and set goes through the same private setter
        // as setCofaxCDS.
        return (new Reference<String>() {
        public  String get() {
        return getCofaxCDS();
        }
        public  void set(String value) {
        _setCofaxCDS(value);
        }
        });
    }

    public  String getCofaxEmail() {
        return cofaxEmail.getValue();
    }
    private  void _setCofaxEmail(String value) {
        if (cofaxEmail.setValue(value)) {
        }
    }
    public  String setCofaxEmail(String value) {
        _setCofaxEmail(value);
        return value;
    }
    public  Reference<String> refToCofaxEmail() {
        return (new Reference<String>() {
        public  String get() {
        return getCofaxEmail();
        }
        public  void set(String value) {
        _setCofaxEmail(value);
        }
        });
    }

    public  String getCofaxAdmin() {
        return cofaxAdmin.getValue();
    }
    private  void _setCofaxAdmin(String value) {
        if (cofaxAdmin.setValue(value)) {
        }
    }
    public  String setCofaxAdmin(String value) {
        _setCofaxAdmin(value);
        return value;
    }
    public  Reference<String> refToCofaxAdmin() {
        return (new Reference<String>() {
        public  String get() {
        return getCofaxAdmin();
        }
        public  void set(String value) {
        _setCofaxAdmin(value);
        }
        });
    }

    public  String getFileServlet() {
        return fileServlet.getValue();
    }
    private  void _setFileServlet(String value) {
        if (fileServlet.setValue(value)) {
        }
    }
    public  String setFileServlet(String value) {
        _setFileServlet(value);
        return value;
    }
    public  Reference<String> refToFileServlet() {
        return (new Reference<String>() {
        public  String get() {
        return getFileServlet();
        }
        public  void set(String value) {
        _setFileServlet(value);
        }
        });
    }

    public  String getCofaxTools() {
        return cofaxTools.getValue();
    }
    private  void _setCofaxTools(String value) {
        if (cofaxTools.setValue(value)) {
        }
    }
    public  String setCofaxTools(String value) {
        _setCofaxTools(value);
        return value;
    }
    public  Reference<String> refToCofaxTools() {
        return (new Reference<String>() {
        public  String get() {
        return getCofaxTools();
        }
        public  void set(String value) {
        _setCofaxTools(value);
        }
        });
    }


    public  IOFXMetaLength<String> getCofaxCDS_META() {
        // The cast relies on OFXString also implementing IOFXMetaLength, otherwise it throws
        // ClassCastException. The same holds for the other four META getters.
        return (IOFXMetaLength<String>) cofaxCDS;
    }
    
    public  IOFXMetaLength<String> getCofaxEmail_META() {
        return (IOFXMetaLength<String>) cofaxEmail;
    }
    
    public  IOFXMetaLength<String> getCofaxAdmin_META() {
        return (IOFXMetaLength<String>) cofaxAdmin;
    }
    
    public  IOFXMetaLength<String> getFileServlet_META() {
        return (IOFXMetaLength<String>) fileServlet;
    }
    
    public  IOFXMetaLength<String> getCofaxTools_META() {
        return (IOFXMetaLength<String>) cofaxTools;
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
        return ("Servlet_mapping " + getKeyProperty());
    }

    /**
     * Loads the property values of the given entity into this entity.
     *
     * @param param entity from which the values are imported
     * @param fullRevertNotMerge do a full revert instead of a merge
     */
    @Override
    public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
        // Throws ClassCastException unless param is a Servlet_mapping. All five properties are
        // loaded first, then the superclass loads its own state.
        final Servlet_mapping entity = (Servlet_mapping) param;
        this.cofaxCDS.load(entity.cofaxCDS, fullRevertNotMerge);
        this.cofaxEmail.load(entity.cofaxEmail, fullRevertNotMerge);
        this.cofaxAdmin.load(entity.cofaxAdmin, fullRevertNotMerge);
        this.fileServlet.load(entity.fileServlet, fullRevertNotMerge);
        this.cofaxTools.load(entity.cofaxTools, fullRevertNotMerge);

        super.load(param, fullRevertNotMerge);
    }

    /**
     * Creates a copy of the properties and the entity infrastructure state.
     *
     * @return the copy
     */
    @Override
    public IOFXRevertableObject copy() {
        final Servlet_mapping entity = new Servlet_mapping();
        // Each holder field is replaced by its copy() result. A new property must be added here
        // and in load, or copies and reverts will skip it.
        entity.cofaxCDS = cofaxCDS.copy();
        entity.cofaxEmail = cofaxEmail.copy();
        entity.cofaxAdmin = cofaxAdmin.copy();
        entity.fileServlet = fileServlet.copy();
        entity.cofaxTools = cofaxTools.copy();

        // Carries the superclass state over to the new entity after the properties are set.
        super.entityInfraInto(entity);
        return entity;
    }
}
