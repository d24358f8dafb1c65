/*
 * Builds the editor cell for a TableSummaryLineFOption node: a TABLE SUMMARY LINE keyword and the
 * slot for one child expression.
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
 * Builds the editor of TableSummaryLineFOption, one line with the alias, properties, references and children.
 */
class TableSummaryLineFOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public TableSummaryLineFOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The expression slot follows the keyword and takes exactly one child.
    return createCollection("Collection_tablesummarylinefoption_a",
        createConstant("TABLE SUMMARY LINE", "Constant_tablesummarylinefoption_0"),
        createRefNode(LINKS.expression, "expression"));
  }

  /**
   * The ids differ from those of the SelectionSummaryLineFOption expression link, so the two are
   * distinct links despite the same role name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7421151876966077536L, 7421151876966077756L, "expression");
  }
}
