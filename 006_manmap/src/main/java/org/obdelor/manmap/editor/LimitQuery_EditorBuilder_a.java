/*
 * Builds the one-line editor of a limit query: the constant "limit", followed by its count child,
 * or "<no count>" when the child is missing.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of LimitQuery, one line with the alias "limit" and the children.
 */
class LimitQuery_EditorBuilder_a extends ManmapEditorBuilderBase {

  public LimitQuery_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The count is held as a child node rather than a property, so its cell comes from that
    // child's own editor.
    return createCollection("Collection_limitquery_a", createConstant("limit", "Alias_limitquery"), createRefNode(LINKS.count, "count"));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink count = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 677445287125520930L, 677445287125520980L, "count");
  }
}
