/*
 * Builds the one-line editor of a get query: the constant "get", followed by the cell of its
 * single argument child, or "<no argument>" when the child is missing.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of GetQuery, one line with the alias "get" and the children.
 */
class GetQuery_EditorBuilder_a extends ManmapEditorBuilderBase {

  public GetQuery_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The constant's cell id is "Alias_getquery". The argument cell comes from the child's own
    // editor through the base class.
    return createCollection("Collection_getquery_a", createConstant("get", "Alias_getquery"), createRefNode(LINKS.argument, "argument"));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink argument = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 6435836305144935126L, 6435836305144935143L, "argument");
  }
}
