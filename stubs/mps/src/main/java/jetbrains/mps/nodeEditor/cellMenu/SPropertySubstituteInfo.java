// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellMenu;

import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import org.jetbrains.mps.openapi.language.SProperty;

/**
 * Completion of a property value.
 */
public class SPropertySubstituteInfo implements SubstituteInfo {
  private final EditorCell myCell;
  private final SProperty myProperty;

  public SPropertySubstituteInfo(EditorCell cell, SProperty property) {
    myCell = cell;
    myProperty = property;
  }

  public EditorCell getCell() {
    return myCell;
  }

  public SProperty getProperty() {
    return myProperty;
  }
}
