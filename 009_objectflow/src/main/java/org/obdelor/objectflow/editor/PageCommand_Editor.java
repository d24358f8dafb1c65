/*
 * Supplies the main editor cell by creating a new PageCommand_EditorBuilder_a on each call, with
 * no inspector override.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class PageCommand_Editor extends DefaultNodeEditor {

  public PageCommand_Editor() {
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new PageCommand_EditorBuilder_a(editorContext, node).createCell();
  }

}
