package org.obdelor.dataux.runtime.toolkit;

/**
 * Chooser over the elements of a status type.
 */
public interface IToolkit_StatusEditor extends IToolkit_ReferenceEditor {

}
