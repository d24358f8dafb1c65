/*
 * Produces the cell for an OpenPermissionCmd node by creating a new
 * OpenPermissionCmd_EditorBuilder_a per call and returning what it builds.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OpenPermissionCmd_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OpenPermissionCmd_EditorBuilder_a(editorContext, node).createCell();
  }
}
