/*
 * Models an invoice entity whose fields each live in an OFX holder object rather than a plain
 * value. Each field has a getter, a private checked setter, a public setter and a Reference
 * accessor. The public setX and the set of each refToX reference both write through the private
 * _setX, which applies the read-only check and accumulates the dirty flag. complete derives
 * totalAmount from the positions list. load and copy name every holder field and the list-dirty
 * hooks name positions, so a new field needs lines in those places too.
 */
package org.obdelor.objectflow.tests.manmap.Domain;

import java.math.BigDecimal;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.references.Reference;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.obdelor.objectflow.runtime.IOFXMetaBasis;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXMetaStatus;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXDateTime;
import org.obdelor.objectflow.runtime.OFXEntity;
import org.obdelor.objectflow.runtime.OFXIllegalAccessException;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXList;
import org.obdelor.objectflow.runtime.OFXLocalDate;
import org.obdelor.objectflow.runtime.OFXStatus;
import org.obdelor.objectflow.runtime.OFXString;

public class NewInvoice extends OFXEntity<Integer> {
    /**
     * Class.hashCode is the identity hash of the Class object, so this value is fixed for one JVM
     * run but can differ between runs; getSessionObjectKeyStoreID hands it out as this type's
     * store identifier.
     */
    public static final int entitySessionUID = NewInvoice.class.hashCode();
    @Override
    public int getSessionObjectKeyStoreID() { return NewInvoice.entitySessionUID; }

    /**
     * The key is read from the id holder on each call, so it follows later setId calls and the
     * reset that rollback performs.
     */
    @Override
    public Integer getIM3Key() { return id.getValue(); }

    /**
     * Returns the holder object itself, not its value, so toString prints whatever the
     * OFXInteger's own toString gives.
     */
    @Override
    public Object getKeyProperty() { return id; }

    protected OFXInteger id = new OFXInteger();
    protected OFXBigDecimal totalAmount = new OFXBigDecimal();
    /**
     * Built with two BigDecimal arguments and an int, where totalAmount takes none;
     * getNameLen2_META exposes this same holder as IOFXMetaRangeScale.
     */
    protected OFXBigDecimal nameLen2 = new OFXBigDecimal(new BigDecimal("50.0"),new BigDecimal("50.1"),2);
    /**
     * text and name get the same two int arguments (0, 20), and their meta getters expose them as
     * IOFXMetaLength.
     */
    protected OFXString text = new OFXString(0,20);
    protected OFXString name = new OFXString(0,20);
    protected OFXLocalDate localDate = new OFXLocalDate();
    protected OFXDateTime dateTime = new OFXDateTime();
    /**
     * Every new instance starts in ON_CREATE, including the blank instance that copy creates
     * before it overwrites this holder.
     */
    protected OFXStatus<Invoice_HeadState> headState = new OFXStatus<Invoice_HeadState>(Invoice_HeadState.ON_CREATE);
    /**
     * The only list field; anyOfListDirty and clearDirtyOnLists track it separately, because
     * _dirty changes for it only when _setPositions replaces the whole value.
     */
    protected OFXList<NewInvoicePos> positions = new OFXList<NewInvoicePos>();


