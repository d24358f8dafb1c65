/*
 * Builds the editor cell for a PagePane node. createCell puts the following into one collection: a
 * Page Pane keyword, two property cells, two reference cells, a single child slot and two child
 * lists. Each cell is made by a ManmapEditorBuilderBase helper from a constant in the static
 * holders PROPS, LINKS and CONCEPTS. Those holders load on first use, so each MetaAdapterFactory
 * lookup happens once per class rather than once per editor opened.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of PagePane, one line with the alias, properties, references and children.
 */
class PagePane_EditorBuilder_a extends ManmapEditorBuilderBase {

  public PagePane_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // uxChild holds one child node, while options and menuItems are lists. Each list is handed an
    // interface concept together with its link, so createRefNodeList receives the interface rather
    // than a concrete concept. The string after each link or property is the role name given to
    // the helper.
    return createCollection("Collection_pagepane_a",
        createConstant("Page Pane", "Constant_pagepane_0"),
        createProperty(PROPS.isNamed, "isNamed"),
        createProperty(PROPS.name, "name"),
        createReference(LINKS.boundClassifier, "boundClassifier"),
        createReference(LINKS.boundProperty, "boundProperty"),
        createRefNode(LINKS.uxChild, "uxChild"),
        createRefNodeList(LINKS.options, CONCEPTS.IPagePaneOption, "options"),
        createRefNodeList(LINKS.menuItems, CONCEPTS.IMenuItem, "menuItems"));
  }

  /**
   * The same two properties, with identical ids, appear in the TabLayout and Table builders, so
   * all three editors read and write the same isNamed and name values.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isNamed = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 5337297293525625533L, 5337297293525625539L, "isNamed");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * boundClassifier and boundProperty are reference links to existing nodes, and the other three
   * are containment links that own their children. boundClassifier, boundProperty and menuItems
   * use the same ids as in Table's builder.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink boundClassifier = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862462L, "boundClassifier");
    /*package*/ static final SReferenceLink boundProperty = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, 8798915378417862464L, "boundProperty");
    /*package*/ static final SContainmentLink uxChild = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, 2954183761501582907L, "uxChild");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 9014591971156139020L, 186921216802513051L, "options");
    /*package*/ static final SContainmentLink menuItems = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771422L, 1750699687529771423L, "menuItems");
  }

  /**
   * Looked up with getInterfaceConcept. The last argument is the concept's qualified name in the
   * structure package.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IPagePaneOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 186921216802512952L, "org.obdelor.dataux.structure.IPagePaneOption");
    /*package*/ static final SInterfaceConcept IMenuItem = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771351L, "org.obdelor.dataux.structure.IMenuItem");
  }
}
