// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.impl.cellActions;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Deletes the child from its parent's link.
 */
public class CellAction_DeleteSmart implements CellAction {
  private final SNode myParent;
  private final SContainmentLink myLink;
  private final SNode myChild;

  public CellAction_DeleteSmart(SNode parent, SContainmentLink link, SNode child) {
    myParent = parent;
    myLink = link;
    myChild = child;
  }

  public void execute(EditorContext editorContext) {
    SNodeOperations.deleteNode(myChild);
  }
}
