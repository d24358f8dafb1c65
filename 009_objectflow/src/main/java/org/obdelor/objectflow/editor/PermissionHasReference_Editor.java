/*
 * Supplies the main editor cell through a new PermissionHasReference_EditorBuilder_a on each call,
 * with no inspector override.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class PermissionHasReference_Editor extends DefaultNodeEditor {

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new PermissionHasReference_EditorBuilder_a(editorContext, node).createCell();
  }

}
