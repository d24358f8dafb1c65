/*
 * Supplies a node's editor cell through ScopeReference_EditorBuilder_a and keeps no state of its
 * own.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ScopeReference_Editor extends DefaultNodeEditor {
  public ScopeReference_Editor() {
  }

  /**
   * Each call constructs a fresh builder from context and node.
   */
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new ScopeReference_EditorBuilder_a(context, node).createCell();
  }
}
