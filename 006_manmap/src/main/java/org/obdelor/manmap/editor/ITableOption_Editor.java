/*
 * Produces the editor cell for a node by handing the context and node to a new
 * ITableOption_EditorBuilder_a on every call, keeping no state.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ITableOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ITableOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
