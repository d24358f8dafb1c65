/*
 * Checks a batch job module node and reports errors through the type checking context. The checker
 * runs applyRule on BatchJobModule nodes and subconcept nodes, as isApplicableAndPattern decides.
 * The rule checks module-level options first, then walks each producer/consumer pair for consumer
 * and timing options, then the exception strategies, and finally every command call reached from
 * producer and consumer implementations. Option counts come from ModuleOptHelper and the behavior
 * descriptors, and the LINKS and CONCEPTS holders supply the meta handles used to navigate the
 * model. A failed check reports and carries on, so one pass can report several errors.
 */
package org.obdelor.dataux.typesystem;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.BatchJobModule__BehaviorDescriptor;
import org.obdelor.dataux.behavior.IModule__BehaviorDescriptor;
import org.obdelor.dataux.behavior.OptCronPairExp__BehaviorDescriptor;
import org.obdelor.dataux.ofxutil.ModuleOptHelper;
import org.obdelor.objectflow.behavior.OFXExceptionStrategy__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.OFXProducerConsumerPair__BehaviorDescriptor;

/**
 * Has no fields, so one instance can check any number of modules; all working state lives in
 * locals of applyRule.
 */
public class check_BatchJobModule_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {

  public check_BatchJobModule_NonTypesystemRule() {
  }

