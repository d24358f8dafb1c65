/*
 * Defines an entity with one key reference to a Web_app, read and written through a getter, a
 * setter and a Reference. It never reports itself dirty and uses its own hashCode as its key. load
 * and copy handle the web_app reference first and the inherited entity state after it.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaDTO;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXKeyReference;

public class ROOT extends OFXEntity<Integer> {
    /**
     * Class.hashCode is an identity hash, so this value is shared by every ROOT in one JVM but is
     * not fixed across runs.
     */
    public static final int entitySessionUID = ROOT.class.hashCode();
    @Override
    public int getSessionObjectKeyStoreID() {
        return entitySessionUID;
    }

    @Override
    public boolean getDirty() {
        return false;
    }

    @Override
    public Integer getIM3Key() {
        // Uses this object's hashCode rather than a stored field, so the key cannot be set through
        // any setter here.
        return hashCode();
    }

    protected OFXKeyReference<Integer, Web_app> web_app = new OFXKeyReference<>(false,Integer.class);


    public Web_app getWeb_app() { return web_app.getValue(); }

    /**
     * Unlike the RootChild and RootEntity setters, this one neither checks _readOnly nor touches
     * _dirty.
     */
    private void _setWeb_app(Web_app value) {
        if (web_app.setValue(value)) {

        }
    }
    public Web_app setWeb_app(Web_app value) {
        _setWeb_app(value);
        return value;
    }
    public Reference<Web_app> refToWeb_app() {
        return new Reference<Web_app>() {
            @Override
            public Web_app get() {
                return ROOT.this.getWeb_app();
            }

            @Override
            public void set(Web_app value) {
                ROOT.this._setWeb_app(value);
            }
        };
    }
    public IOFXMetaDTO<Web_app> getWeb_app_META() { return web_app; }


    @Override
    public void beforeSave() {
        super.beforeSave();
    }

    @Override
    public boolean anyOfListDirty(){
        boolean dirty = super.anyOfListDirty();
        return dirty;
    }


    @Override
    public void clearDirtyOnLists() {
        super.clearDirtyOnLists();
    }

    @Override
    public String toString() {
        return "ROOT " + getKeyProperty();
    }

    /////////////////////////////////////////////////////////////////////////
    /////////////////////////////Load/Merge/Copy/////////////////////////////
    /////////////////////////////////////////////////////////////////////////

    @Override
    public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
        // param must be a ROOT; the reference loads before super.load handles the inherited state.
        ROOT entity = (ROOT)param;
        web_app.load(entity.web_app, fullRevertNotMerge);
        super.load(param, fullRevertNotMerge);
    }

    @Override
    public IOFXRevertableObject copy() {
        ROOT entity = new ROOT();
        // After the reference is copied, entityInfraInto adds the inherited entity state to the
        // new object.
        entity.web_app = web_app.copy();
        super.entityInfraInto(entity);
        return entity;
    }

}
