/*
 * Reports an error when an ApiGlobalVarDeclarationStatement node's grandparent is not an
 * ApiImplContainer or a subconcept of it. The rule checks the direct grandparent only, so any
 * extra level of nesting is enough to trigger the error. The rest of the file registers the rule
 * for the statement concept and its subconcepts.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class check_ApiGlobalVarDeclarationStatement_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_ApiGlobalVarDeclarationStatement_NonTypesystemRule() {
  }

  public void applyRule(final SNode apiGlobalVarDeclarationStatement, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Looks exactly two levels up and no further. If the statement sits one container deeper than
    // directly inside the container's child, the grandparent is that inner node, and the error is
    // reported even though an ApiImplContainer is further up.
    if (!(SNodeOperations.isInstanceOf(SNodeOperations.getParent(SNodeOperations.getParent(apiGlobalVarDeclarationStatement)), CONCEPTS.ApiImplContainer$kC))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(apiGlobalVarDeclarationStatement, "You can not declare api global variables here.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7595707347901464769", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ApiGlobalVarDeclarationStatement$qI;
  }

  /**
   * Matches the statement concept and its subconcepts, with no pattern.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ApiImplContainer$kC = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 4234437205438029759L, "org.obdelor.dataux.structure.ApiImplContainer");
    /*package*/ static final SConcept ApiGlobalVarDeclarationStatement$qI = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7595707347872160092L, "org.obdelor.dataux.structure.ApiGlobalVarDeclarationStatement");
  }
}
