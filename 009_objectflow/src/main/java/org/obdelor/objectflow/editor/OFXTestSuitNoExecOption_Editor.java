/*
 * Produces the cell for an OFXTestSuitNoExecOption node by handing context and node to a new
 * OFXTestSuitNoExecOption_EditorBuilder_a and returning its cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXTestSuitNoExecOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXTestSuitNoExecOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
