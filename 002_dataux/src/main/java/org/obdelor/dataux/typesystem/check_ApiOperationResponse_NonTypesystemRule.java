/*
 * Validates the declared type of an ApiOperationResponse node. It looks up the nearest enclosing
 * ApiEndpoint and asks that endpoint whether it uses the standard serializer. Only in that case
 * does it check the response type with DataUxApiHelper.standardMwSerializeable, and it reports an
 * error when the type is not accepted. Responses under endpoints with other serialization are not
 * checked by this rule.
 */
package org.obdelor.dataux.typesystem;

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
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.ApiEndpoint__BehaviorDescriptor;
import org.obdelor.dataux.ofxutil.DataUxApiHelper;

public class check_ApiOperationResponse_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ApiOperationResponse_NonTypesystemRule() {
  }

  public void applyRule(final SNode response, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The false inclusion flag skips the response node itself, so the search starts at its parent
    // and returns the closest ApiEndpoint above it.
    SNode endPoint = SNodeOperations.getNodeAncestor(response, CONCEPTS.ApiEndpoint$17, false, false);
    // The && short-circuits, so the serializability helper is consulted only when the endpoint
    // reports the standard serializer. Otherwise any response type passes this rule.
    if ((ApiEndpoint__BehaviorDescriptor.standardMwSerializer_id6_DnTrhZ09r.invoke(endPoint)) && !(DataUxApiHelper.standardMwSerializeable(SLinkOperations.getTarget(response, LINKS.type$016oW$0lIlp2)))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(response, "Only (list) boolean / int / string / bigDeci / localdate / datetime / status / dto / entity is allowed as response.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7595707347909432778", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ApiOperationResponse$KO;
  }

  /**
   * Matches ApiOperationResponse and its subconcepts, with no pattern attached.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiEndpoint$17 = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4050398188327614962L, "org.obdelor.dataux.structure.ApiEndpoint");
    /*package*/ static final SConcept ApiOperationResponse$KO = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, "org.obdelor.dataux.structure.ApiOperationResponse");
  }

  /**
   * The containment-link handle for the response's type child is resolved once, when this holder
   * class is first used.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$016oW$0lIlp2 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 6609645250165214509L, 5680397130376446158L, "type");
  }
}
