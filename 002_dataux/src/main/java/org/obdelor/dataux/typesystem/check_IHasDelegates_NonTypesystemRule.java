/*
 * Reports a type error on an IHasDelegates node when two of its bound delegates point at the same
 * property path. The bound delegates come from the getBoundDelegates behavior method. OFXGenHelper
 * turns each delegate's boundTo path into a full path string, and the number of distinct strings
 * is compared with the total. The duplicate check is skipped entirely if any delegate has no
 * boundTo path, or a path whose type is exactly the baseLanguage Type concept.
 */
package org.obdelor.dataux.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IHasDelegates__BehaviorDescriptor;
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;
import org.obdelor.dataux.ofxutil.OFXGenHelper;

public class check_IHasDelegates_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_IHasDelegates_NonTypesystemRule() {
  }

  public void applyRule(final SNode element, final TypeCheckingContext context, final IsApplicableStatus status) {
    // any() returns true on the first delegate that is unbound or has a plain Type path, and the
    // negation then bypasses the whole check. An empty delegate list passes this guard but cannot
    // produce an error below.
    if (!(ListSequence.fromList((List<SNode>) IHasDelegates__BehaviorDescriptor.getBoundDelegates_id6FGdPQEgf9V.invoke(element)).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode child) {
        // The || short-circuit keeps getType from being invoked on a null boundTo. The concept is
        // compared with == against the Type concept itself, so a path typed with a sub-concept of
        // Type does not trigger the skip.
        return SLinkOperations.getTarget(child, LINKS.boundTo) == null || SNodeOperations.getConcept((SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(child, LINKS.boundTo))) == CONCEPTS.Type;
      }
    }))) {
      // getBoundDelegates is invoked again here instead of reusing the list from the guard.
      Iterable<String> props = ListSequence.fromList((List<SNode>) IHasDelegates__BehaviorDescriptor.getBoundDelegates_id6FGdPQEgf9V.invoke(element)).select(new ISelector<SNode, String>() {
        public String select(SNode child) {
          return OFXGenHelper.getFullPathAsString(SLinkOperations.getTarget(child, LINKS.boundTo));
        }
      });
      // A mismatch means at least one path string occurs more than once. Example: paths a.b, a.c,
      // a.b give 2 distinct against 3 in total, so an error is raised.
      if (Sequence.fromIterable(props).distinct().count() != Sequence.fromIterable(props).count()) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The message lists the disjunction of the full path list with its distinct values. The
        // error is placed once on the container node, not on each delegate.
        context.reportTypeError(element, "Property " + Sequence.fromIterable(props).disjunction(Sequence.fromIterable(props).distinct()) + " should be bound only once.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2835579449226856895", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IHasDelegates;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink boundTo = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Type = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type");
    /*package*/ static final SInterfaceConcept IHasDelegates = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 465568541575437347L, "org.obdelor.dataux.structure.IHasDelegates");
  }
}
