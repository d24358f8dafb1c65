/*
 * Editor entry point for ApiOperationResponse nodes; each call creates
 * ApiOperationResponse_EditorBuilder_a and returns the cell it builds.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ApiOperationResponse_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, final SNode node) {
    return new ApiOperationResponse_EditorBuilder_a(editorContext, node).createCell();
  }
}
