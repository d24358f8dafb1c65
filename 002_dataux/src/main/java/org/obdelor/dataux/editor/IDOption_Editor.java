/*
 * Builds the editor cell for an IDOption node by passing the editor context and node to
 * IDOption_EditorBuilder_a and returning its createCell result.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class IDOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new IDOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
