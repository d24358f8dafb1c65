// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor.cells;

import java.util.HashMap;
import java.util.Map;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.style.Style;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What all cells hold: node, id, style, actions, completion, role and user objects.
 */
public abstract class EditorCell_Basic implements EditorCell {
  private final EditorContext myEditorContext;
  private final SNode myNode;
  private String myCellId;
  private final Style myStyle = new StyleImpl();
  private final Map<CellActionType, CellAction> myActions = new HashMap<CellActionType, CellAction>();
  private final Map<Object, Object> myUserObjects = new HashMap<Object, Object>();
  private SubstituteInfo mySubstituteInfo;
  private SContainmentLink myRole;
  private boolean myBig;
  private boolean mySelectable = true;

  protected EditorCell_Basic(EditorContext editorContext, SNode node) {
    myEditorContext = editorContext;
    myNode = node;
  }

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  public SNode getSNode() {
    return myNode;
  }

  public String getCellId() {
    return myCellId;
  }

  public void setCellId(String cellId) {
    myCellId = cellId;
  }

  public Style getStyle() {
    return myStyle;
  }

  public void setAction(CellActionType type, CellAction action) {
    myActions.put(type, action);
  }

  public CellAction getAction(CellActionType type) {
    return myActions.get(type);
  }

  /**
   * Each call stores the key map as the single user object "keyMap", so a second call replaces the
   * first, unlike MPS, where a cell keeps every key map added to it.
   */
  public void addKeyMap(Object keyMap) {
    myUserObjects.put("keyMap", keyMap);
  }

  public SubstituteInfo getSubstituteInfo() {
    return mySubstituteInfo;
  }

  public void setSubstituteInfo(SubstituteInfo substituteInfo) {
    mySubstituteInfo = substituteInfo;
  }

  public SContainmentLink getSRole() {
    return myRole;
  }

  public void setSRole(SContainmentLink role) {
    myRole = role;
  }

  public Object getUserObject(Object key) {
    return myUserObjects.get(key);
  }

  public void putUserObject(Object key, Object value) {
    myUserObjects.put(key, value);
  }

  public boolean isBig() {
    return myBig;
  }

  public void setBig(boolean big) {
    myBig = big;
  }

  public boolean isSelectable() {
    return mySelectable;
  }

  public void setSelectable(boolean selectable) {
    mySelectable = selectable;
  }

  @Override
  public String toString() {
    return renderText();
  }
}
