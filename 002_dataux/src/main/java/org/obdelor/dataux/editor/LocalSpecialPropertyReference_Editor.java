/*
 * Builds the cells for a LocalSpecialPropertyReference node by passing the editor context and node
 * to a new LocalSpecialPropertyReference_EditorBuilder_a on each call.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class LocalSpecialPropertyReference_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new LocalSpecialPropertyReference_EditorBuilder_a(editorContext, node).createCell();
  }
}
