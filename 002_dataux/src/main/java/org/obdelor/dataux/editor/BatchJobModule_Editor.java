/*
 * Builds the editor cell for a BatchJobModule node by handing the context and node to
 * BatchJobModule_EditorBuilder_a and returning what it creates.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class BatchJobModule_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, final SNode node) {
    return new BatchJobModule_EditorBuilder_a(editorContext, node).createCell();
  }
}
