/*
 * Hands each cell request to a newly created HideOnDisabledLabelSpacOpt_EditorBuilder_a for the
 * given context and node and returns the cell it builds.
 */
package org.obdelor.objectflow.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class HideOnDisabledLabelSpacOpt_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new HideOnDisabledLabelSpacOpt_EditorBuilder_a(editorContext, node).createCell();
  }
}
