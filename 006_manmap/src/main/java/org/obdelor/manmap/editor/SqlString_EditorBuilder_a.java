/*
 * Builds the projection of one node as a single collection cell: a fixed keyword cell followed by
 * the child list held in the newText link, with Line passed as the concept of its elements. The
 * cell-making helpers are inherited, and the link and concept handles are resolved once in static
 * nested holders.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of SqlString, one line with the alias "SqlString" and the children.
 */
class SqlString_EditorBuilder_a extends ManmapEditorBuilderBase {

  public SqlString_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_sqlstring_a", createConstant("SqlString", "Alias_sqlstring"), createRefNodeList(LINKS.newText, CONCEPTS.Line, "newText"));
  }

  /**
   * The concept id inside this link is the same one the intentions descriptor lists for SqlString,
   * so both refer to one concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink newText = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 7955334847797738396L, 9195385294704421835L, "newText");
  }

  /**
   * Line comes from another language, so its two leading ids differ from the manmap ones used in
   * LINKS.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Line = MetaAdapterFactory.getConcept(-4036523103261015289L, -8525114440436176696L, 2535923850359271782L, "jetbrains.mps.lang.text.structure.Line");
  }
}
