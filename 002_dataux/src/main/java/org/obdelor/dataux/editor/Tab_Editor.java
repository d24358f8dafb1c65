/*
 * Supplies the editor for Tab nodes: each createEditorCell call makes a new Tab_EditorBuilder_a
 * for the given context and node and returns its cell.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class Tab_Editor extends DefaultNodeEditor {
  public Tab_Editor() {
  }

  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new Tab_EditorBuilder_a(context, node).createCell();
  }
}
