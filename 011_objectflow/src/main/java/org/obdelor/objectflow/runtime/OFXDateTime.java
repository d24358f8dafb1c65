/*
 * Date-time form field that holds a value together with its enabled, optional and label flags, a
 * min/max range, a validation error text and a one-shot focus request. setValue reports whether
 * the value actually changed, and copy with load lets a caller snapshot the field and later
 * restore it fully or take back just the value.
 */
package org.obdelor.objectflow.runtime;

import org.joda.time.DateTime;

public class OFXDateTime implements IOFXMetaRange<DateTime>, IOFXRevertableAttribute<OFXDateTime> {
    private boolean enabled = true;
    private boolean optional = false;
    private String label;
    private DateTime value;
    private DateTime min;
    private DateTime max;
    /**
     * Null or true; set by requestFocus and cleared by every getFocusAndClearIt call.
     */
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

    /**
     * Returns true only on a real change: null to null or an equal DateTime gives false, while
     * setting null over a value gives true.
     */
    public boolean setValue(DateTime val) {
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

    public DateTime getValue() {
        return value;
    }

    /**
     * The focus request and the validation error text are not copied, so a copy starts with
     * neither.
     */
    public OFXDateTime copy() {
        OFXDateTime i = new OFXDateTime();
        i.enabled = enabled;
        i.optional = optional;
        i.label = label;
        i.value = value;
        i.min = min;
        i.max = max;
        return i;
    }

    /**
     * A full revert restores every copied field; a merge takes only the value and keeps the
     * current flags, label and range.
     */
    public void load(OFXDateTime cp, boolean fullRevertNotMerge) {
        if (fullRevertNotMerge) {
            enabled = cp.enabled;
            optional = cp.optional;
            label = cp.label;
            min = cp.min;
            max = cp.max;
        }
        value = cp.value;
    }

    public boolean isNull() {
        return value == null;
    }

    public void setMinMax(DateTime min, DateTime max) {
        this.min = min;
        this.max = max;
    }

    public DateTime getMin() {
        return min;
    }

    public DateTime getMax() {
        return max;
    }

    public void requestFocus() {
        requestFocus = new Boolean(true);
    }

    /**
     * One-shot: true once after requestFocus, then false until focus is requested again.
     */
    public boolean getFocusAndClearIt() {
        if (requestFocus != null && requestFocus.equals(true)) {
            requestFocus = null;
            return true;
        } else {
            requestFocus = null;
            return false;
        }
    }

    public String toString() {
        // Gives the text "null" when no value is set.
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
