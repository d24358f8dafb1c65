/*
 * Builds the editor cell for a StatusOfOperator node by handing the context and node to a new
 * StatusOfOperator_EditorBuilder_a on each call.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class StatusOfOperator_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new StatusOfOperator_EditorBuilder_a(editorContext, node).createCell();
  }
}
