/*
 * Builds the editor for a SortByQuery node: a keyword, the sortDirection property and the
 * toComparable child. The child's link and the property come from separate nested holders, and
 * each is resolved on first use.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of SortByQuery, one line with the alias "sortBy", the properties and the
 * children.
 */
class SortByQuery_EditorBuilder_a extends ManmapEditorBuilderBase {

  /**
   * Keeps no state of its own. The context and node go straight to ManmapEditorBuilderBase.
   */
  public SortByQuery_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The direction property comes before the child cell that holds toComparable.
    return createCollection("Collection_sortbyquery_a", createConstant("sortBy", "Alias_sortbyquery"), createProperty(PROPS.sortDirection, "sortDirection"), createRefNode(LINKS.toComparable, "toComparable"));
  }

  /**
   * This is a containment link, so the toComparable node belongs to this query.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink toComparable = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 774207833082839987L, 774207833082840017L, "toComparable");
  }

  /**
   * Shares its concept id with toComparable, so both are declared on the same concept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty sortDirection = MetaAdapterFactory.getProperty(6533198583024797571L, -5622828788674067564L, 774207833082839987L, 774207833082860964L, "sortDirection");
  }
}
