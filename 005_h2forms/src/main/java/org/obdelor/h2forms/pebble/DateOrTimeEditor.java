package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import org.obdelor.dataux.runtime.toolkit.IToolkit_DateOrTimeEditor;

/**
 * Date ("date"), date-and-time ("datetime-local") or time ("time") field; the browser posts ISO
 * text such as "2024-03-01". A relaxed editor is a plain text field.
 */
public class DateOrTimeEditor extends TextEditor implements IToolkit_DateOrTimeEditor {

  public DateOrTimeEditor(PebbleTemplate tmpl, boolean relaxed, String htmlInputType) {
    super("dtEditor", tmpl, relaxed ? "text" : htmlInputType, 0);
  }
}
