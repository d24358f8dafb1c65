/*
 * Supplies the editor cell for a ReloadQuery node by handing the context and node to a new builder
 * and returning its cell.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ReloadQuery_Editor extends DefaultNodeEditor {
  
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ReloadQuery_EditorBuilder_a(editorContext, node).createCell();
  }
  
}
