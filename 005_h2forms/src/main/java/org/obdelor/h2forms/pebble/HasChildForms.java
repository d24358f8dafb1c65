/*
 * Base for forms made of other forms: children are kept in the order they were added, and posted
 * values, button codes and debug output are passed to them in that order.
 */
package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.toolkit.IToolkit_Form;

/**
 * A form holding child forms; posted values and button codes are passed on to the children.
 */
public abstract class HasChildForms<T> extends AbstractForm {

  /**
   * Order matters, because handleNaviCrtl asks the children front to back.
   */
  protected List<AbstractForm> children = ListSequence.fromList(new ArrayList<AbstractForm>());

  public HasChildForms(PebbleTemplate tmpl) {
    this("form", tmpl);
  }

  public HasChildForms(String idPrefix, PebbleTemplate tmpl) {
    super(idPrefix, tmpl);
  }

  /**
   * The child must be an AbstractForm or the cast throws.
   */
  public void addChildren(IToolkit_Form child) {
    ListSequence.fromList(this.children).addElement((AbstractForm) child);
  }

  public List<AbstractForm> getChildren() {
    return this.children;
  }

  @Override
  public void readRequest(HttpServletRequest request) {
    for (AbstractForm child : children) {
      child.readRequest(request);
    }
  }

  @Override
  public boolean handleNaviCrtl(String naviCrtl) {
    for (AbstractForm child : children) {
      // The first child that takes the code ends the search, so later children never see it.
      if (child.handleNaviCrtl(naviCrtl)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String debugInfo() {
    StringBuilder sb = new StringBuilder(super.debugInfo());
    for (AbstractForm child : children) {
      // Each nesting level adds two spaces, so a grandchild's line starts with four.
      sb.append("\n  ").append(child.debugInfo().replace("\n", "\n  "));
    }
    return sb.toString();
  }
}
