/*
 * Builds the cell tree for an Include node by handing the editor context and node to a new
 * Include_EditorBuilder_a on each call.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class Include_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new Include_EditorBuilder_a(editorContext, node).createCell();
  }
}
