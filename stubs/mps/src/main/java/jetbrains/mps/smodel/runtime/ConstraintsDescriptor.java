// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import java.util.Map;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/** The constraints of one concept: can-be-child/parent functions, property and reference rules. */
public interface ConstraintsDescriptor {
  SAbstractConcept getConcept();

  /** Null when the concept sets no such constraint. */
  ConstraintFunction<ConstraintContext_CanBeChild, Boolean> getCanBeChildConstraint();

  ConstraintFunction<ConstraintContext_CanBeParent, Boolean> getCanBeParentConstraint();

  Map<SProperty, PropertyConstraintsDescriptor> getPropertyConstraints();

  Map<SReferenceLink, ReferenceConstraintsDescriptor> getReferenceConstraints();

  /** The rule for the reference, or null. */
  ReferenceConstraintsDescriptor getReference(SReferenceLink link);

  PropertyConstraintsDescriptor getProperty(SProperty property);
}
