/*
 * Editor for MappingReference nodes, building the main cell with MappingReference_EditorBuilder_a
 * and the inspector cell with MappingReference_InspectorBuilder_a, each fresh per call.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class MappingReference_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new MappingReference_EditorBuilder_a(editorContext, node).createCell();
  }

  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new MappingReference_InspectorBuilder_a(editorContext, node).createCell();
  }
}
