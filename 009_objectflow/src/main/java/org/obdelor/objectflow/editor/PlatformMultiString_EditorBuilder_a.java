/*
 * Builds a PlatformMultiString node's editor as its multiString child cell followed by a list cell
 * for its condition children, with no constant text.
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
 * Builds the editor of PlatformMultiString, one line with the children.
 */
class PlatformMultiString_EditorBuilder_a extends ManmapEditorBuilderBase {

  public PlatformMultiString_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The condition list is built with baseLanguage's Expression concept, the same handle
    // OperationCall's main editor passes for actualArgument.
    return createCollection("Collection_platformmultistring_a",
        createRefNode(LINKS.multiString, "multiString"),
        createRefNodeList(LINKS.condition, CONCEPTS.Expression, "condition"));
  }

  /**
   * Both links share this concept's id, which is also the concept PlatformAwareMultiString's
   * builder passes for its translations list.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink multiString = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L, 1895313098170231175L, "multiString");
    /*package*/ static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1895313098170231018L, 1895313098170231138L, "condition");
  }

  /**
   * Expression is keyed under a different language id pair than the objectflow links above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Expression = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790191L, "jetbrains.mps.baseLanguage.structure.Expression");
  }
}
