/*
 * Supplies two views of a StringLiteralTransAttribut node: the main editor cell and the inspector
 * cell. Each is built by its own builder, created new per call, so the two views share nothing
 * here.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class StringLiteralTransAttribut_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new StringLiteralTransAttribut_EditorBuilder_a(editorContext, node).createCell();
  }

  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new StringLiteralTransAttribut_InspectorBuilder_a(editorContext, node).createCell();
  }
}
