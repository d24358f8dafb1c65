/*
 * Builds the editor cell for a TableCustomCsvExportFOption node: a CUSTOM CSV EXPORT keyword and
 * the slot for its one result child.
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
 * Builds the editor of TableCustomCsvExportFOption, one line with the alias, properties, references and children.
 */
class TableCustomCsvExportFOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public TableCustomCsvExportFOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // result is edited through createRefNode, so it holds exactly one child, not a list.
    return createCollection("Collection_tablecustomcsvexportfoption_a",
        createConstant("CUSTOM CSV EXPORT", "Constant_tablecustomcsvexportfoption_0"),
        createRefNode(LINKS.result, "result"));
  }

  /**
   * A containment link, so the result node is owned by this option.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink result = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 2354161481540536516L, 2354161481540541392L, "result");
  }
}
