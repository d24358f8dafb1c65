// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/** Children and references of nodes; a null node gives null or an empty list. */
public final class SLinkOperations {
  private SLinkOperations() {
  }

  /** The (first) child in the role. */
  public static SNode getTarget(SNode node, SContainmentLink link) {
    if (node == null) {
      return null;
    }
    List<SNode> children = node.getChildren(link);
    return children.isEmpty() ? null : children.get(0);
  }

  public static SNode getTarget(SNode node, SReferenceLink link) {
    return node == null ? null : node.getReferenceTarget(link);
  }

  /** The children in the role, as a list that adds to and removes from the node. */
  public static List<SNode> getChildren(SNode node, SContainmentLink link) {
    return node == null ? Collections.<SNode>emptyList() : new ChildrenList(node, link);
  }

  /** Makes child the only child in the role (none when child is null). */
  public static SNode setTarget(SNode node, SContainmentLink link, SNode child) {
    for (SNode old : node.getChildren(link)) {
      if (old != child) {
        node.removeChild(old);
      }
    }
    if (child != null && child.getParent() != node) {
      node.addChild(link, child);
    }
    return child;
  }

  public static SNode setTarget(SNode node, SReferenceLink link, SNode target) {
    node.setReferenceTarget(link, target);
    return target;
  }

  public static SNode setNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    return setTarget(node, link, SConceptOperations.createNewNode(concept));
  }

  public static SNode addNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    SNode child = SConceptOperations.createNewNode(concept);
    node.addChild(link, child);
    return child;
  }

  public static SNode addChild(SNode node, SContainmentLink link, SNode child) {
    node.addChild(link, child);
    return child;
  }

  /** The non-null children in the role of each node. */
  public static List<SNode> collect(Iterable<? extends SNode> nodes, SContainmentLink link) {
    List<SNode> result = new ArrayList<>();
    if (nodes != null) {
      for (SNode node : nodes) {
        SNode target = getTarget(node, link);
        if (target != null) {
          result.add(target);
        }
      }
    }
    return result;
  }

  /** The non-null targets of the reference of each node. */
  public static List<SNode> collect(Iterable<? extends SNode> nodes, SReferenceLink link) {
    List<SNode> result = new ArrayList<>();
    if (nodes != null) {
      for (SNode node : nodes) {
        SNode target = getTarget(node, link);
        if (target != null) {
          result.add(target);
        }
      }
    }
    return result;
  }

  /** All children in the role of all nodes. */
  public static List<SNode> collectMany(Iterable<? extends SNode> nodes, SContainmentLink link) {
    List<SNode> result = new ArrayList<>();
    if (nodes != null) {
      for (SNode node : nodes) {
        if (node != null) {
          result.addAll(node.getChildren(link));
        }
      }
    }
    return result;
  }

  /** Live view of a node's children in one role. */
  private static final class ChildrenList extends AbstractList<SNode> {
    private final SNode myNode;
    private final SContainmentLink myLink;

    ChildrenList(SNode node, SContainmentLink link) {
      myNode = node;
      myLink = link;
    }

    @Override
    public SNode get(int index) {
      return myNode.getChildren(myLink).get(index);
    }

    @Override
    public int size() {
      return myNode.getChildren(myLink).size();
    }

    @Override
    public void add(int index, SNode child) {
      List<SNode> children = myNode.getChildren(myLink);
      myNode.insertChildBefore(myLink, child, index < children.size() ? children.get(index) : null);
      modCount++;
    }

    @Override
    public SNode set(int index, SNode child) {
      SNode old = get(index);
      myNode.insertChildBefore(myLink, child, old);
      myNode.removeChild(old);
      return old;
    }

    @Override
    public SNode remove(int index) {
      SNode old = get(index);
      myNode.removeChild(old);
      modCount++;
      return old;
    }
  }
}
