/*
 * Renders an OnStatement node by passing context and node to a new OnStatement_EditorBuilder_a and
 * returning the cell it creates.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OnStatement_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OnStatement_EditorBuilder_a(editorContext, node).createCell();
  }
}
