/*
 * Base state for persisted entities: a dirty flag, new-in-session and read-only flags, an enabled
 * flag, and a TCN counter. beforeSave snapshots the key and TCN so rollback can restore the TCN,
 * and load copies this state back from a snapshot entity. Subclasses with lists override
 * clearDirtyOnLists and anyOfListDirty so list changes feed the dirty flag.
 */
package org.obdelor.objectflow.runtime;

public abstract class OFXEntity<Key> implements IOFXEntity<Key> {

    public OFXEntity(){}

    /**
     * A freshly built entity starts dirty and new in the session.
     */
    protected boolean _dirty = true;
    protected boolean _isNewInSession = true;
    protected boolean _readOnly = false;
    protected int _TCN=0;

    protected boolean _enabled = true;

    protected int _BEFORESAVE_TCN = 0;
    protected Key _BEFORESAVE_KEY = null;

    public OFXEntity _META() {return this;}

    public void setDirty(boolean value) {_dirty = value; if (!value) {clearDirtyOnLists();}}
    /**
     * Sticky: once any list reports dirty, _dirty stays true until setDirty(false) or
     * clearDirtySetReadonly clears it.
     */
    public boolean getDirty() {_dirty |= anyOfListDirty(); return _dirty;}

    public void clearDirtySetReadonly(boolean readOny) {_readOnly = readOny; _dirty = false; _isNewInSession=false; clearDirtyOnLists();}
    public void clearDirtyOnLists() {}
    public boolean anyOfListDirty() {return false;}

    public void beforeSave() {_BEFORESAVE_KEY = getIM3Key(); _BEFORESAVE_TCN = _TCN;}
    /**
     * Restores only the TCN; the saved key is kept but not put back.
     */
    public void rollback() {_TCN = _BEFORESAVE_TCN;}

    public Object getKeyProperty() {return null;}

    /**
     * Copies the flags and TCN but not _isNewInSession or the before-save snapshot.
     */
    public void entityInfraInto(OFXEntity newOne) {
        newOne._dirty = _dirty;
        newOne._enabled = _enabled;
        newOne._TCN = _TCN;
        newOne._readOnly = _readOnly;
    }

    public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
        // The parameter must be an OFXEntity or the cast fails; a merge marks this entity clean
        // and takes the TCN but keeps its own enabled and read-only flags.
        OFXEntity orig = (OFXEntity)param;
        if (fullRevertNotMerge) {
            _dirty = orig._dirty;
            _enabled = orig._enabled;
            _TCN = orig._TCN;
            _readOnly = orig._readOnly;
        } else {
            _dirty = false;
            _TCN = orig._TCN;
        }
    }

    public void setEnabled(boolean val) { _enabled = val; }
    public boolean getEnabled() { return _enabled; };
    public void setReadOnly(boolean value) {_readOnly = value;}
    public boolean getReadOnly() {return _readOnly;}

    public int getTCN() {return _TCN;}
    public void setTCN(int tcn) {_TCN = tcn;}

    public boolean isNewInSession() {return _isNewInSession;}

}
