/*
 * Builds the editor cell for a RefDelegateScopeProps node, which consists only of its list of
 * paths. Each entry is edited through the IPath interface concept in CONCEPTS.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of RefDelegateScopeProps, one line with the alias, properties, references and children.
 */
class RefDelegateScopeProps_EditorBuilder_a extends ManmapEditorBuilderBase {

  public RefDelegateScopeProps_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // There is no keyword constant, so the node's cell carries nothing but the paths list.
    return createCollection("Collection_refdelegatescopeprops_a",
        createRefNodeList(LINKS.paths, CONCEPTS.IPath, "paths"));
  }

  /**
   * A containment link, so the listed paths are children owned by this node, not references to
   * paths defined elsewhere.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink paths = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541577797267L, 465568541577695010L, "paths");
  }

  /**
   * An interface concept, so the concept handed to the list helper is the IPath interface rather
   * than one concrete path type.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IPath = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1469414169490356427L, "org.obdelor.dataux.structure.IPath");
  }
}
