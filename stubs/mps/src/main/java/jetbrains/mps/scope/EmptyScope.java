// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.scope;

import java.util.Collections;

import org.jetbrains.mps.openapi.model.SNode;

public class EmptyScope extends Scope {
  @Override
  public Iterable<SNode> getAvailableElements(String prefix) {
    return Collections.emptyList();
  }

  @Override
  public SNode resolve(SNode contextNode, String refText) {
    return null;
  }

  @Override
  public String getReferenceText(SNode contextNode, SNode node) {
    return null;
  }
}
