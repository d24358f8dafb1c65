/*
 * Projects a WhereQuery node as one collection cell: the keyword cell followed by a single child
 * slot for its filter, built with the inherited helpers.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of WhereQuery, one line with the alias "where" and the children.
 */
class WhereQuery_EditorBuilder_a extends ManmapEditorBuilderBase {

  public WhereQuery_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_wherequery_a", createConstant("where", "Alias_wherequery"), createRefNode(LINKS.filter, "filter"));
  }

  /**
   * Resolved once, when the holder class is first used. Its concept id is not among those the
   * intentions descriptor lists, so WhereQuery gets the empty list there.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink filter = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082734171L, 774207833082734172L, "filter");
  }
}
