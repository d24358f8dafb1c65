/*
 * Builds the one-row editor cell for a suite dependent option: a fixed "DEPENDENT_TEST" keyword
 * followed by the target of its "test" reference.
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
 * Builds the editor of OFXTestSuitDependentOption, one line with the alias "DEPENDENT_TEST" and the
 * reference target.
 */
class OFXTestSuitDependentOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestSuitDependentOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The keyword comes first and the reference second. Each trailing string names its cell.
    return createCollection("Collection_ofxtestsuitdependentoption_a",
        createConstant("DEPENDENT_TEST", "Alias_ofxtestsuitdependentoption"),
        createReference(LINKS.test, "test"));
  }

  /**
   * This "test" link is declared with its own concept argument, separate from the debug, no-exec
   * and date-time option links.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink test = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4338511869696968148L, 4338511869696968277L, "test");
  }
}
