/*
 * Checks a PlatformAwareMultiString's list of translations. It reports an error when there are
 * fewer than two entries, when the number of default entries is not exactly one, and when the last
 * entry is not a default. The three checks are independent and run in that order, and the first
 * two report on the multi-string itself. Each entry's default status comes from the
 * PlatformMultiString behavior method isDefault. For example, [conditional, default] passes every
 * check, while [conditional, conditional] fails both the default-count check and the last-entry
 * check.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.PlatformMultiString__BehaviorDescriptor;

/**
 * Holds no state: it reads the node's translations children on each call and reports into the
 * given context.
 */
public class check_PlatformAwareMultiString_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_PlatformAwareMultiString_NonTypesystemRule() {
  }

  /**
   * The children list is fetched again for every check, so each check sees the list as it is at
   * that moment. The status argument is not used.
   */
  public void applyRule(final SNode pams, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Rejects both an empty list and a single entry, even when that single entry is a default.
    if (ListSequence.fromList(SLinkOperations.getChildren(pams, LINKS.translations$tMIx)).count() <= 1) {
      org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
      jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
      typeCheckingContext.reportTypeError(pams, "You need at least two platform specific strings here.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1895313098175564052", optimizeTo, errorTarget);
    }
    // Using != 1 catches two cases: no default at all, and duplicate defaults. For example,
    // [default, default] gives a count of 2 and is reported here even though its last entry is a
    // default.
    if (ListSequence.fromList(SLinkOperations.getChildren(pams, LINKS.translations$tMIx)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return (boolean) ((Boolean) PlatformMultiString__BehaviorDescriptor.isDefault_id1DdwjyiNWrH.invoke(it));
      }
    }).count() != 1) {
      org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
      jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
      typeCheckingContext.reportTypeError(pams, "Exactly one default has to be specified as last string.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1895313098174098730", optimizeTo, errorTarget);
    }
    // This is reported on the last translation itself rather than on the whole string. It is
    // independent of the count check: [default, conditional] passes that check but fails this one.
    // An empty list skips this check; the first error has already been reported for it.
    if (ListSequence.fromList(SLinkOperations.getChildren(pams, LINKS.translations$tMIx)).isNotEmpty() && !((Boolean) PlatformMultiString__BehaviorDescriptor.isDefault_id1DdwjyiNWrH.invoke(ListSequence.fromList(SLinkOperations.getChildren(pams, LINKS.translations$tMIx)).last()))) {
      org.jetbrains.mps.openapi.language.SReferenceLink optimizeTo = null;
      jetbrains.mps.errors.messageTargets.MessageTarget errorTarget = new jetbrains.mps.errors.messageTargets.NodeMessageTarget();
      typeCheckingContext.reportTypeError(ListSequence.fromList(SLinkOperations.getChildren(pams, LINKS.translations$tMIx)).last(), "The last string has to be specified as default (without condition)", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1895313098174108561", optimizeTo, errorTarget);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PlatformAwareMultiString$Cs;
  }

  /**
   * Matches PlatformAwareMultiString and any sub-concept of it. No pattern is matched, so the
   * second argument of the status is null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returns false, so this rule does not claim to override other rules that apply to the same
   * node.
   */
  @Override
  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PlatformAwareMultiString$Cs = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1895313098170229192L, "org.obdelor.objectflow.structure.PlatformAwareMultiString");
  }

  /**
   * translations is the only link this rule reads. Both the count checks and the last-entry check
   * use it.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink translations$tMIx = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 1895313098170229192L, 1895313098170229487L, "translations");
  }
}
