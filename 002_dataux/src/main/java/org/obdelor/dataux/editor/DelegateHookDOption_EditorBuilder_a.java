/*
 * Builds the editor cell for a delegate hook option: a fixed "HOOK" label followed by the
 * elementHook reference, wrapped in one collection. Construct it with a context and node, then
 * call createCell.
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
 * Builds the editor of DelegateHookDOption, one line with the alias, properties, references and children.
 */
class DelegateHookDOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public DelegateHookDOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_delegatehookdoption_a",
        createConstant("HOOK", "Constant_delegatehookdoption_0"),
        createReference(LINKS.elementHook, "elementHook"));
  }

  /**
   * This elementHook has its own concept and link ids, distinct from the elementHook of the hook
   * form option builder, so the two links are not interchangeable.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink elementHook = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 4803473466451816782L, 4803473466451818331L, "elementHook");
  }
}
