/*
 * Assigns a type to DynColorConceptFunctionParameter nodes for the MPS type checker, and the type
 * depends on where the parameter sits. applyRule searches the node's ancestors for a
 * BigDecimalDelegate. It then equates the parameter's type with a ClassifierType that one of two
 * private factories builds. getApplicableConcept and isApplicableAndPattern decide which nodes
 * reach applyRule, and the CONCEPTS holder supplies the concept handles for both the ancestor test
 * and the applicability test.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_DynColorConceptFunctionParameter_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_DynColorConceptFunctionParameter_InferenceRule() {
  }

  @Override
  public void applyRule(final SNode dynColorConceptFunctionParameter, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // inside a BigDecimal delegate the parameter is a BigDecimal, elsewhere an Object
    if (SNodeOperations.getNodeAncestor(dynColorConceptFunctionParameter, CONCEPTS.BigDecimalDelegate$4S, false, false) != null) {
      SNode nodeToCheck = dynColorConceptFunctionParameter;
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "9204339552763157974", 0, null);
      // This is an equation, not a subtype bound, so the parameter's type is made exactly
      // BigDecimal. Another rule that fixes a different type for the same node will clash with it
      // instead of being widened.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "9204339552763157425", true), createClassifierTypeBigDecimal(), info);
    } else {
      SNode nodeToCheck = dynColorConceptFunctionParameter;
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "9204339552770249082", 0, null);
      // Every parameter with no BigDecimalDelegate ancestor, including one at the root of its
      // model, falls back to Object.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "9204339552770249087", true), createClassifierTypeObject(), info);
    }
  }

  @Override
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.DynColorConceptFunctionParameter$gQ;
  }

  @Override
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // isSubConceptOf also accepts concepts that extend DynColorConceptFunctionParameter, so they
    // get the same typing. No pattern is matched, hence the null second argument.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  @Override
  public boolean overrides() {
    // Returning false leaves other inference rules for these nodes active rather than suppressing
    // them.
    return false;
  }

  /**
   * Each call yields a new parentless type node, so each equation gets its own instance. The node
   * is taken from the builder before the classifier reference is set, and setReference still lands
   * on that node because the builder keeps it.
   */
  private static SNode createClassifierTypeBigDecimal() {
    SNode result = null;
    SNodeBuilder b = new SNodeBuilder(null, null);
    b.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    result = b.getResult();
    b.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.math(JDK/)/~BigDecimal");
    return result;
  }

  /**
   * Same construction as the BigDecimal factory, except that the classifier pointer names
   * java.lang.Object in the JDK.
   */
  private static SNode createClassifierTypeObject() {
    SNode result = null;
    SNodeBuilder b = new SNodeBuilder(null, null);
    b.init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    result = b.getResult();
    b.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Object");
    return result;
  }

  /**
   * Concept handles resolved once when the holder class is loaded, then shared by the ancestor
   * search and the applicability checks.
   */
  private static final class CONCEPTS {
    static final SConcept BigDecimalDelegate$4S = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 1469414169489720305L, "org.obdelor.dataux.structure.BigDecimalDelegate");
    static final SConcept DynColorConceptFunctionParameter$gQ = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 9204339552763156905L, "org.obdelor.dataux.structure.DynColorConceptFunctionParameter");
  }
}
