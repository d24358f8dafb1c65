/*
 * Status field variant that tracks the enabled subset of elements and a validation error, but no
 * selected value. The enabled, optional and label flags it reads and writes are inherited from
 * OFXVPBase. It also exposes each element's short, long and database texts.
 */
package org.obdelor.objectflow.runtime;

import java.lang.reflect.Array;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;

public class OFXStatusVP<T extends IOFXMetaStatus.IOFXStatusElement<T>> extends OFXVPBase<T>
        implements IOFXMetaStatus<T>, IOFXRevertableAttribute<OFXStatusVP<T>> {

    protected T defaultStatus;
    protected T[] enabledElements;

    private String validationErrorText;

    public OFXStatusVP(T deflt) {
        defaultStatus = deflt;
        enabledElements = defaultStatus.getAllStatusElements();
    }

    /**
     * A merge changes nothing here, since there is no value to copy; a full revert copies the
     * flags, the label and the enabled array by reference. It throws afterwards if the two default
     * elements differ.
     */
    @Override
    public void load(OFXStatusVP<T> status, boolean fullRevertNotMerge) {
        if (fullRevertNotMerge) {
            enabled = status.enabled;
            optional = status.optional;
            label = status.label;
            enabledElements = status.enabledElements;
        }
        if (!defaultStatus.equals(status.defaultStatus)) {
            throw new RuntimeException("This can not happen.");
        }
    }

    /**
     * The new instance shares this instance's enabledElements array, and the validation error is
     * not copied.
     */
    @Override
    public OFXStatusVP<T> copy() {
        OFXStatusVP<T> obj = new OFXStatusVP<T>(defaultStatus);
        obj.enabled = enabled;
        obj.optional = optional;
        obj.label = label;
        obj.enabledElements = enabledElements;
        return obj;
    }


    /**
     * Builds the array by reflection using the default element's runtime class, then fills it in
     * list order.
     */
    @Override
    public void setElementsNotTypeSafe(List<T> statusElements) {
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
     * Example: "X,Y" enables the elements whose database values are "X" and "Y", in that order,
     * after trimming. An unmatched value throws before anything is assigned, so the current set
     * stays as it was.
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

    @Override
    public void setElements(T... statusObject) {
        enabledElements = statusObject;
    }

    /**
     * These three text getters read from the element passed in, not from this field's state.
     */
    public String getShortText(T status) {
        return status.getShortDesc();
    }

    public String getLongText(T status) {
        return status.getLongDesc();
    }

    public String getDBText(T status) {
        return status.getDbValue();
    }


    @Override
    public void setAllElements() {
        enabledElements = getAllElements();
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
