/*
 * Node editor for run-command create-info reference nodes; it creates a new
 * OFXRunCmdCreateInfoRef_EditorBuilder_a for each call and returns its cell, keeping no state.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXRunCmdCreateInfoRef_Editor extends DefaultNodeEditor {
  public OFXRunCmdCreateInfoRef_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXRunCmdCreateInfoRef_EditorBuilder_a(editorContext, node).createCell();
  }
}
