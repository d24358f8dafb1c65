/*
 * Builds a PageCmdTermHandler node's editor as one collection cell: the cmdTermHandler constant,
 * the cmdTermType property, the func child and the classifier reference.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of PageCmdTermHandler, one line with the alias "cmdTermHandler", the
 * cmdTermType, the children and the reference target.
 */
class PageCmdTermHandler_EditorBuilder_a extends ManmapEditorBuilderBase {

  public PageCmdTermHandler_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The order is constant, property, child, then reference. All three handles share the concept
    // id that PageCrtl's builder passes as CONCEPTS.PageCmdTermHandler for its cmdTermHandler
    // list.
    return createCollection("Collection_pagecmdtermhandler_a",
        createConstant("cmdTermHandler", "Alias_pagecmdtermhandler"),
        createProperty(PROPS.cmdTermType, "cmdTermType"),
        createRefNode(LINKS.func, "func"),
        createReference(LINKS.classifier, "classifier"));
  }

  /**
   * func is a containment link, so the handler owns that child; classifier is a reference link
   * that points at a node held elsewhere.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink func = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, 2107333720514438483L, "func");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, 5500938230623029678L, "classifier");
  }

  /**
   * The property id is keyed under the same concept id as both links.
   */
  private static final class PROPS {
    /*package*/ static final SProperty cmdTermType = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, 2107333720527541780L, "cmdTermType");
  }
}
