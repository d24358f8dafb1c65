// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.typesystem.runtime;

import jetbrains.mps.typesystem.inference.TypeCheckingContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public interface NonTypesystemRule_Runtime {
  SAbstractConcept getApplicableConcept();

  IsApplicableStatus isApplicableAndPattern(SNode node);

  void applyRule(SNode node, TypeCheckingContext typeCheckingContext, IsApplicableStatus status);

  boolean overrides();

  /**
   * Whether this rule replaces the given rule for the same node.
   */
  default boolean overrides(NonTypesystemRule_Runtime rule) {
    return false;
  }

  default boolean applyOnTheFly() {
    return true;
  }
}
