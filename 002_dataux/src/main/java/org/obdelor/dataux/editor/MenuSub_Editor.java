/*
 * Supplies the editor for a MenuSub node by passing the context and node to a new
 * MenuSub_EditorBuilder_a and returning the cell it builds.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class MenuSub_Editor extends DefaultNodeEditor {

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new MenuSub_EditorBuilder_a(editorContext, node).createCell();
  }
}
