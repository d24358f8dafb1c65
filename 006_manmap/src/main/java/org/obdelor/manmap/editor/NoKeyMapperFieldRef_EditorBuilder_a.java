/*
 * Builds the one-line editor of a no-key mapper field reference, showing only the presentation of
 * its noKeyMapperField target.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of NoKeyMapperFieldRef, one line with the reference targets.
 */
class NoKeyMapperFieldRef_EditorBuilder_a extends ManmapEditorBuilderBase {

  public NoKeyMapperFieldRef_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The target's text is taken when the cell is built. While the reference is unset, the cell
    // reads "<no noKeyMapperField>".
    return createCollection("Collection_nokeymapperfieldref_a", createReference(LINKS.noKeyMapperField, "noKeyMapperField"));
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink noKeyMapperField = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 781751828146429235L, 781751828146429245L, "noKeyMapperField");
  }
}
