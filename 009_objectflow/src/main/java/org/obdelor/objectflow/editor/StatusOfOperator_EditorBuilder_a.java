/*
 * Turns a StatusOfOperator node into one collection cell with the fixed text "of", one cell for
 * the statusLeftSide child and one for the statusElements list. The link and concept ids it needs
 * live in two holder classes, and Java loads each holder the first time createCell reads from it.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of StatusOfOperator, one line with the alias "of" and the children.
 */
class StatusOfOperator_EditorBuilder_a extends ManmapEditorBuilderBase {

  public StatusOfOperator_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Java evaluates the arguments left to right, so the constant, the single child and the list
    // are built in that order. statusElements is the only list, and it is passed together with the
    // StatusElementReference concept.
    return createCollection("Collection_statusofoperator_a",
        createConstant("of", "Alias_statusofoperator"),
        createRefNode(LINKS.statusLeftSide, "statusLeftSide"),
        createRefNodeList(LINKS.statusElements, CONCEPTS.StatusElementReference, "statusElements"));
  }

  /**
   * Both links share one language id pair and the same owner concept id, and differ only in the
   * link id.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink statusLeftSide = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657283L, "statusLeftSide");
    /*package*/ static final SContainmentLink statusElements = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7919209473516657270L, 7919209473516657611L, "statusElements");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusElementReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
  }
}
