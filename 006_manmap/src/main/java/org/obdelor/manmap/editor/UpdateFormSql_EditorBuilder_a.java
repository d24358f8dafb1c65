/*
 * Projects an UpdateFormSql node as one collection cell: a fixed keyword, then a single child slot
 * for the SQL text, then two child lists, one for argument expressions and one for named
 * parameters. The inherited helpers build each part. The static holder classes resolve their link
 * and concept handles once, when each holder is first used.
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
 * Builds the editor of UpdateFormSql, one line with the alias "MapUPDATE" and the children. The
 * properties are edited in the inspector.
 */
class UpdateFormSql_EditorBuilder_a extends ManmapEditorBuilderBase {

  public UpdateFormSql_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The order of the arguments is the order on screen; the two lists are also given the concept
    // of their elements, while the sqlString slot gets only its link.
    return createCollection("Collection_updateformsql_a", createConstant("MapUPDATE", "Alias_updateformsql"), createRefNode(LINKS.sqlString, "sqlString"), createRefNodeList(LINKS.arguments, CONCEPTS.Expression, "arguments"), createRefNodeList(LINKS.namedParams, CONCEPTS.SqlNamedParameter, "namedParams"));
  }

  /**
   * All three links carry the concept id that the inspector builder's property and the intentions
   * descriptor's UpdateFormSql entry use.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink sqlString = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501837L, "sqlString");
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 8510097166251501838L, "arguments");
    /*package*/ static final SContainmentLink namedParams = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8510097166251501634L, 2106224198346170279L, "namedParams");
  }

  /**
   * Expression belongs to the base Java language, SqlNamedParameter to manmap itself.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Expression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
    /*package*/ static final SConcept SqlNamedParameter = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 7077590489501238224L, "org.obdelor.manmap.structure.SqlNamedParameter");
  }
}
