// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.EditorContext;

/**
 * What a cell does on a key action.
 */
public interface CellAction {
  void execute(EditorContext editorContext);
}
