/*
 * Builds the one-line editor of an in operation: the constant "in", then the operand child and the
 * targetList child. Each child is drawn by its own editor, or shown as "<no operand>" or "<no
 * targetList>" when missing.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of InOperation, one line with the alias "in" and the children.
 */
class InOperation_EditorBuilder_a extends ManmapEditorBuilderBase {

  public InOperation_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The constant comes first, so "in" stands before the operand on screen; reordering these
    // arguments reorders the cells.
    return createCollection("Collection_inoperation_a", createConstant("in", "Alias_inoperation"), createRefNode(LINKS.operand, "operand"), createRefNode(LINKS.targetList, "targetList"));
  }

  /**
   * Both single-child roles share one concept identifier.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, 8915366638470223860L, "operand");
    /*package*/ static final SContainmentLink targetList = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, 8915366638470223861L, "targetList");
  }
}
