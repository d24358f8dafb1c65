/*
 * Holds one text value for a text field, a text area or another HTML input type; the template
 * reads the type, the rows and the text under "value". Subclasses such as the date and image
 * editors reuse it with their own id prefix and input type.
 */
package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import jetbrains.mps.internal.collections.runtime.MapSequence;

import org.obdelor.dataux.runtime.toolkit.IToolkit_TextEditor;

/**
 * Text field (rows 0), text area (rows > 0) or, with another input type, a date/time field. The
 * posted value under the editor's id replaces the text while the editor is editable.
 */
public class TextEditor extends AbstractForm implements IToolkit_TextEditor {

  /**
   * Starts empty, not null, so an editor whose text was never set renders an empty value.
   */
  protected String text = "";
  protected boolean editable = true;
  /**
   * Starts optional until setOptionalAfterLoad says otherwise.
   */
  protected boolean optional = true;
  protected int rows;
  protected String inputType;

  public TextEditor(PebbleTemplate tmpl, String htmlInputType, int textRows) {
    this("txEditor", tmpl, htmlInputType, textRows);
  }

  protected TextEditor(String idPrefix, PebbleTemplate tmpl, String htmlInputType, int textRows) {
    super(idPrefix, tmpl);
    this.inputType = htmlInputType;
    this.rows = textRows;
  }

  @Override
  public void setText(String txt) {
    this.text = txt;
  }

  @Override
  public String getText() {
    return this.text;
  }

  @Override
  public void setEditable(boolean canEdit) {
    this.editable = canEdit;
  }

  public boolean isEditable() {
    return this.editable;
  }

  @Override
  public void setOptionalAfterLoad(boolean opt) {
    this.optional = opt;
  }

  public boolean isOptional() {
    return this.optional;
  }

  public int getRows() {
    return this.rows;
  }

  public String getInputType() {
    return this.inputType;
  }

  @Override
  public Map<String, Object> initAndGetRenderMap() {
    Map<String, Object> renderMap = super.initAndGetRenderMap();
    MapSequence.fromMap(renderMap).put("value", this.text);
    return renderMap;
  }

  @Override
  public void readRequest(HttpServletRequest request) {
    String posted = request.getParameter(this.id);
    // A field missing from the request keeps its text, while a posted empty string clears it.
    if (posted != null && this.editable) {
      this.text = posted;
    }
  }
}
