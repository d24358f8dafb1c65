/*
 * Supplies a reusable editor component that shows a node's menuItems children as a list inside one
 * collection. Each createEditorCell call builds a fresh anonymous ManmapEditorBuilderBase for the
 * given context and node, asks it for its cell once and then drops it, so no state carries over
 * between calls.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Component of IHasMenu showing its menu items.
 */
public class MenuEditor implements ConceptEditorComponent {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // The trailing createCell() call resolves to the method declared in this anonymous class,
    // because the expression's type is the anonymous class itself.
    return new ManmapEditorBuilderBase(editorContext, node) {
      /*package*/ EditorCell createCell() {
        return createCollection("Collection_menueditor_a", createRefNodeList(LINKS.menuItems, CONCEPTS.IMenuItem, "menuItems"));
      }
    }.createCell();
  }

  /**
   * The ids are the same as the menuItems link in the Include and MenuSub builders, so this
   * component lists the same children.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink menuItems = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1750699687529771422L, 1750699687529771423L, "menuItems");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IMenuItem = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771351L, "org.obdelor.dataux.structure.IMenuItem");
  }
}
