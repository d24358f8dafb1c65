/*
 * Supplies the cells for a Service node. The main editor cell comes from Service_EditorBuilder_a
 * and the inspector cell from Service_InspectorBuilder_a, with a new builder on each call.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class Service_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new Service_EditorBuilder_a(editorContext, node).createCell();
  }

  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new Service_InspectorBuilder_a(editorContext, node).createCell();
  }
}
