/*
 * Builds the one-row editor cell for a test date-time option: a fixed "SET_DATETIME" keyword
 * followed by a cell for the node's "test" reference.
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
 * Builds the editor of OFXTestDateTimeOption, one line with the alias "SET_DATETIME" and the
 * reference target.
 */
class OFXTestDateTimeOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestDateTimeOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The keyword comes before the reference cell. Swapping these arguments swaps their order in
    // the collection.
    return createCollection("Collection_ofxtestdatetimeoption_a",
        createConstant("SET_DATETIME", "Alias_ofxtestdatetimeoption"),
        createReference(LINKS.test, "test"));
  }

  /**
   * The third argument differs from the one used by the other "test" links in this package, so
   * this link belongs to a different concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink test = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3179794825396545338L, 3179794825396546138L, "test");
  }
}
