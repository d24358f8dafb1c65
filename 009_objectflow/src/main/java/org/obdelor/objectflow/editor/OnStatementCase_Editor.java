/*
 * Renders an OnStatementCase node by creating a fresh OnStatementCase_EditorBuilder_a for each
 * call and returning its cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OnStatementCase_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OnStatementCase_EditorBuilder_a(editorContext, node).createCell();
  }
}
