// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.scope;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.mps.openapi.model.SNode;

/** A fixed list of nodes; getName gives each one's reference text. */
public abstract class ListScope extends Scope {
  private final List<SNode> myElements = new ArrayList<>();

  public ListScope(Iterable<? extends SNode> elements) {
    if (elements != null) {
      for (SNode element : elements) {
        if (element != null) {
          myElements.add(element);
        }
      }
    }
  }

  public abstract String getName(SNode element);

  /** Elements referred to by their name property. */
  public static Scope forNamedElements(Iterable<? extends SNode> elements) {
    return new ListScope(elements) {
      @Override
      public String getName(SNode element) {
        return element.getName();
      }
    };
  }

  /** Elements referred to by their presentation (their name when they have one). */
  public static Scope forResolvableElements(Iterable<? extends SNode> elements) {
    return new ListScope(elements) {
      @Override
      public String getName(SNode element) {
        return element.getPresentation();
      }
    };
  }

  @Override
  public Iterable<SNode> getAvailableElements(String prefix) {
    List<SNode> result = new ArrayList<>();
    for (SNode element : myElements) {
      String name = getName(element);
      if (prefix == null || name != null && name.startsWith(prefix)) {
        result.add(element);
      }
    }
    return result;
  }

  @Override
  public SNode resolve(SNode contextNode, String refText) {
    SNode found = null;
    for (SNode element : myElements) {
      if (refText != null && refText.equals(getName(element))) {
        if (found != null) {
          return null;
        }
        found = element;
      }
    }
    return found;
  }

  @Override
  public String getReferenceText(SNode contextNode, SNode node) {
    return myElements.contains(node) ? getName(node) : null;
  }

  @Override
  public boolean contains(SNode node) {
    return myElements.contains(node);
  }
}
