/*
 * Renders an OFXConfigPrimary node by handing it to a new OFXConfigPrimary_EditorBuilder_a and
 * returning the cell that builder creates.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXConfigPrimary_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXConfigPrimary_EditorBuilder_a(editorContext, node).createCell();
  }
}
