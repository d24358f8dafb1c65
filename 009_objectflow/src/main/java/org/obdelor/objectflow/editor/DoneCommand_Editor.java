/*
 * Builds the editor cell for a node by handing the context and node to a fresh
 * DoneCommand_EditorBuilder_a on each call and returning its result.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class DoneCommand_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new DoneCommand_EditorBuilder_a(editorContext, node).createCell();
  }
}
