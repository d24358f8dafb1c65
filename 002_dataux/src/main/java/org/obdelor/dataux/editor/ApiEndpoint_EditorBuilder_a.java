/*
 * Builds the cell tree for an API endpoint: a fixed label, the name, single child slots for
 * general and serdes, and lists for operations and options. Single slots and lists alternate in
 * the order they are passed to createCollection. The handles come from the static holders below,
 * each resolved once when its holder is first used.
 */
package org.obdelor.dataux.editor;

import org.obdelor.manmap.editor.ManmapEditorBuilderBase;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of ApiEndpoint, one line with the alias, properties, references and children.
 */
class ApiEndpoint_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ApiEndpoint_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // The single-node calls (createRefNode) receive only the link, while the list calls also
    // receive an element concept. The operations list uses the concept id on which the members in
    // ApiOperation_EditorBuilder_a are declared.
    return createCollection("Collection_apiendpoint_a",
        createConstant("api endpoint", "Constant_apiendpoint_0"),
        createProperty(PROPS.name, "name"),
        createRefNode(LINKS.general, "general"),
        createRefNodeList(LINKS.operations, CONCEPTS.ApiOperation, "operations"),
        createRefNode(LINKS.serdes, "serdes"),
        createRefNodeList(LINKS.options, CONCEPTS.IApiEndpointOption, "options"));
  }

  /**
   * This is the same name handle that the other builders in this package use.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * All four links share one concept id, the same one as CONCEPTS.ApiEndpoint in
   * ApiDescription_EditorBuilder_a, so they are members of that concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink general = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 4234437205449535841L, "general");
    /*package*/ static final SContainmentLink operations = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 4050398188327617081L, "operations");
    /*package*/ static final SContainmentLink serdes = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 6609645250142104685L, "serdes");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, 7595707347865243358L, "options");
  }

  /**
   * IApiEndpointOption is an interface concept, so the options list is typed by an interface
   * rather than by a concrete concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiOperation = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188327617005L, "org.obdelor.dataux.structure.ApiOperation");
    /*package*/ static final SInterfaceConcept IApiEndpointOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 7595707347865243357L, "org.obdelor.dataux.structure.IApiEndpointOption");
  }
}
