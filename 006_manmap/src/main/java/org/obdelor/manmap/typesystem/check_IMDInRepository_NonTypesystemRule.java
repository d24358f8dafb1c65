/*
 * Flags a base-language instance method that sits directly under a Repository root unless it is
 * the repository's own method kind, and offers a quick fix for it. The checker finds candidates
 * through getApplicableConcept and isApplicableAndPattern, then calls applyRule once per matching
 * node. CONCEPTS holds the concept handles that both steps compare against.
 */
package org.obdelor.manmap.typesystem;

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

public class check_IMDInRepository_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  /**
   * All three tests must hold: the root is a Repository, the method's parent is that root itself,
   * and the method is not a RepositoryInstanceMethodDeclaration. The parent test limits the error
   * to top-level members, so a method inside a class nested in the repository is not flagged.
   */
  public void applyRule(final SNode imd, final TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
    if (SNodeOperations.isInstanceOf(SNodeOperations.getContainingRoot(imd), CONCEPTS.repositoryConcept) && SNodeOperations.getContainingRoot(imd) == SNodeOperations.getParent(imd) && !(SNodeOperations.isInstanceOf(imd, CONCEPTS.repositoryInstanceMethodDeclarationConcept))) {
      MessageTarget errorTarget = new NodeMessageTarget();
      IErrorReporter _reporter_3039614761 = typeCheckingContext.reportTypeError(imd, "InstanceMethodDeclaration in repo is not possible.", "r:13558f82-4d68-4855-8552-519a56014e14(org.obdelor.manmap.typesystem)", "3019527605420907203", null, errorTarget);
      // The quick fix receives the offending method under the argument name "imDecl", so the fix
      // code must read that same key.
      BaseQuickFixProvider intentionProvider = new BaseQuickFixProvider("org.obdelor.manmap.typesystem.fix_IMDInRepo_QuickFix", true);
      intentionProvider.putArgument("imDecl", imd);
      _reporter_3039614761.addIntentionProvider(intentionProvider);
    }
  }

  public SAbstractConcept getApplicableConcept() {
    return CONCEPTS.instanceMethodDeclarationConcept;
  }

  /**
   * Any subconcept of InstanceMethodDeclaration also passes this test and reaches applyRule, which
   * is why applyRule excludes RepositoryInstanceMethodDeclaration explicitly; no pattern match is
   * returned.
   */
  public IsApplicableStatus isApplicableAndPattern(SNode argument) {
    return new IsApplicableStatus(argument.getConcept().isSubConceptOf(getApplicableConcept()), null);
  }

  /**
   * Returning false leaves rules registered for superconcepts in force as well.
   */
  public boolean overrides() {
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept repositoryConcept = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469587L, "org.obdelor.manmap.structure.Repository");
    /*package*/ static final SConcept repositoryInstanceMethodDeclarationConcept = MetaAdapterFactory.getConcept(6533198583024797571L, -5622828788674067564L, 4421815423107469588L, "org.obdelor.manmap.structure.RepositoryInstanceMethodDeclaration");
    /*package*/ static final SConcept instanceMethodDeclarationConcept = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
  }
}
