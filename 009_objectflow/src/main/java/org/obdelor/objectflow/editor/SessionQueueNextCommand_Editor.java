/*
 * Builds the editor cell for a SessionQueueNextCommand node through a new
 * SessionQueueNextCommand_EditorBuilder_a for each request.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class SessionQueueNextCommand_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new SessionQueueNextCommand_EditorBuilder_a(editorContext, node).createCell();
  }
}
