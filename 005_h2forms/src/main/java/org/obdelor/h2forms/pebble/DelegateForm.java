/*
 * Groups delegates into a form whose template lays them out as labelled fields; addDelegate keeps
 * them in call order, and readRequest passes the posted values on to each delegate's editor.
 * Button codes are not handled here, so handleNaviCrtl keeps the default false.
 */
package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.extensions.IDataUxDelegate;
import org.obdelor.dataux.runtime.toolkit.IToolkit_DelegateForm;

/**
 * Labelled fields, one per delegate, each shown by the delegate's editor.
 */
public class DelegateForm extends AbstractForm implements IToolkit_DelegateForm {

  protected String titleText;
  /**
   * Empty until setColLayoutConstraints replaces it with the caller's list.
   */
  protected List<String> colLayout = ListSequence.fromList(new ArrayList<String>());
  protected List<IDataUxDelegate> delegates = ListSequence.fromList(new ArrayList<IDataUxDelegate>());

  public DelegateForm(PebbleTemplate tmpl) {
    super("dlgForm", tmpl);
  }

  @Override
  public void setColLayoutConstraints(List<String> columns) {
    this.colLayout = columns;
  }

  @Override
  public void setTitleText(String text) {
    this.titleText = text;
  }

  public String getTitleText() {
    return this.titleText;
  }

  @Override
  public void addDelegate(IDataUxDelegate delegate) {
    ListSequence.fromList(this.delegates).addElement(delegate);
  }

  public List<IDataUxDelegate> getDelegates() {
    return this.delegates;
  }

  /**
   * The editor of a delegate as form; null for delegates without editor.
   */
  public AbstractForm editorOf(IDataUxDelegate delegate) {
    // Throws ClassCastException if a delegate's editor is not an AbstractForm.
    return (AbstractForm) delegate.getToolkitEditor();
  }

  @Override
  public void readRequest(HttpServletRequest request) {
    for (IDataUxDelegate delegate : delegates) {
      // Delegates without an editor have nothing to read and are skipped.
      if (editorOf(delegate) != null) {
        editorOf(delegate).readRequest(request);
      }
    }
  }
}
