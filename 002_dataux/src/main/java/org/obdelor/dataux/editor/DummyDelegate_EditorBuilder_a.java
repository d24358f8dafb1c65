/*
 * Builds the editor cell for a dummy delegate: a "Dummy" label followed by the child list held in
 * the option link. The constructor forwards context and node to the base builder, and createCell
 * returns a single collection.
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
 * Builds the editor of DummyDelegate, one line with the alias, properties, references and children.
 */
class DummyDelegate_EditorBuilder_a extends ManmapEditorBuilderBase {

  public DummyDelegate_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_dummydelegate_a",
        createConstant("Dummy", "Constant_dummydelegate_0"),
        createRefNodeList(LINKS.option, CONCEPTS.IDOption, "option"));
  }

  /**
   * The ids of the option link match those used by the delegate options component, so this list
   * shows the same children that component does.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink option = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626297L, 465568541573490190L, "option");
  }

  /**
   * IDOption is passed with the list as its element concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IDOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541573490182L, "org.obdelor.dataux.structure.IDOption");
  }
}
