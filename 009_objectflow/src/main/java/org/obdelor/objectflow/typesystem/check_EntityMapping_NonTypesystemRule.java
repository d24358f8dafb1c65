/*
 * Checks manmap EntityMapping nodes whose classConcept reference points at an objectflow type. For
 * an Entity target, it compares the key property from the entity's IOFXObject behavior with the
 * key property of the mapping's IKeyMapping and reports a mismatch. DTO targets are accepted
 * without further checks, and any other target is an error. MPS runs applyRule for each
 * EntityMapping node or subconcept node.
 */
package org.obdelor.objectflow.typesystem;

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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.EntityMapping__BehaviorDescriptor;
import org.obdelor.manmap.behavior.IKeyMapping__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

public class check_EntityMapping_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_EntityMapping_NonTypesystemRule() {
  }

  public void applyRule(final SNode entityMapping, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The classConcept target is read again in each branch. The three branches exclude each other,
    // so each mapping gets at most one error from this rule.
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(entityMapping, LINKS.classConcept$QF9_), CONCEPTS.Entity$_E)) {
      // mapped entity is a real entity: report if the mapping is using another key-property
      SNode bpKey = (SNode) IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(((SNode) SNodeOperations.cast(SLinkOperations.getTarget(entityMapping, LINKS.classConcept$QF9_), CONCEPTS.Entity$_E)));
      // The comparison is by node identity, not by name. Two distinct property nodes with the same
      // name still count as a mismatch, while two null keys count as a match and raise nothing.
      if (IKeyMapping__BehaviorDescriptor.getKeyProperty_idFaoLX6jltb.invoke(((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(entityMapping))) != bpKey) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The message shows bpKey through SNodeOperations.present and the mapping's key through
        // plain string concatenation, recomputed by calling both behavior methods again. For
        // example, an entity key id against a mapping key code yields one error naming both.
        typeCheckingContext.reportTypeError(entityMapping, "Property marked in objectflow entity " + SNodeOperations.present(bpKey) + " should exactly match key in persistance description " + IKeyMapping__BehaviorDescriptor.getKeyProperty_idFaoLX6jltb.invoke(((SNode) EntityMapping__BehaviorDescriptor.getIKeyMapping_id3JsUq_Sf9_a.invoke(entityMapping))), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "777542871649494232", null, errorTarget);
      }
    } else if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(entityMapping, LINKS.classConcept$QF9_), CONCEPTS.DTO$uZ)) {
      // DTOs may be mapped as well
    } else {
      MessageTarget errorTarget = new NodeMessageTarget();
      // Reached for any classConcept target that is neither an Entity nor a DTO. The message names
      // only entities, though DTOs are accepted too.
      typeCheckingContext.reportTypeError(entityMapping, "When using objectflow language, only entities should be mapped.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4954101300528267571", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.EntityMapping$cU;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Applies to EntityMapping and its subconcepts. No pattern is captured.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * The classConcept link and the EntityMapping concept belong to the manmap language, per their
   * qualified names. Entity and DTO come from objectflow.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classConcept$QF9_ = MetaAdapterFactory.getReferenceLink(6533198583024797571L, -5622828788674067564L, 871579071900209258L, 871579071900233967L, "classConcept");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Entity$_E = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept DTO$uZ = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
    /*package*/ static final SConcept EntityMapping$cU = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 871579071900209258L, "org.obdelor.manmap.structure.EntityMapping");
  }
}
