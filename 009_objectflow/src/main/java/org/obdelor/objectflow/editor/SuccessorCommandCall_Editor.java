/*
 * Renders a SuccessorCommandCall node by handing the context and node to a new builder on each
 * call; no state is kept here.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class SuccessorCommandCall_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new SuccessorCommandCall_EditorBuilder_a(editorContext, node).createCell();
  }
}
