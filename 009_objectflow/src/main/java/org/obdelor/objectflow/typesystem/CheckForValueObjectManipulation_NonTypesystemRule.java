/*
 * Reports an assignment to a property declared inside a value object, unless the write goes
 * through this. applyRule receives each property reference node and combines three tests. The
 * referenced property's parent must be a value object, the reference must be an assignment target
 * according to its behavior method, and the operand of the enclosing dot expression must not be a
 * this-expression. An error is placed on the property reference only when all three hold.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.baseLanguage.behavior.PropertyReference__BehaviorDescriptor;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class CheckForValueObjectManipulation_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public CheckForValueObjectManipulation_NonTypesystemRule() {
  }

  public void applyRule(final SNode propertyReference, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The tests run left to right and stop at the first false one, so the assignment check and the
    // cast of the parent to a dot expression are reached only for properties of value objects. For
    // example, other.name = x is reported, while this.name = x is not, and reading other.name
    // without assigning to it is never reported.
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(SLinkOperations.getTarget(propertyReference, LINKS.property$Bjg2)), CONCEPTS.ValueObject$bz) && PropertyReference__BehaviorDescriptor.isBeingAssigned_id5WTl5xTCF5s.invoke(propertyReference) && !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(propertyReference), CONCEPTS.DotExpression$yW), LINKS.operand$w6IR), CONCEPTS.ThisExpression$$o))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(propertyReference, "Do not manipulate the properties of ValueObjects. Program in immutable style - create a new ValueObject.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "2804573436076915652", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    // The rule runs for every property reference node; the value object test in applyRule narrows
    // it down.
    return CONCEPTS.PropertyReference$hL;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // True for the property reference concept or any of its sub-concepts, with no pattern
    // bindings.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // False, so this rule adds to the rules of broader concepts rather than replacing them.
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept DotExpression$yW = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1197027756228L, "jetbrains.mps.baseLanguage.structure.DotExpression");
    /*package*/ static final SConcept ThisExpression$$o = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070475354124L, "jetbrains.mps.baseLanguage.structure.ThisExpression");
    /*package*/ static final SConcept ValueObject$bz = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 8009046666042261418L, "org.obdelor.objectflow.structure.ValueObject");
    /*package*/ static final SConcept PropertyReference$hL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1201385106094L, "jetbrains.mps.baseLanguage.structure.PropertyReference");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink operand$w6IR = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1197027756228L, 1197027771414L, "operand");
    /*package*/ static final SReferenceLink property$Bjg2 = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1201385106094L, 1201385237847L, "property");
  }
}
