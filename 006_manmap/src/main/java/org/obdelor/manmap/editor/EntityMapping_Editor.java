/*
 * Produces the editor cell for an EntityMapping node, returned for case 5 of
 * EditorAspectDescriptorImpl, by delegating to a builder.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class EntityMapping_Editor extends DefaultNodeEditor {

  /**
   * Each call constructs its own builder, so cells never share builder state.
   */
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new EntityMapping_EditorBuilder_a(editorContext, node).createCell();
  }
}
