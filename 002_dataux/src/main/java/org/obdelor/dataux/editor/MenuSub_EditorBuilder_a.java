/*
 * Shows MenuSub as the word Submenu, then the single child in its label link, then its menuItems
 * list. The menuItems link and the IMenuItem concept repeat the ids used in
 * Include_EditorBuilder_a and MenuEditor, so this list accepts the same item concept.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of MenuSub, one line with the alias, properties, references and children.
 */
class MenuSub_EditorBuilder_a extends ManmapEditorBuilderBase {

  public MenuSub_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // label is built with createRefNode from a containment link, so it is a child node, not a text
    // property.
    return createCollection("Collection_menusub_a",
        createConstant("Submenu", "Constant_menusub_0"),
        createRefNode(LINKS.label, "label"),
        createRefNodeList(LINKS.menuItems, CONCEPTS.IMenuItem, "menuItems"));
  }

  /**
   * label and menuItems have different third ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink label = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771353L, 3887124829268092187L, "label");
    /*package*/ static final SContainmentLink menuItems = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771422L, 1750699687529771423L, "menuItems");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IMenuItem = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771351L, "org.obdelor.dataux.structure.IMenuItem");
  }
}
