// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public interface ReferenceConstraintsDescriptor {
  SReferenceLink getReference();

  /** Gives the scope of the reference's targets, or null when none is declared. */
  ReferenceScopeProvider getScopeProvider();

  boolean validate(SNode referenceNode, SNode oldTarget, SNode newTarget);

  void onReferenceSet(SNode referenceNode, SNode oldTarget, SNode newTarget);
}
