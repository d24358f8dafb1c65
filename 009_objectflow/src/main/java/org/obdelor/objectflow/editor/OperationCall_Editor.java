/*
 * Supplies the main editor and the inspector for one node kind, creating a fresh builder on each
 * call.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OperationCall_Editor extends DefaultNodeEditor {

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OperationCall_EditorBuilder_a(editorContext, node).createCell();
  }

  @Override
  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    // The inspector panel is built by its own builder class rather than the main one.
    return new OperationCall_InspectorBuilder_a(editorContext, node).createCell();
  }

}
