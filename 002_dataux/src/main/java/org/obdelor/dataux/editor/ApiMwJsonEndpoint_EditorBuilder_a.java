/*
 * Builds the cell tree for a JSON endpoint node that shows only one child slot, defSerdesOpt, with
 * no heading and no properties.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ApiMwJsonEndpoint, one line with the alias, properties, references and children.
 */
class ApiMwJsonEndpoint_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ApiMwJsonEndpoint_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The collection wraps a single cell; adding a heading or a property means adding arguments
    // before or after this one.
    return createCollection("Collection_apimwjsonendpoint_a",
        createRefNode(LINKS.defSerdesOpt, "defSerdesOpt"));
  }

  /**
   * The handle is resolved once, when the holder is first used, from the language pair, the
   * concept id, the member id and the name.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink defSerdesOpt = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 6609645250142093666L, 4021376053636147098L, "defSerdesOpt");
  }
}
