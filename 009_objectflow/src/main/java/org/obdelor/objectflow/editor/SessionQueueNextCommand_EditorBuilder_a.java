/*
 * Pairs the constant "session queue next command" with the child cell of commandCall, wrapped in
 * one collection by createCell.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of SessionQueueNextCommand, one line with the alias "session queue next
 * command" and the children.
 */
class SessionQueueNextCommand_EditorBuilder_a extends ManmapEditorBuilderBase {

  public SessionQueueNextCommand_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The whole phrase, spaces included, goes into a single createConstant call.
    return createCollection("Collection_sessionqueuenextcommand_a",
        createConstant("session queue next command", "Alias_sessionqueuenextcommand"),
        createRefNode(LINKS.commandCall, "commandCall"));
  }

  /**
   * This holder is initialized on first access to LINKS.commandCall, so the MetaAdapterFactory
   * lookup runs the first time createCell runs, not when the builder class loads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink commandCall = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9039637355870613709L, 9039637355870617915L, "commandCall");
  }
}
