// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.UUID;

import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SModelReference;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SModule;

/** The in-memory model; it puts itself in the ModelRepository so that node pointers resolve. */
public class SModelImpl implements SModel {
  private final SModelReference myReference;
  private final List<SNode> myRoots = new ArrayList<>();
  private SModule myModule;

  public SModelImpl(String longName) {
    this(new SModelReferenceImpl("r:" + UUID.randomUUID(), longName));
  }

  public SModelImpl(SModelReference reference) {
    myReference = reference;
    // Every model joins this stub's single ModelRepository as soon as it is built, even without a
    // module; in MPS a model reaches a repository only through its module.
    ModelRepository.getInstance().register(this);
  }

  @Override
  public SModelReference getReference() {
    return myReference;
  }

  @Override
  public String getName() {
    return myReference.getModelName();
  }

  @Override
  public List<SNode> getRootNodes() {
    return new ArrayList<>(myRoots);
  }

  @Override
  public void addRootNode(SNode node) {
    SNodeImpl root = (SNodeImpl) node;
    if (root.getParent() != null) {
      root.getParent().removeChild(root);
    } else if (root.getModel() != null && root.getModel() != this) {
      root.getModel().removeRootNode(root);
    }
    if (!myRoots.contains(root)) {
      myRoots.add(root);
    }
    root.setModel(this);
  }

  @Override
  public void removeRootNode(SNode node) {
    if (myRoots.remove(node)) {
      ((SNodeImpl) node).setModel(null);
    }
  }

  @Override
  public SNode getNode(String nodeId) {
    Deque<SNode> queue = new ArrayDeque<>(myRoots);
    while (!queue.isEmpty()) {
      SNode node = queue.poll();
      if (node.getNodeId().equals(nodeId)) {
        return node;
      }
      queue.addAll(node.getChildren());
    }
    return null;
  }

  @Override
  public SModule getModule() {
    return myModule;
  }

  public void setModule(SModule module) {
    myModule = module;
  }

  @Override
  public String toString() {
    return getName();
  }
}
