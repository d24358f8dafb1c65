/*
 * Builds an Action node's cells as a collection of two cells: a fixed "action" keyword followed by
 * a reference cell for customLabel.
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
 * Builds the editor of Action, one line with the alias "action" and the reference target.
 */
class Action_EditorBuilder_a extends ManmapEditorBuilderBase {

  public Action_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The cells are passed to createCollection in this order, so the keyword cell comes before the
    // customLabel reference.
    return createCollection("Collection_action_a",
        createConstant("action", "Alias_action"),
        createReference(LINKS.customLabel, "customLabel"));
  }

  /**
   * The link is created once, when LINKS is first touched, and is reused for every later cell
   * built by this class.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink customLabel = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829263120988L, 96922280161183875L, "customLabel");
  }
}
