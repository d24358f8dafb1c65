/*
 * Shows a global variable declaration statement as the fixed word "global" followed by a slot for
 * its single apiVar child. No property cells are built.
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
 * Builds the editor of ApiGlobalVarDeclarationStatement, one line with the alias, properties, references and children.
 */
class ApiGlobalVarDeclarationStatement_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ApiGlobalVarDeclarationStatement_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The constant always comes first, and the child slot is the only cell that varies with the
    // node.
    return createCollection("Collection_apiglobalvardeclarationstatement_a",
        createConstant("global", "Constant_apiglobalvardeclarationstatement_0"),
        createRefNode(LINKS.apiVar, "apiVar"));
  }

  /**
   * The concept id of this link appears in no other builder shown here. The handle is resolved the
   * first time the holder class is used.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink apiVar = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7595707347872160092L, 7595707347872160389L, "apiVar");
  }
}
