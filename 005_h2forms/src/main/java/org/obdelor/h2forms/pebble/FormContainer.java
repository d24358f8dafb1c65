/*
 * Holds a title, layout constraints and the page's problems for a container form; the children,
 * and the request and button handling for them, come from HasChildForms. The template gets the
 * children under "children" next to the usual form variables, and getProblemTexts turns the
 * problem list into the texts to show.
 */
package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.MapSequence;

import org.obdelor.dataux.runtime.toolkit.IToolkit_FormContainer;
import org.obdelor.objectflow.runtime.IOFXProblem;

/**
 * Container of child forms, one below the other, with a title and the problems of the page (e.g.
 * a validation message).
 */
public class FormContainer<T> extends HasChildForms<T> implements IToolkit_FormContainer {

  protected String titleText;
  protected boolean tabLess;
  protected List<String> columnConstraints;
  protected List<String> rowConstraints;
  /**
   * Empty until setProblems, which replaces the list with the caller's own list instead of copying
   * it.
   */
  protected List<IOFXProblem> problems = ListSequence.fromList(new ArrayList<IOFXProblem>());

  public FormContainer(PebbleTemplate tmpl, boolean isTabLess) {
    super("container", tmpl);
    this.tabLess = isTabLess;
  }

  @Override
  public void setLayoutConstraints(List<String> columns, List<String> rows) {
    this.columnConstraints = columns;
    this.rowConstraints = rows;
  }

  @Override
  public void setTitleText(String text) {
    this.titleText = text;
  }

  public String getTitleText() {
    return this.titleText;
  }

  @Override
  public void setProblems(List<IOFXProblem> list) {
    this.problems = list;
  }

  /**
   * The texts of the problems; problems without text (a mere "invalid" flag) are left out.
   */
  public List<String> getProblemTexts() {
    List<String> texts = ListSequence.fromList(new ArrayList<String>());
    for (IOFXProblem p : problems) {
      // Blank texts are dropped too: problems with "Too long", "  " and null give only ["Too
      // long"].
      if (p.getSimpleUserText() != null && !p.getSimpleUserText().trim().equals("")) {
        ListSequence.fromList(texts).addElement(p.getSimpleUserText());
      }
    }
    return texts;
  }

  @Override
  public Map<String, Object> initAndGetRenderMap() {
    Map<String, Object> renderMap = super.initAndGetRenderMap();
    // This is the list itself, not rendered HTML; the template decides how each child is rendered.
    MapSequence.fromMap(renderMap).put("children", this.children);
    return renderMap;
  }
}
