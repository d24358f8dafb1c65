/*
 * Builds the editor cells for one node as a single collection. It holds a fixed "guard" label,
 * then child cells for the condition, desc and forwardedEx containment links, in that order. The
 * links come from the nested LINKS holder, and the cells come from helpers of
 * ManmapEditorBuilderBase.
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
 * Builds the editor of Guard, one line with the alias "guard" and the children.
 */
class Guard_EditorBuilder_a extends ManmapEditorBuilderBase {

  public Guard_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The cells appear in the collection in argument order, so reordering these arguments reorders
    // the editor line.
    return createCollection("Collection_guard_a",
        createConstant("guard", "Alias_guard"),
        createRefNode(LINKS.condition, "condition"),
        createRefNode(LINKS.desc, "desc"),
        createRefNode(LINKS.forwardedEx, "forwardedEx"));
  }

  /**
   * The three links are resolved once, when LINKS is first used. They share the same leading ids
   * and differ only in the last one.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582327858L, "condition");
    /*package*/ static final SContainmentLink desc = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582344424L, "desc");
    /*package*/ static final SContainmentLink forwardedEx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582344427L, "forwardedEx");
  }
}
