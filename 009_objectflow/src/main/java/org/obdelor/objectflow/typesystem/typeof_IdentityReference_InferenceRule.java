/*
 * Types an IdentityReference node by following its identity reference and taking the covers child
 * of the node it reaches as the type. Only applyRule does real work; the other methods make the
 * rule apply to IdentityReference and its subconcepts by concept alone. Unlike the literal rules,
 * nothing is built here. The type is an existing node in the model, so editing that covers child
 * changes the type of every reference to the same identity.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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

public class typeof_IdentityReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_IdentityReference_InferenceRule() {
  }

  public void applyRule(final SNode identityReference, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    SNode nodeToCheck = identityReference;
    // Two hops: identity is a reference link on IdentityReference, and covers is read from the
    // node that reference leads to, not from identityReference. The covers node found this way is
    // equated directly with the reference's type variable.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3551693089254947802", true), SLinkOperations.getTarget(SLinkOperations.getTarget(identityReference, LINKS.IDENTITY), LINKS.COVERS), new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3551693089254948259", 0, null));
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IDENTITY_REFERENCE;
  }

  /**
   * A concept-only test that holds for IdentityReference and its subconcepts, with no pattern.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False: this rule does not override other rules for the node.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * COVERS is declared on a different concept than IDENTITY_REFERENCE, since it is read at the far
   * end of the identity reference.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink IDENTITY = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 3551693089253734220L, 3551693089254935783L, "identity");
    /*package*/ static final SContainmentLink COVERS = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 3551693089249896576L, 3551693089258339309L, "covers");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept IDENTITY_REFERENCE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 3551693089253734220L, "org.obdelor.objectflow.structure.IdentityReference");
  }
}
