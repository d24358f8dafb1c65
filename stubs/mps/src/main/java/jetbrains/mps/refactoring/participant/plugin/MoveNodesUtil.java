// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.refactoring.participant.plugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import jetbrains.mps.project.MPSProject;
import jetbrains.mps.project.Project;
import jetbrains.mps.refactoring.participant.RefactoringParticipant;
import jetbrains.mps.refactoring.participant.RefactoringSession;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SRepository;

/**
 * Runs a move: each processor gets its nodes, with the originals marked for removal.
 */
public final class MoveNodesUtil {
  private MoveNodesUtil() {
  }

  /**
   * Where moved nodes go.
   */
  public interface NodeLocation {
    void insertNode(SRepository repository, SNode node);
  }

  /**
   * Moves its nodes to its location.
   */
  public abstract static class NodeCreatingProcessor {
    protected final NodeLocation myNodeLocation;
    protected final Project myProject;

    public NodeCreatingProcessor(NodeLocation nodeLocation, Project project) {
      myNodeLocation = nodeLocation;
      myProject = project;
    }

    public abstract List<SNode> getNodesToSearch(SNode nodeToMove);

    public abstract void process(List<SNode> nodesRootsToMove, Map<SNode, RefactoringParticipant.KeepOldNodes> ifKeepOldNodes, RefactoringSession refactoringSession);
  }

  /**
   * The map goes from each processor to the list of nodes it moves.
   */
  @SuppressWarnings("unchecked")
  public static void moveTo(MPSProject project, String refactoringName, Map<?, ?> moves) {
    RefactoringSession session = new RefactoringSession();
    for (Map.Entry<?, ?> move : moves.entrySet()) {
      List<SNode> nodes = (List<SNode>) move.getValue();
      Map<SNode, RefactoringParticipant.KeepOldNodes> keepOldNodes = new HashMap<SNode, RefactoringParticipant.KeepOldNodes>();
      for (SNode node : nodes) {
        keepOldNodes.put(node, RefactoringParticipant.KeepOldNodes.REMOVE);
      }
      ((NodeCreatingProcessor) move.getKey()).process(nodes, keepOldNodes, session);
    }
  }
}
