/*
 * Type checks for Guard nodes: the condition child must have boolean type, and the forwardedEx
 * child's type must be Throwable or a subtype of it. applyRule treats each child on its own. A
 * guard with only one of them still has that one checked, and a guard with neither adds no
 * constraint. No type is assigned to the Guard itself. Both steps are skipped when the context is
 * computing the type of just one node, because they only constrain children and do not define a
 * type being asked for.
 */
package org.obdelor.objectflow.typesystem;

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

public class typeof_Guard_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_Guard_InferenceRule() {
  }

  public void applyRule(final SNode guard, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Both conditions must hold: a condition child exists, and this is not a single-node type
    // computation. The target is fetched once for the test and again for nodeToCheck.
    if (SLinkOperations.getTarget(guard, LINKS.CONDITION) != null && !(typeCheckingContext.isSingleTypeComputation())) {
      SNode nodeToCheck = SLinkOperations.getTarget(guard, LINKS.CONDITION);
      // An equation rather than a subtype check, so the condition's type must unify with boolean
      // itself. The flag before the EquationInfo is passed here but not in the literal rules.
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5788629615582330296", true), createBooleanTypeNode(), true, new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5788629615582331089", 0, null));
    }
    // This step does not depend on the condition step; a missing condition does not stop the
    // forwardedEx check.
    if (SLinkOperations.getTarget(guard, LINKS.FORWARDED_EX) != null && !(typeCheckingContext.isSingleTypeComputation())) {
      SNode nodeToCheck = SLinkOperations.getTarget(guard, LINKS.FORWARDED_EX);
      // An inequality rather than an equation, so the forwarded expression's type only has to fit
      // below Throwable. For example, a RuntimeException type passes, and so does Throwable
      // itself.
      typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5788629615588032175", true), createThrowableTypeNode(), true, true, new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5788629615588033088", 0, null));
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.GUARD;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * BooleanType needs no reference, so the builder's result is returned as built.
   */
  private static SNode createBooleanTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    quotedNode = builder.getResult();
    return quotedNode;
  }

  /**
   * A fresh ClassifierType per call, referencing Throwable in the JDK module's java.lang package.
   * The reference is set on the node already obtained from getResult.
   */
  private static SNode createThrowableTypeNode() {
    SNode quotedNode = null;
    SNodeBuilder builder = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    quotedNode = builder.getResult();
    builder.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "6354ebe7-c22a-4a0f-ac54-50b52ab9b065/java:java.lang(JDK/)/~Throwable");
    return quotedNode;
  }

  /**
   * Both links are containment links of Guard, so the nodes being checked are the guard's own
   * children.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink CONDITION = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582327858L, "condition");
    /*package*/ static final SContainmentLink FORWARDED_EX = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, 5788629615582344427L, "forwardedEx");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept GUARD = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5788629615582326299L, "org.obdelor.objectflow.structure.Guard");
  }
}
