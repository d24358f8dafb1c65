/*
 * Each createEditorCell call builds a fresh ListMapping_EditorBuilder_a for the given context and
 * node and returns the cell it creates.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ListMapping_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ListMapping_EditorBuilder_a(editorContext, node).createCell();
  }
}
