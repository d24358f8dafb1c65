/*
 * Node editor for run-command successor-handler nodes; it creates a new
 * OFXRunCmdSuccessorHandler_EditorBuilder_a for each call and returns its cell, keeping no state.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXRunCmdSuccessorHandler_Editor extends DefaultNodeEditor {
  public OFXRunCmdSuccessorHandler_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXRunCmdSuccessorHandler_EditorBuilder_a(editorContext, node).createCell();
  }
}
