/*
 * Renders a StringFormatString node by passing the context and node to a new builder on every
 * call, so this class keeps no state.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class StringFormatString_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new StringFormatString_EditorBuilder_a(editorContext, node).createCell();
  }
}
