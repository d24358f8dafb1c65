/*
 * Builds a PageCommand node's editor as the constant page followed by the cell for its page
 * reference; no property or child cell is created.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of PageCommand, one line with the alias "page" and the reference target.
 */
class PageCommand_EditorBuilder_a extends ManmapEditorBuilderBase {

  public PageCommand_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The text page appears twice, but only the second cell is tied to node data, through
    // LINKS.page.
    return createCollection("Collection_pagecommand_a",
        createConstant("page", "Alias_pagecommand"),
        createReference(LINKS.page, "page"));
  }

  /**
   * This is a reference link, so the command points at another node and does not own it.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink page = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1881524139085552758L, 1881524139085552759L, "page");
  }
}
