/*
 * Builds the cell tree for an API variable: a fixed text, the isFinal and name properties, then
 * child slots for initializer and type. None of its members use the language pair of the API
 * concepts built elsewhere in this package; they come from the shared name language and from one
 * other language.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ApiVariable, one line with the alias, properties, references and children.
 */
class ApiVariable_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ApiVariable_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The constant is the literal "<type> <var>", and type is built last even though the text
    // names it first.
    return createCollection("Collection_apivariable_a",
        createConstant("<type> <var>", "Constant_apivariable_0"),
        createProperty(PROPS.isFinal, "isFinal"),
        createProperty(PROPS.name, "name"),
        createRefNode(LINKS.initializer, "initializer"),
        createRefNode(LINKS.type, "type"));
  }

  /**
   * isFinal shares its language pair and concept id with the initializer link. name is the same
   * handle the other builders use.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isFinal = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1176718929932L, "isFinal");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * initializer and type come from the same language but are declared on two different concept
   * ids, so the variable shows members drawn from two concepts.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink initializer = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1068431790190L, "initializer");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  }
}
