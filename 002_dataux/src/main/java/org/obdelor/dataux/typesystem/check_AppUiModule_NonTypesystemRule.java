/*
 * Reports an error on an AppUiModule for which the IModule behavior method getVersion returns
 * null, which is the case for a module with no version option among its options. Applicability
 * covers AppUiModule and its subconcepts, and applyRule reads nothing but that one behavior
 * result.
 */
package org.obdelor.dataux.typesystem;

import jetbrains.mps.errors.messageTargets.MessageTarget;
import jetbrains.mps.errors.messageTargets.NodeMessageTarget;
import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.obdelor.dataux.behavior.IModule__BehaviorDescriptor;

/**
 * Checks an AppUiModule: like a batch job module, an app module needs a version option.
 */
public class check_AppUiModule_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_AppUiModule_NonTypesystemRule() {
  }

  public void applyRule(final SNode appUiModule, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    // Only a missing version counts here; a module with two version options passes this rule.
    if (IModule__BehaviorDescriptor.getVersion_id6XdB5k5XvSa.invoke(appUiModule) == null) {
      MessageTarget errorTarget = new NodeMessageTarget();
      // The message text is compared word for word in DatauxLanguageTest, so changing it breaks
      // appModuleNeedsAVersionAndTakesItOnce.
      typeCheckingContext.reportTypeError(appUiModule, "Sepcify a version option for this app module.", "r:9e2d32c0-804f-49e5-9ce5-b4355d1d7132(org.obdelor.dataux.typesystem)", "7784207101901652180", null, errorTarget);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.AppUiModule$2p;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept AppUiModule$2p = MetaAdapterFactory.getConcept(7254672812249400821L, -9017496836359438957L, 7784207101901652180L, "org.obdelor.dataux.structure.AppUiModule");
  }
}
