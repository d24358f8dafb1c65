// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.scope;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.mps.openapi.model.SNode;

/** Several scopes in order; the first that resolves a text wins. Null scopes are left out. */
public class CompositeScope extends Scope {
  private final List<Scope> myScopes = new ArrayList<>();

  public CompositeScope(Scope... scopes) {
    for (Scope scope : scopes) {
      if (scope != null) {
        myScopes.add(scope);
      }
    }
  }

  public static Scope createComposite(Scope... scopes) {
    return new CompositeScope(scopes);
  }

  public static Scope createComposite(Scope first, Scope second) {
    return new CompositeScope(first, second);
  }

  @Override
  public Iterable<SNode> getAvailableElements(String prefix) {
    Set<SNode> result = new LinkedHashSet<>();
    for (Scope scope : myScopes) {
      for (SNode node : scope.getAvailableElements(prefix)) {
        result.add(node);
      }
    }
    return new ArrayList<>(result);
  }

  @Override
  public SNode resolve(SNode contextNode, String refText) {
    for (Scope scope : myScopes) {
      SNode node = scope.resolve(contextNode, refText);
      if (node != null) {
        return node;
      }
    }
    return null;
  }

  @Override
  public String getReferenceText(SNode contextNode, SNode node) {
    for (Scope scope : myScopes) {
      String text = scope.getReferenceText(contextNode, node);
      if (text != null) {
        return text;
      }
    }
    return null;
  }

  @Override
  public boolean contains(SNode node) {
    for (Scope scope : myScopes) {
      if (scope.contains(node)) {
        return true;
      }
    }
    return false;
  }
}
