package org.obdelor.dataux.runtime.toolkit;

/**
 * Editor showing an image; its value is the image location as text.
 */
public interface IToolkit_ImageEditor extends IToolkit_TextEditor {

}
