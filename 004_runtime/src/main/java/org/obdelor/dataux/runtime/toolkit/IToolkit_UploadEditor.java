package org.obdelor.dataux.runtime.toolkit;

/**
 * File upload editor; its value is the location of the uploaded file as text.
 */
public interface IToolkit_UploadEditor extends IToolkit_TextEditor {

}
