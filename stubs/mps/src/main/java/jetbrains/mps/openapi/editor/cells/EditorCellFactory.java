// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes the cells of nodes and of editor components.
 */
public interface EditorCellFactory {
  EditorCell createEditorCell(SNode node, boolean isInspector);

  EditorCell createEditorComponentCell(SNode node, String editorComponentId);

  void pushCellContext();

  void popCellContext();

  void setNodeLocation(SNodeLocation location);

  void setPropertyInfo(SPropertyInfo propertyInfo);
}
