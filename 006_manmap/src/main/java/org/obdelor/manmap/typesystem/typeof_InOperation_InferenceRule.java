/*
 * Types an InOperation as boolean, checks that its target list holds integers, strings or status
 * values, and then ties the operand to the list's element type. The boolean equation is added
 * straight away. The list check waits in a whenConcrete callback until the target list's type is
 * known. In that callback, a non-list type or an unsupported element type yields a type error on
 * the target list, and only a valid list leads to the operand equation. createBooleanType supplies
 * a fresh boolean type node for the result.
 */
package org.obdelor.manmap.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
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
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.manmap.behavior.IAtomMapping__BehaviorDescriptor;

public class typeof_InOperation_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  /**
   * targetList and operand are children of InOperation; elementType is the child of the
   * collections ListType that holds the list's element type.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink targetList = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, 8915366638470223861L, "targetList");
    /*package*/ static final SContainmentLink elementType = MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType");
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, 8915366638470223860L, "operand");
  }

  /**
   * ListType is used to test and cast the target list's type; IAtomMapping is the concept on which
   * the static element-type checks are invoked.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ListType = MetaAdapterFactory.getConcept(-8968771020793164004L, -7182180101671965361L, 1151688443754L, "jetbrains.mps.baseLanguage.collections.structure.ListType");
    /*package*/ static final SInterfaceConcept IAtomMapping = MetaAdapterFactory.getInterfaceConcept(6533198583024797571L, -5622828788674067564L, 871579071900244163L, "org.obdelor.manmap.structure.IAtomMapping");
    /*package*/ static final SConcept InOperation = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 8915366638470223859L, "org.obdelor.manmap.structure.InOperation");
  }

  public void applyRule(final SNode inOperation, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    {
      // The result type is set before any check, so the operation is typed boolean even when its
      // operands are wrong. This equation is also added during a single-type computation, since it
      // concerns this very node.
      SNode nodeToCheck = inOperation;
      EquationInfo info = new EquationInfo(nodeToCheck, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8915366638470223885", 0, null);
      typeCheckingContext.createEquation(typeCheckingContext.typeOf(nodeToCheck, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "8915366638470223880", true), createBooleanType(), info);
    }
    final SNode targetListType = typeCheckingContext.typeOf(SLinkOperations.getTarget(inOperation, LINKS.targetList), "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "982522369446728382", true);
    // The callback runs once targetListType resolves to a concrete type; before that, its
    // structure can't be inspected.
    typeCheckingContext.whenConcrete(targetListType, new Runnable() {
      public void run() {
        // getExpandedNode is used for both the test and the cast so they see the same resolved
        // type; anything other than a list, such as a set or a plain string, is rejected here.
        if (!(SNodeOperations.isInstanceOf(typeCheckingContext.getExpandedNode(targetListType), CONCEPTS.ListType))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(SLinkOperations.getTarget(inOperation, LINKS.targetList), "Only list<> type is allowed here.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "982522369446762171", null, errorTarget);
        } else {
          // This is the list's element type; for list<int> it is the int type node, which is
          // tested next and later equated with the operand's type.
          final SNode elementType = SLinkOperations.getTarget(SNodeOperations.cast(typeCheckingContext.getExpandedNode(targetListType), CONCEPTS.ListType), LINKS.elementType);
          // The three static checks are called on the IAtomMapping concept with the element type
          // as argument, and the list passes if any one of them returns true. For example,
          // list<int> passes through isInteger, while a list whose element type none of them
          // accepts gets the error below.
          if (!((Boolean) IAtomMapping__BehaviorDescriptor.isInteger_id7kypvuI$E7P.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), new Object[]{elementType}) || (Boolean) IAtomMapping__BehaviorDescriptor.isString_id7kypvuI$E8Q.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), new Object[]{elementType}) || (Boolean) IAtomMapping__BehaviorDescriptor.isStatus_id3wMahqxhMld.invoke(SNodeOperations.asSConcept(CONCEPTS.IAtomMapping), new Object[]{elementType}))) {
            MessageTarget errorTarget = new NodeMessageTarget();
            typeCheckingContext.reportTypeError(SLinkOperations.getTarget(inOperation, LINKS.targetList), "Only list<int>, list<string> or a list<node<IMapsToString>>is allowed here.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "982522369446762248", null, errorTarget);
          } else {
            // Placed after the checks so that errors about the list are still reported during a
            // single-type computation; only the operand equation is skipped.
            if (typeCheckingContext.isSingleTypeComputation()) {
              return;
            }
            {
              // the operand must have the element type of the target list
              SNode operandNode = SLinkOperations.getTarget(inOperation, LINKS.operand);
              EquationInfo operandInfo = new EquationInfo(operandNode, null, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "982522369446785839", 0, null);
              typeCheckingContext.createEquation(typeCheckingContext.typeOf(operandNode, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "982522369446785825", true), elementType, true, operandInfo);
            }
          }
        }
      }
    }, "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "982522369446728379", false, false);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.InOperation;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argumentNode) {
    // True for InOperation and its subconcepts, with no pattern bindings.
    return new IsApplicableStatus(argumentNode.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  // builds a new baseLanguage boolean type node
  private static SNode createBooleanType() {
    SNode quotedNode = null;
    // Each call builds a new node, so every equation holds its own boolean type instance.
    SNodeBuilder nb = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1070534644030L, "BooleanType"));
    quotedNode = nb.getResult();
    return quotedNode;
  }
}
