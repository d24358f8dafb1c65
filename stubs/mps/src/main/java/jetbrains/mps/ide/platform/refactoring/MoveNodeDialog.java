// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.ide.platform.refactoring;

import jetbrains.mps.project.MPSProject;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Asks where to move a node. There is no dialog here: the answer is the node set with
 * setNextSelection (once), provided the filter accepts it.
 */
public final class MoveNodeDialog {
  private static SNode ourNextSelection;

  private MoveNodeDialog() {
  }

  /**
   * Decides whether a selected node is an acceptable target.
   */
  public abstract static class NodeFilter {
    private final String myErrorMessage;

    public NodeFilter(String errorMessage) {
      myErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
      return myErrorMessage;
    }

    public abstract boolean check(SNode selectedObject, SNode nodeToMove, SModel modelOfSelectedNode);
  }

  public static void setNextSelection(SNode node) {
    ourNextSelection = node;
  }

  public static SNode getSelectedObject(MPSProject project, SNode nodeToMove, NodeFilter filter) {
    SNode selected = ourNextSelection;
    ourNextSelection = null;
    if (selected == null || !(filter.check(selected, nodeToMove, selected.getModel()))) {
      return null;
    }
    return selected;
  }
}
