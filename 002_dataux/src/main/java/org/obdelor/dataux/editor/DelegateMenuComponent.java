package org.obdelor.dataux.editor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Component of IDelegate: the alias of the delegate, with the menu that swaps it for another delegate kind.
 */
public class DelegateMenuComponent implements ConceptEditorComponent {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new DelegateMenuComponent_ComponentBuilder_a(editorContext, node).createCell();
  }
}
