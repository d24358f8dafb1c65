/*
 * Builds a PlatformAwareMultiString node's editor as the constant ''' followed by a list cell for
 * its translations children. That list cell is built with the PlatformMultiString concept.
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
 * Builds the editor of PlatformAwareMultiString, one line with the alias "'''" and the children.
 */
class PlatformAwareMultiString_EditorBuilder_a extends ManmapEditorBuilderBase {

  public PlatformAwareMultiString_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The constant is three single quotes inside a Java string; the quotes are the text and do not
    // end the string.
    return createCollection("Collection_platformawaremultistring_a",
        createConstant("'''", "Alias_platformawaremultistring"),
        createRefNodeList(LINKS.translations, CONCEPTS.PlatformMultiString, "translations"));
  }

  /**
   * translations is a containment link, so the node owns every entry in the list.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink translations = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1895313098170229192L, 1895313098170229487L, "translations");
  }

  /**
   * This concept id matches the one in PlatformMultiString's builder link keys; that builder shows
   * a multiString child and a condition list.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PlatformMultiString = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L, "org.obdelor.objectflow.structure.PlatformMultiString");
  }
}
