/*
 * Builds the editor cell for a DelegateForm node by delegating to a new
 * DelegateForm_EditorBuilder_a with the given context and node.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class DelegateForm_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, final SNode node) {
    return new DelegateForm_EditorBuilder_a(editorContext, node).createCell();
  }
}
