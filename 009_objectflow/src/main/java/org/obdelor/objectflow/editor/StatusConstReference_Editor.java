/*
 * Supplies the editor view of a StatusConstReference node by passing the editor context and node
 * to a builder and returning the cell it creates.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class StatusConstReference_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new StatusConstReference_EditorBuilder_a(editorContext, node).createCell();
  }
}
