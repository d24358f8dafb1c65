/*
 * Joins the WHEN keyword, a reference cell for alternativeAccess and the editor of the condition
 * child into one collection, through helpers of ManmapEditorBuilderBase. Only createCell holds
 * logic; the constructor passes context and node up.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of AdditionalTableReference, one line with the alias "WHEN", the reference
 * targets and the children.
 */
class AdditionalTableReference_EditorBuilder_a extends ManmapEditorBuilderBase {

  public AdditionalTableReference_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // alternativeAccess goes through createReference because it is a reference link, and condition
    // goes through createRefNode because it is a contained child.
    return createCollection("Collection_additionaltablereference_a", createConstant("WHEN", "Alias_additionaltablereference"), createReference(LINKS.alternativeAccess, "alternativeAccess"), createRefNode(LINKS.condition, "condition"));
  }

  /**
   * Both links share one concept id and differ only in their link id.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink alternativeAccess = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, 6850547607506548304L, "alternativeAccess");
    /*package*/ static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6850547607506548028L, 6643591914629005478L, "condition");
  }
}
