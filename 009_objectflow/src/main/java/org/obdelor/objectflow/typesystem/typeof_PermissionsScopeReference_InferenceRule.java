/*
 * Type rule for ScopeReference nodes, which point to a Scope through the scope link and hold a
 * list of argument expressions. applyRule first makes the reference's type equal to a list of a
 * copy of the referenced Scope's restricts type, then compares the number of argument expressions
 * with the number of the Scope's parameters. On a count mismatch it reports one error and checks
 * no argument; on a match it bounds each argument's type by the type of the parameter at the same
 * position. The list-type equation is added in both cases, while the per-argument bounds are
 * skipped when only a single type is being computed.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.ListSequence;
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class typeof_PermissionsScopeReference_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_PermissionsScopeReference_InferenceRule() {
  }

  public void applyRule(final SNode permissionsScopeReference, final TypeCheckingContext typeCheckingContext, final IsApplicableStatus status) {
    final SNode nodeToCheck = permissionsScopeReference;
    EquationInfo info = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5697903518454443244", 0, null);

    // The type is fixed exactly, not bounded: a reference to a Scope restricting T is typed
    // list<T>. The restricts child is copied so the Scope keeps its own child.
    typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "5697903518454443260", true), createListTypeNode(SNodeOperations.copyNode(SLinkOperations.getTarget(SLinkOperations.getTarget(permissionsScopeReference, LINKS.scope$QCqW), LINKS.restricts$fxNw))), info);
    // Arguments are matched to parameters only by position, so the counts must agree first; zero
    // parameters with zero expressions pass with no error and no argument check.
    if (ListSequence.fromList(SLinkOperations.getChildren(permissionsScopeReference, LINKS.expression$QB0Q)).count() != ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(permissionsScopeReference, LINKS.scope$QCqW), LINKS.parameter$hTPV)).count()) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The message repeats the parameter count: for a Scope with 2 parameters and a reference
      // with 3 expressions it reads "Exactly 2 parameter is/are needed." and is attached to the
      // reference node itself.
      typeCheckingContext.reportTypeError(permissionsScopeReference, "Exactly " + ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(permissionsScopeReference, LINKS.scope$QCqW), LINKS.parameter$hTPV)).count() + " parameter is/are needed.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4779674245227976541", null, errorTarget);
    } else {
      // The loop bound comes from the parameter list; the equal count checked above keeps
      // getElement(i) on the expression list in range.
      for (int i = 0; i < ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(permissionsScopeReference, LINKS.scope$QCqW), LINKS.parameter$hTPV)).count(); i++) {
        // Skips each argument bound when a single type is computed; the loop still runs but adds
        // nothing.
        if (typeCheckingContext.isSingleTypeComputation()) {
          continue;
        }

        SNode expressionNode = (SNode)ListSequence.fromList(SLinkOperations.getChildren(permissionsScopeReference, LINKS.expression$QB0Q)).getElement(i);
        // Separate info per argument so a failed bound is reported on that argument expression
        // rather than on the whole reference.
        EquationInfo expressionInfo = new EquationInfo(expressionNode, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4779674245228177962", 0, null);

        // Each argument may be a subtype of its parameter's declared type: argument i of type S
        // passes when S is below the type child of parameter i. The parameter type is copied so
        // the declaration keeps its own child.
        typeCheckingContext.createLessThanInequality(typeCheckingContext.typeOf(expressionNode, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4779674245228177972", true), SNodeOperations.copyNode(SLinkOperations.getTarget((SNode)ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(permissionsScopeReference, LINKS.scope$QCqW), LINKS.parameter$hTPV)).getElement(i), LINKS.type$a1UY)), true, true, expressionInfo);
      }
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.ScopeReference$PN;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Same list builder as in the ScopeFunc rule: a null element gives a list node without an
   * element type.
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
    /*package*/ static final SConcept ScopeReference$PN = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5697903518443819883L, "org.obdelor.objectflow.structure.ScopeReference");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink scope$QCqW = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 5697903518443819883L, 4779674245224959526L, "scope");
    /*package*/ static final SContainmentLink restricts$fxNw = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4779674245203461929L, 4779674245208419198L, "restricts");
    /*package*/ static final SContainmentLink parameter$hTPV = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 7192042020164640426L, 7192042020164640429L, "parameter");
    /*package*/ static final SContainmentLink expression$QB0Q = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 5697903518443819883L, 4779674245224959520L, "expression");
    /*package*/ static final SContainmentLink type$a1UY = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  }
}
