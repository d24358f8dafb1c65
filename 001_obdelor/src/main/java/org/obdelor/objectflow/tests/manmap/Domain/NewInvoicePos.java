/*
 * Models an invoice position with the same per-field pattern as NewInvoice: holder fields, a
 * getter, a private _setX that enforces read-only and accumulates _dirty, a public setter and a
 * Reference accessor. Its posAvalue is the value NewInvoice.complete adds into the invoice total.
 * It has no list fields, so its list-dirty hooks only delegate to the superclass, while load and
 * copy handle each of its five holders.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;

import jetbrains.mps.references.Reference;

import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXString;

public class NewInvoicePos extends OFXEntity<Integer> {
    /**
     * Identity hash of this Class object, fixed within one JVM run; NewInvoice computes its own
     * value the same way from its own class.
     */
    public static final int entitySessionUID = NewInvoicePos.class.hashCode();
    @Override
    public int getSessionObjectKeyStoreID() { return NewInvoicePos.entitySessionUID; }

    @Override
    public Integer getIM3Key() { return id.getValue(); }

    @Override
    public Object getKeyProperty() { return id; }

    protected OFXInteger id = new OFXInteger();
    /**
     * NewInvoice neither reads nor sets this field.
     */
    protected OFXInteger backRef = new OFXInteger();
    /**
     * NewInvoice.complete reads this value from each position and adds it, so a null here makes
     * complete throw.
     */
    protected OFXBigDecimal posAvalue = new OFXBigDecimal();
    /**
     * Built without arguments, whereas NewInvoice passes (0, 20) for its text and name holders.
     */
    protected OFXString posText = new OFXString();
    protected OFXLocalDate date = new OFXLocalDate();


    public int getId() { return id.getValue(); };
    private void _setId(int value) {
        // _dirty only ever accumulates here. The read-only check is reached only for a change,
        // which it undoes before throwing.
        int old = id.getValue();
        boolean changed = id.setValue(value);
        if(changed) {
            if(_readOnly) {id.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoicePos (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    /**
     * Returns the argument as passed, whether or not the stored value changed.
     */
    public int setId(int value)  {
        this._setId(value);
        return value;
    };

    public Reference<Integer> refToId() {
        return new Reference<Integer>() {
            @Override
            public Integer get() { return getId(); }

            @Override
            public void set(Integer value) { _setId(value); }
        };
    }

    public int getBackRef() { return backRef.getValue(); };
    private void _setBackRef(int value) {
        int old = backRef.getValue();
        boolean changed = backRef.setValue(value);
        if(changed) {
            if(_readOnly) {backRef.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoicePos (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    public int setBackRef(int value)  {
        this._setBackRef(value);
        return value;
    };

    /**
     * get boxes the int from getBackRef, and set unboxes its Integer into _setBackRef's int
     * parameter, so set(null) throws NullPointerException; refToId behaves the same way.
     */
    public Reference<Integer> refToBackRef() {
        return new Reference<Integer>() {
            @Override
            public Integer get() { return getBackRef(); }

            @Override
            public void set(Integer value) { _setBackRef(value); }
        };
    }

    public BigDecimal getPosAvalue() { return posAvalue.getValue(); };
    private void _setPosAvalue(BigDecimal value) {
        BigDecimal old = posAvalue.getValue();
        boolean changed = posAvalue.setValue(value);
        if(changed) {
            if(_readOnly) {posAvalue.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoicePos (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    /**
     * Changing a position's value does not recompute any invoice total; NewInvoice.complete has to
     * run again for the total to follow.
     */
    public BigDecimal setPosAvalue(BigDecimal value)  {
        this._setPosAvalue(value);
        return value;
    };

    public Reference<BigDecimal> refToPosAvalue() {
        return new Reference<BigDecimal>() {
            @Override
            public BigDecimal get() { return getPosAvalue(); }

            @Override
            public void set(BigDecimal value) { _setPosAvalue(value); }
        };
    }

    public String getPosText() { return posText.getValue(); };
    private void _setPosText(String value) {
        String old = posText.getValue();
        boolean changed = posText.setValue(value);
        if(changed) {
            if(_readOnly) {posText.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoicePos (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    public String setPosText(String value)  {
        this._setPosText(value);
        return value;
    };

    public Reference<String> refToPosText() {
        return new Reference<String>() {
            @Override
            public String get() { return getPosText(); }

            @Override
            public void set(String value) { _setPosText(value); }
        };
    }

    public LocalDate getDate() { return date.getValue(); };
    private void _setDate(LocalDate value) {
        LocalDate old = date.getValue();
        boolean changed = date.setValue(value);
        if(changed) {
            if(_readOnly) {date.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoicePos (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    public LocalDate setDate(LocalDate value)  {
        this._setDate(value);
        return value;
    };

    public Reference<LocalDate> refToDate() {
        return new Reference<LocalDate>() {
            @Override
            public LocalDate get() { return getDate(); }

            @Override
            public void set(LocalDate value) { _setDate(value); }
        };
    }



    /*map:crossmeta(*/



            public IOFXMetaRange<Integer> getId_META() { return (IOFXMetaRange<Integer>) id; }
            public IOFXMetaRange<Integer> getBackRef_META() { return (IOFXMetaRange<Integer>) backRef; }
            public IOFXMetaRangeScale<BigDecimal> getPosAvalue_META() { return (IOFXMetaRangeScale<BigDecimal>) posAvalue; }
            public IOFXMetaLength<String> getPosText_META() { return (IOFXMetaLength<String>) posText; }
            public IOFXMetaRange<LocalDate> getDate_META() { return (IOFXMetaRange<LocalDate>) date; }



            /*end:crossmeta*/



    //methods for OFXEntity infrastructure

    public void beforeSave() {
        super.beforeSave();
    }

    public void rollback() {
        super.rollback();
        // id is set after super.rollback, so it ends as _BEFORESAVE_KEY. The direct setValue skips
        // _setId's read-only check and dirty flag.
        this.id.setValue((Integer)_BEFORESAVE_KEY);
    }

    public boolean anyOfListDirty() {
        // With no list fields, the result is exactly the superclass result.
        boolean dirty = super.anyOfListDirty();
        return dirty;
    }

    public void clearDirtyOnLists() {
        // No list baselines of its own to reset, so only the superclass state is cleared.
        super.clearDirtyOnLists();
    }



    //methods that change the behaviour from Object

    public String toString() {
        // Prints the type name followed by the id holder, not the plain int.
        return "NewInvoicePos " + this.getKeyProperty();
    }


    //methods to implement interface IOFXRevertableObject

    public void load(IOFXRevertableObject other, boolean fullRevertNotMerge) {
        // The cast throws ClassCastException if other is not a NewInvoicePos. Each of the five
        // holders loads from its counterpart before super.load runs last.
        NewInvoicePos entity = (NewInvoicePos)other;
        id.load(entity.id,fullRevertNotMerge);
        backRef.load(entity.backRef,fullRevertNotMerge);
        posAvalue.load(entity.posAvalue,fullRevertNotMerge);
        posText.load(entity.posText,fullRevertNotMerge);
        date.load(entity.date,fullRevertNotMerge);
        super.load(other,fullRevertNotMerge);
    }

    public IOFXRevertableObject copy() {
        // The blank instance's default holders are replaced one by one with copies of this
        // instance's holders, and super.entityInfraInto then carries the superclass state into the
        // copy.
        NewInvoicePos entity = new NewInvoicePos();
        entity.id=id.copy();
        entity.backRef=backRef.copy();
        entity.posAvalue=posAvalue.copy();
        entity.posText=posText.copy();
        entity.date=date.copy();
        super.entityInfraInto(entity);
        return entity;
    }

}
