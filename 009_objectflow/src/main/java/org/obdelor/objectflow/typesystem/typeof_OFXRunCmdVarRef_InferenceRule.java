/*
 * Assigns a type to each OFXRunCmdVarRef node during type inference. applyRule follows the node's
 * varRef reference to a declaration and asks that declaration's getType behavior for a type. It
 * equates the node's type either with that type or, when the declaration is an OFXProducerContext,
 * with a collections ListType built around it by createListTypeNode.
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
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.IOFXRContextVarDeclaration__BehaviorDescriptor;

public class typeof_OFXRunCmdVarRef_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {
  public typeof_OFXRunCmdVarRef_InferenceRule() {
  }

  /**
   * The two branches differ only in the right-hand side of the equation. For example, if getType
   * returns string, a reference to a producer context is typed list<string> and any other
   * reference is typed string. Each branch has its own EquationInfo ids, so an error points back
   * to the matching rule node.
   */
  public void applyRule(final SNode argument, final TypeCheckingContext context, IsApplicableStatus status) {
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(((SNode)argument), LINKS.varRef), CONCEPTS.OFXProducerContext)) {
      SNode nodeToCheck = argument;
      EquationInfo equationInfo = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4503841283140667292", 0, null);
      context.createEquation(context.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4503841283140667077", true), createListTypeNode(IOFXRContextVarDeclaration__BehaviorDescriptor.getType_id3U0QWztHsP_.invoke(SLinkOperations.getTarget(((SNode)argument), LINKS.varRef), new Object[0])), equationInfo);
    } else {
      SNode nodeToCheck = argument;
      EquationInfo equationInfo = new EquationInfo(nodeToCheck, null, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4503841283131948009", 0, null);
      context.createEquation(context.typeOf(nodeToCheck, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "4503841283131948017", true), (SNode) IOFXRContextVarDeclaration__BehaviorDescriptor.getType_id3U0QWztHsP_.invoke(SLinkOperations.getTarget(((SNode)argument), LINKS.varRef), new Object[0]), equationInfo);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXRunCmdVarRef;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches OFXRunCmdVarRef and every sub-concept of it; the null pattern adds no further
    // matching.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new ListType node on each call. A null element type yields a ListType with no
   * elementType child instead of failing.
   */
  private static SNode createListTypeNode(Object elementType) {
    SNode res = null;
    SNode elementTypeArg = null;
    SNodeBuilder _wrapReflNode = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-8968771020793164004L, -7182180101671965361L, "jetbrains.mps.baseLanguage.collections"), 1151688443754L, "ListType"));
    res = _wrapReflNode.getResult();
    elementTypeArg = (SNode)elementType;
    if (elementTypeArg != null) {
      // copyIfNecessary keeps a type node that already has a parent from being moved out of it
      // into this list.
      res.addChild(MetaAdapterFactory.getContainmentLink(-8968771020793164004L, -7182180101671965361L, 1151688443754L, 1151688676805L, "elementType"), SNodeOperations.copyIfNecessary(elementTypeArg));
    }
    return res;
  }

  /**
   * Handles are resolved by language, concept and link ids; the trailing string only names them.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink varRef = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283131944576L, 4503841283131945225L, "varRef");
    private LINKS() {
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept OFXProducerContext = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L, "org.obdelor.objectflow.structure.OFXProducerContext");
    /*package*/ static final SConcept OFXRunCmdVarRef = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283131944576L, "org.obdelor.objectflow.structure.OFXRunCmdVarRef");
    private CONCEPTS() {
    }
  }
}
