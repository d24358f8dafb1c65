/*
 * Editor entry point for CommandNoEscOption nodes, which hands all cell construction to the
 * generated builder.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class CommandNoEscOption_Editor extends DefaultNodeEditor {
  public CommandNoEscOption_Editor() {
  }

  /**
   * Builds a fresh builder for each call, so no cell state is kept between calls.
   */
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new CommandNoEscOption_EditorBuilder_a(context, node).createCell();
  }
}
