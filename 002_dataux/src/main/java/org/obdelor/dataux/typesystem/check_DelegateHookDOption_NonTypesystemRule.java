/*
 * Checks that the class referenced by a DelegateHookDOption's elementHook implements one fixed
 * interface with a type argument. createClassifierTypeNode builds a ClassifierType node that
 * points at that interface. applyRule takes that node's classifier target as the wanted node and
 * scans the hook's implementedInterface types for one that refers to it. A single error on the
 * option covers every failing case: no hook set, the interface not implemented, or the interface
 * implemented without type arguments.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class check_DelegateHookDOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_DelegateHookDOption_NonTypesystemRule() {
  }

  public void applyRule(final SNode hookFOption, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    {
      // ok starts false and is set only on the full success path, so any missing link along the
      // way falls through to the error.
      boolean ok = false;
      // A new quoted node is built on every call and only its classifier target is kept. That
      // target is compared by reference identity inside the filter below.
      final SNode wanted = SLinkOperations.getTarget(createClassifierTypeNode(), LINKS.classifier$cxMr);
      if (SLinkOperations.getTarget(hookFOption, LINKS.elementHook$M7wJ) != null) {
        // findFirst yields the first implemented interface type whose classifier is the wanted
        // node, or null if the hook does not implement it.
        SNode intface = ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(hookFOption, LINKS.elementHook$M7wJ), LINKS.implementedInterface$rujG)).findFirst(new IWhereFilter<SNode>() {
          public boolean accept(SNode option) {
            return SLinkOperations.getTarget(option, LINKS.classifier$cxMr) == wanted;
          }
        });
        // A count of zero type parameters means a raw implementation, for example implementing
        // wanted instead of wanted<T>, and that case still fails.
        if (intface != null && ListSequence.fromList(SLinkOperations.getChildren(intface, LINKS.parameter$oqG$)).count() > 0) {
          ok = true;
        }
      }
      if (!(ok)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The message joins the presented hook with the wanted node converted to a string, so both
        // names appear in the error text.
        typeCheckingContext.reportTypeError(hookFOption, SNodeOperations.present(SLinkOperations.getTarget(hookFOption, LINKS.elementHook$M7wJ)) + " has to implement " + wanted + "<T>.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "3941023479841011077", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DelegateHookDOption$oU;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds a detached ClassifierType node with SNodeBuilder. Its classifier reference is given as
   * a model-qualified node id string that points into the runtime extensions model, and applyRule
   * reads the result back through the classifier link.
   */
  private static SNode createClassifierTypeNode() {
    SNode quotedNode_1 = null;
    SNodeBuilder nb = new SNodeBuilder(null, null);
    nb.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode_1 = nb.getResult();
    nb.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:14385148-b6a1-46af-8af1-c5f3ff1b3e83(org.obdelor.dataux.runtime.extensions)/4803473466451813712");
    return quotedNode_1;
  }

  /**
   * Combines baseLanguage links (classifier, implementedInterface, parameter) with this language's
   * elementHook reference.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink elementHook$M7wJ = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 4803473466451816782L, 4803473466451818331L, "elementHook");
    /*package*/ static final SContainmentLink implementedInterface$rujG = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1095933932569L, "implementedInterface");
    /*package*/ static final SContainmentLink parameter$oqG$ = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept DelegateHookDOption$oU = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4803473466451816782L, "org.obdelor.dataux.structure.DelegateHookDOption");
  }
}
