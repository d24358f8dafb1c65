// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel;

import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SModelReference;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.module.SRepository;

/** A pointer to a node: its model's reference and its id ("r:uuid(model.name)/nodeId"). */
public class SNodePointer implements SNodeReference {
  private final SModelReference myModel;
  private final String myNodeId;
  private final SNode myNode;

  public SNodePointer(String modelReference, String nodeId) {
    this(modelReference == null ? null : SModelReferenceImpl.parse(modelReference), nodeId);
  }

  public SNodePointer(SModelReference model, String nodeId) {
    myModel = model;
    myNodeId = nodeId;
    myNode = null;
  }

  /** A pointer to a node that may not be in a model yet; it resolves to that node. */
  public SNodePointer(SNode node) {
    SModel model = node.getModel();
    myModel = model == null ? null : model.getReference();
    myNodeId = node.getNodeId();
    myNode = node;
  }

  public static SNodePointer deserialize(String text) {
    int slash = text.lastIndexOf('/');
    int close = text.lastIndexOf(')');
    if (slash < 0 || slash < close) {
      return new SNodePointer((SModelReference) null, text);
    }
    return new SNodePointer(text.substring(0, slash), text.substring(slash + 1));
  }

  @Override
  public SNode resolve(SRepository repository) {
    if (myNode != null) {
      return myNode;
    }
    SModel model = myModel == null ? null : myModel.resolve(repository);
    return model == null ? null : model.getNode(myNodeId);
  }

  @Override
  public SModelReference getModelReference() {
    return myModel;
  }

  @Override
  public String getNodeId() {
    return myNodeId;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SNodePointer)) {
      return false;
    }
    SNodePointer other = (SNodePointer) o;
    return myNodeId.equals(other.myNodeId) && (myModel == null ? other.myModel == null : myModel.equals(other.myModel));
  }

  @Override
  public int hashCode() {
    return myNodeId.hashCode();
  }

  @Override
  public String toString() {
    return (myModel == null ? "" : myModel + "/") + myNodeId;
  }
}
