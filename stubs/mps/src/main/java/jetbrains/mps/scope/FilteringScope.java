// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.scope;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.mps.openapi.model.SNode;

/** Another scope without the nodes isExcluded names. */
public abstract class FilteringScope extends Scope {
  private final Scope myScope;

  public FilteringScope(Scope scope) {
    myScope = scope;
  }

  public abstract boolean isExcluded(SNode node);

  @Override
  public Iterable<SNode> getAvailableElements(String prefix) {
    List<SNode> result = new ArrayList<>();
    for (SNode node : myScope.getAvailableElements(prefix)) {
      if (!isExcluded(node)) {
        result.add(node);
      }
    }
    return result;
  }

  @Override
  public SNode resolve(SNode contextNode, String refText) {
    SNode node = myScope.resolve(contextNode, refText);
    return node == null || isExcluded(node) ? null : node;
  }

  @Override
  public String getReferenceText(SNode contextNode, SNode node) {
    return isExcluded(node) ? null : myScope.getReferenceText(contextNode, node);
  }

  @Override
  public boolean contains(SNode node) {
    return !isExcluded(node) && myScope.contains(node);
  }
}
