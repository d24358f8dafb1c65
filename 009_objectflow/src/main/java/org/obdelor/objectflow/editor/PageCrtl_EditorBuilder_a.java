/*
 * Builds a PageCrtl node's editor as one collection cell. It holds the name, four single child
 * cells (conclusion, dynamicPageTitle, dynamicPageSubTitle, pageInit), two child lists and the
 * boundObject reference. The two lists are built with the PagePaneActionProviderLink and
 * PageCmdTermHandler concepts. Both of those concepts also have builders in this package, and
 * their link keys carry the same concept ids.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of PageCrtl, one line with the name, the children and the reference target.
 */
class PageCrtl_EditorBuilder_a extends ManmapEditorBuilderBase {

  public PageCrtl_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Nine cells are created in the order given, because Java evaluates arguments left to right.
    // There is no leading constant, so the name cell opens the collection.
    return createCollection("Collection_pagecrtl_a",
        createProperty(PROPS.name, "name"),
        createRefNode(LINKS.conclusion, "conclusion"),
        createRefNode(LINKS.dynamicPageTitle, "dynamicPageTitle"),
        createRefNode(LINKS.dynamicPageSubTitle, "dynamicPageSubTitle"),
        createRefNode(LINKS.pageInit, "pageInit"),
        createRefNodeList(LINKS.pagePaneActionProviderLink, CONCEPTS.PagePaneActionProviderLink, "pagePaneActionProviderLink"),
        createRefNodeList(LINKS.cmdTermHandler, CONCEPTS.PageCmdTermHandler, "cmdTermHandler"),
        createReference(LINKS.boundObject, "boundObject"));
  }

  /**
   * All seven handles share one concept id. Six are containment links that own child nodes;
   * boundObject is the only reference link.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink conclusion = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 1881524139084590837L, "conclusion");
    /*package*/ static final SContainmentLink dynamicPageTitle = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 8413087471126127955L, "dynamicPageTitle");
    /*package*/ static final SContainmentLink dynamicPageSubTitle = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 1332974772614532045L, "dynamicPageSubTitle");
    /*package*/ static final SContainmentLink pageInit = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 1881524139084590808L, "pageInit");
    /*package*/ static final SContainmentLink pagePaneActionProviderLink = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 3887124829264538806L, "pagePaneActionProviderLink");
    /*package*/ static final SContainmentLink cmdTermHandler = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 2107333720514483658L, "cmdTermHandler");
    /*package*/ static final SReferenceLink boundObject = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7192042020163999174L, 4152417163565704942L, "boundObject");
  }

  /**
   * These concept ids are the same ones that appear in the link keys of the
   * PagePaneActionProviderLink and PageCmdTermHandler builders.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PagePaneActionProviderLink = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3887124829264538773L, "org.obdelor.objectflow.structure.PagePaneActionProviderLink");
    /*package*/ static final SConcept PageCmdTermHandler = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 2107333720514438478L, "org.obdelor.objectflow.structure.PageCmdTermHandler");
  }

  /**
   * name is keyed under a different language id pair and concept id than PageCrtl's own links, so
   * it is not declared on PageCrtl. PlatformDeclaration's builder uses the same handle.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
