/*
 * Gives a DeleteWithMap node, case 3 of EditorAspectDescriptorImpl, two views: the main editor
 * cell and a separate inspector cell, each made by its own builder.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class DeleteWithMap_Editor extends DefaultNodeEditor {

  /**
   * Main cell: a new editor builder is created per call from the context and node.
   */
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new DeleteWithMap_EditorBuilder_a(editorContext, node).createCell();
  }

  /**
   * Inspector cell comes from a different builder class, so changing the main layout does not
   * change the inspector.
   */
  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new DeleteWithMap_InspectorBuilder_a(editorContext, node).createCell();
  }
}
