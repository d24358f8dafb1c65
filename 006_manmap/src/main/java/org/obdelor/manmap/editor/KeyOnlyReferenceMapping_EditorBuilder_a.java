/*
 * Builds the one-line editor of a key-only reference mapping from the presentations of two
 * references, entityMapping first and keyOnlyRef second.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of KeyOnlyReferenceMapping, one line with the reference targets.
 */
class KeyOnlyReferenceMapping_EditorBuilder_a extends ManmapEditorBuilderBase {

  public KeyOnlyReferenceMapping_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Each reference becomes its own constant, "ReferencePresentation_entityMapping" and
    // "ReferencePresentation_keyOnlyRef". Either reference can be unset on its own and then shows
    // its own "<no ...>" text.
    return createCollection("Collection_keyonlyreferencemapping_a", createReference(LINKS.entityMapping, "entityMapping"), createReference(LINKS.keyOnlyRef, "keyOnlyRef"));
  }

  /**
   * Both reference handles share one concept identifier.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entityMapping = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5435761382091049341L, 5435761382095695081L, "entityMapping");
    /*package*/ static final SReferenceLink keyOnlyRef = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 5435761382091049341L, 5435761382095695083L, "keyOnlyRef");
  }
}
