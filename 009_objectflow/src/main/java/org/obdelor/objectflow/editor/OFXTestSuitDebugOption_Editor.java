/*
 * Produces the editor cell for an OFXTestSuitDebugOption node by creating a new
 * OFXTestSuitDebugOption_EditorBuilder_a per call and returning its cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXTestSuitDebugOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXTestSuitDebugOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
