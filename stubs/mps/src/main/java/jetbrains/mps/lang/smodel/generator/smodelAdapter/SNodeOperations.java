// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.model.SReference;

/** Node queries and edits of the smodel language; a null node gives null, false or an empty list. */
public final class SNodeOperations {
  private SNodeOperations() {
  }

  public static <C extends SAbstractConcept> C asSConcept(C concept) {
    return concept;
  }

  public static boolean isInstanceOf(SNode node, SAbstractConcept concept) {
    return node != null && concept != null && node.getConcept().isSubConceptOf(concept);
  }

  /** The node itself; a node of another concept fails with NodeCastException. */
  public static SNode cast(SNode node, SAbstractConcept concept) {
    if (node != null && !isInstanceOf(node, concept)) {
      throw new NodeCastException("Can't cast node " + node.getConcept() + " to " + concept);
    }
    return node;
  }

  public static SConcept getConcept(SNode node) {
    return node == null ? null : node.getConcept();
  }

  public static SNode getParent(SNode node) {
    return node == null ? null : node.getParent();
  }

  public static SModel getModel(SNode node) {
    return node == null ? null : node.getModel();
  }

  public static SContainmentLink getContainingLink(SNode node) {
    return node == null ? null : node.getContainmentLink();
  }

  public static SNode getContainingRoot(SNode node) {
    return node == null ? null : node.getContainingRoot();
  }

  public static boolean isRoot(SNode node) {
    return node != null && node.getParent() == null && node.getModel() != null;
  }

  public static boolean hasRole(SNode node, SContainmentLink link) {
    return node != null && link.equals(node.getContainmentLink());
  }

  /** Position among the parent's children in the same role, or -1. */
  public static int getIndexInParent(SNode node) {
    if (node == null || node.getParent() == null) {
      return -1;
    }
    return node.getParent().getChildren(node.getContainmentLink()).indexOf(node);
  }

  public static SNodeReference getPointer(SNode node) {
    return node == null ? null : node.getReference();
  }

  public static String present(SNode node) {
    return node == null ? null : node.getPresentation();
  }

  public static SNode getNodeAncestor(SNode node, SAbstractConcept concept, boolean inclusion, boolean root) {
    return getNodeAncestorWhereConceptInList(node, concept == null ? null : new SAbstractConcept[]{concept}, inclusion, root);
  }

  /** The nearest ancestor (the node itself too when inclusion) of one of the concepts; with root, only the root may answer. */
  public static SNode getNodeAncestorWhereConceptInList(SNode node, SAbstractConcept[] concepts, boolean inclusion, boolean root) {
    if (node == null) {
      return null;
    }
    if (root) {
      SNode top = node.getContainingRoot();
      return (top != node || inclusion) && isInstanceOfAny(top, concepts) ? top : null;
    }
    for (SNode current = inclusion ? node : node.getParent(); current != null; current = current.getParent()) {
      if (isInstanceOfAny(current, concepts)) {
        return current;
      }
    }
    return null;
  }

  public static List<SNode> getNodeAncestors(SNode node, SAbstractConcept concept, boolean inclusion) {
    List<SNode> result = new ArrayList<>();
    for (SNode current = node == null ? null : inclusion ? node : node.getParent(); current != null; current = current.getParent()) {
      if (concept == null || isInstanceOf(current, concept)) {
        result.add(current);
      }
    }
    return result;
  }

  public static List<SNode> getNodeDescendants(SNode node, SAbstractConcept concept, boolean inclusion) {
    return getNodeDescendants(node, concept, inclusion, new SAbstractConcept[0]);
  }

  public static List<SNode> getNodeDescendants(SNode node, SAbstractConcept concept, boolean inclusion, SAbstractConcept[] stopConcepts) {
    return getNodeDescendantsWhereConceptInList(node, concept == null ? null : new SAbstractConcept[]{concept}, inclusion, stopConcepts);
  }

  /** Descendants of one of the concepts, in document order; the traversal does not go below a node of a stop concept. */
  public static List<SNode> getNodeDescendantsWhereConceptInList(SNode node, SAbstractConcept[] concepts, boolean inclusion, SAbstractConcept[] stopConcepts) {
    List<SNode> result = new ArrayList<>();
    if (node != null) {
      if (inclusion && isInstanceOfAny(node, concepts)) {
        result.add(node);
      }
      collectDescendants(node, concepts, stopConcepts, result);
    }
    return result;
  }

  private static void collectDescendants(SNode node, SAbstractConcept[] concepts, SAbstractConcept[] stopConcepts, List<SNode> result) {
    for (SNode child : node.getChildren()) {
      if (isInstanceOfAny(child, concepts)) {
        result.add(child);
      }
      if (stopConcepts == null || stopConcepts.length == 0 || !isInstanceOfAny(child, stopConcepts)) {
        collectDescendants(child, concepts, stopConcepts, result);
      }
    }
  }

