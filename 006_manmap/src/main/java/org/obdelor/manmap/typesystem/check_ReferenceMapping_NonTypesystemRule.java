/*
 * Warns when a ReferenceMapping maps a reference through properties that are not key properties.
 * The check depends on the concept of the keyMapping child. For a FieldMapping, the warning fires
 * when any field mapping returned by getFieldMappings on the reference mapping is not marked as a
 * key. For an EmbeddedMapping, it fires when that embedded mapping's isKeyMapping returns false.
 * Any other child, or none, produces no warning. Because the tests form an if/else-if chain, at
 * most one warning is reported per node.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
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
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;

public class check_ReferenceMapping_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  /**
   * The FieldMapping test is tried first. When it matches but every field mapping is a key, the
   * EmbeddedMapping test is still evaluated, but it cannot match the same child.
   */
  @Override
  public void applyRule(SNode referenceMapping, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // field mapping - all static keys
    if ((SNodeOperations.isInstanceOf(SLinkOperations.getTarget(referenceMapping, LINKS.keyMapping$D3gI), CONCEPTS.FieldMapping$r8) && ListSequence.fromList(IAtomMapping__BehaviorDescriptor.getFieldMappings_id1H_ywRYtZCm.invoke(referenceMapping)).any(it -> !((boolean) FieldMapping__BehaviorDescriptor.isKey_id17uSheOyv7O.invoke(it))))) {
      // The field mappings come from the ReferenceMapping itself through IAtomMapping behavior,
      // not from the keyMapping child. any() returns false on an empty list, so no field mappings
      // means no warning.
      MessageTarget errorTarget = new NodeMessageTarget();
      // Reported as a warning, so the model still passes type checking.
      typeCheckingContext.reportWarning(referenceMapping, "Mapping a reference with a property not marked as as 'key property' is very strange. What is your plan?", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "2428815495487147814", null, errorTarget);
    } else
    // embedded mapping -> iKeyMapping : all static keys only
    if ((SNodeOperations.isInstanceOf(SLinkOperations.getTarget(referenceMapping, LINKS.keyMapping$D3gI), CONCEPTS.EmbeddedMapping$xR) && !((boolean) IKeyMapping__BehaviorDescriptor.isKeyMapping_id3JsUq_Sf9lm.invoke(SNodeOperations.cast(SLinkOperations.getTarget(referenceMapping, LINKS.keyMapping$D3gI), CONCEPTS.EmbeddedMapping$xR))))) {
      // The && short-circuits, so the cast and the isKeyMapping call run only after the
      // isInstanceOf test has confirmed the child is an EmbeddedMapping.
      MessageTarget errorTarget = new NodeMessageTarget();
      // The text is the same as the FieldMapping case; only the rule id tells the two reports
      // apart.
      typeCheckingContext.reportWarning(referenceMapping, "Mapping a reference with a property not marked as as 'key property' is very strange. What is your plan?", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "5728550509955823438", null, errorTarget);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    // The rule applies to ReferenceMapping and, through isApplicableAndPattern, to its
    // subconcepts.
    return CONCEPTS.ReferenceMapping$TY;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * keyMapping is the single child whose concept selects which of the two checks runs.
   */
  private static final class LINKS {
    /*package*/static final SContainmentLink keyMapping$D3gI = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, 8440420766105755066L, "keyMapping");
  }

  private static final class CONCEPTS {
    /*package*/static final SConcept FieldMapping$r8 = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209251L, "org.obdelor.manmap.structure.FieldMapping");
    /*package*/static final SConcept EmbeddedMapping$xR = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900248758L, "org.obdelor.manmap.structure.EmbeddedMapping");
    /*package*/static final SConcept ReferenceMapping$TY = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping");
  }
}
