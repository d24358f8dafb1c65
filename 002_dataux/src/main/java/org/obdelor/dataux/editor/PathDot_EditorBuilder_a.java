/*
 * Builds the editor cell for a PathDot node: a dot constant followed by the operand and operation
 * children, each in its own single-child slot.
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
 * Builds the editor of PathDot, one line with the alias, properties, references and children.
 */
class PathDot_EditorBuilder_a extends ManmapEditorBuilderBase {

  public PathDot_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The dot comes first in the argument list, ahead of operand and operation, rather than
    // between them.
    return createCollection("Collection_pathdot_a",
        createConstant(".", "Constant_pathdot_0"),
        createRefNode(LINKS.operand, "operand"),
        createRefNode(LINKS.operation, "operation"));
  }

  /**
   * Both are containment links, so the operand and the operation are each one owned child node.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, 1469414169490356827L, "operand");
    /*package*/ static final SContainmentLink operation = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169490356818L, 1469414169490356829L, "operation");
  }
}
