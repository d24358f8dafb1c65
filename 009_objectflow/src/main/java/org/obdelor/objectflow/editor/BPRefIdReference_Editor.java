/*
 * Supplies the editor for BPRefIdReference nodes. Each request creates a new
 * BPRefIdReference_EditorBuilder_a for the given context and node and returns the cell that
 * builder makes.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class BPRefIdReference_Editor extends DefaultNodeEditor {
  public BPRefIdReference_Editor() {
    super();
  }

  public EditorCell createEditorCell(final EditorContext editorContext, final SNode node) {
    return new BPRefIdReference_EditorBuilder_a(editorContext, node).createCell();
  }
}
