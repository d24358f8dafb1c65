/*
 * Supplies the main editor cell for IStatusDeclarationOption nodes by delegating construction to
 * IStatusDeclarationOption_EditorBuilder_a.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class IStatusDeclarationOption_Editor extends DefaultNodeEditor {

  @Override
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new IStatusDeclarationOption_EditorBuilder_a(context, node).createCell();
  }
}
