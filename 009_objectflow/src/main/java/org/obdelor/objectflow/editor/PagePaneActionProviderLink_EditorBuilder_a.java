/*
 * Builds a PagePaneActionProviderLink node's editor as its enabled child cell followed by its
 * actionProviderPagePane reference cell, with no constant text.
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
 * Builds the editor of PagePaneActionProviderLink, one line with the children and the reference
 * target.
 */
class PagePaneActionProviderLink_EditorBuilder_a extends ManmapEditorBuilderBase {

  public PagePaneActionProviderLink_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // PageCrtl's builder passes this concept for its pagePaneActionProviderLink list; the concept
    // id there matches the one in this file's link keys.
    return createCollection("Collection_pagepaneactionproviderlink_a",
        createRefNode(LINKS.enabled, "enabled"),
        createReference(LINKS.actionProviderPagePane, "actionProviderPagePane"));
  }

  /**
   * enabled is a containment link that owns a child; actionProviderPagePane is a reference link
   * that points at a node elsewhere. Both are keyed under this concept's id.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink enabled = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, 8554054623630161718L, "enabled");
    /*package*/ static final SReferenceLink actionProviderPagePane = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, 3887124829264538774L, "actionProviderPagePane");
  }
}