    public int getId() { return id.getValue(); };
    private void _setId(int value) {
        // The setValue result is ORed into _dirty, so a setter never clears the dirty flag. The
        // read-only check runs only for a change, which it undoes before throwing.
        int old = id.getValue();
        boolean changed = id.setValue(value);
        if(changed) {
            if(_readOnly) {id.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoice (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    /**
     * Returns the argument as passed, not the stored value, and returns it even when nothing
     * changed; a read-only rejection arrives as the exception from _setId.
     */
    public int setId(int value)  {
        this._setId(value);
        return value;
    };

    /**
     * Each call builds a new Reference bound to this instance: get reads the current value every
     * time, and set goes through _setId, so read-only and dirty rules apply. set unboxes its
     * Integer into _setId's int parameter, so set(null) throws NullPointerException.
     */
    public Reference<Integer> refToId() {
        return new Reference<Integer>() {
            @Override
            public Integer get() { return getId(); }

            @Override
            public void set(Integer value) { _setId(value); }
        };
    }

    public BigDecimal getTotalAmount() { return totalAmount.getValue(); };
    private void _setTotalAmount(BigDecimal value) {
        BigDecimal old = totalAmount.getValue();
        boolean changed = totalAmount.setValue(value);
        if(changed) {
            if(_readOnly) {totalAmount.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoice (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    /**
     * complete writes its sum through this setter, so complete throws on a read-only instance, and
     * _dirty changes only when totalAmount.setValue reports a change.
     */
    public BigDecimal setTotalAmount(BigDecimal value)  {
        this._setTotalAmount(value);
        return value;
    };

    public Reference<BigDecimal> refToTotalAmount() {
        return new Reference<BigDecimal>() {
            @Override
            public BigDecimal get() { return getTotalAmount(); }

            @Override
            public void set(BigDecimal value) { _setTotalAmount(value); }
        };
    }

    public BigDecimal getNameLen2() { return nameLen2.getValue(); };
    private void _setNameLen2(BigDecimal value) {
        BigDecimal old = nameLen2.getValue();
        boolean changed = nameLen2.setValue(value);
        if(changed) {
            if(_readOnly) {nameLen2.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoice (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    public BigDecimal setNameLen2(BigDecimal value)  {
        this._setNameLen2(value);
        return value;
    };

    public Reference<BigDecimal> refToNameLen2() {
        return new Reference<BigDecimal>() {
            @Override
            public BigDecimal get() { return getNameLen2(); }

            @Override
            public void set(BigDecimal value) { _setNameLen2(value); }
        };
    }

    public String getText() { return text.getValue(); };
    private void _setText(String value) {
        String old = text.getValue();
        boolean changed = text.setValue(value);
        if(changed) {
            if(_readOnly) {text.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoice (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    public String setText(String value)  {
        this._setText(value);
        return value;
    };

    public Reference<String> refToText() {
        return new Reference<String>() {
            @Override
            public String get() { return getText(); }

            @Override
            public void set(String value) { _setText(value); }
        };
    }

    public String getName() { return name.getValue(); };
    private void _setName(String value) {
        String old = name.getValue();
        boolean changed = name.setValue(value);
        if(changed) {
            if(_readOnly) {name.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoice (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    public String setName(String value)  {
        this._setName(value);
        return value;
    };

    public Reference<String> refToName() {
        return new Reference<String>() {
            @Override
            public String get() { return getName(); }

            @Override
            public void set(String value) { _setName(value); }
        };
    }

    public LocalDate getLocalDate() { return localDate.getValue(); };
    private void _setLocalDate(LocalDate value) {
        LocalDate old = localDate.getValue();
        boolean changed = localDate.setValue(value);
        if(changed) {
            if(_readOnly) {localDate.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoice (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    public LocalDate setLocalDate(LocalDate value)  {
        this._setLocalDate(value);
        return value;
    };

    public Reference<LocalDate> refToLocalDate() {
        return new Reference<LocalDate>() {
            @Override
            public LocalDate get() { return getLocalDate(); }

            @Override
            public void set(LocalDate value) { _setLocalDate(value); }
        };
    }

    public DateTime getDateTime() { return dateTime.getValue(); };
    private void _setDateTime(DateTime value) {
        DateTime old = dateTime.getValue();
        boolean changed = dateTime.setValue(value);
        if(changed) {
            if(_readOnly) {dateTime.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoice (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    public DateTime setDateTime(DateTime value)  {
        this._setDateTime(value);
        return value;
    };

    public Reference<DateTime> refToDateTime() {
        return new Reference<DateTime>() {
            @Override
            public DateTime get() { return getDateTime(); }

            @Override
            public void set(DateTime value) { _setDateTime(value); }
        };
    }

    public Invoice_HeadState getHeadState() { return headState.getValue(); };
    private void _setHeadState(Invoice_HeadState value) {
        Invoice_HeadState old = headState.getValue();
        boolean changed = headState.setValue(value);
        if(changed) {
            if(_readOnly) {headState.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoice (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    public Invoice_HeadState setHeadState(Invoice_HeadState value)  {
        this._setHeadState(value);
        return value;
    };

    public Reference<Invoice_HeadState> refToHeadState() {
        return new Reference<Invoice_HeadState>() {
            @Override
            public Invoice_HeadState get() { return getHeadState(); }

            @Override
            public void set(Invoice_HeadState value) { _setHeadState(value); }
        };
    }

    /**
     * complete folds over the list this returns, reading each position's posAvalue.
     */
    public List<NewInvoicePos> getPositions() { return positions.getValue(); };
    private void _setPositions(List<NewInvoicePos> value) {
        List<NewInvoicePos> old = positions.getValue();
        boolean changed = positions.setValue(value);
        if(changed) {
            if(_readOnly) {positions.setValue(old); throw new OFXIllegalAccessException("Changing values in read only NewInvoice (key " + this.getIM3Key() + ") is not allowed. You set new val=" + value);}
        }
        _dirty |= changed;
    }

    public List<NewInvoicePos> setPositions(List<NewInvoicePos> value)  {
        this._setPositions(value);
        return value;
    };

    public Reference<List<NewInvoicePos>> refToPositions() {
        return new Reference<List<NewInvoicePos>>() {
            @Override
            public List<NewInvoicePos> get() { return getPositions(); }

            @Override
            public void set(List<NewInvoicePos> value) { _setPositions(value); }
        };
    }



    // sums up the position values into the total amount
    public void complete() {
        // Sums every position's posAvalue. BigDecimal addition is exact, so the fold gives
        // the same total in any order, with the largest operand scale. For example, 1.50 + 2.5 =
        // 4.00. A position with a null posAvalue makes add throw NullPointerException.
        this.setTotalAmount(ListSequence.fromList(getPositions())
                .select(it -> it.getPosAvalue())
                .foldLeft(BigDecimal.ZERO, (s, it) -> s.add(it)));
    }

    /*map:crossmeta(*/


            public IOFXMetaRange<Integer> getId_META() { return (IOFXMetaRange<Integer>) id; }
            /**
             * Each cast is checked only when the getter is called, so a holder that does not
             * implement the named meta interface raises ClassCastException here; getHeadState_META
             * and getPositions_META need no cast.
             */
            public IOFXMetaRangeScale<BigDecimal> getTotalAmount_META() { return (IOFXMetaRangeScale<BigDecimal>) totalAmount; }
            public IOFXMetaRangeScale<BigDecimal> getNameLen2_META() { return (IOFXMetaRangeScale<BigDecimal>) nameLen2; }
            public IOFXMetaLength<String> getText_META() { return (IOFXMetaLength<String>) text; }
            public IOFXMetaLength<String> getName_META() { return (IOFXMetaLength<String>) name; }
            public IOFXMetaRange<LocalDate> getLocalDate_META() { return (IOFXMetaRange<LocalDate>) localDate; }
            public IOFXMetaRange<DateTime> getDateTime_META() { return (IOFXMetaRange<DateTime>) dateTime; }
            public IOFXMetaStatus<Invoice_HeadState> getHeadState_META() { return headState; }
            public IOFXMetaBasis getPositions_META() { return positions; }



            /*end:crossmeta*/



    //methods for OFXEntity infrastructure

    public void beforeSave() {
        super.beforeSave();
    }

    public void rollback() {
        super.rollback();
        // id is set after super.rollback, so whatever the superclass leaves in id is overwritten
        // with _BEFORESAVE_KEY. The direct setValue bypasses _setId, so neither the read-only
        // check nor _dirty is touched.
        this.id.setValue((Integer)_BEFORESAVE_KEY);
    }

    public boolean anyOfListDirty() {
        boolean dirty = super.anyOfListDirty();
        // A list change counts as dirty even when no setter ran, because positions.wasListChanged
        // is ORed into the superclass result.
        dirty |= positions.wasListChanged();
        return dirty;
    }

    public void clearDirtyOnLists() {
        super.clearDirtyOnLists();
        // Resets the positions dirty baseline; without this, anyOfListDirty would keep reporting
        // the list as changed after the dirty state is cleared.
        positions.setHashForDirtyChecking();
    }



    //methods that change the behaviour from Object

    public String toString() {
        // Prints the type name followed by the id holder that getKeyProperty returns.
        return "NewInvoice " + this.getKeyProperty();
    }


    //methods to implement interface IOFXRevertableObject

    public void load(IOFXRevertableObject other, boolean fullRevertNotMerge) {
        // The cast throws ClassCastException if other is not a NewInvoice. Each holder loads from
        // its counterpart, with fullRevertNotMerge passed on unchanged, and super.load runs last.
        NewInvoice entity = (NewInvoice)other;
        id.load(entity.id,fullRevertNotMerge);
        totalAmount.load(entity.totalAmount,fullRevertNotMerge);
        nameLen2.load(entity.nameLen2,fullRevertNotMerge);
        text.load(entity.text,fullRevertNotMerge);
        name.load(entity.name,fullRevertNotMerge);
        localDate.load(entity.localDate,fullRevertNotMerge);
        dateTime.load(entity.dateTime,fullRevertNotMerge);
        headState.load(entity.headState,fullRevertNotMerge);
        positions.load(entity.positions,fullRevertNotMerge);
        super.load(other,fullRevertNotMerge);
    }

    public IOFXRevertableObject copy() {
        // The new instance first gets default holders from the field initializers, and each is
        // then replaced by a copy of this instance's holder. A field left out of this list keeps
        // its default holder in the copy, and super.entityInfraInto then carries the superclass
        // state across.
        NewInvoice entity = new NewInvoice();
        entity.id=id.copy();
        entity.totalAmount=totalAmount.copy();
        entity.nameLen2=nameLen2.copy();
        entity.text=text.copy();
        entity.name=name.copy();
        entity.localDate=localDate.copy();
        entity.dateTime=dateTime.copy();
        entity.headState=headState.copy();
        entity.positions=positions.copy();
        super.entityInfraInto(entity);
        return entity;
    }

}
