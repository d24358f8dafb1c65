/*
 * Produces the editor cell for a create-info reference: a collection whose only cell is a
 * reference through the reference link.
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
 * Builds the editor of OFXRunCmdCreateInfoRef, one line with the reference target.
 */
class OFXRunCmdCreateInfoRef_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXRunCmdCreateInfoRef_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The node owns nothing here; the cell only edits which node the reference points to.
    return createCollection("Collection_ofxruncmdcreateinforef_a",
        createReference(LINKS.reference, "reference"));
  }

  /**
   * A single reference handle, built once on first use of LINKS.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink reference = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 9170798971468951367L, 9170798971468951515L, "reference");
  }
}
