/*
 * Supplies the main editor cell for IStatusElementOption nodes by delegating construction to
 * IStatusElementOption_EditorBuilder_a.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class IStatusElementOption_Editor extends DefaultNodeEditor {

  @Override
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new IStatusElementOption_EditorBuilder_a(context, node).createCell();
  }
}
