/*
 * Produces the editor cell for a delay-strategy behaviour: a collection with the fixed
 * "DELAY_EXECUTION" label and one property cell for supendSeconds.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OFXDelayStratBehaviour, one line with the alias "DELAY_EXECUTION" and the
 * supendSeconds.
 */
class OFXDelayStratBehaviour_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXDelayStratBehaviour_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // supendSeconds is edited as a plain property cell, and no range or unit check is done in this
    // builder.
    return createCollection("Collection_ofxdelaystratbehaviour_a",
        createConstant("DELAY_EXECUTION", "Alias_ofxdelaystratbehaviour"),
        createProperty(PROPS.supendSeconds, "supendSeconds"));
  }

  /**
   * The name string is passed verbatim as supendSeconds and matches the label given in createCell.
   */
  private static final class PROPS {
    /*package*/ static final SProperty supendSeconds = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2290402148389300787L, 2290402148389301028L, "supendSeconds");
  }
}
