/*
 * Checks that the hook referenced by a HookFOption node implements one specific interface.
 * applyRule builds a new ClassifierType quotation through createClassifierTypeNode and takes the
 * classifier it points to as the wanted interface. It then scans the implemented-interface
 * children of the node reached through the elementHook reference, looking for one whose classifier
 * is that same node. A type error is reported on the option node when no match is found. An option
 * without a hook is not checked. The remaining methods tell the typesystem runtime which nodes the
 * rule applies to.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.baseLanguage.closures.runtime.Wrappers;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class check_HookFOption_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_HookFOption_NonTypesystemRule() {
  }

  public void applyRule(final SNode element, final TypeCheckingContext context, final IsApplicableStatus status) {
    // A boolean wrapper is needed because the anonymous visitor below cannot assign a captured
    // local. It starts false, so the error fires unless a match is seen.
    Wrappers._boolean ok = new Wrappers._boolean(false);
    // The quotation is rebuilt on every call, so wanted is whatever node its classifier reference
    // resolves to at that moment.
    SNode wanted = SLinkOperations.getTarget(check_HookFOption_NonTypesystemRule.createClassifierTypeNode(), LINKS.classifier);


    // A missing hook skips the check entirely, so no error is reported for it here.
    if (SLinkOperations.getTarget(element, LINKS.elementHook) != null) {
      {
        ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(element, LINKS.elementHook), LINKS.implementedInterface)).visitAll(new IVisitor<SNode>() {
          public void visit(SNode child) {
            // The comparison is by node identity, not by name, so an interface with the same name
            // from another model does not count as a match.
            if (SLinkOperations.getTarget(child, LINKS.classifier) == wanted) {
              ok.value = true;
            }
          }
        });
      }
      if (!(ok.value)) {
        MessageTarget errorTarget = new NodeMessageTarget();
        context.reportTypeError(element, SNodeOperations.present(SLinkOperations.getTarget(element, LINKS.elementHook)) + " has to implement " + wanted + ".", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7008711079756931605", null, errorTarget);
      }
    }

  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.HookFOption;
  }

  /**
   * Matches HookFOption and every sub-concept of it, with no pattern bindings (null).
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * Builds a new parentless ClassifierType node whose classifier reference is set from a model
   * reference plus node id string, so the target is fixed here rather than taken from the checked
   * model.
   */
  private static SNode createClassifierTypeNode() {
    SNode classifierType = null;
    SNodeBuilder quotation_builder_1 = new SNodeBuilder(null, null).init(MetaAdapterFactory.getConcept(MetaAdapterFactory.getLanguage(-935030926396207931L, -6610165693999523818L, "jetbrains.mps.baseLanguage"), 1107535904670L, "ClassifierType"));
    classifierType = quotation_builder_1.getResult();
    quotation_builder_1.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), "r:14385148-b6a1-46af-8af1-c5f3ff1b3e83(org.obdelor.dataux.runtime.extensions)/7008711079756612091");
    return classifierType;
  }

  /**
   * Meta-level handles for the links the rule reads, each resolved once from language, concept and
   * link ids.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
    /*package*/ static final SReferenceLink elementHook = MetaAdapterFactory.getReferenceLink(7254672812249400821L, -9017496836359438957L, 8877083733914131493L, 7008711079756612997L, "elementHook");
    /*package*/ static final SContainmentLink implementedInterface = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1095933932569L, "implementedInterface");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept HookFOption = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 8877083733914131493L, "org.obdelor.dataux.structure.HookFOption");
  }
}
