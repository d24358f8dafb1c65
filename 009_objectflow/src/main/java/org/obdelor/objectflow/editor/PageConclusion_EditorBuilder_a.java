/*
 * Builds a PageConclusion node's editor with no constant text: the enabledWhen child cell followed
 * by the label reference cell.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of PageConclusion, one line with the children and the reference target.
 */
class PageConclusion_EditorBuilder_a extends ManmapEditorBuilderBase {

  public PageConclusion_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // With no constant, the collection begins with the enabledWhen child cell, so no fixed text in
    // it names the concept.
    return createCollection("Collection_pageconclusion_a",
        createRefNode(LINKS.enabledWhen, "enabledWhen"),
        createReference(LINKS.label, "label"));
  }

  /**
   * The conclusion node owns its enabledWhen child, while label only points at a node elsewhere.
   * Both keys carry the same concept id.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink enabledWhen = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, 7158462476985919208L, "enabledWhen");
    /*package*/ static final SReferenceLink label = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 1881524139084590827L, 8554054623635738995L, "label");
  }
}
