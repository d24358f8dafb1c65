// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cellProviders;

import jetbrains.mps.nodeEditor.cellLayout.CellLayout;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * Makes the cells of a list of children.
 */
public abstract class AbstractCellListHandler {
  public abstract EditorCell_Collection createCells(CellLayout layout, boolean isReverseOrder);

  public abstract SContainmentLink getElementSRole();
}
