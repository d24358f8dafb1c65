/*
 * Renders an OFXTestRunFileStatement node by handing the context and node to a fresh
 * OFXTestRunFileStatement_EditorBuilder_a and returning its built cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXTestRunFileStatement_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXTestRunFileStatement_EditorBuilder_a(editorContext, node).createCell();
  }
}
