/*
 * Supplies the editor for TabLayout nodes: each createEditorCell call makes a new
 * TabLayout_EditorBuilder_a for the given context and node and returns its cell.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class TabLayout_Editor extends DefaultNodeEditor {
  public TabLayout_Editor() {
  }

  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new TabLayout_EditorBuilder_a(context, node).createCell();
  }
}
