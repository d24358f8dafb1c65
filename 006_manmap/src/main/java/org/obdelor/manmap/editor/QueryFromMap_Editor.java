/*
 * Provides two cell trees for a QueryFromMap node: the main editor cell and the inspector cell.
 * Each is built by its own new builder from the same context and node.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class QueryFromMap_Editor extends DefaultNodeEditor {
  
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new QueryFromMap_EditorBuilder_a(editorContext, node).createCell();
  }
  
  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new QueryFromMap_InspectorBuilder_a(editorContext, node).createCell();
  }
  
}
