/*
 * Supplies both views of a SaveWithMap node: the main editor cell comes from
 * SaveWithMap_EditorBuilder_a and the inspector cell from SaveWithMap_InspectorBuilder_a, with a
 * fresh builder for each call.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class SaveWithMap_Editor extends DefaultNodeEditor {
  public  EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new SaveWithMap_EditorBuilder_a(editorContext, node).createCell();
  }

  public  EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new SaveWithMap_InspectorBuilder_a(editorContext, node).createCell();
  }

}
