/*
 * Answers questions about batch-job modules and their options by walking the node tree. Ancestor
 * lookups tell whether a node sits in a batch-job module or in a module whose dependent option is
 * set. Three counters tally the options of one kind that reference a given pair, and
 * defaultPairAvailable picks a job's pair when it is unambiguous. The counters share one pattern:
 * filter the module's options children by concept, cast to IPairModuleOption, and compare its pair
 * reference by node identity. No state is kept between calls.
 */
package org.obdelor.dataux.ofxutil;

import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IModule__BehaviorDescriptor;

public class ModuleOptHelper {
  public ModuleOptHelper() {
  }

  public static boolean inBatchJobModule(SNode somenode) {
    // Inclusive search: a BatchJobModule node passed in counts as being inside itself.
    SNode par = SNodeOperations.getNodeAncestor(somenode, CONCEPTS.BatchJobModule, true, false);
    return par != null;
  }

  public static boolean inDependentMode(SNode opt) {
    // The ancestor search excludes opt itself and takes the nearest IModule above it; the mode is
    // dependent when that module's dependent option is non-null.
    return null != IModule__BehaviorDescriptor.getDependentOption_id2B50FNVZpT1.invoke(SNodeOperations.getNodeAncestor(opt, CONCEPTS.IModule, false, false));
  }

  /**
   * Returns the count of OptNumConsumersPair options bound to pair, not a boolean, so 0, 1 or more
   * lets the caller tell missing, single and duplicate options apart. Matching is by node
   * identity, so an option pointing at a copy of pair is not counted.
   */
  public static int exactlyOneConsumerOptForPair(SNode mod, final SNode pair) {
    return ListSequence.fromList(SLinkOperations.getChildren(mod, LINKS.options)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OptNumConsumersPair) && SLinkOperations.getTarget(SNodeOperations.cast(it, CONCEPTS.IPairModuleOption), LINKS.pair) == pair;
      }
    }).count();
  }

  /**
   * Counts OptCronPairExp options bound to pair, with the same identity match as the consumer
   * count.
   */
  public static int numCronsForPair(SNode mod, final SNode pair) {
    return ListSequence.fromList(SLinkOperations.getChildren(mod, LINKS.options)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OptCronPairExp) && SLinkOperations.getTarget(SNodeOperations.cast(it, CONCEPTS.IPairModuleOption), LINKS.pair) == pair;
      }
    }).count();
  }

  /**
   * Counts OptDelayPair options bound to pair in the same way.
   */
  public static int numDelaysForPair(SNode mod, final SNode pair) {
    return ListSequence.fromList(SLinkOperations.getChildren(mod, LINKS.options)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OptDelayPair) && SLinkOperations.getTarget(SNodeOperations.cast(it, CONCEPTS.IPairModuleOption), LINKS.pair) == pair;
      }
    }).count();
  }

  /**
   * Returns the only pair of job when it has exactly one; with zero or several pairs no default is
   * chosen, so two pairs give null.
   */
  public static SNode defaultPairAvailable(SNode job) {
    if (ListSequence.fromList(SLinkOperations.getChildren(job, LINKS.pairs)).count() == 1) {
      return ListSequence.fromList(SLinkOperations.getChildren(job, LINKS.pairs)).first();
    }
    return null;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept BatchJobModule = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, "org.obdelor.dataux.structure.BatchJobModule");
    /*package*/ static final SInterfaceConcept IModule = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, "org.obdelor.dataux.structure.IModule");
    /*package*/ static final SInterfaceConcept IPairModuleOption = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 3009814936672478387L, "org.obdelor.dataux.structure.IPairModuleOption");
    /*package*/ static final SConcept OptNumConsumersPair = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672462970L, "org.obdelor.dataux.structure.OptNumConsumersPair");
    /*package*/ static final SConcept OptCronPairExp = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, "org.obdelor.dataux.structure.OptCronPairExp");
    /*package*/ static final SConcept OptDelayPair = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672462914L, "org.obdelor.dataux.structure.OptDelayPair");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink options = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 3226612376922221534L, "options");
    /*package*/ static final SReferenceLink pair = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3009814936672478387L, 5929750062570639791L, "pair");
    /*package*/ static final SContainmentLink pairs = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 830315156970378402L, "pairs");
  }
}
