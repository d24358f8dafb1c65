/*
 * Builds the editor cell for a SelectionSummaryLineFOption node: a SELECTION SUMMARY LINE keyword
 * and the slot for one child expression. Cells come from ManmapEditorBuilderBase helpers, and the
 * link is kept in LINKS.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of SelectionSummaryLineFOption, one line with the alias, properties, references and children.
 */
class SelectionSummaryLineFOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public SelectionSummaryLineFOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The expression slot follows the keyword and holds exactly one child node.
    return createCollection("Collection_selectionsummarylinefoption_a",
        createConstant("SELECTION SUMMARY LINE", "Constant_selectionsummarylinefoption_0"),
        createRefNode(LINKS.expression, "expression"));
  }

  /**
   * The ids differ from those of the expression links in the other option builders, so this is a
   * separate link despite the shared role name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541579222548L, 465568541579240812L, "expression");
  }
}
