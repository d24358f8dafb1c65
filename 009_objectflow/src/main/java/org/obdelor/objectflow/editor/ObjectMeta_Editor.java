/*
 * Renders an ObjectMeta node by handing the context and node to a new ObjectMeta_EditorBuilder_a
 * and returning the cell it builds.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ObjectMeta_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ObjectMeta_EditorBuilder_a(editorContext, node).createCell();
  }
}
