/*
 * Builds the one-row editor cell for a test path reference: the owned "expName" child followed by
 * the "path" reference target.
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
 * Builds the editor of OFXTestPathReference, one line with the children and the reference target.
 */
class OFXTestPathReference_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestPathReference_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // There is no keyword, so the child cell starts the row. Reversing the two arguments puts the
    // path first.
    return createCollection("Collection_ofxtestpathreference_a",
        createRefNode(LINKS.expName, "expName"),
        createReference(LINKS.path, "path"));
  }

  /**
   * Both links share their first three arguments, so one concept declares them. The fourth
   * arguments differ.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expName = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L, 8078003855688278894L, "expName");
    /*package*/ static final SReferenceLink path = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 8484523473171384910L, 8484523473171384911L, "path");
  }
}
