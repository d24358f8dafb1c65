/*
 * Provides the ActionDesc editor by creating a new ActionDesc_EditorBuilder_a on every call and
 * returning its cell, so no cell state carries over between calls.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ActionDesc_Editor extends DefaultNodeEditor {
  public ActionDesc_Editor() {
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ActionDesc_EditorBuilder_a(editorContext, node).createCell();
  }
}
