/*
 * Defines the top entity of a small tree: an integer id as key, a name and a list of RootChild
 * nodes. Writes pass through private _set* methods. These take a change back and throw when the
 * entity is read-only, and otherwise OR the change into _dirty. The list's own change tracking is
 * reported by anyOfListDirty and reset by clearDirtyOnLists, separately from _dirty. rollback
 * restores id after the inherited rollback, and load and copy handle the fields before the
 * inherited state.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.util.List;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXString;

public class RootEntity extends OFXEntity<Integer> {
    /**
     * Shared by all RootEntity objects within one JVM, since Class.hashCode is an identity hash;
     * it differs from ROOT's and RootChild's values while those classes stay distinct objects.
     */
    public static final int entitySessionUID = RootEntity.class.hashCode();
    @Override
    public int getSessionObjectKeyStoreID() {
        return entitySessionUID;
    }

    @Override
    public Integer getIM3Key() {
        // Reads the live id, so the key follows every successful setId.
        return id.getValue();
    }

    protected OFXInteger id = new OFXInteger();
    protected OFXString rootName = new OFXString();
    protected OFXList<RootChild> listOfChilds = new OFXList<RootChild>();

    @Override
    public Object getKeyProperty() {
        // Hands back the OFXInteger wrapper, not the int, and toString relies on that wrapper's
        // own text.
        return id;
    }


    public int getId() { return id.getValue(); }

    private void _setId(int value) {
        // A changed value on a read-only entity is taken back before the exception is thrown, so
        // the value and _dirty stay as they were. An unchanged value passes silently.
        int old = id.getValue();
        boolean changed = id.setValue(value);
        if (changed && _readOnly) {
            id.setValue(old);
            // The key in the message comes from id, which holds the old id again.
            throw new OFXIllegalAccessException("Changing values in read only RootEntity (key " + getIM3Key() + ") is not allowed. You set new val=" + value);

        }
        // Never clears the flag: a later unchanged or reverting write leaves an earlier true in
        // place.
        _dirty |= changed;
    }
    public int setId(int value) {
        _setId(value);
        return value;
    }

    /**
     * set unboxes its Integer before _setId, so null throws NullPointerException and never reaches
     * the read-only check.
     */
    public Reference<Integer> refToId() {
        return new Reference<Integer>() {

            @Override
            public Integer get() {
                return RootEntity.this.getId();
            }

            @Override
            public void set(Integer value) {
                RootEntity.this._setId(value);
            }
        };
    }


    public String getRootName() { return rootName.getValue(); }

    /**
     * Takes back the change and throws on a read-only entity, as _setId does; the message key
     * comes from the untouched id.
     */
    private void _setRootName(String value) {
        String old = rootName.getValue();
        boolean changed = rootName.setValue(value);
        if (changed && _readOnly) {
            rootName.setValue(old);
            throw new OFXIllegalAccessException("Changing values in read only RootEntity (key " + getIM3Key() + ") is not allowed. You set new val=" + value);

        }
        _dirty |= changed;
    }
    public String setRootName(String value) {
        _setRootName(value);
        return value;
    }

    public Reference<String> refToRootName() {
        return new Reference<String>() {

            @Override
            public String get() {
                return RootEntity.this.getRootName();
            }

            @Override
            public void set(String value) {
                RootEntity.this._setRootName(value);
            }
        };
    }


    public List<RootChild> getListOfChilds() { return listOfChilds.getValue(); }

    /**
     * Works on whole list references: a rejected call restores the previous list object, and the
     * message text lists each child through RootChild.toString.
     */
    private void _setListOfChilds(List<RootChild> value) {
        List<RootChild> old = listOfChilds.getValue();
        boolean changed = listOfChilds.setValue(value);
        if (changed && _readOnly) {
            listOfChilds.setValue(old);
            throw new OFXIllegalAccessException("Changing values in read only RootEntity (key " + getIM3Key() + ") is not allowed. You set new val=" + value);

        }
        _dirty |= changed;
    }
    public List<RootChild> setListOfChilds(List<RootChild> value) {
        _setListOfChilds(value);
        return value;
    }

    public Reference<List<RootChild>> refToListOfChilds() {
        return new Reference<List<RootChild>>() {

            @Override
            public List<RootChild> get() {
                return RootEntity.this.getListOfChilds();
            }

            @Override
            public void set(List<RootChild> value) {
                RootEntity.this._setListOfChilds(value);
            }
        };
    }

    public IOFXMetaRange<Integer> getId_META() { return (IOFXMetaRange<Integer>) id; }

    public IOFXMetaLength<String> getRootName_META() { return (IOFXMetaLength<String>) rootName; }

    public IOFXMetaBasis getListOfChilds_META() { return (IOFXMetaBasis) listOfChilds;}



    @Override
    public void beforeSave() {
        super.beforeSave();
    }

    @Override
    public void rollback() {
        // The inherited rollback runs before id is set from _BEFORESAVE_KEY, so the saved key wins
        // over anything the superclass left in id.
        super.rollback();
        id.setValue((Integer)_BEFORESAVE_KEY);
    }

    @Override
    public boolean anyOfListDirty(){
        boolean dirty = super.anyOfListDirty();
        // The entity counts as list-dirty if either the inherited check or this list's own change
        // check says so.
        dirty |= listOfChilds.wasListChanged();
        return dirty;
    }


    @Override
    public void clearDirtyOnLists() {
        super.clearDirtyOnLists();
        // Runs the inherited clear first, then sets this list's dirty-checking hash.
        listOfChilds.setHashForDirtyChecking();
    }

    @Override
    public String toString() {
        return "RootEntity " + getKeyProperty();
    }

    /////////////////////////////////////////////////////////////////////////
    /////////////////////////////Load/Merge/Copy/////////////////////////////
    /////////////////////////////////////////////////////////////////////////

    @Override
    public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
        // The cast throws for anything but a RootEntity; id, rootName and the list load before
        // super.load.
        RootEntity entity = (RootEntity)param;
        id.load(entity.id, fullRevertNotMerge);
        rootName.load(entity.rootName, fullRevertNotMerge);
        listOfChilds.load(entity.listOfChilds, fullRevertNotMerge);
        super.load(param, fullRevertNotMerge);
    }

    @Override
    public IOFXRevertableObject copy() {
        RootEntity entity = new RootEntity();
        // The wrappers are replaced by their copies, and entityInfraInto then fills in the
        // inherited entity state.
        entity.id = id.copy();
        entity.rootName = rootName.copy();
        entity.listOfChilds = listOfChilds.copy();
        super.entityInfraInto(entity);
        return entity;
    }

}
