/*
 * Defines a tree node entity keyed by an integer id, with a name and a list of further RootChild
 * nodes. Every write goes through a private _set* method. On a read-only entity, that method puts
 * the old value back and throws; otherwise it ORs the change into _dirty. List changes are tracked
 * apart from _dirty: anyOfListDirty asks the list and clearDirtyOnLists resets it. rollback runs
 * the inherited step before restoring id, while load and copy handle the fields before the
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

public class RootChild extends OFXEntity<Integer> {
    /**
     * Identity hash of the class, as in ROOT: shared by all RootChild objects in one JVM, not
     * fixed across runs.
     */
    public static final int entitySessionUID = RootChild.class.hashCode();
    @Override
    public int getSessionObjectKeyStoreID() {
        return entitySessionUID;
    }

    @Override
    public Integer getIM3Key() {
        return id.getValue();
    }

    protected OFXInteger id = new OFXInteger();
    protected OFXString childName = new OFXString();

    protected OFXList<RootChild> listOfChilds = new OFXList<RootChild>();

    @Override
    public Object getKeyProperty() {
        return id;
    }


    public int getId() { return id.getValue(); }

    private void _setId(int value) {
        // When setValue reports a change on a read-only entity, the old value is put back before
        // the exception is thrown, and _dirty is left as it was. A setValue returning false never
        // throws.
        int old = id.getValue();
        boolean changed = id.setValue(value);
        if (changed && _readOnly) {
            id.setValue(old);
            // getIM3Key reads id, which holds the old key again, so the message shows that key.
            throw new OFXIllegalAccessException("Changing values in read only RootChild (key " + getIM3Key() + ") is not allowed. You set new val=" + value);

        }
        // An OR, not an assignment: once set, _dirty stays true even if a later call writes the
        // old value back.
        _dirty |= changed;
    }
    public int setId(int value) {
        _setId(value);
        return value;
    }

    /**
     * Writing through this Reference skips setId but still runs the read-only check in _setId; a
     * null Integer fails on unboxing first.
     */
    public Reference<Integer> refToId() {
        return new Reference<Integer>() {

            @Override
            public Integer get() {
                return RootChild.this.getId();
            }

            @Override
            public void set(Integer value) {
                RootChild.this._setId(value);
            }
        };
    }


    public String getChildName() { return childName.getValue(); }

    /**
     * Same revert-then-throw order as _setId; the key in the message still comes from id, which
     * this setter leaves alone.
     */
    private void _setChildName(String value) {
        String old = childName.getValue();
        boolean changed = childName.setValue(value);
        if (changed && _readOnly) {
            childName.setValue(old);
            throw new OFXIllegalAccessException("Changing values in read only RootChild (key " + getIM3Key() + ") is not allowed. You set new val=" + value);

        }
        _dirty |= changed;
    }
    public String setChildName(String value) {
        _setChildName(value);
        return value;
    }

    public Reference<String> refToChildName() {
        return new Reference<String>() {

            @Override
            public String get() {
                return RootChild.this.getChildName();
            }

            @Override
            public void set(String value) {
                RootChild.this._setChildName(value);
            }
        };
    }


    public List<RootChild> getListOfChilds() { return listOfChilds.getValue(); }

    /**
     * The saved and restored values are list references, so a read-only failure puts the previous
     * list object back; the message prints the new list through its toString.
     */
    private void _setListOfChilds(List<RootChild> value) {
        List<RootChild> old = listOfChilds.getValue();
        boolean changed = listOfChilds.setValue(value);
        if (changed && _readOnly) {
            listOfChilds.setValue(old);
            throw new OFXIllegalAccessException("Changing values in read only RootChild (key " + getIM3Key() + ") is not allowed. You set new val=" + value);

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
                return RootChild.this.getListOfChilds();
            }

            @Override
            public void set(List<RootChild> value) {
                RootChild.this._setListOfChilds(value);
            }
        };
    }

    public IOFXMetaRange<Integer> getId_META() { return (IOFXMetaRange<Integer>) id; }

    public IOFXMetaLength<String> getChildName_META() { return (IOFXMetaLength<String>) childName; }

    public IOFXMetaBasis getListOfChilds_META() { return (IOFXMetaBasis) listOfChilds;}



    @Override
    public void beforeSave() {
        super.beforeSave();
    }

    @Override
    public void rollback() {
        // super.rollback runs first, then id is overwritten with the key saved in _BEFORESAVE_KEY,
        // so that key is what id holds afterwards.
        super.rollback();
        id.setValue((Integer)_BEFORESAVE_KEY);
    }

    @Override
    public boolean anyOfListDirty(){
        boolean dirty = super.anyOfListDirty();
        // ORs the list's own change check into the inherited result, so either one makes the
        // entity count as list-dirty.
        dirty |= listOfChilds.wasListChanged();
        return dirty;
    }


    @Override
    public void clearDirtyOnLists() {
        super.clearDirtyOnLists();
        // Counterpart of anyOfListDirty: the inherited lists are cleared first, then this list's
        // dirty-checking hash is set.
        listOfChilds.setHashForDirtyChecking();
    }

    @Override
    public String toString() {
        return "RootChild " + getKeyProperty();
    }

    /////////////////////////////////////////////////////////////////////////
    /////////////////////////////Load/Merge/Copy/////////////////////////////
    /////////////////////////////////////////////////////////////////////////

    @Override
    public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
        // param must be a RootChild or the cast throws; all three fields load before the inherited
        // state.
        RootChild entity = (RootChild)param;
        id.load(entity.id, fullRevertNotMerge);
        childName.load(entity.childName, fullRevertNotMerge);
        listOfChilds.load(entity.listOfChilds, fullRevertNotMerge);
        super.load(param, fullRevertNotMerge);
    }

    @Override
    public IOFXRevertableObject copy() {
        RootChild entity = new RootChild();
        // Each field wrapper is replaced by its copy before entityInfraInto adds the inherited
        // entity state.
        entity.id = id.copy();
        entity.childName = childName.copy();
        entity.listOfChilds = listOfChilds.copy();
        super.entityInfraInto(entity);
        return entity;
    }

}
