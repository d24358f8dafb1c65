/*
 * Holds a price record of four values: brutto and netto as BigDecimal, typ as String and referenz
 * as int. Each value sits in an OFX wrapper that the getters and setters use. The public setters,
 * the constructor and the refTo* references all end in the private _set* methods, while the with*
 * methods return a new instance and leave this one alone. Equality and hashing cover the four
 * values but not _enabled. load and copy move wrapper state between instances so that a record can
 * be reverted, merged or duplicated.
 */
package org.obdelor.objectflow.tests.ConvSerdes;

import java.math.BigDecimal;

import jetbrains.mps.references.Reference;

import org.obdelor.objectflow.runtime.IOFXMeta4Object;
import org.obdelor.objectflow.runtime.IOFXMetaLength;
import org.obdelor.objectflow.runtime.IOFXMetaRange;
import org.obdelor.objectflow.runtime.IOFXMetaRangeScale;
import org.obdelor.objectflow.runtime.IOFXRevertableObject;
import org.obdelor.objectflow.runtime.IOFXValueObject;
import org.obdelor.objectflow.runtime.OFXBigDecimal;
import org.obdelor.objectflow.runtime.OFXInteger;
import org.obdelor.objectflow.runtime.OFXString;
import org.obdelor.objectflow.runtime.SaveObjectComperator;

public class PreisInfo implements IOFXValueObject<PreisInfo>, IOFXMeta4Object, IOFXRevertableObject {
    public void setEnabled(boolean value) {
        _enabled = value;
    }

    public boolean getEnabled() {
        return _enabled;
    }

    /**
     * Returns this same instance, not a copy, so the *_META accessors can be reached through it.
     */
    public PreisInfo _META(){
        return this;
    }

    /**
     * Only load on a full revert and copy carry this flag over; equals, hashCode and toString
     * ignore it.
     */
    protected boolean _enabled = true;
    protected OFXBigDecimal brutto = new OFXBigDecimal();
    protected OFXBigDecimal netto = new OFXBigDecimal();
    protected OFXString typ = new OFXString();
    protected OFXInteger referenz = new OFXInteger();

    public BigDecimal getBrutto() {
        return brutto.getValue();
    }

    private void _setBrutto(BigDecimal value) {
        if (brutto.setValue(value)) {
        }
    }

    /**
     * Returns the argument instead of re-reading the wrapper, so the call can sit inside an
     * expression; every set* here works the same way.
     */
    public BigDecimal setBrutto(BigDecimal value) {
        _setBrutto(value);
        return value;
    }

    /**
     * Each call builds a new Reference bound to this instance, so a read sees later changes and a
     * write goes straight to _setBrutto.
     */
    public Reference<BigDecimal> refToBrutto() {
        return new Reference<BigDecimal>() {
            @Override
            public BigDecimal get() {
                return PreisInfo.this.getBrutto();
            }

            @Override
            public void set(BigDecimal value) {
                PreisInfo.this._setBrutto(value);
            }
        };
    }

    public BigDecimal getNetto() {
        return netto.getValue();
    }

    private void _setNetto(BigDecimal value) {
        if (netto.setValue(value)) {
        }
    }

    public BigDecimal setNetto(BigDecimal value) {
        _setNetto(value);
        return value;
    }

    public Reference<BigDecimal> refToNetto() {
        return new Reference<BigDecimal>() {
            @Override
            public BigDecimal get() {
                return PreisInfo.this.getNetto();
            }

            @Override
            public void set(BigDecimal value) {
                PreisInfo.this._setNetto(value);
            }
        };
    }

    public String getTyp() {
        return typ.getValue();
    }

    private void _setTyp(String value) {
        if (typ.setValue(value)) {
        }
    }

    public String setTyp(String value) {
        _setTyp(value);
        return value;
    }

    public Reference<String> refToTyp() {
        return new Reference<String>() {
            @Override
            public String get() {
                return PreisInfo.this.getTyp();
            }

            @Override
            public void set(String value) {
                PreisInfo.this._setTyp(value);
            }
        };
    }

    public int getReferenz() {
        return referenz.getValue();
    }

    private void _setReferenz(int value) {
        if (referenz.setValue(value)) {
        }
    }

    public int setReferenz(int value) {
        _setReferenz(value);
        return value;
    }

    /**
     * get boxes the int; a null Integer passed to set fails on unboxing with a
     * NullPointerException before _setReferenz runs.
     */
    public Reference<Integer> refToReferenz() {
        return new Reference<Integer>() {
            @Override
            public Integer get() {
                return PreisInfo.this.getReferenz();
            }

            @Override
            public void set(Integer value) {
                PreisInfo.this._setReferenz(value);
            }
        };
    }



    public PreisInfo() {
    }

    /**
     * The fields are set in declaration order through the public setters, and each with* method
     * builds its result through this constructor.
     */
    public PreisInfo(BigDecimal aBrutto, BigDecimal aNetto, String aTyp, int aReferenz) {
        setBrutto(aBrutto);
        setNetto(aNetto);
        setTyp(aTyp);
        setReferenz(aReferenz);

    }



