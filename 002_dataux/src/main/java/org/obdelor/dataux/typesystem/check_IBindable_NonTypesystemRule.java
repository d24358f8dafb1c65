/*
 * Reports a type error on any IBindable node for which the behavior methods shouldBeTypedNotBound
 * and isBoundOnProperty both return true. Such a node is expected only to state its content type,
 * yet it is also bound on a property. Every other combination passes without a message.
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

public class check_IBindable_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_IBindable_NonTypesystemRule() {
  }

  public void applyRule(final SNode element, final TypeCheckingContext context, final IsApplicableStatus status) {
    // Both behavior calls return boxed Booleans that are unboxed here. Because of &&,
    // isBoundOnProperty is only invoked when the first call returns true.
    if ((Boolean) IBindable__BehaviorDescriptor.shouldBeTypedNotBound_id1XvF7fQ$i10.invoke(element)
      && (Boolean) IBindable__BehaviorDescriptor.isBoundOnProperty_id7rG0OCcGP9m.invoke(element)) {
      MessageTarget errorTarget = new NodeMessageTarget();
      context.reportTypeError(element, "Root Ux Elements get typed, not bound, since they are bound by an include. Just specify the content type here.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "2260715152021206448", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IBindable;
  }

  /**
   * Matches the IBindable interface concept and every concept below it, with no pattern bindings
   * (null).
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * The concept handle is resolved once from its language and concept ids.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IBindable = MetaAdapterFactory.getInterfaceConcept(7254672812249400821L, -9017496836359438957L, 5337297293525704838L, "org.obdelor.dataux.structure.IBindable");
  }
}
