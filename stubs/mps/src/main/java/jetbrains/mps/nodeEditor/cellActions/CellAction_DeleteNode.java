// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellActions;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Deletes the node.
 */
public class CellAction_DeleteNode implements CellAction {
  public enum DeleteDirection {
    FORWARD, BACKWARD
  }

  private final SNode myNode;
  private final DeleteDirection myDirection;

  public CellAction_DeleteNode(SNode node, DeleteDirection direction) {
    myNode = node;
    myDirection = direction;
  }

  public DeleteDirection getDirection() {
    return myDirection;
  }

  public void execute(EditorContext editorContext) {
    SNodeOperations.deleteNode(myNode);
  }
}
