// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellMenu;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The node a completion menu works on.
 */
public interface CellContext {
  SNode getNode();
}
