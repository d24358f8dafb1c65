/*
 * Flags any assert statement that sits inside a collection sequence operation from the base
 * language collections library. The type checker hands each assert statement node to applyRule.
 * applyRule walks up the tree and reports an error on the assert itself when such an operation
 * encloses it, and reports nothing otherwise.
 */
package org.obdelor.objectflow.typesystem;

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

public class AssertNotInInternalSequence_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public AssertNotInInternalSequence_NonTypesystemRule() {
  }

  public void applyRule(final SNode assertStatement, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The two false flags make the search cover only the ancestors and not the assert node itself.
    // A null result means no sequence operation encloses the assert, so nothing is reported.
    if (SNodeOperations.getNodeAncestor(assertStatement, CONCEPTS.InternalSequenceOperation$My, false, false) != null) {
      MessageTarget errorTarget = new NodeMessageTarget();
      typeCheckingContext.reportTypeError(assertStatement, "Do not use the assert statement within baselang collection operations. This is not supported by moware yet.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "1617729002797748684", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.AssertStatement$CT;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches the assert statement concept and any of its sub-concepts; the null second argument
    // means no pattern bindings are passed on to applyRule.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // False, so this rule adds to the rules of broader concepts instead of replacing them.
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept InternalSequenceOperation$My = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1204796164442L, "jetbrains.mps.baseLanguage.collections.structure.InternalSequenceOperation");
    /*package*/ static final SConcept AssertStatement$CT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1160998861373L, "jetbrains.mps.baseLanguage.structure.AssertStatement");
  }
}
