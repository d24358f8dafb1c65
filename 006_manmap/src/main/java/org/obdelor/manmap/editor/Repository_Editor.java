/*
 * Provides the main editor cell and the inspector cell for a Repository node. Each is built by a
 * separate new builder from the same editor context and node.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class Repository_Editor extends DefaultNodeEditor {
  
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new Repository_EditorBuilder_a(editorContext, node).createCell();
  }
  
  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new Repository_InspectorBuilder_a(editorContext, node).createCell();
  }
}
