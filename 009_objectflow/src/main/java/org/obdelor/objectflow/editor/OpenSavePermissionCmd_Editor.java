/*
 * Produces the cell for an OpenSavePermissionCmd node by handing context and node to a new
 * OpenSavePermissionCmd_EditorBuilder_a and returning its cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OpenSavePermissionCmd_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OpenSavePermissionCmd_EditorBuilder_a(editorContext, node).createCell();
  }
}
