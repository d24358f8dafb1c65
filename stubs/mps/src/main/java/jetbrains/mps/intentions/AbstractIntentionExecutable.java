// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.intentions;

import jetbrains.mps.openapi.intentions.IntentionExecutable;

public abstract class AbstractIntentionExecutable implements IntentionExecutable {
  public AbstractIntentionExecutable() {
  }
}
