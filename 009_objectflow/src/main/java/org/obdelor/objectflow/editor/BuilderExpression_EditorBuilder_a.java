/*
 * Builds a BuilderExpression node's cells as a collection of a "{" keyword, one cell for the type
 * child and a list of cells for the elements children.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of BuilderExpression, one line with the alias "{" and the children.
 */
class BuilderExpression_EditorBuilder_a extends ManmapEditorBuilderBase {

  public BuilderExpression_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The order of arguments fixes the order of cells: the keyword first, then type, then
    // elements. The list helper also receives IBuilderElement, a concept the single-child helper
    // for type does not take.
    return createCollection("Collection_builderexpression_a",
        createConstant("{", "Alias_builderexpression"),
        createRefNode(LINKS.type, "type"),
        createRefNodeList(LINKS.elements, CONCEPTS.IBuilderElement, "elements"));
  }

  /**
   * Both containment links carry the same concept id, the one for BuilderExpression, and differ
   * only in their own link id.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 8174619299762601960L, "type");
    /*package*/ static final SContainmentLink elements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6135709767654760052L, 6135709767654760053L, "elements");
  }

  /**
   * IBuilderElement is obtained with getInterfaceConcept instead of getConcept, so it is an
   * SInterfaceConcept; it is created once, on first access to this holder class.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IBuilderElement = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 3860064244070526091L, "org.obdelor.objectflow.structure.IBuilderElement");
  }
}
