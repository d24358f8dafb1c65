/*
 * Supplies the editor for OptionalDOption nodes: each createEditorCell call makes a new
 * OptionalDOption_EditorBuilder_a for the context and node and returns its cell.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OptionalDOption_Editor extends DefaultNodeEditor {
  public OptionalDOption_Editor() {
  }

  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new OptionalDOption_EditorBuilder_a(context, node).createCell();
  }
}
