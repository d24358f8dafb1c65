/*
 * Supplies the editor for SortByQuery nodes by handing each cell request to a new
 * SortByQuery_EditorBuilder_a bound to the given context and node.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class SortByQuery_Editor extends DefaultNodeEditor {
  public  EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new SortByQuery_EditorBuilder_a(editorContext, node).createCell();
  }

}
