/*
 * Builds the inspector panel for a Repository node. It holds only the documentation2 child cell,
 * which the main editor from Repository_EditorBuilder_a leaves out.
 */
package org.obdelor.manmap.editor;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the inspector of Repository, one line with the children.
 */
class Repository_InspectorBuilder_a extends ManmapEditorBuilderBase {

  public Repository_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // A single child cell made by createRefNode. The collection id ends in _i, as it does for the
    // other inspectors.
    return createCollection("Collection_repository_i", createRefNode(LINKS.documentation2, "documentation2"));
  }

  /**
   * This is a containment link, so the documentation node belongs to the repository.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink documentation2 = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, 4848530023487949736L, "documentation2");
  }
}
