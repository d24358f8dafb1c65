/*
 * Supplies the main editor cell for ListBuilderElement nodes by delegating construction to
 * ListBuilderElement_EditorBuilder_a.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ListBuilderElement_Editor extends DefaultNodeEditor {

  @Override
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new ListBuilderElement_EditorBuilder_a(context, node).createCell();
  }
}
