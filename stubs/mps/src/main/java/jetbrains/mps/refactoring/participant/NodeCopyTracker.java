// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.refactoring.participant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Copies nodes during a refactoring and remembers original to copy.
 */
public class NodeCopyTracker {
  private final Map<SNode, SNode> myCopyMap = new HashMap<SNode, SNode>();

  public static NodeCopyTracker get(RefactoringSession session) {
    NodeCopyTracker tracker = (NodeCopyTracker) session.getObject(NodeCopyTracker.class);
    if (tracker == null) {
      tracker = new NodeCopyTracker();
      session.putObject(NodeCopyTracker.class, tracker);
    }
    return tracker;
  }

  public void copyAndTrack(List<SNode> nodes) {
    for (SNode node : nodes) {
      myCopyMap.put(node, SNodeOperations.copyNode(node));
    }
  }

  public Map<SNode, SNode> getCopyMap() {
    return myCopyMap;
  }
}
