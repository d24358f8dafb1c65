/*
 * Flags an ordinary instance method declared directly inside a Service root and offers a quick fix
 * for it. The type-checking runtime uses getApplicableConcept and isApplicableAndPattern to pick
 * the nodes this rule receives. It then calls applyRule on each of those nodes. When the
 * conditions match, applyRule reports an error on the method and attaches a fix provider that is
 * handed the offending node.
 */
package org.obdelor.objectflow.typesystem;

import jetbrains.mps.errors.BaseQuickFixProvider;
import jetbrains.mps.errors.IErrorReporter;
import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class check_IMDInServiceComponent_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_IMDInServiceComponent_NonTypesystemRule() {
  }

  public void applyRule(final SNode imd, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // All three conditions must hold. The containing root must be a Service or a subconcept of it.
    // The method's direct parent must be that root itself, so methods nested deeper, for example
    // inside a member class, are not flagged. The node must not be a
    // ServiceInstanceMethodDeclaration or a subconcept of it.
    if (SNodeOperations.isInstanceOf(SNodeOperations.getContainingRoot(imd), CONCEPTS.Service$HK) && SNodeOperations.getContainingRoot(imd) == SNodeOperations.getParent(imd) && !(SNodeOperations.isInstanceOf(imd, CONCEPTS.ServiceInstanceMethodDeclaration$ww))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      IErrorReporter _reporter_1 = typeCheckingContext.reportTypeError(imd, "InstanceMethodDeclaration in component is not possible.", "r:150c60e9-5317-48ed-9b80-619f4d069584(org.obdelor.objectflow.typesystem)", "3019527605420907203", null, errorTarget);
      BaseQuickFixProvider intentionProvider_1 = new BaseQuickFixProvider("org.obdelor.objectflow.typesystem.fix_IMDInServiceComponent_QuickFix", true);
      // The fix reads the node under the argument key "imDecl", so renaming this key breaks the
      // fix.
      intentionProvider_1.putArgument("imDecl", imd);
      _reporter_1.addIntentionProvider(intentionProvider_1);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.InstanceMethodDeclaration$39;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    // Matches InstanceMethodDeclaration and every subconcept of it, which is why applyRule has to
    // exclude the Service-specific declaration itself.
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    // Returning false means this rule does not replace other checks registered for the same
    // concept.
    return false;
  }

  /**
   * Concept handles resolved once per class load and compared by identity in isInstanceOf.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Service$HK = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 4517030675489743647L, "org.obdelor.objectflow.structure.Service");
    /*package*/ static final SConcept ServiceInstanceMethodDeclaration$ww = MetaAdapterFactory.getConcept(-1438478098872647182L, -8899840368585285001L, 7919209473506305655L, "org.obdelor.objectflow.structure.ServiceInstanceMethodDeclaration");
    /*package*/ static final SConcept InstanceMethodDeclaration$39 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
  }
}
