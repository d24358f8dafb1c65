/*
 * Supplies the editor for StartupCommandCall nodes: each createEditorCell call makes a new
 * StartupCommandCall_EditorBuilder_a for the context and node and returns its cell.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class StartupCommandCall_Editor extends DefaultNodeEditor {
  public StartupCommandCall_Editor() {
  }

  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new StartupCommandCall_EditorBuilder_a(context, node).createCell();
  }
}
