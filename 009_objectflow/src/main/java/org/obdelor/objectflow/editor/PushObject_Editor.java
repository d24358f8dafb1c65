/*
 * Delegates building a node's editor cell to PushObject_EditorBuilder_a and keeps no fields.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class PushObject_Editor extends DefaultNodeEditor {
  public PushObject_Editor() {
  }

  /**
   * Constructs a new builder from the given context and node each time.
   */
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new PushObject_EditorBuilder_a(context, node).createCell();
  }
}
