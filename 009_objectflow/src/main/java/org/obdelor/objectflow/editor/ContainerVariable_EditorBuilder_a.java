/*
 * ContainerVariable gets the same cell layout as ContainerParameter: a collection holding the name
 * property, then the type child and then the initializer child, in that argument order. Every id
 * and name string in LINKS and PROPS matches that builder, so the two concepts share one name
 * property and the same two links, and a change to either set of handles should be checked against
 * the other.
 */
package org.obdelor.objectflow.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ContainerVariable, one line with the name and the children.
 */
class ContainerVariable_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ContainerVariable_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    return createCollection("Collection_containervariable_a",
        createProperty(PROPS.name, "name"),
        createRefNode(LINKS.type, "type"),
        createRefNode(LINKS.initializer, "initializer"));
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
    /*package*/ static final SContainmentLink initializer = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
  }

  /**
   * The name handle uses the same ids as in the DTO and ContainerParameter builders, so all three
   * refer to one property declaration.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
