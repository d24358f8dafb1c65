package org.obdelor.dataux.runtime.toolkit;

/**
 * Date, date-and-time or time editor; the value travels as ISO text (e.g. "2024-03-01").
 */
public interface IToolkit_DateOrTimeEditor extends IToolkit_TextEditor {

}
