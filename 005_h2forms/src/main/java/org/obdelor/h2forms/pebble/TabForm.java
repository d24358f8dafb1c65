/*
 * Builds a tabbed container form. Each addTab call records a label-and-form pair and also
 * registers the form as a child with the parent class. toHtml puts that pair list under "children"
 * and an id built from the hash code under "accordionId" into the map from initAndGetRenderMap,
 * then evaluates the compiled template into the writer. Setting problems or title text throws.
 */
package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.MapSequence;

import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;
import org.obdelor.dataux.runtime.toolkit.IToolkit_TabForm;
import org.obdelor.objectflow.runtime.IOFXProblem;

/***
 * Implements a tab container for a H2Form 
 */


public class TabForm<T> extends HasChildForms<T> implements IToolkit_TabForm<T> {
  
  /**
   * Kept in insertion order, so tabs render in the order addTab was called.
   */
  private List<LabelAndForm> labelAndForm = ListSequence.fromList(new ArrayList<LabelAndForm>());
  
  public TabForm(PebbleTemplate tmpl) {
    super(tmpl);
  }
      
  public void setProblems(List<IOFXProblem> lop) {
    throw new RuntimeException("Not implemented in H2TabForm.");
  }
     
  public void setTitleText(String text) {
    throw new RuntimeException("Not implemented in H2TabForm.");
  }
    
  public void toHtml() throws IOException {
      Map<String,Object> renderMap = this.initAndGetRenderMap();      
     
      MapSequence.fromMap(renderMap).put("children", this.labelAndForm);
      // For example, a hashCode of 12345 gives "Accordion_12345".
      MapSequence.fromMap(renderMap).put("accordionId", "Accordion_"+this.hashCode());
      
      
      compiledTemplate.evaluate(writerToUse, renderMap);
  }
  
  
  public void addTab(IToolkit_Form form, String label) {
    // The cast throws a ClassCastException unless the form is an AbstractForm.
    ListSequence.fromList(this.labelAndForm).addElement(new LabelAndForm(label, (AbstractForm)form));
    super.addChildren(form);
  }
  
  public IToolkit_TabForm<T> getToolkitImplementation() {
    return this;
  }

  @Override
  public String debugInfo() {
    return "TabForm.debugInfo()\n"+super.debugInfo();
  }

  public static class LabelAndForm {
    public String label;    
    public AbstractForm form;
    public String id;
        
    public LabelAndForm(String aLabel, AbstractForm aForm) {
      this.label = aLabel;
      this.form = aForm;
      // Built from the wrapped form's hash code, so aForm must not be null.
      this.id = "Tab_"+this.form.hashCode();
    }
  }
 
}
