/*
 * Supplies the editor for a node by delegating cell creation to a new WidthDOption_EditorBuilder_a
 * built from the given context and node.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class WidthDOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new WidthDOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
