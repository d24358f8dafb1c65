/*
 * Builds a CommandNoPushNewTermOption node's cells as a collection holding only the fixed
 * "NEWSTYLE_CMD_TERM_HANDLING" keyword.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of CommandNoPushNewTermOption, one line with the alias
 * "NEWSTYLE_CMD_TERM_HANDLING".
 */
class CommandNoPushNewTermOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public CommandNoPushNewTermOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // No link or property is read, so this builder needs no metamodel constants and every node
    // gets the same single cell.
    return createCollection("Collection_commandnopushnewtermoption_a",
        createConstant("NEWSTYLE_CMD_TERM_HANDLING", "Alias_commandnopushnewtermoption"));
  }
}
