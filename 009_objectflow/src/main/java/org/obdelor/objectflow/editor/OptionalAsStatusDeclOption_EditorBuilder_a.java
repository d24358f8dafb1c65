/*
 * Builds an OptionalAsStatusDeclOption node's editor as the constant OPTIONAL_AS followed by the
 * cell for its single child under the string containment link.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of OptionalAsStatusDeclOption, one line with the alias "OPTIONAL_AS" and the
 * children.
 */
class OptionalAsStatusDeclOption_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OptionalAsStatusDeclOption_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The constant comes first and the child second, matching the argument order; this class only
    // places the child cell and does not define how that child looks.
    return createCollection("Collection_optionalasstatusdecloption_a",
        createConstant("OPTIONAL_AS", "Alias_optionalasstatusdecloption"),
        createRefNode(LINKS.string, "string"));
  }

  /**
   * The handle is keyed by language, concept and link ids; the trailing "string" is the link's
   * name, not a value.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink string = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2338955645597912844L, 2338955645597912846L, "string");
  }
}
