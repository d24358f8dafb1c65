/*
 * Builds the one-row editor cell for a status switch. The "statusSwitch" keyword is followed by
 * the default statement list, the list of case nodes and the source status expression. Case nodes
 * are typed by the OnStatementCase concept, whose own row is built by
 * OnStatementCase_EditorBuilder_a.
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
 * Builds the editor of OnStatement, one line with the alias "statusSwitch" and the children.
 */
class OnStatement_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OnStatement_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The order is keyword, default branch, cases, then source expression, so the expression being
    // switched on comes last in the row. Only onStatementCase is a list. The other two are single
    // child slots.
    return createCollection("Collection_onstatement_a",
        createConstant("statusSwitch", "Alias_onstatement"),
        createRefNode(LINKS.defaultStatementList, "defaultStatementList"),
        createRefNodeList(LINKS.onStatementCase, CONCEPTS.OnStatementCase, "onStatementCase"),
        createRefNode(LINKS.sourceStatusExpression, "sourceStatusExpression"));
  }

  /**
   * All three links share their first three arguments, so one concept declares them. They differ
   * only in the fourth.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink defaultStatementList = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898310193L, "defaultStatementList");
    /*package*/ static final SContainmentLink onStatementCase = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173169L, "onStatementCase");
    /*package*/ static final SContainmentLink sourceStatusExpression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173138L, "sourceStatusExpression");
  }

  /**
   * Its concept argument equals the third argument of the links in
   * OnStatementCase_EditorBuilder_a, so list elements are the nodes that builder edits.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OnStatementCase = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9127051365898173147L, "org.obdelor.objectflow.structure.OnStatementCase");
  }
}
