/*
 * Builds a BPRefIdReference node's cells as a collection holding one reference cell for its
 * businessProperty link.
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
 * Builds the editor of BPRefIdReference, one line with the reference target.
 */
class BPRefIdReference_EditorBuilder_a extends ManmapEditorBuilderBase {

  public BPRefIdReference_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The link constant passed here has this concept's id, so only a BPRefIdReference's own target
    // is drawn.
    return createCollection("Collection_bprefidreference_a",
        createReference(LINKS.businessProperty, "businessProperty"));
  }

  /**
   * This businessProperty link has the same name as the one in BPMetaReference but belongs to
   * another concept id, so the two constants are distinct and can change independently.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink businessProperty = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, 7270431012770461292L, "businessProperty");
  }
}
