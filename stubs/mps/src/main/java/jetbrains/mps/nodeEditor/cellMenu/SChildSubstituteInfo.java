// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellMenu;

import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;

/**
 * Completion replacing the child shown in a cell.
 */
public class SChildSubstituteInfo implements SubstituteInfo {
  private final EditorCell myCell;

  public SChildSubstituteInfo(EditorCell cell) {
    myCell = cell;
  }

  public EditorCell getCell() {
    return myCell;
  }
}
