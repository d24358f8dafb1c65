/*
 * Builds the editor cell for a node by handing context and node to
 * RolesAndPermissions_EditorBuilder_a.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class RolesAndPermissions_Editor extends DefaultNodeEditor {
  public RolesAndPermissions_Editor() {
  }

  /**
   * A new builder is created per call, so nothing is cached between cells.
   */
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new RolesAndPermissions_EditorBuilder_a(context, node).createCell();
  }
}
