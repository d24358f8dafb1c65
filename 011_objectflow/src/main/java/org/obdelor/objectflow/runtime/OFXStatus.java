/*
 * Holds the state of one status field: the selected element, the subset of elements currently
 * enabled, and display flags such as enabled, optional, label, a one-shot focus request and a
 * validation error. The allowed elements come from the default element's getAllStatusElements(),
 * and all of them are enabled at construction. copy and load move this state between instances for
 * revert and merge, and they carry neither the focus request nor the validation error.
 */
package org.obdelor.objectflow.runtime;

import java.lang.reflect.Array;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;

public class OFXStatus<T extends IOFXMetaStatus.IOFXStatusElement<T>> implements IOFXMetaStatus<T>, IOFXRevertableAttribute<OFXStatus<T>> {
    protected boolean optional = false;
    protected boolean enabled = true;
    protected String label;

    protected T defaultStatus;
    protected T[] enabledElements;
    protected T value;

    private Boolean requestFocus;
    private String validationErrorText;


    /**
     * The default element is also the starting value, and its getAllStatusElements() supplies the
     * initial enabled set.
     */
    public OFXStatus(T deflt) {
        defaultStatus = deflt;
        enabledElements = defaultStatus.getAllStatusElements();
        value = deflt;
    }

    /**
     * Returns true only when the value actually changes, comparing with equals. Example: null to X
     * gives true, X to an equal X gives false, X to null gives true, and null to null gives false.
     */
    public boolean setValue(T val) {
        if (value == null) {
            if (val != null) {
                value = val;
                return true;
            }
        } else {
            if (val == null || !(value.equals(val))) {
                value = val;
                return true;
            }
        }
        return false;

    }

    public T getValue() {
        return value;
    }

    /**
     * A merge copies only the value; a full revert also copies the flags, the label and the
     * enabled array, which is shared rather than copied. Both instances must have equal default
     * elements, but that check runs after the fields have been assigned.
     */
    @Override
    public void load(OFXStatus<T> status, boolean fullRevertNotMerge) {
        if (fullRevertNotMerge) {
            enabled = status.enabled;
            optional = status.optional;
            label = status.label;
            enabledElements = status.enabledElements;
        }
        value = status.value;

        if (!defaultStatus.equals(status.defaultStatus)) {
            throw new RuntimeException("This can not happen.");
        }
    }

    /**
     * The new instance shares this instance's enabledElements array, so changing one array's
     * entries affects both.
     */
    @Override
    public OFXStatus<T> copy() {
        OFXStatus<T> obj = new OFXStatus<T>(defaultStatus);
        obj.enabled = enabled;
        obj.optional = optional;
        obj.label = label;
        obj.value = value;
        obj.enabledElements = enabledElements;
        return obj;
    }

    @Override
    public void setElementsNotTypeSafe(List<T> statusElements) {
        // The array is created by reflection with the default element's runtime class as its
        // component type, because generic arrays cannot be created directly.
        enabledElements = (T[]) Array.newInstance(defaultStatus.getClass(), statusElements.size());
        for (int i = 0; i < statusElements.size(); i++) {
            enabledElements[i] = statusElements.get(i);
        }
    }

    @Override
    public T[] getElements() {
        return enabledElements;
    }


    @Override
    public T[] getAllElements() {
        return defaultStatus.getAllStatusElements();
    }

    @Override
    public boolean isElementEnabled(T status) {
        for (T elem : enabledElements) {
            if (elem.equals(status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: "A, B" splits on commas and is trimmed to "A" and "B", and each is matched to the
     * first element whose getDbValue equals it. An unknown value throws before enabledElements is
     * replaced, so the previous set stays as it was.
     */
    @Override
    public void enableElementsByDBValue(String databaseValues) {
        String[] options = databaseValues.split(",");
        T[] elements = (T[]) Array.newInstance(defaultStatus.getClass(), options.length);
        for (int i = 0; i < options.length; i++) {
            final String dbValue = options[i].trim();
            T elem = Sequence.fromIterable(Sequence.fromArray(defaultStatus.getAllStatusElements())).findFirst(new IWhereFilter<T>() {
                public boolean accept(T it) {
                    return it.getDbValue().equals(dbValue);
                }
            });
            if (elem == null) {
                throw new RuntimeException("No Element with db-value '" + dbValue + "' found for status " + defaultStatus.getClass().getName() + ".");
            }
            elements[i] = elem;
        }
        enabledElements = elements;
    }

    /**
     * Keeps the varargs array itself as the enabled set, not a copy.
     */
    @Override
    public void setElements(T... statusObject) {
        enabledElements = statusObject;
    }


    @Override
    public void setAllElements() {
        enabledElements = getAllElements();
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public boolean getOptional() {
        return optional;
    }

    @Override
    public void setEnabled(boolean val) {
        enabled = val;
    }

    @Override
    public void setOptional(boolean val) {
        optional = val;
    }

    @Override
    public void setLabel(String lbl) {
        label = lbl;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void requestFocus() {
        requestFocus = new Boolean(true);
    }


    /**
     * One-shot check: it returns true only once after requestFocus and clears the request in
     * either case.
     */
    @Override
    public boolean getFocusAndClearIt() {
        if (requestFocus != null && requestFocus.equals(true)) {
            requestFocus = null;
            return true;
        } else {
            requestFocus = null;
            return false;
        }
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
