// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.intentions;

import jetbrains.mps.openapi.intentions.IntentionDescriptor;
import jetbrains.mps.openapi.intentions.Kind;
import jetbrains.mps.smodel.SNodePointer;

public abstract class AbstractIntentionDescriptor implements IntentionDescriptor {
  private final Kind myKind;
  private final boolean myIsSurroundWith;
  private final SNodePointer myIntentionNode;

  public AbstractIntentionDescriptor(Kind kind, boolean isSurroundWith, SNodePointer intentionNode) {
    myKind = kind;
    myIsSurroundWith = isSurroundWith;
    myIntentionNode = intentionNode;
  }

  public Kind getKind() {
    return myKind;
  }

  public boolean isSurroundWith() {
    return myIsSurroundWith;
  }

  public SNodePointer getIntentionNodeReference() {
    return myIntentionNode;
  }
}
