// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.refactoring.participant.plugin;

import java.util.List;
import jetbrains.mps.project.MPSProject;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A move refactoring offered for selected nodes.
 */
public interface MoveNodesAction {
  String getName();

  boolean isApplicable(MPSProject project, List<SNode> nodes);

  void execute(MPSProject project, List<SNode> nodes);
}
