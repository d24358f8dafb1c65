// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel;

import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.model.SReference;

/** A reference to a node, held directly or by pointer (resolved when asked). */
public class SReferenceImpl implements SReference {
  private final SReferenceLink myLink;
  private final SNode mySource;
  private final SNode myTarget;
  private final SNodeReference myPointer;

  public SReferenceImpl(SReferenceLink link, SNode source, SNode target, SNodeReference pointer) {
    myLink = link;
    mySource = source;
    myTarget = target;
    myPointer = pointer;
  }

  @Override
  public SReferenceLink getLink() {
    return myLink;
  }

  @Override
  public SNode getSourceNode() {
    return mySource;
  }

  @Override
  public SNode getTargetNode() {
    return myTarget != null ? myTarget : myPointer.resolve(null);
  }

  @Override
  public SNodeReference getTargetNodeReference() {
    return myTarget != null ? myTarget.getReference() : myPointer;
  }
}
