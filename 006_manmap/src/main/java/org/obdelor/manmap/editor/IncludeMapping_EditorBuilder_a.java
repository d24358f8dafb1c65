/*
 * Builds the one-line editor of an include mapping, showing only the presentation of its mapping
 * target.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of IncludeMapping, one line with the reference targets.
 */
class IncludeMapping_EditorBuilder_a extends ManmapEditorBuilderBase {

  public IncludeMapping_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The cell is a constant whose text is taken from the target when the cell is built. Its id is
    // "ReferencePresentation_mapping", and it reads "<no mapping>" while the reference is unset.
    return createCollection("Collection_includemapping_a", createReference(LINKS.mapping, "mapping"));
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink mapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071901471997L, 871579071901474029L, "mapping");
  }
}
