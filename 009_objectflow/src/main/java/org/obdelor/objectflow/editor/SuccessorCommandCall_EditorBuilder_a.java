/*
 * Shows a SuccessorCommandCall node as the words "followed by" and then its one condition child.
 * The link id sits in a nested holder class.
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
 * Builds the editor of SuccessorCommandCall, one line with the alias "followed by" and the
 * children.
 */
class SuccessorCommandCall_EditorBuilder_a extends ManmapEditorBuilderBase {

  public SuccessorCommandCall_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // condition is a containment link built with createRefNode, so the cell holds one owned child
    // node and not a list.
    return createCollection("Collection_successorcommandcall_a",
        createConstant("followed by", "Alias_successorcommandcall"),
        createRefNode(LINKS.condition, "condition"));
  }

  /**
   * The owner concept and link ids share the language id pair used by most links in this package.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7393934493398918410L, 7393934493398998974L, "condition");
  }
}
