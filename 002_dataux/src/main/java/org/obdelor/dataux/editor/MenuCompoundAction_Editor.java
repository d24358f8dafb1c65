/*
 * Supplies the editor for a MenuCompoundAction node by handing context and node to a fresh
 * MenuCompoundAction_EditorBuilder_a and returning its built cell.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class MenuCompoundAction_Editor extends DefaultNodeEditor {

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new MenuCompoundAction_EditorBuilder_a(editorContext, node).createCell();
  }
}
