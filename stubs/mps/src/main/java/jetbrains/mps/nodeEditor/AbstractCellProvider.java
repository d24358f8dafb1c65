// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes a cell for a node.
 */
public abstract class AbstractCellProvider {
  private final SNode myNode;

  public AbstractCellProvider(SNode node) {
    myNode = node;
  }

  public SNode getSNode() {
    return myNode;
  }

  public abstract EditorCell createEditorCell(EditorContext editorContext);
}
