/*
 * Gives OptIncludeBatchUi an editor made of one reference cell for its batchJob link, with no
 * keyword in front. The line therefore shows only the chosen target.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OptIncludeBatchUi, one line with the alias, properties, references and children.
 */
class OptIncludeBatchUi_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OptIncludeBatchUi_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_optincludebatchui_a",
        createReference(LINKS.batchJob, "batchJob"));
  }

  /**
   * Read once, when this holder is first touched on a createCell call.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink batchJob = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3009814936688237294L, 3009814936688237414L, "batchJob");
  }
}
