/*
 * Shows OptOfficialAppName as the keyword OFFICIAL NAME followed by one child cell for its exp
 * containment link. The value is edited as a child node, not as a text property.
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
 * Builds the editor of OptOfficialAppName, one line with the alias, properties, references and children.
 */
class OptOfficialAppName_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OptOfficialAppName_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_optofficialappname_a",
        createConstant("OFFICIAL NAME", "Constant_optofficialappname_0"),
        createRefNode(LINKS.exp, "exp"));
  }

  /**
   * Same name as the exp link in OptVersion but different ids, so the two builders edit separate
   * links.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink exp = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101902693001L, 7784207101902693002L, "exp");
  }
}
