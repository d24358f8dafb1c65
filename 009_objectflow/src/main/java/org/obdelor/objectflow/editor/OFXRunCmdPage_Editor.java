/*
 * Node editor for run-command page nodes; it creates a new OFXRunCmdPage_EditorBuilder_a for each
 * call and returns its cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXRunCmdPage_Editor extends DefaultNodeEditor {
  public OFXRunCmdPage_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXRunCmdPage_EditorBuilder_a(editorContext, node).createCell();
  }
}
