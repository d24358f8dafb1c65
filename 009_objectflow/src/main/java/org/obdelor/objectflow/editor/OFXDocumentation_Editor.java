/*
 * Node editor for documentation nodes; it creates a fresh OFXDocumentation_EditorBuilder_a on each
 * call and returns that builder's cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXDocumentation_Editor extends DefaultNodeEditor {
  public OFXDocumentation_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXDocumentation_EditorBuilder_a(editorContext, node).createCell();
  }
}
