/*
 * Builds the editor cell for a SkipFocusOption node: a keyword constant followed by a reference to
 * the element it names.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of SkipFocusOption, one line with the alias, properties, references and children.
 */
class SkipFocusOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public SkipFocusOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The constant text is passed exactly as shown, and the element cell comes from
    // createReference rather than a child slot.
    return createCollection("Collection_skipfocusoption_a",
        createConstant("FOCUS FORWARD 2", "Constant_skipfocusoption_0"),
        createReference(LINKS.element, "element"));
  }

  /**
   * An SReferenceLink, so element points at an existing node instead of owning one.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink element = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 5870527062788861240L, 5870527062788861507L, "element");
  }
}
