/*
 * Builds the one-row editor cell for a suite debug option: a fixed "DEBUG_TEST" keyword followed
 * by the target of its "test" reference.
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
 * Builds the editor of OFXTestSuitDebugOption, one line with the alias "DEBUG_TEST" and the
 * reference target.
 */
class OFXTestSuitDebugOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestSuitDebugOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The keyword comes first and the reference cell second. The reference cell shows the linked
    // node and does not own it.
    return createCollection("Collection_ofxtestsuitdebugoption_a",
        createConstant("DEBUG_TEST", "Alias_ofxtestsuitdebugoption"),
        createReference(LINKS.test, "test"));
  }

  /**
   * This "test" link has its own third argument, so it is a different link from the same-named
   * ones in the other option builders.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink test = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 2884851879189507036L, 2884851879189507039L, "test");
  }
}
