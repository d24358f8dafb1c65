/*
 * Node editor for exception-strategy nodes; it creates a new OFXExceptionStrategy_EditorBuilder_a
 * for each call and returns its cell, keeping no state.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXExceptionStrategy_Editor extends DefaultNodeEditor {
  public OFXExceptionStrategy_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXExceptionStrategy_EditorBuilder_a(editorContext, node).createCell();
  }
}
