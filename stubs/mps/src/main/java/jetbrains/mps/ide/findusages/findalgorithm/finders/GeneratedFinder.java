// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.ide.findusages.findalgorithm.finders;

import jetbrains.mps.smodel.SNodePointer;
import org.jetbrains.mps.openapi.model.SModelReference;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;
import org.jetbrains.mps.openapi.module.SearchScope;
import org.jetbrains.mps.openapi.util.ProgressMonitor;

/**
 * Base of generated finders: find runs doFind0; a result is the found node.
 */
public abstract class GeneratedFinder implements IInterfacedFinder {
  public GeneratedFinder() {
  }

  public String getLongDescription() {
    return "";
  }

  public boolean isApplicable(SNode node) {
    return true;
  }

  public SNodeReference getDeclarationNode() {
    return null;
  }

  protected abstract void doFind0(SNode node, SearchScope scope, FindCallback callback, ProgressMonitor monitor);

  public void find(SNode node, SearchScope scope, FindCallback callback, ProgressMonitor monitor) {
    doFind0(node, scope, callback, monitor);
  }

  protected Object createSingleResult(SNode node) {
    return node;
  }

  protected SNodeReference buildNodePointer(SModelReference model, String nodeId) {
    return new SNodePointer(model, nodeId);
  }
}
