/*
 * Supplies the editor for ApiVariable nodes by handing the context and node to
 * ApiVariable_EditorBuilder_a and returning its cell.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ApiVariable_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, final SNode node) {
    return new ApiVariable_EditorBuilder_a(editorContext, node).createCell();
  }
}
