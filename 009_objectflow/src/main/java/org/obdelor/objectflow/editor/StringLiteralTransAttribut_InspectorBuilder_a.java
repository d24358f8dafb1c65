/*
 * Produces the inspector cell for a StringLiteralTransAttribut node rather than its main editor
 * cell. The inspector holds a single list of translations children. The list concept,
 * TranslatedStringLiteral, has concept id 6436022531931825983L. That is the same owner id that
 * TranslatedStringLiteral_EditorBuilder_a uses for its value property, so this list is tied to the
 * concept that builder lays out.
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
 * Builds the inspector of StringLiteralTransAttribut, one line with the children.
 */
class StringLiteralTransAttribut_InspectorBuilder_a extends ManmapEditorBuilderBase {

  public StringLiteralTransAttribut_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Only one cell goes into the collection. The TranslatedStringLiteral concept is handed over
    // next to the translations link.
    return createCollection("Collection_stringliteraltransattribut_a",
        createRefNodeList(LINKS.translations, CONCEPTS.TranslatedStringLiteral, "translations"));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink translations = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6436022531931825683L, 6436022531931826628L, "translations");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept TranslatedStringLiteral = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6436022531931825983L, "org.obdelor.objectflow.structure.TranslatedStringLiteral");
  }
}
