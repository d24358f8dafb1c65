/*
 * Checks that the status source expression of an OnStatement has a status type. applyRule looks up
 * the type of the sourceStatusExpression child. It then registers a deferred check that runs once
 * that type becomes concrete. If the expanded type is not a StatusType node, a type error is
 * reported on the expression itself. The rule never assigns a type to the OnStatement. LINKS and
 * CONCEPTS hold the metadata handles it reads.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_OnStatement_InferenceRule extends jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime implements jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime {
  public typeof_OnStatement_InferenceRule() {
  }

  public void applyRule(final SNode os, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // typeOf may still return an unresolved type variable here, which is why the concept test is
    // deferred instead of run at once.
    final SNode thisType_r3c8i_i = typeCheckingContext.typeOf(SLinkOperations.getTarget(os, LINKS.sourceStatusExpression), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "9127051365898292099", true);
    // The context runs this lambda only after the type is resolved. It captures the type and the
    // OnStatement node and reads them at that later time.
    typeCheckingContext.whenConcrete(thisType_r3c8i_i, () -> {
      // getExpandedNode is used rather than the raw type so that a resolved variable yields its
      // actual type node. The instance test lets StatusType and any of its sub-concepts pass.
      if (!(SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(thisType_r3c8i_i), CONCEPTS.StatusType))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The message embeds the presented form of the offending type. It is attached to the
        // source expression, not to the statement.
        typeCheckingContext.reportTypeError(SLinkOperations.getTarget(os, LINKS.sourceStatusExpression), "Error " + SNodeOperations.present(typeCheckingContext.getExpandedNode(thisType_r3c8i_i)) + " is not a subtype of StatusType", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "9127051365898292135", null, errorTarget);
      }
    }, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "9127051365898292096", false, false);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OnStatement;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Accepts OnStatement and its sub-concepts. No pattern is used, so the second argument is
    // null.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink sourceStatusExpression = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, 9127051365898173138L, "sourceStatusExpression");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StatusType = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4533072425307800381L, "org.obdelor.objectflow.structure.StatusType");
    /*package*/ static final SConcept OnStatement = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 9127051365898173137L, "org.obdelor.objectflow.structure.OnStatement");
  }
}
