/*
 * Supplies the editor for OptOfficialAppName nodes: each createEditorCell call makes a new
 * OptOfficialAppName_EditorBuilder_a for the context and node and returns its cell.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OptOfficialAppName_Editor extends DefaultNodeEditor {
  public OptOfficialAppName_Editor() {
  }

  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new OptOfficialAppName_EditorBuilder_a(context, node).createCell();
  }
}
