/*
 * Supplies the editor cell for a node by constructing an IRangeOption_EditorBuilder_a per call and
 * returning the cell it creates.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class IRangeOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new IRangeOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
