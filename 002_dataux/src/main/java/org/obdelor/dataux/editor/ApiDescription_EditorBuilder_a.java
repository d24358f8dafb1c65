/*
 * Builds the cell tree for an API description node: a fixed heading, three property cells and
 * three lists of child nodes, all passed in one call to the shared builder base. The PROPS, LINKS
 * and CONCEPTS holders each resolve a model member once, when the holder is first used, from
 * numeric ids plus the member name. createCell only reads those handles, so building cells many
 * times does not resolve them again.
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
 * Builds the editor of ApiDescription, one line with the alias, properties, references and children.
 */
class ApiDescription_EditorBuilder_a extends ManmapEditorBuilderBase {

  public ApiDescription_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Java evaluates the arguments left to right, so the cells are built in the listed order, and
    // moving an argument changes where its cell sits in the collection. Each list call pairs a
    // containment link with the concept its elements are typed by, for example endpoints with
    // ApiEndpoint.
    return createCollection("Collection_apidescription_a",
        createConstant("API Description", "Constant_apidescription_0"),
        createProperty(PROPS.majorVersion, "majorVersion"),
        createProperty(PROPS.externalName, "externalName"),
        createProperty(PROPS.name, "name"),
        createRefNodeList(LINKS.options, CONCEPTS.IModuleOption, "options"),
        createRefNodeList(LINKS.configuredComponents, CONCEPTS.ContainerVariable, "configuredComponents"),
        createRefNodeList(LINKS.endpoints, CONCEPTS.ApiEndpoint, "endpoints"));
  }

  /**
   * majorVersion and externalName share their first three arguments with the links below, so all
   * of them belong to one concept. name uses a different language pair, the same handle that every
   * builder in this package uses for name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty majorVersion = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 4050398188324652646L, "majorVersion");
    /*package*/ static final SProperty externalName = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 4050398188324652721L, "externalName");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * All three links share the concept id of the two properties above, and each entry carries both
   * the numeric ids and the member name as a string.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 7979398914377719990L, "options");
    /*package*/ static final SContainmentLink configuredComponents = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 7979398914377718811L, "configuredComponents");
    /*package*/ static final SContainmentLink endpoints = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 4050398188324041134L, 4050398188327638092L, "endpoints");
  }

  /**
   * ContainerVariable comes from a different language pair than the other two. ApiEndpoint's
   * concept id is the same one that the links in ApiEndpoint_EditorBuilder_a are declared on.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IModuleOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 7784207101902285035L, "org.obdelor.dataux.structure.IModuleOption");
    /*package*/ static final SConcept ContainerVariable = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable");
    /*package*/ static final SConcept ApiEndpoint = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, "org.obdelor.dataux.structure.ApiEndpoint");
  }
}
