package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import jetbrains.mps.internal.collections.runtime.MapSequence;

import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;

/**
 * Base of all Pebble-rendered forms and editors. Each form renders itself with its template into
 * writerToUse; posted values come back through readRequest() under the form's id, button codes
 * (NaviCrtl) through handleNaviCrtl().
 */
public abstract class AbstractForm implements IToolkit_Form {

  protected PebbleTemplate compiledTemplate;
  protected Writer writerToUse;
  protected String id;
  protected boolean isRootForm = false;

  /**
   * The id is the prefix plus this instance's hashCode, for example "txEditor_12345".
   */
  protected AbstractForm(String idPrefix, PebbleTemplate tmpl) {
    this.compiledTemplate = tmpl;
    this.id = idPrefix + "_" + this.hashCode();
  }

  public String getId() {
    return this.id;
  }

  @Override
  public void rootForm() {
    this.isRootForm = true;
  }

  public boolean isRootForm() {
    return this.isRootForm;
  }

  /**
   * Variables every template gets: the form itself and its id.
   */
  public Map<String, Object> initAndGetRenderMap() {
    Map<String, Object> renderMap = MapSequence.fromMap(new HashMap<String, Object>());
    MapSequence.fromMap(renderMap).put("form", this);
    MapSequence.fromMap(renderMap).put("id", this.id);
    return renderMap;
  }

  public void toHtml() throws IOException {
    compiledTemplate.evaluate(writerToUse, initAndGetRenderMap());
  }

  /**
   * Renders into a fresh writer; templates of containers embed their children with it.
   */
  public String getHtml() throws IOException {
    StringWriter writer = new StringWriter();
    this.writerToUse = writer;
    toHtml();
    return writer.toString();
  }

  /**
   * Takes the posted values of this form; nothing by default.
   */
  public void readRequest(HttpServletRequest request) {
  }

  /**
   * Handles a button code meant for this form; false when it is not.
   */
  public boolean handleNaviCrtl(String naviCrtl) {
    return false;
  }

  public String debugInfo() {
    return this.getClass().getSimpleName() + " " + this.id;
  }
}
