/*
 * Supplies only the main editor cell, built by a fresh builder on each call; the inspector comes
 * from the inherited DefaultNodeEditor behavior.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OptionalAsStatusDeclOption_Editor extends DefaultNodeEditor {

  public OptionalAsStatusDeclOption_Editor() {
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OptionalAsStatusDeclOption_EditorBuilder_a(editorContext, node).createCell();
  }

}
