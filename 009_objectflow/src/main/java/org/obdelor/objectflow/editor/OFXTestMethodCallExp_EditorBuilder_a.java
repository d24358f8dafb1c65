/*
 * Builds the editor cell for a test method-call expression. It has no keyword, only the list of
 * actual arguments. The link and element concept come from the language named by
 * jetbrains.mps.baseLanguage.structure, not from the objectflow language.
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
 * Builds the editor of OFXTestMethodCallExp, one line with the children.
 */
class OFXTestMethodCallExp_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestMethodCallExp_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The collection has a single child, the argument list. Each list element is typed as
    // Expression.
    return createCollection("Collection_ofxtestmethodcallexp_a",
        createRefNodeList(LINKS.actualArgument, CONCEPTS.Expression, "actualArgument"));
  }

  /**
   * The first two factory arguments differ from those of the objectflow links in this package,
   * because this link is declared in the base language.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink actualArgument = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1204053956946L, 1068499141038L, "actualArgument");
  }

  /**
   * Element concept for the argument list. It shares its first two arguments with the link above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Expression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
  }
}
