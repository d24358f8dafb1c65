/*
 * Checks that a repository marked as a test implementation extends a repository that is not itself
 * a test implementation. applyRule asks the L2RTComponent behavior whether the node is a test
 * implementation. If it is, it follows the superclass type to its classifier and, when that is a
 * Repository, asks the same question of it. Repositories that are not test implementations get no
 * check. applyOnTheFly returns false, which keeps the rule out of on-the-fly checking.
 */
package org.obdelor.manmap.typesystem;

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
import org.obdelor.manmap.behavior.L2RTComponent__BehaviorDescriptor;

public class check_Repository_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_Repository_NonTypesystemRule() {
  }

  /**
   * Returning false keeps this rule out of the checks run while editing.
   */
  public boolean applyOnTheFly() {
    return false;
  }

  public void applyRule(final SNode repository, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    if ((boolean) L2RTComponent__BehaviorDescriptor.isTestImplementation_id5_V0ApC0ZLz.invoke(repository)) {
      // The superclass is read as a ClassifierType and its classifier reference is followed. A
      // superclass whose classifier is not a Repository, such as a plain Java class, leads to the
      // else branch.
      SNode ct = SNodeOperations.cast(SLinkOperations.getTarget(repository, LINKS.superclass), CONCEPTS.ClassifierType);
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.Repository)) {
        // Example: TestRepoA extending TestRepoB, both test implementations, gets this error,
        // while TestRepoA extending a non-test ProdRepo passes.
        if ((boolean) L2RTComponent__BehaviorDescriptor.isTestImplementation_id5_V0ApC0ZLz.invoke(SNodeOperations.cast(SLinkOperations.getTarget(ct, LINKS.classifier), CONCEPTS.Repository))) {
          MessageTarget errorTarget = new NodeMessageTarget();
          typeCheckingContext.reportTypeError(repository, "A test repository can only overwrite none-test repositories.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "1742657700674174955", null, errorTarget);
        }
      } else {
        // Raised for every test repository whose superclass classifier is not a Repository.
        MessageTarget errorTarget = new NodeMessageTarget();
        typeCheckingContext.reportTypeError(repository, "A test repository can only overwrite another repository!", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "4350257326154990198", null, errorTarget);
      }
    }
  }

  /**
   * Subconcepts of Repository are checked too, through isApplicableAndPattern below.
   */
  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.Repository;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(this.getApplicableConcept()), null);
  }

  public boolean overrides() {
    return false;
  }

  /**
   * The containment that holds a class's superclass type, and the reference from a ClassifierType
   * to its classifier.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink superclass = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068390468198L, 1165602531693L, "superclass");
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
    /*package*/ static final SConcept Repository = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
  }
}
