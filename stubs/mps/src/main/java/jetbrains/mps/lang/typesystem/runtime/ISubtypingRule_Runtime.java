// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.typesystem.runtime;

import jetbrains.mps.typesystem.inference.TypeCheckingContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public interface ISubtypingRule_Runtime {
  SAbstractConcept getApplicableConcept();

  IsApplicableStatus isApplicableAndPattern(SNode node);

  SNode getSubOrSuperType(SNode node, TypeCheckingContext typeCheckingContext, IsApplicableStatus status);

  boolean isWeak();
}
