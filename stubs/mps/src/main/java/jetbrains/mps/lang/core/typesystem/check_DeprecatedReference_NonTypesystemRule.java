// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.core.typesystem;

import jetbrains.mps.lang.typesystem.runtime.AbstractNonTypesystemRule_Runtime;
import jetbrains.mps.lang.typesystem.runtime.IsApplicableStatus;
import jetbrains.mps.lang.typesystem.runtime.NonTypesystemRule_Runtime;
import jetbrains.mps.typesystem.inference.TypeCheckingContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The host's own deprecated-reference check. Languages may override it; here it reports nothing.
 */
public class check_DeprecatedReference_NonTypesystemRule extends AbstractNonTypesystemRule_Runtime implements NonTypesystemRule_Runtime {
  public check_DeprecatedReference_NonTypesystemRule() {
  }

  public void applyRule(SNode node, TypeCheckingContext typeCheckingContext, IsApplicableStatus status) {
  }

  public SAbstractConcept getApplicableConcept() {
    return null;
  }

  public IsApplicableStatus isApplicableAndPattern(SNode node) {
    return new IsApplicableStatus(false, null);
  }
}
