/*
 * Wraps a Joda LocalDate with the same UI state and snapshot rules as the other attributes.
 * setValue reports only real changes. copy captures the value, flags, label and bounds, and load
 * restores only the value on a merge, or all of them on a full revert.
 */
package org.obdelor.objectflow.runtime;

import org.joda.time.LocalDate;

/**
 * Holds a LocalDate value plus the UI state around it: label, flags, range bounds, focus request
 * and validation text.
 */
public class OFXLocalDate implements IOFXMetaRange<LocalDate>, IOFXRevertableAttribute<OFXLocalDate> {
    private boolean enabled = true;
    private boolean optional = false;
    private String label;
    /**
     * Starts null, so isNull is true and toString gives "null" until a date is set.
     */
    private LocalDate value;
    private LocalDate min;
    private LocalDate max;
    private Boolean requestFocus;

    private String validationErrorText;

    public void setEnabled(boolean enbl) {
        enabled = enbl;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setOptional(boolean opt) {
        optional = opt;
    }

    public boolean getOptional() {
        return optional;
    }

    public void setLabel(String lbl) {
        label = lbl;
    }

    public String getLabel() {
        return label;
    }

    public boolean setValue(LocalDate val) {
        // Null-safe equals comparison: null over null and an equal date return false. A different
        // date, or clearing a set date with null, is stored and returns true.
        if (value == null) {
            if (val != null) {
                value = val;
                return true;
            }
        } else {
            if (val == null || !value.equals(val)) {
                value = val;
                return true;
            }
        }
        return false;
    }

    public LocalDate getValue() {
        return value;
    }

    public OFXLocalDate copy() {
        // LocalDate is immutable, so sharing value, min and max with the copy is enough. The focus
        // request and validation text are not copied.
        OFXLocalDate i = new OFXLocalDate();
        i.enabled = enabled;
        i.optional = optional;
        i.label = label;
        i.value = value;
        i.min = min;
        i.max = max;
        return i;
    }

    public void load(OFXLocalDate cp, boolean fullRevertNotMerge) {
        if (fullRevertNotMerge) {
            enabled = cp.enabled;
            optional = cp.optional;
            label = cp.label;
            min = cp.min;
            max = cp.max;
        }
        // Runs in both modes, so even a merge replaces the current value, with null too.
        value = cp.value;
    }

    public boolean isNull() {
        return value == null;
    }

    public void setMinMax(LocalDate min, LocalDate max) {
        this.min = min;
        this.max = max;
    }

    public LocalDate getMin() {
        return min;
    }

    public LocalDate getMax() {
        return max;
    }

    public void requestFocus() {
        requestFocus = Boolean.TRUE;
    }

    public boolean getFocusAndClearIt() {
        // equals(true) autoboxes to Boolean.TRUE. The request is cleared in either branch, so it
        // is reported once.
        if (requestFocus != null && requestFocus.equals(true)) {
            requestFocus = null;
            return true;
        } else {
            requestFocus = null;
            return false;
        }
    }

    public String toString() {
        return "" + value;
    }

    @Override
    public void setValidationError(String val) {
        validationErrorText = val;
    }

    @Override
    public String getValidationError() {
        return validationErrorText;
    }
}
