// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel;

import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SModelReference;
import org.jetbrains.mps.openapi.module.SRepository;

/** "r:uuid(model.name)": a model id and a model name. */
public final class SModelReferenceImpl implements SModelReference {
  private final String myId;
  private final String myName;

  public SModelReferenceImpl(String id, String name) {
    myId = id;
    myName = name;
  }

  public static SModelReferenceImpl parse(String text) {
    int open = text.indexOf('(');
    if (open < 0 || !text.endsWith(")")) {
      return new SModelReferenceImpl(text, null);
    }
    return new SModelReferenceImpl(text.substring(0, open), text.substring(open + 1, text.length() - 1));
  }

  @Override
  public String getModelName() {
    return myName;
  }

  @Override
  public String getModelId() {
    return myId;
  }

  @Override
  public SModel resolve(SRepository repository) {
    // Ignores the repository argument and always looks in this stub's single ModelRepository; MPS
    // resolves the model in the repository it is given.
    return ModelRepository.getInstance().getModel(this);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SModelReferenceImpl && ((SModelReferenceImpl) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return myName == null ? myId : myId + "(" + myName + ")";
  }
}
