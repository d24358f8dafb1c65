/*
 * Enforces opposite binding rules for a layout depending on where it sits. For each ILayout node,
 * the rule first checks the isRootWhichNeedsName behavior. If that returns true, the layout must
 * be bound, either by a class given without a property or on a property. Otherwise the layout sits
 * inside a UI hierarchy and must have neither kind of binding. Each branch reports at most one
 * error on the layout node.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IBindable__BehaviorDescriptor;
import org.obdelor.dataux.behavior.IOptionallyNamed__BehaviorDescriptor;

public class check_ILayout_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ILayout_NonTypesystemRule() {
  }

  public void applyRule(final SNode element, final TypeCheckingContext context, final IsApplicableStatus status) {
    if ((Boolean) IOptionallyNamed__BehaviorDescriptor.isRootWhichNeedsName_id7Cs1IG3kH_v.invoke(element)) {
      // The error fires only when both checks are false. A root layout with a given class, a
      // property binding, or both, passes.
      if ((Boolean) !((Boolean) IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(element)) && (Boolean) !((Boolean) IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(element))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        context.reportTypeError(element, "A layout as root needs to be bound on an object.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "6789386099711004077", null, errorTarget);
      }
    } else {
      // This mirrors the root case: either kind of binding alone is enough to raise the error, and
      // || stops after the first true result.
      if ((Boolean) IBindable__BehaviorDescriptor.isClassGivenNoProperty_id6I37UbA_FUV.invoke(element) || (Boolean) IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(element)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        context.reportTypeError(element, "A layout in an ui hierarchy should not be bound to any object.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "6789386099711004102", null, errorTarget);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ILayout;
  }

  /**
   * Matches ILayout and every concept below it, with no pattern bindings (null).
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ILayout = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 7834248083556629549L, "org.obdelor.dataux.structure.ILayout");
  }
}
