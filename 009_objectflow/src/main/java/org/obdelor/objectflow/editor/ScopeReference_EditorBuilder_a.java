/*
 * Lays out a ScopeReference node as three cells in one collection: the constant "scope", a list
 * cell for the expression children, and a cell for the node the scope reference link points at.
 * LINKS holds both link handles and CONCEPTS holds the concept passed alongside the expression
 * list.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ScopeReference, one line with the alias "scope", the children and the
 * reference target.
 */
class ScopeReference_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ScopeReference_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The list cell gets CONCEPTS.Expression together with its link, and the reference cell is the
    // last argument, after the expression list.
    return createCollection("Collection_scopereference_a",
        createConstant("scope", "Alias_scopereference"),
        createRefNodeList(LINKS.expression, CONCEPTS.Expression, "expression"),
        createReference(LINKS.scope, "scope"));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5697903518443819883L, 4779674245224959520L, "expression");
    /*package*/ static final SReferenceLink scope = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5697903518443819883L, 4779674245224959526L, "scope");
  }

  /**
   * Expression is looked up under a different language id pair from the links, with its fully
   * qualified name given as the last argument.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Expression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
  }
}
