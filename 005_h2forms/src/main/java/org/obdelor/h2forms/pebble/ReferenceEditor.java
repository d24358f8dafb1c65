/*
 * Keeps a list of labelled items and one selected index, with the selected label mirrored in value
 * for the template. setItems, setSelectedIndex, setText and readRequest all change the selection
 * through select, which keeps the index and value in step. readRequest accepts posted indexes only
 * while the editor is editable and only within the current items.
 */
package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.MapSequence;

import org.obdelor.dataux.runtime.toolkit.IToolkit_ReferenceEditor;

/**
 * Chooser over labelled items; selectedIndex -1 is no selection. The browser posts the chosen
 * index under the editor's id ("" for none). With alter, the items are shown as radio buttons
 * instead of a drop-down list.
 */
public class ReferenceEditor extends AbstractForm implements IToolkit_ReferenceEditor {

  protected List<Item> items = ListSequence.fromList(new ArrayList<Item>());
  protected int selectedIndex = -1;
  /**
   * The selected label, or null when nothing is selected; getText returns "" in that case instead.
   */
  protected String value;
  protected boolean alter;
  protected boolean editable = true;
  /**
   * Unlike a TextEditor, this editor starts as not optional.
   */
  protected boolean optional = false;

  public ReferenceEditor(String idPrefix, PebbleTemplate tmpl, boolean alternative) {
    super(idPrefix, tmpl);
    this.alter = alternative;
  }

  @Override
  public void setItems(List<String> labels) {
    this.items = ListSequence.fromList(new ArrayList<Item>());
    for (String label : labels) {
      ListSequence.fromList(this.items).addElement(new Item(label));
    }
    // An earlier selection survives when its index still exists: selected index 3 with two new
    // labels becomes -1, while index 1 stays 1 and shows the new second label.
    if (selectedIndex >= ListSequence.fromList(items).count()) {
      select(-1);
    } else {
      select(selectedIndex);
    }
  }

  @Override
  public int getSelectedIndex() {
    return this.selectedIndex;
  }

  @Override
  public void setSelectedIndex(int i) {
    select(i);
  }

  /**
   * The shown value follows the selection: the item's label, null for none.
   */
  protected void select(int i) {
    this.selectedIndex = i;
    // Values below 0 clear the selection; an index at or beyond the item count fails in
    // getElement.
    this.value = (i < 0) ? null : ListSequence.fromList(items).getElement(i).label;
  }

  /**
   * Selects the item with this label; an unknown label selects nothing.
   */
  @Override
  public void setText(String txt) {
    int found = -1;
    for (int i = 0; i < ListSequence.fromList(items).count(); i++) {
      // The loop has no break, so with duplicate labels the last match is selected.
      if (ListSequence.fromList(items).getElement(i).label.equals(txt)) {
        found = i;
      }
    }
    select(found);
  }

  @Override
  public String getText() {
    return (selectedIndex < 0) ? "" : ListSequence.fromList(items).getElement(selectedIndex).label;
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

  public boolean isAlter() {
    return this.alter;
  }

  @Override
  public Map<String, Object> initAndGetRenderMap() {
    Map<String, Object> renderMap = super.initAndGetRenderMap();
    MapSequence.fromMap(renderMap).put("items", this.items);
    MapSequence.fromMap(renderMap).put("selectedIndex", this.selectedIndex);
    MapSequence.fromMap(renderMap).put("value", this.value);
    return renderMap;
  }

  /**
   * A posted index outside the items is ignored.
   */
  @Override
  public void readRequest(HttpServletRequest request) {
    String posted = request.getParameter(this.id);
    // A field that was not posted, or a non-editable editor, keeps its current selection.
    if (posted == null || !this.editable) {
      return;
    }
    if (posted.trim().equals("")) {
      setSelectedIndex(-1);
    } else {
      // A non-numeric value throws NumberFormatException; with three items, "2" selects the third
      // and "5" is ignored.
      int index = Integer.parseInt(posted.trim());
      if (index >= -1 && index < ListSequence.fromList(items).count()) {
        setSelectedIndex(index);
      }
    }
  }

  /**
   * Wraps a label so that templates can read it through getLabel.
   */
  public static class Item {
    public String label;

    public Item(String aLabel) {
      this.label = aLabel;
    }

    public String getLabel() {
      return this.label;
    }
  }
}
