/*
 * Renders an OFXTestSuitDependentOption node by passing the context and node to a new
 * OFXTestSuitDependentOption_EditorBuilder_a and returning its cell.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXTestSuitDependentOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXTestSuitDependentOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
