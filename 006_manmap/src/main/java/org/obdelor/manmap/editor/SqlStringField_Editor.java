/*
 * Supplies the editor for SqlStringField nodes by handing each cell request to a new
 * SqlStringField_EditorBuilder_a bound to the given context and node.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class SqlStringField_Editor extends DefaultNodeEditor {
  public  EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new SqlStringField_EditorBuilder_a(editorContext, node).createCell();
  }

}
