/*
 * Builds a node's editor as one collection cell that holds only the constant CAN_OPEN_RO, so no
 * property, child or reference cell is created.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OpenPermissionCmd, one line with the alias "CAN_OPEN_RO".
 */
class OpenPermissionCmd_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OpenPermissionCmd_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Only the text and ids differ from the OpenSavePermissionCmd builder, which shows CAN_OPEN_RW
    // in the same shape.
    return createCollection("Collection_openpermissioncmd_a",
        createConstant("CAN_OPEN_RO", "Alias_openpermissioncmd"));
  }
}
