/*
 * Type rule for ScopeFunc nodes that bounds the node's type from above by a list of whatever type
 * the enclosing Scope restricts. applyRule reads the parent Scope's restricts child, copies it,
 * wraps the copy in a new ListType through createListTypeNode, and adds an inequality saying the
 * node's type must be a subtype of that list. The rule adds nothing when the checker computes a
 * single node's type, so the bound only applies during full checking.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_PermissionListFunc_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_PermissionListFunc_InferenceRule() {
  }

  public void applyRule(final SNode permissionListFunc, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    // Returns before any constraint is made when only one node's type is being computed, so such a
    // request gets no bound from this rule.
    if (typeCheckingContext.isSingleTypeComputation()) {
      return;
    }

    final SNode nodeToCheck = permissionListFunc;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4779674245219152870", 0, null);

    // The parent is cast to Scope, so the rule expects a ScopeFunc to sit directly under a Scope.
    // The restricts child is copied because the copy is placed inside the new list node while the
    // original must stay in the Scope. For example, a Scope restricting type T gives the bound
    // list<T>, and a ScopeFunc typed list<T> or a subtype of it passes.
    typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4779674245219152886", true), createListTypeNode(SNodeOperations.copyNode(SLinkOperations.getTarget(SNodeOperations.cast(SNodeOperations.getParent(permissionListFunc), CONCEPTS.Scope$Wp), LINKS.restricts$fxNw))), true, true, info);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ScopeFunc$SM;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Takes Object so a null target can pass through: with null the list node is returned without an
   * element type, otherwise the node is added under the elementType link.
   */
  private static SNode createListTypeNode(Object tmp_node) {
    SNode listNode = null;
    SNode quotedNode = null;
    SNodeBuilder builder0 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-8968771020793164004L, -7182180101671965361L, "jetbrains.mps.baseLanguage.collections"), 1151688443754L, "ListType"));
    listNode = builder0.getResult();
    quotedNode = (SNode)tmp_node;
    if (quotedNode != null) {
      listNode.addChild(MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType"), SNodeOperations.copyIfNecessary(quotedNode));
    }
    return listNode;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Scope$Wp = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4779674245203461929L, "org.obdelor.objectflow.structure.Scope");
    /*package*/ static final SConcept ScopeFunc$SM = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4518330267516957488L, "org.obdelor.objectflow.structure.ScopeFunc");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink restricts$fxNw = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4779674245203461929L, 4779674245208419198L, "restricts");
  }
}
