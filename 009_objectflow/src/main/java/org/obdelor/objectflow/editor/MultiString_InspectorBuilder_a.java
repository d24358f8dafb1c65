/*
 * Builds the inspector of a multi-language string from the same argument list, translation list
 * and format-string child as the main editor, without the quote keyword. createCell creates the
 * cells through the shared base and groups them under the editor's collection id. LINKS and
 * CONCEPTS are copies of the editor builder's holders, so both views bind to the same links and
 * list concepts.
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
 * Builds the inspector of MultiString, one line with the children.
 */
class MultiString_InspectorBuilder_a extends ManmapEditorBuilderBase {

  public MultiString_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The order matches the editor builder after its keyword: arguments, then translations, then
    // formatString.
    return createCollection("Collection_multistring_a",
        createRefNodeList(LINKS.arguments, CONCEPTS.Expression, "arguments"),
        createRefNodeList(LINKS.translations, CONCEPTS.TranslatedMultiString, "translations"),
        createRefNode(LINKS.formatString, "formatString"));
  }

  /**
   * Identical to the editor builder's LINKS. Any change to the structure ids needs the same edit
   * here so the inspector keeps matching the editor.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 3585259589780682365L, "arguments");
    /*package*/ static final SContainmentLink translations = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 3976364335720280796L, "translations");
    /*package*/ static final SContainmentLink formatString = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3585259589779248202L, 4986415014450757612L, "formatString");
  }

  /**
   * Same two concept lookups as the editor builder: Expression from the baseLanguage ids and
   * TranslatedMultiString from this language's ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Expression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
    /*package*/ static final SConcept TranslatedMultiString = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3976364335720280601L, "org.obdelor.objectflow.structure.TranslatedMultiString");
  }
}
