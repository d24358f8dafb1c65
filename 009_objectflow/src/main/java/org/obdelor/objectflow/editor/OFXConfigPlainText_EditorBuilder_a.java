/*
 * Produces the editor cell for a plain-text node: a collection with the fixed label "plain text
 * hack" followed by an editable cell for its text property.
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
 * Builds the editor of OFXConfigPlainText, one line with the alias "plain text hack" and the text.
 */
class OFXConfigPlainText_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXConfigPlainText_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The label cell is created before the text cell because Java evaluates arguments left to
    // right; the text handle comes from PROPS, which is loaded on first use.
    return createCollection("Collection_ofxconfigplaintext_a",
        createConstant("plain text hack", "Alias_ofxconfigplaintext"),
        createProperty(PROPS.text, "text"));
  }

  /**
   * Holds one property handle, built once when the class is first touched, from fixed ids plus the
   * name text.
   */
  private static final class PROPS {
    /*package*/ static final SProperty text = MetaAdapterFactory.getProperty(-1438478098872647182L, -8899840368585285001L, 2249448843585835214L, 2249448843585835215L, "text");
  }
}