    /**
     * Returns a new record holding val plus this record's netto, typ and referenz; the new
     * record's _enabled starts at true whatever this one holds.
     */
    public PreisInfo withBrutto(BigDecimal val) {
        return new PreisInfo(val, this.getNetto(), this.getTyp(), this.getReferenz());
    }

    public PreisInfo withNetto(BigDecimal val) {
        return new PreisInfo(this.getBrutto(),
            val, this.getTyp(), this.getReferenz());
    }

    public PreisInfo withTyp(String val) {
        return new PreisInfo(this.getBrutto(),
            this.getNetto(),
            val, this.getReferenz());
    }

    public PreisInfo withReferenz(int val) {
        return new PreisInfo(this.getBrutto(),
            this.getNetto(),
            this.getTyp(),
            val);
    }

    public IOFXMetaRangeScale<BigDecimal> getBrutto_META() { return (IOFXMetaRangeScale<BigDecimal>) brutto; }

    public IOFXMetaRangeScale<BigDecimal> getNetto_META() { return (IOFXMetaRangeScale<BigDecimal>) netto; }

    public IOFXMetaLength<String> getTyp_META() { return (IOFXMetaLength<String>) typ; }

    public IOFXMetaRange<Integer> getReferenz_META() { return (IOFXMetaRange<Integer>) referenz; }


    /**
     * Gives true only when every part is empty at once: referenz zero or below, typ null or empty,
     * and both amounts null. For example, referenz 5 with everything else empty still gives false.
     */
    public boolean isNullKey() {
        boolean isNullKey = true;
        isNullKey &= referenz.getValue() <= 0;
        isNullKey &= typ.getValue() == null || typ.getValue().equals("");
        isNullKey &= brutto.getValue() == null;
        isNullKey &= netto.getValue() == null;
        return isNullKey;
    }

    /**
     * Builds a fresh instance, unrelated to this one's values, that meets each isNullKey test:
     * referenz 0, empty typ and both amounts null.
     */
    public PreisInfo createNullKey() {
        PreisInfo nullKey = new PreisInfo();
        nullKey.referenz.setValue(0);
        nullKey.typ.setValue("");
        nullKey.brutto.setValue(null);
        nullKey.netto.setValue(null);
        return nullKey;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PreisInfo that)) return false;

        // All four comparisons always run and are ANDed; referenz compares as a plain int, while
        // the amounts and typ go through the SaveObjectComperator helpers.
        boolean result = true;
        result &= referenz.getValue() == that.referenz.getValue();
        result &= SaveObjectComperator.equalsBigDecimal(brutto.getValue(), that.brutto.getValue());
        result &= SaveObjectComperator.equalsBigDecimal(netto.getValue(), that.netto.getValue());
        result &= SaveObjectComperator.equals(typ.getValue(), that.typ.getValue());
        return result;
    }

    @Override
    public int hashCode() {
        // Folds typ, referenz, brutto and netto in that order; each step multiplies by 37 and adds
        // the part's hash, or adds nothing for null. With all four empty and referenz 0, the steps
        // give 629, 23273, 861101 and 31860737.
        int result = 17;
        if (typ.getValue() != null) {
            result = 37 * result + typ.getValue().hashCode();
        } else {
            result = 37 * result;
        }
        if (Integer.valueOf(referenz.getValue()) != null) {
            result = 37 * result + Integer.valueOf(referenz.getValue()).hashCode();
        } else {
            result = 37 * result;
        }
        if (brutto.getValue() != null) {
            // stripTrailingZeros makes amounts that differ only in scale hash alike, so 1.50 and
            // 1.5 give the same value here.
            result = 37 * result + brutto.getValue().stripTrailingZeros().hashCode();
        } else {
            result = 37 * result;
        }
        if (netto.getValue() != null) {
            result = 37 * result + netto.getValue().stripTrailingZeros().hashCode();
        } else {
            result = 37 * result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Two spaces follow the name, each value ends with a space, and nulls print as null, as in
        // "PreisInfo  9.99 8.40 A 3 ".
        String result = "PreisInfo  ";
        result += brutto.getValue() + " ";
        result += netto.getValue() + " ";
        result += typ.getValue() + " ";
        result += referenz.getValue() + " ";
        return result;
    }

    /**
     * param must be a PreisInfo, or the cast throws ClassCastException. Each wrapper loads from
     * its counterpart with the same flag, and a merge keeps this record's _enabled.
     */
    public void load(IOFXRevertableObject param, boolean fullRevertNotMerge) {
        PreisInfo val = (PreisInfo) param;
        brutto.load(val.brutto, fullRevertNotMerge);
        netto.load(val.netto, fullRevertNotMerge);
        typ.load(val.typ, fullRevertNotMerge);
        referenz.load(val.referenz, fullRevertNotMerge);
        if (fullRevertNotMerge) {
            _enabled = val._enabled;
        }
    }


    public PreisInfo copy() {
        // The new record's default wrappers are replaced by what each wrapper's copy returns, and
        // _enabled is carried over, unlike in the with* methods.
        PreisInfo valueObject = new PreisInfo();
        valueObject.brutto = brutto.copy();
        valueObject.netto = netto.copy();
        valueObject.typ = typ.copy();
        valueObject.referenz = referenz.copy();
        valueObject._enabled = _enabled;
        return valueObject;
    }

}
