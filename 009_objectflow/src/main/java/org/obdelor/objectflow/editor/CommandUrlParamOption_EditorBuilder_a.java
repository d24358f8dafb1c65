/*
 * Builds a CommandUrlParamOption node's cells as a collection of the optional property followed by
 * a reference cell for param.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of CommandUrlParamOption, one line with the optional and the reference target.
 */
class CommandUrlParamOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public CommandUrlParamOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The property cell comes before the reference because of argument order, so the optional flag
    // is shown ahead of the parameter it applies to.
    return createCollection("Collection_commandurlparamoption_a",
        createProperty(PROPS.optional, "optional"),
        createReference(LINKS.param, "param"));
  }

  /**
   * The owner id of param equals the CommandUrlParamOption concept id used in
   * CommandUrlOption_EditorBuilder_a, which places these nodes in a URL option's params list.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink param = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, 5184976167874364441L, "param");
  }

  /**
   * optional is created with getProperty on the same concept as param and is built once, when
   * PROPS is first read.
   */
  private static final class PROPS {
    /*package*/ static final SProperty optional = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 5184976167874364440L, 5736897033091722969L, "optional");
  }
}
