package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import org.obdelor.dataux.runtime.toolkit.IToolkit_ImageEditor;

/**
 * Shows the image whose location is the editor's text.
 */
public class ImageEditor extends TextEditor implements IToolkit_ImageEditor {

  public ImageEditor(PebbleTemplate tmpl) {
    super("imEditor", tmpl, "image", 0);
  }
}
