/*
 * Builds the one-row editor cell for a suite no-exec option: a fixed "DONT_EXEC" keyword followed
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
 * Builds the editor of OFXTestSuitNoExecOption, one line with the alias "DONT_EXEC" and the
 * reference target.
 */
class OFXTestSuitNoExecOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestSuitNoExecOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The keyword comes first and the reference cell second.
    return createCollection("Collection_ofxtestsuitnoexecoption_a",
        createConstant("DONT_EXEC", "Alias_ofxtestsuitnoexecoption"),
        createReference(LINKS.test, "test"));
  }

  /**
   * A reference link with its own concept argument, distinct from the other option builders'
   * "test" links.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink test = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 59360650270057719L, 59360650270057722L, "test");
  }
}
