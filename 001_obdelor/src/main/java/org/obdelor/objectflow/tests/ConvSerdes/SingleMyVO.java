package org.obdelor.objectflow.tests.ConvSerdes;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMeta4Object;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.IOFXValueObject;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.SaveObjectComperator;

/**
 * A simple value object type holding a single string value.
 */
public class SingleMyVO implements IOFXValueObject<SingleMyVO>, IOFXMeta4Object, IOFXRevertableObject {

    /**
     * Defaults to true. It is left out of equals and hashCode, so two objects that differ only
     * here are equal.
     */
    protected boolean _enabled = true;

    public void setEnabled(boolean value) {
        _enabled = value;
    }

    /**
     * @return whether this object is enabled
     */
    public boolean getEnabled() {
        return _enabled;
    }

    /**
     * @return this object as its meta view
     */
    public SingleMyVO _META() {
        return this;
    }

    //  --------------- property accessor for myVal -----------------
    protected OFXString myVal = new OFXString();

    public String getMyVal() {
        return myVal.getValue();
    }

    private void _setMyVal(String value) {
        // The change flag returned by setValue is ignored, because a value object keeps no dirty
        // state.
        if (myVal.setValue(value)) {
        }
    }

    public String setMyVal(String value) {
        _setMyVal(value);
        return value;
    }

    public Reference<String> refToMyVal() {
        return (new Reference<String>() {
            @Override
            public String get() {
                return getMyVal();
            }

            @Override
            public void set(String value) {
                _setMyVal(value);
            }
        });
    }

    //  --------------- constructors -----------------
    public SingleMyVO() {
    }

    public SingleMyVO(String aMyVal) {
        setMyVal(aMyVal);
    }

    //  --------------- with methods -----------------
    public SingleMyVO withMyVal(String val) {
        // Builds a new instance and leaves this one unchanged. The new instance starts with the
        // default enabled state, not this object's.
        return new SingleMyVO(val);
    }

    public IOFXMetaLength<String> getMyVal_META() {
        return (IOFXMetaLength<String>) myVal;
    }

    // --------------- like entity methods -------------------
    @Override
    public boolean isNullKey() {
        boolean isNullKey = true;
        // Both null and "" count as a null key.
        isNullKey &= (this.myVal.getValue() == null || this.myVal.getValue().equals(""));
        return isNullKey;
    }

    @Override
    public SingleMyVO createNullKey() {
        final SingleMyVO nullKey = new SingleMyVO();
        // The null key holds "" rather than null, and isNullKey accepts either.
        nullKey.myVal.setValue("");
        return nullKey;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SingleMyVO)) {
            return false;
        }
        SingleMyVO that = (SingleMyVO) object;

        boolean result = true;
        // Only myVal is compared, so the enabled state plays no part in equality.
        result &= SaveObjectComperator.equals(myVal.getValue(), that.myVal.getValue());
        return result;
    }

    @Override
    public int hashCode() {
        // With myVal null the result is 37 * 17 = 629. With a string s it is 629 + s.hashCode(),
        // so "" also gives 629, matching null.
        int result = 17;
        if (myVal.getValue() != null) {
            result = 37 * result + this.myVal.getValue().hashCode();
        } else {
            result = 37 * result;
        }
        return result;
    }

    @Override
    public String toString() {
        String result = "SingleMyVO  ";
        // A null value prints as "null".
        result = result + this.myVal.getValue() + " ";
        return result;
    }

    /**
     * Loads the values of the given value object into this one; the enabled
     * state is only taken over on a full revert.
     *
     * @param param value object from which the values are imported
     * @param fullRevertNotMerge do a full revert instead of a merge
     */
    public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
        final SingleMyVO val = (SingleMyVO) param;
        myVal.load(val.myVal, fullRevertNotMerge);
        
        // A merge copies only myVal and leaves the current enabled state in place.
        if(fullRevertNotMerge)_enabled = val._enabled;
    }

    /**
     * Creates a copy of the value and the enabled state.
     *
     * @return the copy
     */
    @Override
    public SingleMyVO copy() {
        final SingleMyVO valueObject = new SingleMyVO();
        valueObject.myVal = myVal.copy();
        // Unlike withMyVal, a copy keeps the enabled state.
        valueObject._enabled = this._enabled;
        
        return valueObject;
    }

}
