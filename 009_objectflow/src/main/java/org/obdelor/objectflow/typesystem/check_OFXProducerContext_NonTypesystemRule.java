/*
 * Checks OFXProducerContext nodes whose declared type is a DTO. The context's type comes from its
 * getType behavior. OFXLegacyHelper.isDTO decides whether the rule applies. The DTO declaration is
 * then reached through the classifier type's classifier reference. If that DTO's
 * hasToStringOverridden behavior returns false, an error is placed on the context's keytype child
 * asking for a custom toString that returns a unique string ID.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.IErrorReporter;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.objectflow.behavior.DTO__BehaviorDescriptor;
import org.obdelor.objectflow.behavior.IOFXRContextVarDeclaration__BehaviorDescriptor;
import org.obdelor.objectflow.util.OFXLegacyHelper;

public class check_OFXProducerContext_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_OFXProducerContext_NonTypesystemRule() {
  }

  /**
   * At most one error is reported per producer context.
   */
  public void applyRule(final SNode ofxProducerContext, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Contexts whose type is not accepted by isDTO are skipped entirely.
    if (OFXLegacyHelper.isDTO(((SNode) IOFXRContextVarDeclaration__BehaviorDescriptor.getType_id3U0QWztHsP_.invoke(ofxProducerContext, new Object[]{})))) {
      // getType is evaluated again here. The code assumes that a type accepted by isDTO is a
      // ClassifierType whose classifier reference points at a DTO declaration.
      SNode vo = SNodeOperations.cast(SLinkOperations.getTarget(SNodeOperations.cast(((SNode) IOFXRContextVarDeclaration__BehaviorDescriptor.getType_id3U0QWztHsP_.invoke(ofxProducerContext, new Object[]{})), CONCEPTS.ClassifierType$bL), LINKS.classifier$cxMr), CONCEPTS.DTO$UE);
      // The DTO's own behavior decides whether toString is overridden; when it returns true
      // nothing is reported.
      if (!((Boolean) DTO__BehaviorDescriptor.hasToStringOverridden_id3l87qE_R7BX.invoke(vo, new Object[]{}))) {
        MessageTarget errorTarget = new NodeMessageTarget();
        // The error is attached to the keytype child rather than the context, so the marker
        // appears on the key type the user must fix.
        IErrorReporter _reporter = typeCheckingContext.reportTypeError(SLinkOperations.getTarget(ofxProducerContext, LINKS.keytype$YXAX), "Add a custom toString() returning a unique string-ID for any DTO identifier (used to visualize the inbox).", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3839351301098023925", null, errorTarget);
      }
    }
  }

  /**
   * The rule is bound to the OFXProducerContext concept.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.OFXProducerContext$wI;
  }

  /**
   * Subconcepts of OFXProducerContext also match, and no pattern variables are produced.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * False keeps other rules for this concept active.
   */
  public boolean overrides() {
    return false;
  }

  /**
   * Concept handles for the two casts and for applicability.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType$bL = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept DTO$UE = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 5225022991485184063L, "org.obdelor.objectflow.structure.DTO");
    /*package*/ static final SConcept OFXProducerContext$wI = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L, "org.obdelor.objectflow.structure.OFXProducerContext");
  }

  /**
   * The classifier reference link leads from the type to its declaration, and the keytype link
   * holds the child that receives the error.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier$cxMr = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SContainmentLink keytype$YXAX = MetaAdapterFactory.getContainmentLink(-1438478098872647182L, -8899840368585285001L, 4503841283132804488L, 4503841283132810246L, "keytype");
  }
}
