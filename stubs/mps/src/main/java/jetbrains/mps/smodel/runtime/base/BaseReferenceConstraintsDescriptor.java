// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime.base;

import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;

import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class BaseReferenceConstraintsDescriptor implements ReferenceConstraintsDescriptor {
  private final SReferenceLink myLink;
  private final ConstraintsDescriptor myContainer;
  private final boolean myHasOwnScopeProvider;
  private final boolean myHasOwnOnReferenceSetHandler;

  public BaseReferenceConstraintsDescriptor(SReferenceLink link, ConstraintsDescriptor container, boolean hasOwnScopeProvider, boolean hasOwnOnReferenceSetHandler) {
    myLink = link;
    myContainer = container;
    myHasOwnScopeProvider = hasOwnScopeProvider;
    myHasOwnOnReferenceSetHandler = hasOwnOnReferenceSetHandler;
  }

  @Override
  public SReferenceLink getReference() {
    return myLink;
  }

  public ConstraintsDescriptor getContainer() {
    return myContainer;
  }

  public boolean hasOwnScopeProvider() {
    return myHasOwnScopeProvider;
  }

  public boolean hasOwnOnReferenceSetHandler() {
    return myHasOwnOnReferenceSetHandler;
  }

  @Override
  public ReferenceScopeProvider getScopeProvider() {
    // Null even when hasOwnScopeProvider is true, unlike MPS, which falls back to an inherited
    // scope provider; only an overriding subclass gives a scope here.
    return null;
  }

  @Override
  public boolean validate(SNode referenceNode, SNode oldTarget, SNode newTarget) {
    return true;
  }

  @Override
  public void onReferenceSet(SNode referenceNode, SNode oldTarget, SNode newTarget) {
  }
}
