/*
 * Supplies the editor for an OptCronPairExp node by handing context and node to a new
 * OptCronPairExp_EditorBuilder_a and returning the built cell.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OptCronPairExp_Editor extends DefaultNodeEditor {

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OptCronPairExp_EditorBuilder_a(editorContext, node).createCell();
  }
}
