/*
 * Builds the cells for LogStatement nodes: the main editor cell through one builder, and the cell
 * for the inspector pane through a separate one.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class LogStatement_Editor extends DefaultNodeEditor {

  @Override
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new LogStatement_EditorBuilder_a(context, node).createCell();
  }

  @Override
  public EditorCell createInspectedCell(EditorContext context, SNode node) {
    return new LogStatement_InspectorBuilder_a(context, node).createCell();
  }
}
