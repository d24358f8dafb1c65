// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package org.jetbrains.mps.openapi.model;

import org.jetbrains.mps.openapi.language.SReferenceLink;

public interface SReference {
  SReferenceLink getLink();

  SNode getSourceNode();

  SNode getTargetNode();

  SNodeReference getTargetNodeReference();
}
