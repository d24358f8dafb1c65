/*
 * Infers the type of a BPRefIdReference node as the type of the key property of the entity that
 * its business property points to. applyRule walks from the node through its businessProperty
 * reference to that property's type child. Only when that type is a classifier type naming an
 * Entity does it equate the node's type with a copy of the key property's type. Any other shape
 * reports a type error on the node. The LINKS and CONCEPTS holders supply the metamodel handles
 * for the walk, and the applicability methods limit the rule to BPRefIdReference and its
 * sub-concepts.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXObject__BehaviorDescriptor;

public class typeof_BPRefIdReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  public void applyRule(SNode bpRefIdReference, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Starts as true and is cleared only after the equation is created, so a failed check at
    // either level of the walk falls through to the error report below.
    boolean problem = true;

    // the type is the key property type of the entity referenced by the business property
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SLinkOperations.getTarget(bpRefIdReference, LINKS.businessProperty), LINKS.type), CONCEPTS.ClassifierType)) {
      // The business property's type is fetched again and cast, now that the instance check has
      // shown it to be a ClassifierType.
      SNode ct = SNodeOperations.cast(SLinkOperations.getTarget(SLinkOperations.getTarget(bpRefIdReference, LINKS.businessProperty), LINKS.type), CONCEPTS.ClassifierType);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.Entity)) {
        // A business property typed as a classifier type whose classifier is an Entity reaches
        // this line. One whose classifier type names any other kind of classifier skips it and is
        // reported as an error.
        SNode bo = SNodeOperations.cast(SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.Entity);

        // Equates the node's type variable with a copy of the type child of the key property
        // returned by the entity's getKeyProperty behavior. The copy keeps that property's own
        // child out of the equation, and EquationInfo ties a failed equation to this node and
        // rule.
        typeCheckingContext.createEquation(
          typeCheckingContext.typeOf(bpRefIdReference, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1954916302086830534", true),
          SNodeOperations.copyNode(SLinkOperations.getTarget((SNode) IOFXObject__BehaviorDescriptor.getKeyProperty_id4LCWVp06Mwf.invoke(bo, new Object[0]), LINKS.type)),
          new EquationInfo(bpRefIdReference, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1954916302086830524", 0, null));
        problem = false;
      }
    }
    if (problem) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(bpRefIdReference, "The type of key property was not calculated!! ", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1954916302086830592", null, errorTarget);
    }

  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.BPRefIdReference;
  }

  /**
   * True for BPRefIdReference and any sub-concept. No pattern is matched, so the second argument
   * is null.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false means this rule does not override rules written for super-concepts of
   * BPRefIdReference.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Link handles are resolved from language, concept and link ids. The type and classifier links
   * carry the baseLanguage language id seen in CONCEPTS below, and businessProperty carries the
   * objectflow one.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink businessProperty = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, 7270431012770461292L, "businessProperty");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1201370618622L, 1201371521209L, "type");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept Entity = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 1372017518093514468L, "org.obdelor.objectflow.structure.Entity");
    /*package*/ static final SConcept BPRefIdReference = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7270431012770461291L, "org.obdelor.objectflow.structure.BPRefIdReference");
  }
}
