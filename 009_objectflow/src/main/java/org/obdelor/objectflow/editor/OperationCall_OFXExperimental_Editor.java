/*
 * Supplies an alternative editor and inspector that are chosen only when the editor context
 * carries the single hint held in myContextHints. Cell building is delegated to a fresh builder on
 * each call.
 */
package org.obdelor.objectflow.editor;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

public class OperationCall_OFXExperimental_Editor extends DefaultNodeEditor {
  /**
   * This string must match the declared hint exactly, or the editor is never selected.
   */
  private Collection<String> myContextHints = Arrays.asList(new String[]{"org.obdelor.objectflow.editor.Objectflow.OFXExperimental"});

  public OperationCall_OFXExperimental_Editor() {
  }

  @NotNull
  @Override
  public Collection<String> getContextHints() {
    return myContextHints;
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OperationCall_OFXExperimental_EditorBuilder_a(editorContext, node).createCell();
  }

  @Override
  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new OperationCall_OFXExperimental_InspectorBuilder_a(editorContext, node).createCell();
  }

}
