/*
 * Produces the editor cell for a FieldMapping node, returned for case 6 of
 * EditorAspectDescriptorImpl, by delegating to a builder.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class FieldMapping_Editor extends DefaultNodeEditor {

  /**
   * A fresh builder per call, built from the given context and node.
   */
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new FieldMapping_EditorBuilder_a(editorContext, node).createCell();
  }
}
