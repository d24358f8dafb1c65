// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.nodeEditor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes the cells of attributes placed on a node or property.
 */
public class EditorManager {
  private final EditorContext myEditorContext;

  public EditorManager(EditorContext editorContext) {
    myEditorContext = editorContext;
  }

  public static EditorManager getInstanceFromContext(EditorContext editorContext) {
    return new EditorManager(editorContext);
  }

  /**
   * The attribute's own cell; the cell it is placed on is kept as the attribute cell's user
   * object "attributedCell".
   */
  public EditorCell createNodeRoleAttributeCell(SNode attribute, AttributeKind kind, EditorCell attributedCell) {
    EditorCell cell = myEditorContext.getEditorComponent().getUpdater().getCurrentUpdateSession().getCellFactory().createEditorCell(attribute, false);
    cell.putUserObject("attributedCell", attributedCell);
    return cell;
  }
}
