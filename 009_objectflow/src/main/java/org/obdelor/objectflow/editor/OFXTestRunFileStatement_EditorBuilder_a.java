/*
 * Builds the one-row editor cell for a run-file statement: a fixed "run file" keyword followed by
 * the "pathRef" child slot.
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
 * Builds the editor of OFXTestRunFileStatement, one line with the alias "run file" and the
 * children.
 */
class OFXTestRunFileStatement_EditorBuilder_a extends ManmapEditorBuilderBase {

  public OFXTestRunFileStatement_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The keyword cell comes before the child. The child's contents are built by whatever editor
    // its own node has.
    return createCollection("Collection_ofxtestrunfilestatement_a",
        createConstant("run file", "Alias_ofxtestrunfilestatement"),
        createRefNode(LINKS.pathRef, "pathRef"));
  }

  /**
   * The fourth argument matches the concept argument of the path-reference builder's links, which
   * fits a child of that kind.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink pathRef = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3179794825387428127L, 8484523473172248091L, "pathRef");
  }
}
