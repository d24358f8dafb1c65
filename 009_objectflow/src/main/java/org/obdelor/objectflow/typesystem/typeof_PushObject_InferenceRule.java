/*
 * Checks what a PushObject may push and ties it to the page it runs in. applyRule requests the
 * type of the exp child and waits, through whenConcrete, until that type is concrete. The callback
 * then derives an element type through the PushObject behavior and rejects anything that is not a
 * classifier type whose classifier is an IOFXObject. When an OFXRunCmdPage encloses the push, it
 * also equates that element type with the type bound by the page that the command references.
 * Outside such a page, only the classifier checks apply.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractInferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.EquationInfo;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.PageCrtl__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.PushObject__BehaviorDescriptor;

public class typeof_PushObject_InferenceRule extends AbstractInferenceRule_Runtime implements InferenceRule_Runtime {

  public typeof_PushObject_InferenceRule() {
  }

  public void applyRule(final SNode pushObject, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // The exp type may still hold type variables at this point, so it is only inspected inside the
    // deferred block below.
    final SNode expType = typeCheckingContext.typeOf(SLinkOperations.getTarget(pushObject, LINKS.exp), "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3900293147531127880", true);
    typeCheckingContext.whenConcrete(expType, () -> {
      // getExpandedNode substitutes what inference has found so far into expType before the
      // behavior method derives the element type from it.
      final SNode elementType = (SNode) PushObject__BehaviorDescriptor.getElementType_id3owBZfUuTLv.invoke(pushObject, new Object[]{typeCheckingContext.getExpandedNode(expType)});
      // First rejection: the element type is not a classifier type at all. Both errors are
      // attached to the exp child, not to the push node.
      if (!(SNodeOperations.isInstanceOf(elementType, CONCEPTS.ClassifierType))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(SLinkOperations.getTarget(pushObject, LINKS.exp), "Only entities or dtos or lists of them can be pushed here.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "287504536337623920", null, errorTarget);
      } else if (!(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.cast(elementType, CONCEPTS.ClassifierType), LINKS.classifier), CONCEPTS.IOFXObject))) {
        // Second rejection, with the same message but a different rule id: the element type is a
        // classifier type, but its classifier is not an IOFXObject.
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(SLinkOperations.getTarget(pushObject, LINKS.exp), "Only entities or dtos or lists of them can be pushed here.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "287504536337624852", null, errorTarget);
      } else {
        // Looks for the nearest enclosing OFXRunCmdPage. When there is none, the push gets only
        // the two checks above.
        final SNode ofxrcp = SNodeOperations.getNodeAncestor(pushObject, CONCEPTS.OFXRunCmdPage, false, false);
        if (ofxrcp != null) {
          // The expected type comes from the page that the run command references, not from
          // anything on the push itself.
          final SNode pageExpectedType = (SNode) PageCrtl__BehaviorDescriptor.getBoundElementType_id3AwmmzD_61E.invoke(SLinkOperations.getTarget(ofxrcp, LINKS.page), new Object[0]);
          // The equation constrains the element type rather than the push node's own type, so it
          // is skipped when only a single node's type is being computed.
          if (!(typeCheckingContext.isSingleTypeComputation())) {
            final SNode nodeToCheck = pushObject;

            EquationInfo info = new EquationInfo(nodeToCheck, "The page itself is bound to " + SNodeOperations.present(pageExpectedType) + ", thus only this type can be pushed.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3900293147531150904", 0, null);
            // Equates the pushed element type with the page's bound type. For example, a page
            // bound to Order paired with a push whose element type is Customer gives a conflict,
            // and the info text names Order as the only type allowed.
            typeCheckingContext.createEquation(elementType, pageExpectedType, true, info);
          }
        }
      }
    }, "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3900293147531127784", false, false);
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.PushObject;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches PushObject and its sub-concepts, with no captured pattern.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  /**
   * Returning false keeps rules for super-concepts active as well.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Each meta-object is identified by its numeric ids; the trailing string only labels it.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink exp = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 6946435056110446034L, 6946435056110446066L, "exp");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink page = MetaAdapterFactory.getReferenceLink(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, 4503841283130075661L, "page");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SInterfaceConcept IOFXObject = MetaAdapterFactory.getInterfaceConcept(-1438478098872647182L, -8899840368585285001L, 4313579457188683399L, "org.obdelor.objectflow.structure.IOFXObject");
    /*package*/ static final SConcept OFXRunCmdPage = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283130068008L, "org.obdelor.objectflow.structure.OFXRunCmdPage");
    /*package*/ static final SConcept PushObject = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 6946435056110446034L, "org.obdelor.objectflow.structure.PushObject");
  }
}
