/*
 * Produces the cell for an OFXTestSuitDefaultDateTimeOption node: each call makes a new
 * OFXTestSuitDefaultDateTimeOption_EditorBuilder_a and returns the cell it builds.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXTestSuitDefaultDateTimeOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXTestSuitDefaultDateTimeOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
