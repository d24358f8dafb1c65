/*
 * Builds the cell tree for a batch job module: a fixed heading, the name, a reference to a
 * configuration, then child slots for startup, shutdown, authentication and exception handling,
 * and lists of producer/consumer pairs, container parameters and variables, and options. Like
 * AppUiModule_EditorBuilder_a, it draws members from a concept holding configuration and options,
 * from an objectflow container concept, and from its own module concept. All handles are resolved
 * once per holder and only read during createCell.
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
 * Builds the editor of BatchJobModule, one line with the alias, properties, references and children.
 */
class BatchJobModule_EditorBuilder_a extends ManmapEditorBuilderBase {

  public BatchJobModule_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context, node);
  }

  /*package*/ EditorCell createCell() {
    // Compared with the app module builder, this one has no startup command, menus or tiles, but
    // adds exceptionStrategy and the pairs list of OFXProducerConsumerPair nodes. configuration is
    // again the only reference cell, and argument order sets cell order.
    return createCollection("Collection_batchjobmodule_a",
        createConstant("BatchJob Module", "Constant_batchjobmodule_0"),
        createProperty(PROPS.name, "name"),
        createReference(LINKS.configuration, "configuration"),
        createRefNodeList(LINKS.configuredComponents, CONCEPTS.ContainerVariable, "configuredComponents"),
        createRefNode(LINKS.onStartup, "onStartup"),
        createRefNode(LINKS.onShutdown, "onShutdown"),
        createRefNode(LINKS.authFunction, "authFunction"),
        createRefNode(LINKS.exceptionStrategy, "exceptionStrategy"),
        createRefNodeList(LINKS.pairs, CONCEPTS.OFXProducerConsumerPair, "pairs"),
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
   * configuredComponents, onStartup, onShutdown and authFunction have the same names as in the app
   * module, but they are declared on this module's own concept id, so their handles differ from
   * those in AppUiModule_EditorBuilder_a. configuration, parameter, variable and options are
   * identical to the entries there, so those four refer to the same members in both editors.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink configuration = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 1335996842166433049L, "configuration");
    /*package*/ static final SContainmentLink configuredComponents = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 3226612376919678099L, "configuredComponents");
    /*package*/ static final SContainmentLink onStartup = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 3226612376919678119L, "onStartup");
    /*package*/ static final SContainmentLink onShutdown = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 3226612376919678125L, "onShutdown");
    /*package*/ static final SContainmentLink authFunction = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 3226612376919678132L, "authFunction");
    /*package*/ static final SContainmentLink exceptionStrategy = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 4503841283145840496L, "exceptionStrategy");
    /*package*/ static final SContainmentLink pairs = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 830315156970378402L, "pairs");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
    /*package*/ static final SContainmentLink variable = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640432L, "variable");
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 3226612376922221534L, "options");
  }

  /**
   * ContainerVariable types both configuredComponents and variable. Three of the four concepts
   * share the objectflow language pair, and IModuleOption is an interface concept shared with the
   * app and API description builders.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ContainerVariable = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable");
    /*package*/ static final SConcept OFXProducerConsumerPair = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 830315156970378483L, "org.obdelor.objectflow.structure.OFXProducerConsumerPair");
    /*package*/ static final SConcept ContainerParameter = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640431L, "org.obdelor.objectflow.structure.ContainerParameter");
    /*package*/ static final SInterfaceConcept IModuleOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 7784207101902285035L, "org.obdelor.dataux.structure.IModuleOption");
  }
}
