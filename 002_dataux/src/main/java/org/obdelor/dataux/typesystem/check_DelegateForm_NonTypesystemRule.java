/*
 * Validates a DelegateForm node during type checking and reports a separate error for each broken
 * constraint instead of stopping at the first one. applyRule reads the form's delegates and
 * colWeights children through the link handles in LINKS. It asks the IBindable and IDelegate
 * behavior methods about the binding and the disabled state. The checker selects this rule through
 * getApplicableConcept and isApplicableAndPattern. Every error targets the form itself except the
 * MinWeight error, which targets the offending weight node.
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
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IBindable__BehaviorDescriptor;
import org.obdelor.dataux.behavior.IDelegate__BehaviorDescriptor;

public class check_DelegateForm_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_DelegateForm_NonTypesystemRule() {
  }

  public void applyRule(final SNode delegateForm, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    {
      // An empty delegates list is reported here. It also trips the all-disabled check below,
      // because zero delegates equals zero disabled delegates, so an empty form gets two errors.
      if (ListSequence.fromList(SLinkOperations.getChildren(delegateForm, LINKS.delegates$Ct4p)).count() == 0) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(delegateForm, "At least one delegate is necessary in a DelegateForm", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "4840909873168430458", null, errorTarget);
      }
      // The error needs both behavior calls to return false, so a form passes if it has a class
      // given with no property or if it is bound on a property.
      if (!((Boolean) IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(delegateForm)) && !((Boolean) IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(delegateForm))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(delegateForm, "A delegate form needs to be bound on an object.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7747070568521984080", null, errorTarget);
      }
      // This check is independent of the previous one, so a form bound on a list-typed property
      // gets this error even though it counts as bound.
      if ((Boolean) IBindable__BehaviorDescriptor.isCurrentlyListBoundOnProperty_id7rG0OCd8XgL.invoke(delegateForm)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(delegateForm, "A delegate form can not be bound to a list type property.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7747070568522115075", null, errorTarget);
      }
      // Compares the total delegate count with the number of delegates whose isDisabled behavior
      // returns true. Equality means every delegate is disabled: 3 of 3 disabled is reported,
      // while 2 of 3 passes.
      if (ListSequence.fromList(SLinkOperations.getChildren(delegateForm, LINKS.delegates$Ct4p)).count() == ListSequence.fromList(SLinkOperations.getChildren(delegateForm, LINKS.delegates$Ct4p)).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return (Boolean) IDelegate__BehaviorDescriptor.isDisabled_idpQ21WNllhB.invoke(it);
        }
      }).count()) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(delegateForm, "Disable the whole DelegateForm with DISABLED form option.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541577665365", null, errorTarget);
      }
      // findFirst returns only the first MinWeight among the column weights, or null if there is
      // none. A form with several MinWeights therefore gets one error, placed on the earliest of
      // them.
      final SNode minweight = ListSequence.fromList(SLinkOperations.getChildren(delegateForm, LINKS.colWeights$PVp9)).findFirst(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return SNodeOperations.isInstanceOf(it, CONCEPTS.MinWeight$_4);
        }
      });
      if (minweight != null) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(minweight, "Min weight not applicable to delegate form columns, use positive weights.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "4279852488598717312", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DelegateForm$UT;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Uses isSubConceptOf, so subconcepts of DelegateForm are checked too; the pattern part of the
    // status is always null.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * These are containment link handles for the form's child lists, resolved once by
   * MetaAdapterFactory from the language and concept ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink delegates$Ct4p = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 465568541575437347L, 1469414169489626300L, "delegates");
    /*package*/ static final SContainmentLink colWeights$PVp9 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, 3899779351686896141L, "colWeights");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept MinWeight$_4 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556639590L, "org.obdelor.dataux.structure.MinWeight");
    /*package*/ static final SConcept DelegateForm$UT = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629547L, "org.obdelor.dataux.structure.DelegateForm");
  }
}
