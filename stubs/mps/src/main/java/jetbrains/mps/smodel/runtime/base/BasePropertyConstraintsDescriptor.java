// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime.base;

import jetbrains.mps.smodel.runtime.CheckingNodeContext;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.PropertyConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class BasePropertyConstraintsDescriptor implements PropertyConstraintsDescriptor {
  private final SProperty myProperty;
  private final ConstraintsDescriptor myContainer;
  private final boolean myHasGetter;
  private final boolean myHasSetter;
  private final boolean myHasValidator;

  public BasePropertyConstraintsDescriptor(SProperty property, ConstraintsDescriptor container, boolean hasGetter, boolean hasSetter, boolean hasValidator) {
    myProperty = property;
    myContainer = container;
    myHasGetter = hasGetter;
    myHasSetter = hasSetter;
    myHasValidator = hasValidator;
  }

  @Override
  public SProperty getProperty() {
    return myProperty;
  }

  public ConstraintsDescriptor getContainer() {
    return myContainer;
  }

  public boolean hasOwnValidator() {
    return myHasValidator;
  }

  @Override
  public boolean validateValue(SNode node, Object value, CheckingNodeContext checkingNodeContext) {
    // Accepts every value and ignores the hasOwnValidator flag, where MPS would consult the
    // declared or inherited validator.
    return true;
  }
}
