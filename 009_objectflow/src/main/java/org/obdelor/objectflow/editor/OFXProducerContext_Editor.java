/*
 * Node editor for producer context nodes; it creates a new OFXProducerContext_EditorBuilder_a for
 * each call and returns its cell, keeping no state.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXProducerContext_Editor extends DefaultNodeEditor {
  public OFXProducerContext_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXProducerContext_EditorBuilder_a(editorContext, node).createCell();
  }
}
