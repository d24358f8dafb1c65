package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Renders a VslCancelMsgParam node by handing the context and node to a new builder on each call;
 * no state is kept here.
 */
public class VslCancelMsgParam_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new VslCancelMsgParam_EditorBuilder_a(editorContext, node).createCell();
  }
}
