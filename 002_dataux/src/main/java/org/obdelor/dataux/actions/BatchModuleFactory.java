/*
 * Node factories for the batch-job concepts. One fills a new BatchJobModule with a pair, three
 * options and an exception strategy. The other three set defaults on the option nodes. Each option
 * factory then points its pair reference at the result of ModuleOptHelper.defaultPairAvailable for
 * the nearest BatchJobModule enclosing originalAncestor. ActionAspectDescriptorImpl picks the
 * factory by concept name: OptCronPairExp, OptNumConsumersPair, OptDelayPair and BatchJobModule,
 * in file order.
 */
package org.obdelor.dataux.actions;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.actions.descriptor.NodeFactory;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.ofxutil.ModuleOptHelper;

public class BatchModuleFactory {
  public static class NodeFactory_3009814936674253383 implements NodeFactory {

    /**
     * Sets all six time fields, sec through month, to the string "*" before the pair reference is
     * linked.
     */
    public void setup(SNode new_node, SNode sample_node, SNode originalAncestor, int insert_index, SModel model) {
      SPropertyOperations.assign(new_node, BatchModuleFactory.PROPS.sec, "*");
      SPropertyOperations.assign(new_node, BatchModuleFactory.PROPS.min, "*");
      SPropertyOperations.assign(new_node, BatchModuleFactory.PROPS.hour, "*");
      SPropertyOperations.assign(new_node, BatchModuleFactory.PROPS.dayOfWeek, "*");
      SPropertyOperations.assign(new_node, BatchModuleFactory.PROPS.dayOfMonth, "*");
      SPropertyOperations.assign(new_node, BatchModuleFactory.PROPS.month, "*");
      // In getNodeAncestor(originalAncestor, BatchJobModule, true, false), the third argument
      // includes originalAncestor itself in the search, so the module is found whether it is
      // originalAncestor or any node above it.
      SLinkOperations.setTarget(new_node, BatchModuleFactory.LINKS.pair, ModuleOptHelper.defaultPairAvailable(SNodeOperations.getNodeAncestor(originalAncestor, BatchModuleFactory.CONCEPTS.BatchJobModule, true, false)));
    }

  }

  public static class NodeFactory_3009814936674256878 implements NodeFactory {

    public void setup(SNode new_node, SNode sample_node, SNode originalAncestor, int insert_index, SModel model) {
      // Starts with one consumer, as an int value, then links pair through the same ancestor
      // lookup as the cron option.
      SPropertyOperations.assign(new_node, BatchModuleFactory.PROPS.numConsumers, 1);
      SLinkOperations.setTarget(new_node, BatchModuleFactory.LINKS.pair, ModuleOptHelper.defaultPairAvailable(SNodeOperations.getNodeAncestor(originalAncestor, BatchModuleFactory.CONCEPTS.BatchJobModule, true, false)));
    }

  }

  public static class NodeFactory_3009814936674258077 implements NodeFactory {

    public void setup(SNode new_node, SNode sample_node, SNode originalAncestor, int insert_index, SModel model) {
      // Defaults to a delay of 300, which is five minutes if read as seconds per the property
      // name, then links pair the same way as the other two options.
      SPropertyOperations.assign(new_node, BatchModuleFactory.PROPS.delayInSec, 300);
      SLinkOperations.setTarget(new_node, BatchModuleFactory.LINKS.pair, ModuleOptHelper.defaultPairAvailable(SNodeOperations.getNodeAncestor(originalAncestor, BatchModuleFactory.CONCEPTS.BatchJobModule, true, false)));
    }

  }

  public static class NodeFactory_3009814936674259416 implements NodeFactory {

