/*
 * Supplies the editor for a node by handing the editor context and node to a new
 * Table_EditorBuilder_a and returning its root cell.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class Table_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new Table_EditorBuilder_a(editorContext, node).createCell();
  }
}
