// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellMenu;

import org.jetbrains.mps.openapi.model.SNode;

public class BasicCellContext implements CellContext {
  private final SNode myNode;

  public BasicCellContext(SNode node) {
    myNode = node;
  }

  public SNode getNode() {
    return myNode;
  }
}
