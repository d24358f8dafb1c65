/*
 * Renders an OFXTestPrintStatement node by giving the context and node to a new
 * OFXTestPrintStatement_EditorBuilder_a and returning the cell it creates.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXTestPrintStatement_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXTestPrintStatement_EditorBuilder_a(editorContext, node).createCell();
  }
}
