/*
 * Provides the behavior methods of BatchJobModule nodes: read-only queries over a module's pairs
 * and options children, plus a getScope override. Each method is described by an SMethod constant
 * listed in BH_METHODS, and invokeSpecial0 turns a method's position in that list into a call to
 * its static implementation, so the list order and the switch cases must change together. Several
 * implementations call sibling methods through their SMethod constants with invoke instead of
 * calling them directly, so those calls go back through the behavior runtime's dispatch. Option
 * lookups filter the options children by concept and compare each option's pair reference with the
 * given pair by identity.
 */
package org.obdelor.dataux.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.CompositeScope;
import jetbrains.mps.scope.ListScope;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class BatchJobModule__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept whose nodes these behaviors serve; every SMethod constant below is bound to it, and
   * getConcept returns it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, "org.obdelor.dataux.structure.BatchJobModule");
  /**
   * Each constant records a method's name, return type, access, owning concept, base method id and
   * parameter list; parameters are declared as Object and are cast back to their real types in
   * invokeSpecial0.
   */
  public static final SMethod<Boolean> hasCronOrDealyFor_id59aH4f6z282 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasCronOrDealyFor").modifiers(0, AccessPrivileges.PUBLIC).concept(BatchJobModule__BehaviorDescriptor.CONCEPT).baseMethodId(5929750062573560322L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<Boolean> hasPair_id59aH4f6pPqZ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("hasPair").modifiers(0, AccessPrivileges.PUBLIC).concept(BatchJobModule__BehaviorDescriptor.CONCEPT).baseMethodId(5929750062571148991L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Boolean> onlyForIncludePurpose_id382CQP5P$Ga = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("onlyForIncludePurpose").modifiers(0, AccessPrivileges.PUBLIC).concept(BatchJobModule__BehaviorDescriptor.CONCEPT).baseMethodId(3603622341568252682L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<SNode> getDelayTimeOption_id7KiQG4ayeIu = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDelayTimeOption").modifiers(0, AccessPrivileges.PUBLIC).concept(BatchJobModule__BehaviorDescriptor.CONCEPT).baseMethodId(8940448732924144542L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<SNode> getNumOfConsumerOption_id7KiQG4b0b1_ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getNumOfConsumerOption").modifiers(0, AccessPrivileges.PUBLIC).concept(BatchJobModule__BehaviorDescriptor.CONCEPT).baseMethodId(8940448732931993701L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<List<SNode>> getCrons_id7KiQG4aKYcq = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCrons").modifiers(0, AccessPrivileges.PUBLIC).concept(BatchJobModule__BehaviorDescriptor.CONCEPT).baseMethodId(8940448732928008986L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<Iterable<SNode>> getAllCrons_id7tfEsbFt0Lp = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllCrons").modifiers(0, AccessPrivileges.PUBLIC).concept(BatchJobModule__BehaviorDescriptor.CONCEPT).baseMethodId(8597276868312566873L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Iterable<SNode>> getAllDelays_id2B50FNWcmPg = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllDelays").modifiers(0, AccessPrivileges.PUBLIC).concept(BatchJobModule__BehaviorDescriptor.CONCEPT).baseMethodId(3009814936675249488L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Iterable<SNode>> getAllIncludedUis_id2B50FNX1xXm = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllIncludedUis").modifiers(0, AccessPrivileges.PUBLIC).concept(BatchJobModule__BehaviorDescriptor.CONCEPT).baseMethodId(3009814936689188694L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  public static final SMethod<Iterable<SNode>> getAllProdConsPairsAndIncluded_id2B50FNX1rEQ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAllProdConsPairsAndIncluded").modifiers(0, AccessPrivileges.PUBLIC).concept(BatchJobModule__BehaviorDescriptor.CONCEPT).baseMethodId(3009814936689162934L).languageId(-9017496836359438957L, 7254672812249400821L).build2(new SParameter[0]);
  /**
   * Unlike the other constants, this one carries a different language id and modifier value, and
   * its implementation hands off to ScopeProvider's getScope through invokeSuper.
   */
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(BatchJobModule__BehaviorDescriptor.CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * The position of each constant here (0 to 10) is the case number used by invokeSpecial0, so
   * inserting or reordering entries without updating the switch would route calls to the wrong
   * implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(BatchJobModule__BehaviorDescriptor.hasCronOrDealyFor_id59aH4f6z282, BatchJobModule__BehaviorDescriptor.hasPair_id59aH4f6pPqZ, BatchJobModule__BehaviorDescriptor.onlyForIncludePurpose_id382CQP5P$Ga, BatchJobModule__BehaviorDescriptor.getDelayTimeOption_id7KiQG4ayeIu, BatchJobModule__BehaviorDescriptor.getNumOfConsumerOption_id7KiQG4b0b1_, BatchJobModule__BehaviorDescriptor.getCrons_id7KiQG4aKYcq, BatchJobModule__BehaviorDescriptor.getAllCrons_id7tfEsbFt0Lp, BatchJobModule__BehaviorDescriptor.getAllDelays_id2B50FNWcmPg, BatchJobModule__BehaviorDescriptor.getAllIncludedUis_id2B50FNX1xXm, BatchJobModule__BehaviorDescriptor.getAllProdConsPairsAndIncluded_id2B50FNX1rEQ, BatchJobModule__BehaviorDescriptor.getScope_id52_Geb4QDV$);

  /**
   * Empty, so initNode sets nothing up on new nodes.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ static boolean hasCronOrDealyFor_id59aH4f6z282(@NotNull SNode __thisNode__, SNode pair) {
    // Returns false only when the pair has neither a delay option nor any cron option; for
    // example, one matching cron and no delay gives true, and a delay with zero crons also gives
    // true.
    if ((getDelayTimeOption_id7KiQG4ayeIu.invoke(__thisNode__, new Object[]{pair}) == null && ListSequence.fromList((List<SNode>)getCrons_id7KiQG4aKYcq.invoke(__thisNode__, new Object[]{pair})).count() <= 0)) {
      return false;
    }
    return true;
  }

  /*package*/ static boolean hasPair_id59aH4f6pPqZ(@NotNull SNode __thisNode__) {
    // True as soon as the module holds at least one child in its pairs link.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.pairs$Zcan)).count() > 0;
  }

  /*package*/ static boolean onlyForIncludePurpose_id382CQP5P$Ga(@NotNull SNode __thisNode__) {
    // True only when the configuration reference is unset and hasPair reports no pairs; a module
    // with either one returns false.
    return SLinkOperations.getTarget(__thisNode__, LINKS.configuration$z7G4) == null && !(((boolean)hasPair_id59aH4f6pPqZ.invoke(__thisNode__, new Object[0])));
  }

  /*package*/ static SNode getDelayTimeOption_id7KiQG4ayeIu(@NotNull SNode __thisNode__, SNode pair) {
    // Picks the first options child that is an OptDelayPair whose pair reference is the very same
    // node as the argument (==, not equality); later matches are ignored, and hasCronOrDealyFor
    // tests the result against null for the no-match case.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$9_im)).findFirst(new IWhereFilter <SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OptDelayPair$mX) && SLinkOperations.getTarget(SNodeOperations.cast(it, CONCEPTS.OptDelayPair$mX), LINKS.pair$dM46) == pair;
      }
    }), CONCEPTS.OptDelayPair$mX);
  }

  /*package*/ static SNode getNumOfConsumerOption_id7KiQG4b0b1_(@NotNull SNode __thisNode__, SNode pair) {
    // Same lookup as getDelayTimeOption but for OptNumConsumersPair options; if several options
    // point at the pair, only the first in child order is returned.
    return SNodeOperations.cast(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$9_im)).findFirst(new IWhereFilter <SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OptNumConsumersPair$J7) && SLinkOperations.getTarget(SNodeOperations.cast(it, CONCEPTS.OptNumConsumersPair$J7), LINKS.pair$dM46) == pair;
      }
    }), CONCEPTS.OptNumConsumersPair$J7);
  }

  /*package*/ static List<SNode> getCrons_id7KiQG4aKYcq(@NotNull SNode __thisNode__, SNode pair) {
    // Unlike the delay and consumer lookups, this collects every matching cron option, in options
    // order, into a fresh list, so a pair with no crons yields an empty list rather than null.
    List<SNode> crons = ListSequence.fromList(new ArrayList<SNode>());
    // Each child is tested against OptCronPairExp first, so other option kinds are skipped before
    // their pair reference is read.
    ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$9_im)).visitAll(new IVisitor <SNode>() {
      public void visit(SNode it) {
        if (SNodeOperations.isInstanceOf(it, CONCEPTS.OptCronPairExp$qi)) {
          if (SLinkOperations.getTarget(SNodeOperations.cast(it, CONCEPTS.OptCronPairExp$qi), LINKS.pair$dM46) == pair) {
            ListSequence.fromList(crons).addElement(SNodeOperations.cast(it, CONCEPTS.OptCronPairExp$qi));
          }
        }
      }
    });
    return crons;
  }

  /*package*/ static Iterable<SNode> getAllCrons_id7tfEsbFt0Lp(@NotNull SNode __thisNode__) {
    // Returns all cron options of the module in child order, whatever pair they refer to.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$9_im)).where(new IWhereFilter <SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OptCronPairExp$qi);
      }
    }).select(new ISelector <SNode, SNode>() {
      public SNode select(SNode it) {
        return SNodeOperations.cast(it, CONCEPTS.OptCronPairExp$qi);
      }
    });
  }

  /*package*/ static Iterable<SNode> getAllDelays_id2B50FNWcmPg(@NotNull SNode __thisNode__) {
    // Returns all delay options in child order, without filtering by pair.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$9_im)).where(new IWhereFilter <SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OptDelayPair$mX);
      }
    }).select(new ISelector <SNode, SNode>() {
      public SNode select(SNode it) {
        return SNodeOperations.cast(it, CONCEPTS.OptDelayPair$mX);
      }
    });
  }

  /*package*/ static Iterable<SNode> getAllIncludedUis_id2B50FNX1xXm(@NotNull SNode __thisNode__) {
    // Returns the include options, whose batchJob reference getAllProdConsPairsAndIncluded follows
    // to reach other modules' pairs.
    return ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.options$9_im)).where(new IWhereFilter <SNode>() {
      public boolean accept(SNode it) {
        return SNodeOperations.isInstanceOf(it, CONCEPTS.OptIncludeBatchUi$qd);
      }
    }).select(new ISelector <SNode, SNode>() {
      public SNode select(SNode it) {
        return SNodeOperations.cast(it, CONCEPTS.OptIncludeBatchUi$qd);
      }
    });
  }

  /*package*/ static Iterable<SNode> getAllProdConsPairsAndIncluded_id2B50FNX1rEQ(@NotNull SNode __thisNode__) {
    // Builds a new list: the module's own pairs first, then the pairs of each included batch job
    // in include-option order; for example, 2 own pairs and two includes holding 1 and 3 pairs
    // give 5 + 1 = 6 entries, with duplicates kept.
    List<SNode> allPairs = new ArrayList<SNode>();
    ListSequence.fromList(allPairs).addSequence(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.pairs$Zcan)));
    // Only one level is followed: pairs come from the directly referenced batch jobs, and those
    // jobs' own include options are not visited.
    Sequence.fromIterable((Iterable<SNode>)getAllIncludedUis_id2B50FNX1xXm.invoke(__thisNode__, new Object[0])).visitAll(new IVisitor <SNode>() {
      public void visit(SNode ui) {
        ListSequence.fromList(allPairs).addSequence(ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(ui, LINKS.batchJob$V0jV), LINKS.pairs$Zcan)));
      }
    });
    return allPairs;
  }

  /*package*/ static Scope getScope_id52_Geb4QDV$(@NotNull SNode __thisNode__, SAbstractConcept kind, SNode child) {
    // Only requests for exactly ContainerVariable get the extended scope, since isExactly does not
    // match subconcepts; those fall to the plain inherited scope below.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(kind), CONCEPTS.ContainerVariable$XZ)) {
      // Combines the scope inherited from ScopeProvider with the module's configuredComponents
      // children, looked up by name, so container variables can resolve to components configured
      // in this module.
      return CompositeScope.createComposite(((Scope)ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(__thisNode__, CONCEPTS.BatchJobModule$QP, new Object[]{kind, child})), ListScope.forNamedElements(SLinkOperations.getChildren(__thisNode__, LINKS.configuredComponents$HMof)));
    }
    // Every other kind gets the inherited ScopeProvider scope unchanged.
    return ((Scope)ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invokeSuper(__thisNode__, CONCEPTS.BatchJobModule$QP, new Object[]{kind, child}));
  }

  /*package*/ BatchJobModule__BehaviorDescriptor() {
  }

  /**
   * Constructor and parameters are ignored; every new node goes through the same empty ___init___.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  /**
   * Dispatches instance calls: the method's index in BH_METHODS picks the case, and parameters are
   * cast positionally, so a caller passing the wrong count or types gets an index or cast
   * exception here.
   */
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method not in BH_METHODS gives indexOf -1, which lands in the default case and throws
    // BHMethodNotFoundException.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) (Boolean)hasCronOrDealyFor_id59aH4f6z282(node, (SNode)parameters[0]);
      case 1:
        return (T) (Boolean)hasPair_id59aH4f6pPqZ(node);
      case 2:
        return (T) (Boolean)onlyForIncludePurpose_id382CQP5P$Ga(node);
      case 3:
        return (T) (SNode)getDelayTimeOption_id7KiQG4ayeIu(node, (SNode)parameters[0]);
      case 4:
        return (T) (SNode)getNumOfConsumerOption_id7KiQG4b0b1_(node, (SNode)parameters[0]);
      case 5:
        return (T) (List)getCrons_id7KiQG4aKYcq(node, (SNode)parameters[0]);
      case 6:
        return (T) (Iterable)getAllCrons_id7tfEsbFt0Lp(node);
      case 7:
        return (T) (Iterable)getAllDelays_id2B50FNWcmPg(node);
      case 8:
        return (T) (Iterable)getAllIncludedUis_id2B50FNX1xXm(node);
      case 9:
        return (T) (Iterable)getAllProdConsPairsAndIncluded_id2B50FNX1rEQ(node);
      case 10:
        // getScope is the only two-argument method; parameters[0] is the requested concept and
        // parameters[1] the child node.
        return (T) (Scope)getScope_id52_Geb4QDV$(node, (SAbstractConcept)parameters[0], (SNode)parameters[1]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level calls have no cases, so any method invoked on the concept rather than a node
   * throws BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    switch (BH_METHODS.indexOf(method)) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Returns the shared BH_METHODS list itself, which is fixed-size because it comes from
   * Arrays.asList.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Link handles used by the queries; pairs and configuredComponents carry the same concept id as
   * CONCEPT, while configuration and options carry a different one.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink pairs$Zcan = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 830315156970378402L, "pairs");
    /*package*/ static final SReferenceLink configuration$z7G4 = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 1335996842166433049L, "configuration");
    /*package*/ static final SContainmentLink options$9_im = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376922221452L, 3226612376922221534L, "options");
    /*package*/ static final SReferenceLink pair$dM46 = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3009814936672478387L, 5929750062570639791L, "pair");
    /*package*/ static final SReferenceLink batchJob$V0jV = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 3009814936688237294L, 3009814936688237414L, "batchJob");
    /*package*/ static final SContainmentLink configuredComponents$HMof = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, 3226612376919678099L, "configuredComponents");
  }

  /**
   * Concept handles for option kinds tested with isInstanceOf and cast; ContainerVariable belongs
   * to the org.obdelor.objectflow language, and getScope compares requested kinds against it.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OptDelayPair$mX = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672462914L, "org.obdelor.dataux.structure.OptDelayPair");
    /*package*/ static final SConcept OptNumConsumersPair$J7 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672462970L, "org.obdelor.dataux.structure.OptNumConsumersPair");
    /*package*/ static final SConcept OptCronPairExp$qi = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936672449990L, "org.obdelor.dataux.structure.OptCronPairExp");
    /*package*/ static final SConcept OptIncludeBatchUi$qd = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3009814936688237294L, "org.obdelor.dataux.structure.OptIncludeBatchUi");
    /*package*/ static final SConcept BatchJobModule$QP = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 3226612376919648489L, "org.obdelor.dataux.structure.BatchJobModule");
    /*package*/ static final SConcept ContainerVariable$XZ = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7192042020164640430L, "org.obdelor.objectflow.structure.ContainerVariable");
  }
}
