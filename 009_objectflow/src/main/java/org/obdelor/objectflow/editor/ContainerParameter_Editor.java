/*
 * Editor entry point for ContainerParameter nodes, which hands all cell construction to the
 * generated builder.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ContainerParameter_Editor extends DefaultNodeEditor {
  public ContainerParameter_Editor() {
  }

  /**
   * Builds a fresh builder for each call, so no cell state is kept between calls.
   */
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new ContainerParameter_EditorBuilder_a(context, node).createCell();
  }
}
