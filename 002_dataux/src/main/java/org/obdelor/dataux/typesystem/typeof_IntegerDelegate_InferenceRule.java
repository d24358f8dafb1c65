/*
 * Requires the property path bound to an IntegerDelegate to have a type that is a subtype of
 * baseLanguage int. applyRule reads the boundTo child and obtains that child's type through the
 * IPath getType behavior. It then constrains that type to lie below a freshly built IntegerType.
 * Delegates with no bound path contribute nothing, and neither do single-node type requests. LINKS
 * and CONCEPTS hold the link and concept handles, resolved once.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IPath__BehaviorDescriptor;

public class typeof_IntegerDelegate_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_IntegerDelegate_InferenceRule() {
  }

  @Override
  public void applyRule(final SNode integerDelegate, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The null check avoids calling getType on a missing path. Single-type computations are
    // skipped because this inequality constrains the bound path and does not type the delegate
    // itself.
    if (SLinkOperations.getTarget(integerDelegate, LINKS.boundTo$Cwo0) != null && !(typeCheckingContext.isSingleTypeComputation())) {
      SNode nodeToCheck = integerDelegate;
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "465568541578957410", 0, null);
      // The bound path's type must be a subtype of int, so a path typed as int satisfies it. A
      // mismatch is reported on the IntegerDelegate, because that is the node given to
      // EquationInfo.
      typeCheckingContext.createLessThanInequality((SNode) IPath__BehaviorDescriptor.getType_id3ouNayfEQwq.invoke(SLinkOperations.getTarget(integerDelegate, LINKS.boundTo$Cwo0), new Object[0]), createIntegerType(), true, true, info);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.IntegerDelegate$lP;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Concepts derived from IntegerDelegate pass the isSubConceptOf test and receive the same
    // check.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    return false;
  }

  /**
   * Returns a new parentless baseLanguage IntegerType; no reference is needed because the type is
   * primitive.
   */
  private static SNode createIntegerType() {
    SNode result = null;
    SNodeBuilder b = new SNodeBuilder(null, null);
    b.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534370425L, "IntegerType"));
    result = b.getResult();
    return result;
  }

  private static final class LINKS {
    static final SContainmentLink boundTo$Cwo0 = MetaAdapterFactory.getContainmentLink(7254672812249400821L, -9017496836359438957L, 1469414169489626296L, 1469414169489720478L, "boundTo");
  }

  private static final class CONCEPTS {
    static final SConcept IntegerDelegate$lP = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720277L, "org.obdelor.dataux.structure.IntegerDelegate");
  }
}
