/*
 * Supplies the node editor that EditorAspectDescriptorImpl returns for its case 19. Each
 * createEditorCell call builds a fresh HookFOption_EditorBuilder_a and returns the cell its
 * createCell produces.
 */
package org.obdelor.dataux.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class HookFOption_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new HookFOption_EditorBuilder_a(editorContext, node).createCell();
  }
}
