// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.update;

import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes cells for child nodes with the cell factory.
 */
public class UpdateSession {
  private final EditorCellFactory myCellFactory;

  public UpdateSession(EditorCellFactory cellFactory) {
    myCellFactory = cellFactory;
  }

  public EditorCellFactory getCellFactory() {
    return myCellFactory;
  }

  public EditorCell updateChildNodeCell(SNode child) {
    return myCellFactory.createEditorCell(child, false);
  }

  /** The cell of the node an attribute is attached to: the attribute's parent. */
  public EditorCell getAttributedCell(AttributeKind kind, SNode attribute) {
    return myCellFactory.createEditorCell(attribute.getParent(), false);
  }
}
