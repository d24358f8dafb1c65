/*
 * Creates the editor cell for an OFXTestDateTimeOption node by handing context and node to a new
 * OFXTestDateTimeOption_EditorBuilder_a on each call.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OFXTestDateTimeOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OFXTestDateTimeOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
