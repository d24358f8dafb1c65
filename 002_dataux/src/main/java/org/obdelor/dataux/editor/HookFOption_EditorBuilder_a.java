/*
 * Builds the editor cell for a hook form option: a fixed "HOOK IN" label followed by the
 * elementHook reference, in one collection. Construct it with a context and node, then call
 * createCell.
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
 * Builds the editor of HookFOption, one line with the alias, properties, references and children.
 */
class HookFOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public HookFOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_hookfoption_a",
        createConstant("HOOK IN", "Constant_hookfoption_0"),
        createReference(LINKS.elementHook, "elementHook"));
  }

  /**
   * These ids differ from the elementHook of the delegate hook option builder, so the two
   * references belong to different concepts despite the shared name.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink elementHook = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 8877083733914131493L, 7008711079756612997L, "elementHook");
  }
}
