package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import org.obdelor.dataux.runtime.toolkit.IToolkit_UploadEditor;

/**
 * The location of an uploaded file as text; the file itself goes to the upload URL of the
 * application (H2ApplicationLoader.URL_PICUPLOAD), which answers with the stored file name.
 */
public class UploadEditor extends TextEditor implements IToolkit_UploadEditor {

  protected String uploadUrl;

  public UploadEditor(PebbleTemplate tmpl, String uploadLocationStore) {
    super("upEditor", tmpl, "upload", 0);
    this.uploadUrl = uploadLocationStore;
  }

  public String getUploadUrl() {
    return this.uploadUrl;
  }
}
