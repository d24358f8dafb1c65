/*
 * Maps concepts of the objectflow language to the node factories that fill in a newly created
 * node. getFactories first checks that the concept belongs to org.obdelor.objectflow, then picks a
 * factory by the concept's simple name. The factories come from four holder classes:
 * ObjectFlowNodeFactory, NewCmdCrtlFactory, OFXRunCmdNodeFactory and OFXTestSuitNodeFactory. A
 * matched concept gets a one-element list holding a freshly built factory, and every other concept
 * gets an empty list.
 */
package org.obdelor.objectflow.actions;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.actions.descriptor.BaseActionAspectDescriptor;
import jetbrains.mps.openapi.actions.descriptor.ActionAspectDescriptor;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ActionAspectDescriptorImpl extends BaseActionAspectDescriptor implements ActionAspectDescriptor {
  /**
   * Compared with the qualified name of the concept's language. Concepts from other languages
   * therefore never reach the name switch, even when their simple names equal a case below.
   */
  private static final String LANGUAGE_FQ_NAME = "org.obdelor.objectflow";

  public ActionAspectDescriptorImpl() {
    super();
  }

  @Override
  public Collection<NodeFactory> getFactories(SAbstractConcept rawConcept) {
    // This check has to come before the switch because the switch keys only on simple names. For
    // example, a concept named "Command" from any other language fails here and gets the empty
    // list instead of the objectflow Command factory.
    if (LANGUAGE_FQ_NAME.equals(rawConcept.getLanguage().getQualifiedName())) {
      String conceptName = rawConcept.getName();
      // A String switch matches with equals, so names must match exactly, case included. A null
      // name would throw NullPointerException under Java's switch rules.
      switch (conceptName) {
        case "BuilderExpression":
          // Collections.singletonList is immutable, so callers cannot add further factories to the
          // returned collection. A new factory instance is built on every call.
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_8561115972394130013());
        case "Command":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_727759279519587149());
        case "CommandCreationInfo":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_7123824244830989091());
        case "DTO":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_5922679610988549555());
        case "DateLiteral":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_896341873376026598());
        case "DateTimeLiteral":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_896341873375993178());
        case "Entity":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_8902782139963058230());
        case "Guard":
          // Guard, Precondition, ProblemMessage and ValidationStatement take their factories from
          // NewCmdCrtlFactory, whose setup methods pre-fill child links.
          return Collections.singletonList(new NewCmdCrtlFactory.NodeFactory_5788629615585615397());
        case "LabelSpecification":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_96922280158331300());
        case "LogStatement":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_2087375459964072339());
        case "LogStatementProperty":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_1327102270983262519());
        case "MergeInto":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_6865978791324867937());
        case "MultiString":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_4986415014453063758());
        case "OFXConfigPropOverwrite":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_3526396426298280879());
        case "OFXConsumerContext":
          // The run-command concepts (consumer and producer contexts, producer-consumer pair, run
          // page, successor handler) use OFXRunCmdNodeFactory.
          return Collections.singletonList(new OFXRunCmdNodeFactory.NodeFactory_4503841283134398584());
        case "OFXDocumentation":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_6287236659905309602());
        case "OFXProducerConsumerPair":
          return Collections.singletonList(new OFXRunCmdNodeFactory.NodeFactory_3009814936674281814());
        case "OFXProducerContext":
          return Collections.singletonList(new OFXRunCmdNodeFactory.NodeFactory_4503841283134396658());
        case "OFXRunCmdPage":
          return Collections.singletonList(new OFXRunCmdNodeFactory.NodeFactory_4503841283130208040());
        case "OFXRunCmdSuccessorHandler":
          return Collections.singletonList(new OFXRunCmdNodeFactory.NodeFactory_3661925198220992514());
        case "OFXTestMethod":
          // The three test-suite concepts use OFXTestSuitNodeFactory.
          return Collections.singletonList(new OFXTestSuitNodeFactory.NodeFactory_4414746935604519871());
        case "OFXTestPathReference":
          return Collections.singletonList(new OFXTestSuitNodeFactory.NodeFactory_8078003855689845771());
        case "OFXTestSuitDefaultDateTimeOption":
          return Collections.singletonList(new OFXTestSuitNodeFactory.NodeFactory_7286591424798801902());
        case "PageCmdTermHandler":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_5500938230693399646());
        case "PageCrtl":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_5922679610988516624());
        case "Precondition":
          return Collections.singletonList(new NewCmdCrtlFactory.NodeFactory_5788629615597611443());
        case "ProblemMessage":
          return Collections.singletonList(new NewCmdCrtlFactory.NodeFactory_5788629615590373984());
        case "ServiceInstanceMethodDeclaration":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_7919209473506410118());
        case "StatusDeclaration":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_1707086779733616953());
        case "ValidationStatement":
          return Collections.singletonList(new NewCmdCrtlFactory.NodeFactory_2252697316673441033());
        case "ValueObject":
          return Collections.singletonList(new ObjectFlowNodeFactory.NodeFactory_5922679610988553379());
      }
    }
    // Reached both for concepts of other languages and for objectflow concepts that have no case
    // above. Collections.emptyList is immutable.
    return Collections.<NodeFactory>emptyList();
  }
}
