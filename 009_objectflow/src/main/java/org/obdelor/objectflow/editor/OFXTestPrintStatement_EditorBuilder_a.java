/*
 * Builds the one-row editor cell for a test print statement: a fixed "logDebugTest" keyword
 * followed by the single "expression" child.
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
 * Builds the editor of OFXTestPrintStatement, one line with the alias "logDebugTest" and the
 * children.
 */
class OFXTestPrintStatement_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestPrintStatement_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The keyword comes first and the child slot second. The string after the link names that
    // cell.
    return createCollection("Collection_ofxtestprintstatement_a",
        createConstant("logDebugTest", "Alias_ofxtestprintstatement"),
        createRefNode(LINKS.expression, "expression"));
  }

  /**
   * A single containment link. It is created once in this static holder and reused by every
   * builder instance.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2884851879187602661L, 2884851879187602662L, "expression");
  }
}
