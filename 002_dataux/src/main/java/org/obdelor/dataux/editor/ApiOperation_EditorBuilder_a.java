/*
 * Builds the cell tree for an API operation: its type and name properties, a container child slot
 * and a list of response entries. The response list is typed by the concept whose members
 * ApiOperationResponse_EditorBuilder_a builds cells for.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ApiOperation, one line with the alias, properties, references and children.
 */
class ApiOperation_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ApiOperation_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Unlike the endpoint builder, no heading text is created here, so the type property's cell
    // comes first, followed by name.
    return createCollection("Collection_apioperation_a",
        createProperty(PROPS.type, "type"),
        createProperty(PROPS.name, "name"),
        createRefNode(LINKS.container, "container"),
        createRefNodeList(LINKS.response, CONCEPTS.ApiOperationResponse, "response"));
  }

  /**
   * type is declared on the same concept id as the two links, and that id matches
   * CONCEPTS.ApiOperation in ApiEndpoint_EditorBuilder_a. name uses the shared name handle.
   */
  private static final class PROPS {
    /*package*/ static final SProperty type = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, 4050398188328453739L, "type");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * container is a single child slot and response is a list; both belong to the operation concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink container = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, 4234437205438052566L, "container");
    /*package*/ static final SContainmentLink response = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, 6609645250153170505L, "response");
  }

  /**
   * This concept handle types the elements of the response list built above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiOperationResponse = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, "org.obdelor.dataux.structure.ApiOperationResponse");
  }
}
