/*
 * Checks an embedded mapping node and reports two kinds of error. The first is an embedded mapping
 * that sits directly under a ReferenceMapping but is not a key mapping. The second is a key
 * mapping that `mappedInNoKeyMapping` does not exempt and whose key field mappings include one
 * marked as key. The checker asks `isApplicableAndPattern` whether a node matches, using the
 * concept from `getApplicableConcept`, and then calls `applyRule` on each match. Both checks run
 * independently, so one node can carry both errors.
 */
package org.obdelor.manmap.typesystem;

import java.util.List;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EmbeddedMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.FieldMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;

public class check_EmbeddedMapping_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_EmbeddedMapping_NonTypesystemRule() {
  }

  public void applyRule(final SNode embeddedMapping, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // `isInstanceOf` also accepts subconcepts of ReferenceMapping. The key-mapping behavior is
    // only invoked when the parent test passes, because `&&` short-circuits.
    if (SNodeOperations.isInstanceOf(SNodeOperations.getParent(embeddedMapping), CONCEPTS.ReferenceMapping$TY) && !((Boolean) IKeyMapping__BehaviorDescriptor.isKeyMapping_id3JsUq_Sf9lm.invoke(embeddedMapping))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(embeddedMapping, "A property mapped embedded inside a ref is propably a key mapping? map prop as key?", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "3273512230824252321", null, errorTarget);
    }
    // The three conditions are evaluated left to right and stop at the first false one, so the key
    // field mappings are only fetched for key mappings that are not exempted. `any` stops at the
    // first field mapping whose `isKey` is true.
    if ((Boolean) IKeyMapping__BehaviorDescriptor.isKeyMapping_id3JsUq_Sf9lm.invoke(embeddedMapping) && !((Boolean) EmbeddedMapping__BehaviorDescriptor.mappedInNoKeyMapping_id26OSHcufagn.invoke(embeddedMapping)) && ListSequence.fromList(((List<SNode>) IKeyMapping__BehaviorDescriptor.getKeyFieldMappings_id3JsUq_Sf9k2.invoke(embeddedMapping))).any(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return ((boolean) FieldMapping__BehaviorDescriptor.isKey_id17uSheOyv7O.invoke(it));
      }
    })) {
      // Like the first error, this one is attached to the embedded mapping itself rather than to
      // the offending inner field mapping.
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(embeddedMapping, "If the embedded Prop is marked as key, do not mark props inside the object as keys.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "3273512230824257980", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.EmbeddedMapping$xR;
  }

  public boolean overrides() {
    return false;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // The rule matches EmbeddedMapping and every subconcept of it. No pattern is matched, hence
    // the null second argument.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * Concept handles are resolved once, when the class loads, and shared by all calls to
   * `applyRule`.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ReferenceMapping$TY = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8440420766105723374L, "org.obdelor.manmap.structure.ReferenceMapping");
    /*package*/ static final SConcept EmbeddedMapping$xR = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900248758L, "org.obdelor.manmap.structure.EmbeddedMapping");
  }
}
