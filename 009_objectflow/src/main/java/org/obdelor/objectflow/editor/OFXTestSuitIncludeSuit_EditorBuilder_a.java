/*
 * Builds the one-row editor cell for an include-suite option. The "INCLUDE_SUIT" keyword is
 * followed by the editable "execute" property and the referenced suite. One property handle and
 * one reference handle are built once in separate static holders.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OFXTestSuitIncludeSuit, one line with the alias "INCLUDE_SUIT", the execute
 * and the reference target.
 */
class OFXTestSuitIncludeSuit_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestSuitIncludeSuit_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The order is keyword, then the execute property, then the testsuit reference. The property
    // cell edits a value stored on this node, while the reference cell points at another node.
    return createCollection("Collection_ofxtestsuitincludesuit_a",
        createConstant("INCLUDE_SUIT", "Alias_ofxtestsuitincludesuit"),
        createProperty(PROPS.execute, "execute"),
        createReference(LINKS.testsuit, "testsuit"));
  }

  /**
   * Shares its first three arguments with the execute property below, so both belong to one
   * concept.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink testsuit = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 59360650273300411L, 59360650273300414L, "testsuit");
  }

  /**
   * A property handle rather than a link, which is why createProperty is used for it.
   */
  private static final class PROPS {
    /*package*/ static final SProperty execute = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 59360650273300411L, 6831326074114415183L, "execute");
  }
}
