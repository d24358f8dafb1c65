/*
 * Supplies the editor cell for a StatusFromDbValue node by passing the context and node to
 * StatusFromDbValue_EditorBuilder_a and returning the cell it builds.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class StatusFromDbValue_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new StatusFromDbValue_EditorBuilder_a(editorContext, node).createCell();
  }

}
