/*
 * Builds a CheckedOutEntities node's cells as a collection of three cells: a "session entities"
 * keyword, the mode property and a reference to entity.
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
 * Builds the editor of CheckedOutEntities, one line with the alias "session entities", the mode and
 * the reference target.
 */
class CheckedOutEntities_EditorBuilder_a extends ManmapEditorBuilderBase {

  public CheckedOutEntities_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Cells follow argument order, so the mode property sits between the keyword and the entity
    // reference. Reordering these arguments reorders the cells.
    return createCollection("Collection_checkedoutentities_a",
        createConstant("session entities", "Alias_checkedoutentities"),
        createProperty(PROPS.mode, "mode"),
        createReference(LINKS.entity, "entity"));
  }

  /**
   * entity and the mode property below carry the same owner concept id, so both belong to
   * CheckedOutEntities.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink entity = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 6855023620835054336L, 6855023620835054339L, "entity");
  }

  /**
   * Unlike the reference above, mode is a property, so it is created with getProperty and shown
   * through createProperty.
   */
  private static final class PROPS {
    /*package*/ static final SProperty mode = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 6855023620835054336L, 6258386918155752656L, "mode");
  }
}
