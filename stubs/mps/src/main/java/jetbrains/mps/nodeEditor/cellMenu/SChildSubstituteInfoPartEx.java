// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellMenu;

import jetbrains.mps.openapi.editor.cells.EditorCell;

/**
 * The child-replacing part of a composite completion.
 */
public class SChildSubstituteInfoPartEx implements SubstituteInfoPartExt {
  private final EditorCell myCell;

  public SChildSubstituteInfoPartEx(EditorCell cell) {
    myCell = cell;
  }

  public EditorCell getCell() {
    return myCell;
  }
}
