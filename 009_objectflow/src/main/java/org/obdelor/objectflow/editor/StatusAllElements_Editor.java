/*
 * Supplies the editor view of a StatusAllElements node by passing the editor context and node to a
 * builder and returning the cell it creates.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class StatusAllElements_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new StatusAllElements_EditorBuilder_a(editorContext, node).createCell();
  }
}