    public void setup(SNode new_node, SNode sample_node, SNode originalAncestor, int insert_index, SModel model) {
      // The OFXProducerConsumerPair is added before the three options, so it is already in the
      // module when the options are created. The options are then appended as OptDelayPair,
      // OptCronPairExp and OptNumConsumersPair, in that order.
      SNodeFactoryOperations.addNewChild(new_node, BatchModuleFactory.LINKS.pairs, BatchModuleFactory.CONCEPTS.OFXProducerConsumerPair);
      SNodeFactoryOperations.addNewChild(new_node, BatchModuleFactory.LINKS.options, BatchModuleFactory.CONCEPTS.OptDelayPair);
      SNodeFactoryOperations.addNewChild(new_node, BatchModuleFactory.LINKS.options, BatchModuleFactory.CONCEPTS.OptCronPairExp);
      SNodeFactoryOperations.addNewChild(new_node, BatchModuleFactory.LINKS.options, BatchModuleFactory.CONCEPTS.OptNumConsumersPair);
      // setNewChild replaces any existing exception strategy. The next two lines read it back
      // through getTarget, so they have to run after this call.
      SNodeFactoryOperations.setNewChild(new_node, BatchModuleFactory.LINKS.exceptionStrategy, BatchModuleFactory.CONCEPTS.OFXExceptionStrategy);
      // name comes from a third language, since its ids match neither dataux nor objectflow. The
      // new strategy gets the fixed name JobExceptionStrategy.
      SPropertyOperations.assign(SLinkOperations.getTarget(new_node, BatchModuleFactory.LINKS.exceptionStrategy), BatchModuleFactory.PROPS.name, "JobExceptionStrategy");
      // The strategy was created just above, so this OFXExceptionStrategyInclude becomes its only
      // member.
      SNodeFactoryOperations.addNewChild(SLinkOperations.getTarget(new_node, BatchModuleFactory.LINKS.exceptionStrategy), BatchModuleFactory.LINKS.member, BatchModuleFactory.CONCEPTS.OFXExceptionStrategyInclude);
    }

  }

  /**
   * Property handles shared by the factories. The concept ids show that sec through month belong
   * to OptCronPairExp, numConsumers to OptNumConsumersPair and delayInSec to OptDelayPair.
   */
  private static final class PROPS {
    static final SProperty sec = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176150L, "sec");
    static final SProperty min = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176123L, "min");
    static final SProperty hour = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176125L, "hour");
    static final SProperty dayOfWeek = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176137L, "dayOfWeek");
    static final SProperty dayOfMonth = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176128L, "dayOfMonth");
    static final SProperty month = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, 8940448732920176132L, "month");
    static final SProperty numConsumers = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672462970L, 8940448732931993678L, "numConsumers");
    static final SProperty delayInSec = MetaAdapterFactory.getProperty(7254672812249400821L, -9017496836359438957L, 3009814936672462914L, 8940448732926697606L, "delayInSec");
    static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /**
     * A reference link, not a containment: setTarget makes an option point at a pair that lives
     * elsewhere instead of creating one.
     */
    static final SReferenceLink pair = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3009814936672478387L, 5929750062570639791L, "pair");
    static final SContainmentLink pairs = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 830315156970378402L, "pairs");
    static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 3226612376922221534L, "options");
    static final SContainmentLink exceptionStrategy = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 4503841283145840496L, "exceptionStrategy");
    /**
     * member and the OFX concepts come from org.obdelor.objectflow, one of the languages
     * this one extends, hence their different ids.
     */
    static final SContainmentLink member = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283144430263L, 4503841283144444476L, "member");
  }

  private static final class CONCEPTS {
    /**
     * Used only as the ancestor concept in the option factories' getNodeAncestor lookup, never to
     * create a node.
     */
    static final SConcept BatchJobModule = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, "org.obdelor.dataux.structure.BatchJobModule");
    static final SConcept OFXProducerConsumerPair = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 830315156970378483L, "org.obdelor.objectflow.structure.OFXProducerConsumerPair");
    static final SConcept OptDelayPair = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672462914L, "org.obdelor.dataux.structure.OptDelayPair");
    static final SConcept OptCronPairExp = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, "org.obdelor.dataux.structure.OptCronPairExp");
    static final SConcept OptNumConsumersPair = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672462970L, "org.obdelor.dataux.structure.OptNumConsumersPair");
    static final SConcept OFXExceptionStrategy = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283144430263L, "org.obdelor.objectflow.structure.OFXExceptionStrategy");
    static final SConcept OFXExceptionStrategyInclude = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283146059763L, "org.obdelor.objectflow.structure.OFXExceptionStrategyInclude");
  }
}
