// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime.base;

import java.util.Collections;
import java.util.Map;

import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeChild;
import jetbrains.mps.smodel.runtime.ConstraintContext_CanBeParent;
import jetbrains.mps.smodel.runtime.ConstraintFunction;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.PropertyConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/** Constraints of a concept; subclasses override the calculate and getSpecified methods they set. */
public class BaseConstraintsDescriptor implements ConstraintsDescriptor {
  private final SAbstractConcept myConcept;
  private Map<SReferenceLink, ReferenceConstraintsDescriptor> myReferences;
  private Map<SProperty, PropertyConstraintsDescriptor> myProperties;

  public BaseConstraintsDescriptor(SAbstractConcept concept) {
    myConcept = concept;
  }

  @Override
  public SAbstractConcept getConcept() {
    return myConcept;
  }

  protected ConstraintFunction<ConstraintContext_CanBeChild, Boolean> calculateCanBeChildConstraint() {
    return null;
  }

  protected ConstraintFunction<ConstraintContext_CanBeParent, Boolean> calculateCanBeParentConstraint() {
    return null;
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    return Collections.emptyMap();
  }

  protected Map<SProperty, PropertyConstraintsDescriptor> getSpecifiedProperties() {
    return Collections.emptyMap();
  }

  @Override
  public ConstraintFunction<ConstraintContext_CanBeChild, Boolean> getCanBeChildConstraint() {
    // Gives only what the subclass calculates, or null; unlike MPS, this stub inherits no
    // constraint from super-concepts.
    return calculateCanBeChildConstraint();
  }

  @Override
  public ConstraintFunction<ConstraintContext_CanBeParent, Boolean> getCanBeParentConstraint() {
    return calculateCanBeParentConstraint();
  }

  @Override
  public Map<SProperty, PropertyConstraintsDescriptor> getPropertyConstraints() {
    if (myProperties == null) {
      myProperties = getSpecifiedProperties();
    }
    return myProperties;
  }

  @Override
  public Map<SReferenceLink, ReferenceConstraintsDescriptor> getReferenceConstraints() {
    if (myReferences == null) {
      myReferences = getSpecifiedReferences();
    }
    return myReferences;
  }

  @Override
  public ReferenceConstraintsDescriptor getReference(SReferenceLink link) {
    return getReferenceConstraints().get(link);
  }

  @Override
  public PropertyConstraintsDescriptor getProperty(SProperty property) {
    return getPropertyConstraints().get(property);
  }
}