  /**
   * The status argument is never read. Each error is attached to the node at fault (the module, a
   * pair, a cron, the dependent option, a strategy or a command call), so the editor marks that
   * node.
   */
  public void applyRule(final SNode batchJobModule, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Modules flagged for include purposes only are skipped entirely, so none of the checks below
    // run for them, the exception strategy checks included.
    if ((boolean)BatchJobModule__BehaviorDescriptor.onlyForIncludePurpose_id382CQP5P$Ga.invoke(batchJobModule)) {
      return;
    }
    if (IModule__BehaviorDescriptor.getVersion_id6XdB5k5XvSa.invoke(batchJobModule) == null) {
      final MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(batchJobModule, "Sepcify a version option for this app module.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3009814936685500384", null, errorTarget);
    }
    // configuration is a reference link, so this flags a module whose reference target is missing.
    if (SLinkOperations.getTarget(batchJobModule, LINKS.configuration$z7G4) == null) {
      final MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(batchJobModule, "BatchJob Module needs a configuration.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3009814936686486632", null, errorTarget);
    }
    // Dependent mode needs at least two pairs. With zero or one child in pairs the error goes on
    // the dependent option node that the behavior method returns, not on the module.
    if (IModule__BehaviorDescriptor.getDependentOption_id2B50FNVZpT1.invoke(batchJobModule) != null && ListSequence.fromList(SLinkOperations.getChildren(batchJobModule, LINKS.pairs$Zcan)).count() < 2) {
      final MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError((SNode)IModule__BehaviorDescriptor.getDependentOption_id2B50FNVZpT1.invoke(batchJobModule), "DEPENDENT_CONSECUTIVE can only be used, if more than one consumer/producer pair is present.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3009814936671877859", null, errorTarget);
    }
    // Computed once before the visit and captured by the anonymous visitor, which can only read
    // final locals.
    final boolean dependentMode = IModule__BehaviorDescriptor.getDependentOption_id2B50FNVZpT1.invoke(batchJobModule) != null;
    ListSequence.fromList(SLinkOperations.getChildren(batchJobModule, LINKS.pairs$Zcan)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode pair) {
        // Identity comparison with the first child of pairs. In dependent mode the first pair
        // keeps the normal delay and cron rules, while every later pair may have no timing
        // options.
        boolean thisIsFirstPair = pair == ListSequence.fromList(SLinkOperations.getChildren(batchJobModule, LINKS.pairs$Zcan)).first();
        // The expected CONSUMERS option count follows hasConsumer: exactly 1 when the pair has a
        // consumer, 0 when it has none. For example, a consumer-less pair with one CONSUMERS
        // option gets the second error.
        if ((boolean)OFXProducerConsumerPair__BehaviorDescriptor.hasConsumer_id7tfEsbFuOOl.invoke(pair)) {
          if (ModuleOptHelper.exactlyOneConsumerOptForPair(batchJobModule, pair) != 1) {
            final MessageTarget errorTarget2 = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(pair, "There is exactly one CONSUMERS option needed per producer/consumer pair.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3009814936672514503", null, errorTarget2);
          }
        } else {
          if (ModuleOptHelper.exactlyOneConsumerOptForPair(batchJobModule, pair) != 0) {
            final MessageTarget errorTarget2 = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(pair, "Do not specify any CONSUMERS for this producer/consumer pair - it does not have any.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8470827205072203650", null, errorTarget2);
          }
        }
        // In dependent mode, crons plus delays must total zero for every pair after the first. For
        // example, one cron and no delay gives numTimingOptions 1 and an error on the pair.
        if (dependentMode && !(thisIsFirstPair)) {
          int numTimingOptions = ModuleOptHelper.numCronsForPair(batchJobModule, pair) + ModuleOptHelper.numDelaysForPair(batchJobModule, pair);
          if (numTimingOptions > 0) {
            final MessageTarget errorTarget2 = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(pair, "Do not specify any timing options for this pair in dependent mode.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3009814936672592944", null, errorTarget2);
          }
        } else {
          // Ensure we do not have cron expressions with delays or multiple delays
          // or none at all.
          int delayOpts = ModuleOptHelper.numDelaysForPair(batchJobModule, pair);
          // The delay count picks the mode. More than one delay is an error. Exactly one means
          // delay mode, where crons may only be windows. Zero means at least one cron is required
          // and every cron must be time specific.
          if (delayOpts > 1) {
            final MessageTarget errorTarget2 = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(pair, "There can be at most one DELAY option provided per producer/consumer pair.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3009814936672618245", null, errorTarget2);
          } else if (delayOpts == 1) {
            // Errors in this branch go on each offending cron node rather than on the pair, so
            // every non-window cron is marked separately.
            ListSequence.fromList(BatchJobModule__BehaviorDescriptor.getCrons_id7KiQG4aKYcq.invoke(batchJobModule, pair)).visitAll(new IVisitor<SNode>() {
              public void visit(SNode cron) {
                if (!((boolean)OptCronPairExp__BehaviorDescriptor.isACronWindow_id2B50FNW2t0b.invoke(cron))) {
                  final MessageTarget errorTarget3 = new NodeMessageTarget();
                  typeCheckingContext.reportTypeError(cron, "The pair is in continous/delay mode, specify cron windows only.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3009814936672661376", null, errorTarget3);
                }
              }
            });
          } else if (delayOpts == 0) {
            // One or more crons are needed.
            List<SNode> crons = BatchJobModule__BehaviorDescriptor.getCrons_id7KiQG4aKYcq.invoke(batchJobModule, pair);
            // A count is never negative, so this is only true for an empty list; the visit below
            // then runs over no elements.
            if (ListSequence.fromList(crons).count() <= 0) {
              final MessageTarget errorTarget2 = new NodeMessageTarget();
              typeCheckingContext.reportTypeError(pair, "Need more or one specific cron when not in continous/delay mode", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3009814936672731983", null, errorTarget2);
            }
            // Fetches the crons again through the behavior method instead of reusing the list
            // above, and marks every cron that is a window.
            ListSequence.fromList(BatchJobModule__BehaviorDescriptor.getCrons_id7KiQG4aKYcq.invoke(batchJobModule, pair)).visitAll(new IVisitor<SNode>() {
              public void visit(SNode cron) {
                if ((boolean)OptCronPairExp__BehaviorDescriptor.isACronWindow_id2B50FNW2t0b.invoke(cron)) {
                  final MessageTarget errorTarget3 = new NodeMessageTarget();
                  typeCheckingContext.reportTypeError(cron, "The pair is in not in continous/delay mode, use only time specific crons.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3009814936672695404", null, errorTarget3);
                }
              }
            });
          }
        }
      }
    });
    // Exception strategy rules
    // (1) there should be only one strategy without 'matches' 
    // (2) it should be the last one 
    List<SNode> strats = OFXExceptionStrategy__BehaviorDescriptor.getMembers_id7bWGJuRUiqS.invoke(SLinkOperations.getTarget(batchJobModule, LINKS.exceptionStrategy$bUg6));
    // The members come from the module's exceptionStrategy child. The last member must have
    // neither exMatch nor messagePartMatch. For example, [matching, matching, default] passes,
    // while [default, matching] reports on the module.
    SNode lastOne = ListSequence.fromList(strats).last();
    if (SLinkOperations.getTarget(lastOne, LINKS.exMatch$29VC) != null || SLinkOperations.getTarget(lastOne, LINKS.messagePartMatch$j4eH) != null) {
      final MessageTarget errorTarget2 = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(batchJobModule, "A exception strategy should have a default behaviour without 'matches' as last strategy.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8285694191467062975", null, errorTarget2);
    }
    // A strategy counts as matched-less only if it has neither an exMatch nor a
    // messagePartMatch.
    List<SNode> noneMatched = ListSequence.fromList(strats).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return SLinkOperations.getTarget(it, LINKS.exMatch$29VC) == null && SLinkOperations.getTarget(it, LINKS.messagePartMatch$j4eH) == null;
      }
    }).toList();
    // Two or more match-less strategies give a single error, always on the first strategy,
    // wherever the match-less ones sit. For example, [default, default] passes the last-one check
    // above but fails here.
    if (ListSequence.fromList(noneMatched).count() > 1) {
      final MessageTarget errorTarget2 = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(ListSequence.fromList(strats).first(), "There should be only one default strategy defined without exception name 'match'.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8285694191469493591", null, errorTarget2);
    }

    // Check for actions in a module if any of them need parameters
    // with selections which are directly preset.
    List<SNode> allCalls = new ArrayList<>();
    // First pass: one command call per pair, reached through producerImpl, then runCommand, then
    // commandCall, over the pairs that getAllProdConsPairsAndIncluded returns.
    Sequence.fromIterable((Iterable<SNode>)BatchJobModule__BehaviorDescriptor.getAllProdConsPairsAndIncluded_id2B50FNX1rEQ.invoke(batchJobModule)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode pair) {
        ListSequence.fromList(allCalls).addElement(SLinkOperations.getTarget(SLinkOperations.getTarget(SLinkOperations.getTarget(pair, LINKS.producerImpl$Xmj2), LINKS.runCommand$gMFj), LINKS.commandCall$or1q));
      }
    });
    // Second pass over the same pairs adds every command call under the consumer's cmdCallContext
    // children. allCalls therefore holds all producer calls first, then all consumer calls.
    Sequence.fromIterable((Iterable<SNode>)BatchJobModule__BehaviorDescriptor.getAllProdConsPairsAndIncluded_id2B50FNX1rEQ.invoke(batchJobModule)).visitAll(new IVisitor<SNode>() {
      public void visit(SNode pair) {
        ListSequence.fromList(allCalls).addSequence(Sequence.fromIterable(SLinkOperations.collect(SLinkOperations.collect(SLinkOperations.getChildren(SLinkOperations.getTarget(pair, LINKS.consumerImpl$Xmy3), LINKS.cmdCallContext$CafI), LINKS.runCommand$9gMl), LINKS.commandCall$or1q)));
      }
    });
    ListSequence.fromList(allCalls).visitAll(new IVisitor<SNode>() {
      public void visit(SNode it) {
        // A false result from AppMenuStructureChecker.viableForIModules marks that call node;
        // every collected call is checked, with no early stop.
        if (!(AppMenuStructureChecker.viableForIModules(it))) {
          final MessageTarget errorTarget2 = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(it, "Parameters given for this action are not correct. (Selections are not available)", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "8001203810911973258", null, errorTarget2);
        }
      }
    });
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.BatchJobModule$QP;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches BatchJobModule and any subconcept of it; no pattern is matched, hence the null
    // second argument.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Meta handles for the links navigated in applyRule, each built from numeric language, concept
   * and link ids plus the link name. configuration is a reference link and the rest are
   * containment links; the pair, strategy and command links use different language ids than the
   * module links.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink configuration$z7G4 = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 1335996842166433049L, "configuration");
    /*package*/ static final SContainmentLink pairs$Zcan = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 830315156970378402L, "pairs");
    /*package*/ static final SContainmentLink exceptionStrategy$bUg6 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 4503841283145840496L, "exceptionStrategy");
    /*package*/ static final SContainmentLink messagePartMatch$j4eH = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L, 4503841283144447522L, "messagePartMatch");
    /*package*/ static final SContainmentLink exMatch$29VC = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283144443826L, 4503841283144447088L, "exMatch");
    /*package*/ static final SContainmentLink producerImpl$Xmj2 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 830315156970378483L, 830315156970381562L, "producerImpl");
    /*package*/ static final SContainmentLink runCommand$gMFj = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L, 4503841283132806111L, "runCommand");
    /*package*/ static final SContainmentLink commandCall$or1q = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9110730801960129924L, 9110730801960131774L, "commandCall");
    /*package*/ static final SContainmentLink consumerImpl$Xmy3 = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 830315156970378483L, 830315156970381563L, "consumerImpl");
    /*package*/ static final SContainmentLink cmdCallContext$CafI = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283132816408L, 4503841283132817003L, "cmdCallContext");
    /*package*/ static final SContainmentLink runCommand$9gMl = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 2334746899962967389L, 2334746899962967551L, "runCommand");
  }

  /**
   * Concept handle that getApplicableConcept returns and that isApplicableAndPattern tests
   * subconcepts against.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BatchJobModule$QP = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, "org.obdelor.dataux.structure.BatchJobModule");
  }
}
