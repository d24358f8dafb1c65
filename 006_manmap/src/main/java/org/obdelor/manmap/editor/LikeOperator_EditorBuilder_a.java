/*
 * Builds the one-line editor of a like operator: the constant "like", the operand child, then the
 * target child. Each child is drawn by its own editor, or shown as "<no operand>" or "<no
 * target>".
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of LikeOperator, one line with the alias "like" and the children.
 */
class LikeOperator_EditorBuilder_a extends ManmapEditorBuilderBase {

  public LikeOperator_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // With the alias first, the line reads "like", operand, target. The alias cell id is
    // "Alias_likeoperator".
    return createCollection("Collection_likeoperator_a", createConstant("like", "Alias_likeoperator"), createRefNode(LINKS.operand, "operand"), createRefNode(LINKS.target, "target"));
  }

  /**
   * Both roles hold single children and share one concept identifier.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 982522369447120157L, 982522369447120165L, "operand");
    /*package*/ static final SContainmentLink target = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 982522369447120157L, 982522369447120166L, "target");
  }
}
