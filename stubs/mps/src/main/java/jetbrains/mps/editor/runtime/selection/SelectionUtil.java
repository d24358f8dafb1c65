// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.selection;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

public final class SelectionUtil {
  private SelectionUtil() {
  }

  /**
   * Selects the node; there is no caret to place.
   */
  public static void selectLabelCellAnSetCaret(EditorContext editorContext, SNode node, String cellId, int caretPosition) {
    editorContext.select(node);
  }
}
