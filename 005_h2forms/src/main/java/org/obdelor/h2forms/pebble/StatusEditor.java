/*
 * Renders a status choice on top of ReferenceEditor: toHtml turns the inherited selected index
 * into the label of the matching item, or null when the index is -1, before the parent renders.
 * Text access throws a RuntimeException, so callers go through the index.
 */
package org.obdelor.h2forms.pebble;

import com.mitchellbosecke.pebble.template.PebbleTemplate;

import java.io.IOException;

import jetbrains.mps.internal.collections.runtime.ListSequence;

import org.obdelor.dataux.runtime.toolkit.IToolkit_StatusEditor;

public class StatusEditor extends ReferenceEditor implements IToolkit_StatusEditor {

  public StatusEditor(PebbleTemplate template, boolean alter) {
    super("stEditor", template, alter);

  }  

  public int getSelectedIndex() {
    return this.selectedIndex;
  }

  public void setSelectedIndex(int i) {
    this.selectedIndex = i;
  }
  
  public void toHtml() throws IOException {
    // Any index other than -1 must point into items, because getElement uses it directly.
    if(selectedIndex==-1) {
      value = null;
    } else
      value = ListSequence.fromList(this.items).getElement(selectedIndex).label;
    super.toHtml();
  }

  @Override
  public void setText(String txt) {
    throw new RuntimeException("not implemented.");
  }

  @Override
  public String getText() {
    throw new RuntimeException("not implemented.");
  }

  @Override
  public void setOptionalAfterLoad(boolean opt) {
  }

}
