/*
 * Builds the one-row editor cell for one case of a status switch: a list of status references
 * followed by a list of statements. The element concepts come from two languages.
 * StatusElementReference is from objectflow and StatementList is from the base language, as their
 * differing leading factory arguments show.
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
 * Builds the editor of OnStatementCase, one line with the children.
 */
class OnStatementCase_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OnStatementCase_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The status list comes before the statement list. Each list is typed by its matching concept
    // in CONCEPTS.
    return createCollection("Collection_onstatementcase_a",
        createRefNodeList(LINKS.status, CONCEPTS.StatusElementReference, "status"),
        createRefNodeList(LINKS.statementList, CONCEPTS.StatementList, "statementList"));
  }

  /**
   * Both links share their third argument, 9127051365898173147L. The OnStatement builder uses that
   * same value for the OnStatementCase concept, which ties these links to the case nodes that
   * builder lists.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink status = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, 8966508288636670501L, "status");
    /*package*/ static final SContainmentLink statementList = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, 9127051365898173148L, "statementList");
  }

  /**
   * Element concepts for the two lists. The leading arguments show which language declares each
   * one.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusElementReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473516657581L, "org.obdelor.objectflow.structure.StatusElementReference");
    /*package*/ static final SConcept StatementList = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123136L, "jetbrains.mps.baseLanguage.structure.StatementList");
  }
}
