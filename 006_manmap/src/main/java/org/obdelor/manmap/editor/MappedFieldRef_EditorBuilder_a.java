/*
 * Builds the one-line editor of a mapped field reference from the presentations of its
 * entityMapping and refMapping targets.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of MappedFieldRef, one line with the reference targets.
 */
class MappedFieldRef_EditorBuilder_a extends ManmapEditorBuilderBase {

  public MappedFieldRef_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Each target is rendered as text when the cell is built, through the node presentation. "<no
    // entityMapping>" or "<no refMapping>" shows while that reference is unset.
    return createCollection("Collection_mappedfieldref_a", createReference(LINKS.entityMapping, "entityMapping"), createReference(LINKS.refMapping, "refMapping"));
  }

  /**
   * Both reference handles share one concept identifier.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 7754962537266810665L, 7754962537266810666L, "entityMapping");
    /*package*/ static final SReferenceLink refMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 7754962537266810665L, 7754962537266810667L, "refMapping");
  }
}
