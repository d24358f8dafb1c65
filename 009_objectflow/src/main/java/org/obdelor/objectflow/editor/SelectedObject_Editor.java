/*
 * Creates the editor cell for a node through SelectedObject_EditorBuilder_a and holds no state.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class SelectedObject_Editor extends DefaultNodeEditor {
  public SelectedObject_Editor() {
  }

  /**
   * Every call builds its own builder, so no cell state is shared.
   */
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new SelectedObject_EditorBuilder_a(context, node).createCell();
  }
}
