// Stand-in for the JetBrains MPS host API (plain, in-memory replacement written from how this code calls it).
package jetbrains.mps.smodel.action;

import jetbrains.mps.openapi.editor.EditorContext;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class NodeFactoryManager {
  private NodeFactoryManager() {
  }

  /** A new node for the named child role of the enclosing node (null when there is no such role). */
  public static SNode createNode(SNode enclosingNode, EditorContext context, String role) {
    for (SContainmentLink link : enclosingNode.getConcept().getContainmentLinks()) {
      if (link.getName().equals(role)) {
        SAbstractConcept target = link.getTargetConcept();
        return target == null ? null : SNodeFactoryOperations.createNewNode(enclosingNode.getModel(), target, null);
      }
    }
    return null;
  }
}
