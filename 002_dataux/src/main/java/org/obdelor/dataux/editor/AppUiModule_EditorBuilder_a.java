/*
 * Builds the cell tree for an app UI module: a fixed heading, the name, a reference to a
 * configuration, then child slots and lists for startup and shutdown code, authentication, three
 * menus, tiles, container parameters and variables, and options. Its members come from three
 * concepts. The configuration and options handles are identical to those in
 * BatchJobModule_EditorBuilder_a. parameter and variable come from the objectflow language. The
 * rest belong to this module's own concept. Each holder resolves its handles once when first used,
 * and createCell only reads them.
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds the editor of AppUiModule, one line with the alias, properties, references and children.
 */
class AppUiModule_EditorBuilder_a extends ManmapEditorBuilderBase {

  public AppUiModule_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // configuration is the only reference cell: it is built with createReference from an
    // SReferenceLink, while every other child cell uses a containment link. configuredComponents
    // and variable both list ContainerVariable nodes, but through different links on different
    // concepts, so they hold separate children. The three menus share IMenuItem as their element
    // concept. Argument order sets cell order, so onStartupCmd comes before configuredComponents,
    // which comes before onStartup.
    return createCollection("Collection_appuimodule_a",
        createConstant("AppUI Module", "Constant_appuimodule_0"),
        createProperty(PROPS.name, "name"),
        createReference(LINKS.configuration, "configuration"),
        createRefNode(LINKS.onStartupCmd, "onStartupCmd"),
        createRefNodeList(LINKS.configuredComponents, CONCEPTS.ContainerVariable, "configuredComponents"),
        createRefNode(LINKS.onStartup, "onStartup"),
        createRefNode(LINKS.onShutdown, "onShutdown"),
        createRefNode(LINKS.authFunction, "authFunction"),
        createRefNodeList(LINKS.mainMenu, CONCEPTS.IMenuItem, "mainMenu"),
        createRefNodeList(LINKS.extrasMenu, CONCEPTS.IMenuItem, "extrasMenu"),
        createRefNodeList(LINKS.helpMenu, CONCEPTS.IMenuItem, "helpMenu"),
        createRefNodeList(LINKS.tiles, CONCEPTS.AppTile, "tiles"),
        createRefNode(LINKS.tileInit, "tileInit"),
        createRefNodeList(LINKS.parameter, CONCEPTS.ContainerParameter, "parameter"),
        createRefNodeList(LINKS.variable, CONCEPTS.ContainerVariable, "variable"),
        createRefNodeList(LINKS.options, CONCEPTS.IModuleOption, "options"));
  }

  /**
   * This is the same name handle that every builder in this package uses.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * The ids show three owning concepts. configuration and options sit on one concept. parameter
   * and variable sit on a concept of the language pair used by CONCEPTS.ContainerVariable. All the
   * others sit on a third concept. The configuration, parameter, variable and options entries
   * match BatchJobModule_EditorBuilder_a argument for argument.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink configuration = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 1335996842166433049L, "configuration");
    /*package*/ static final SContainmentLink onStartupCmd = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, 4399874686856833707L, "onStartupCmd");
    /*package*/ static final SContainmentLink configuredComponents = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, 4079546759073522236L, "configuredComponents");
    /*package*/ static final SContainmentLink onStartup = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, 6952410984683978133L, "onStartup");
    /*package*/ static final SContainmentLink onShutdown = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, 6952410984683978186L, "onShutdown");
    /*package*/ static final SContainmentLink authFunction = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, 7784207101902499646L, "authFunction");
    /*package*/ static final SContainmentLink mainMenu = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, 7784207101904780260L, "mainMenu");
    /*package*/ static final SContainmentLink extrasMenu = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, 7784207101904780268L, "extrasMenu");
    /*package*/ static final SContainmentLink helpMenu = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, 4243878476893838311L, "helpMenu");
    /*package*/ static final SContainmentLink tiles = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, 2781909770750563212L, "tiles");
    /*package*/ static final SContainmentLink tileInit = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, 4920377772573251431L, "tileInit");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
    /*package*/ static final SContainmentLink variable = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640432L, "variable");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 3226612376922221534L, "options");
  }

  /**
   * IMenuItem and IModuleOption are interface concepts, so those lists are typed by interfaces.
   * ContainerVariable types two different lists, and AppTile matches the concept id of the links
   * in AppTile_EditorBuilder_a.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ContainerVariable = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable");
    /*package*/ static final SInterfaceConcept IMenuItem = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 1750699687529771351L, "org.obdelor.dataux.structure.IMenuItem");
    /*package*/ static final SConcept AppTile = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 2781909770750560564L, "org.obdelor.dataux.structure.AppTile");
    /*package*/ static final SConcept ContainerParameter = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L, "org.obdelor.objectflow.structure.ContainerParameter");
    /*package*/ static final SInterfaceConcept IModuleOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 7784207101902285035L, "org.obdelor.dataux.structure.IModuleOption");
  }
}