  /** Null concepts mean any concept. */
  private static boolean isInstanceOfAny(SNode node, SAbstractConcept[] concepts) {
    if (concepts == null) {
      return true;
    }
    for (SAbstractConcept concept : concepts) {
      if (isInstanceOf(node, concept)) {
        return true;
      }
    }
    return false;
  }

  public static List<SNode> getChildren(SNode node) {
    return node == null ? new ArrayList<SNode>() : node.getChildren();
  }

  /** The other children of the parent (the node too when inclusion). */
  public static List<SNode> getAllSiblings(SNode node, boolean inclusion) {
    List<SNode> result = new ArrayList<>();
    if (node != null && node.getParent() != null) {
      for (SNode sibling : node.getParent().getChildren()) {
        if (inclusion || sibling != node) {
          result.add(sibling);
        }
      }
    }
    return result;
  }

  public static SNode getPrevSibling(SNode node) {
    List<SNode> siblings = getAllSiblings(node, true);
    int index = siblings.indexOf(node);
    return index > 0 ? siblings.get(index - 1) : null;
  }

  public static SNode getNextSibling(SNode node) {
    List<SNode> siblings = getAllSiblings(node, true);
    int index = siblings.indexOf(node);
    return index >= 0 && index + 1 < siblings.size() ? siblings.get(index + 1) : null;
  }

  /** The siblings before the node, first first (the node too when inclusion). */
  public static List<SNode> getPrevSiblings(SNode node, boolean inclusion) {
    List<SNode> siblings = getAllSiblings(node, true);
    int index = siblings.indexOf(node);
    return index < 0 ? new ArrayList<SNode>() : new ArrayList<>(siblings.subList(0, inclusion ? index + 1 : index));
  }

  public static List<SNode> ofConcept(Iterable<? extends SNode> nodes, SAbstractConcept concept) {
    List<SNode> result = new ArrayList<>();
    if (nodes != null) {
      for (SNode node : nodes) {
        if (isInstanceOf(node, concept)) {
          result.add(node);
        }
      }
    }
    return result;
  }

  /** Takes the node out of its parent or model. */
  public static void deleteNode(SNode node) {
    if (node == null) {
      return;
    }
    if (node.getParent() != null) {
      node.getParent().removeChild(node);
    } else if (node.getModel() != null) {
      node.getModel().removeRootNode(node);
    }
  }

  /** The replacer takes the node's place (same parent, role and position, or root of the same model). */
  public static SNode replaceWithAnother(SNode node, SNode replacer) {
    if (node == null) {
      return replacer;
    }
    SNode parent = node.getParent();
    if (replacer != null && replacer != node) {
      deleteNode(replacer);
      if (parent != null) {
        parent.insertChildBefore(node.getContainmentLink(), replacer, node);
      } else if (node.getModel() != null) {
        node.getModel().addRootNode(replacer);
      }
    }
    if (replacer != node) {
      deleteNode(node);
    }
    return replacer;
  }

  public static SNode replaceWithNewChild(SNode node, SAbstractConcept concept) {
    return replaceWithAnother(node, SConceptOperations.createNewNode(concept));
  }

  /** A copy when the node is part of a tree or model, else the node itself. */
  public static SNode copyIfNecessary(SNode node) {
    if (node == null || node.getParent() == null && node.getModel() == null) {
      return node;
    }
    return copyNode(node);
  }

  /** A deep copy; references to nodes inside the copied tree point to their copies. */
  public static SNode copyNode(SNode node) {
    if (node == null) {
      return null;
    }
    Map<SNode, SNode> copies = new HashMap<>();
    SNode copy = copyTree(node, copies);
    for (Map.Entry<SNode, SNode> entry : copies.entrySet()) {
      for (SReference reference : entry.getKey().getReferences()) {
        SNode target = reference.getTargetNode();
        if (copies.containsKey(target)) {
          entry.getValue().setReferenceTarget(reference.getLink(), copies.get(target));
        } else if (target != null) {
          entry.getValue().setReferenceTarget(reference.getLink(), target);
        } else {
          entry.getValue().setReference(reference.getLink(), reference.getTargetNodeReference());
        }
      }
    }
    return copy;
  }

  private static SNode copyTree(SNode node, Map<SNode, SNode> copies) {
    SNode copy = new jetbrains.mps.smodel.SNodeImpl(node.getConcept());
    copies.put(node, copy);
    for (SProperty property : node.getProperties()) {
      copy.setProperty(property, node.getProperty(property));
    }
    for (SNode child : node.getChildren()) {
      copy.addChild(child.getContainmentLink(), copyTree(child, copies));
    }
    return copy;
  }
}
