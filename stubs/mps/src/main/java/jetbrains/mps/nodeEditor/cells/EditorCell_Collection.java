// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cells;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A cell holding other cells in a layout.
 */
public class EditorCell_Collection extends EditorCell_Basic {
  private final CellLayout myLayout;
  private final List<EditorCell> myCells = new ArrayList<EditorCell>();

  public EditorCell_Collection(EditorContext editorContext, SNode node, CellLayout layout) {
    super(editorContext, node);
    myLayout = layout;
  }

  public static EditorCell_Collection createIndent2(EditorContext editorContext, SNode node) {
    return new EditorCell_Collection(editorContext, node, new CellLayout_Indent());
  }

  public CellLayout getCellLayout() {
    return myLayout;
  }

  public void addEditorCell(EditorCell cell) {
    myCells.add(cell);
  }

  public List<EditorCell> getCells() {
    return myCells;
  }

  public String renderText() {
    StringBuilder text = new StringBuilder();
    for (EditorCell cell : myCells) {
      String part = cell.renderText();
      if (part.isEmpty()) {
        continue;
      }
      if (text.length() > 0) {
        text.append(myLayout.getSeparator());
      }
      text.append(part);
    }
    return text.toString();
  }
}
