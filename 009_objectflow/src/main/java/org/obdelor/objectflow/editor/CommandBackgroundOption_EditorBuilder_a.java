/*
 * Builds a CommandBackgroundOption node's cells as a collection holding only the fixed
 * "IN_BACKGROUND" keyword.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of CommandBackgroundOption, one line with the alias "IN_BACKGROUND".
 */
class CommandBackgroundOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public CommandBackgroundOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // No property or link is read, so there is no metamodel holder class and every such node looks
    // the same.
    return createCollection("Collection_commandbackgroundoption_a",
        createConstant("IN_BACKGROUND", "Alias_commandbackgroundoption"));
  }
}
