// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.scopes.runtime;

import jetbrains.mps.scope.ListScope;

import org.jetbrains.mps.openapi.model.SNode;

/** Nodes referred to by their name property. */
public class NamedElementsScope extends ListScope {
  public NamedElementsScope(Iterable<? extends SNode> elements) {
    super(elements);
  }

  @Override
  public String getName(SNode element) {
    return element.getName();
  }
}
