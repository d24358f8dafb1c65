// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.style.Style;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A cell of the editor's cell tree.
 */
public interface EditorCell {
  SNode getSNode();

  String getCellId();

  void setCellId(String cellId);

  Style getStyle();

  void setAction(CellActionType type, CellAction action);

  CellAction getAction(CellActionType type);

  void addKeyMap(Object keyMap);

  SubstituteInfo getSubstituteInfo();

  void setSubstituteInfo(SubstituteInfo substituteInfo);

  SContainmentLink getSRole();

  void setSRole(SContainmentLink role);

  Object getUserObject(Object key);

  void putUserObject(Object key, Object value);

  void setBig(boolean big);

  void setSelectable(boolean selectable);

  /**
   * The text this cell shows; for a collection, the texts of its cells joined by its layout.
   */
  String renderText();
}
