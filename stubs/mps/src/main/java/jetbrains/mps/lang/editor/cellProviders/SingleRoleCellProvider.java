// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.cellProviders;

import java.util.List;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes the cell of the single child in a link, or the empty cell when there is none.
 */
public abstract class SingleRoleCellProvider {
  private final SContainmentLink myLink;
  private final EditorContext myEditorContext;

  public SingleRoleCellProvider(SContainmentLink link, EditorContext editorContext) {
    myLink = link;
    myEditorContext = editorContext;
  }

  public abstract SNode getNode();

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  public UpdateSession getUpdateSession() {
    return myEditorContext.getEditorComponent().getUpdater().getCurrentUpdateSession();
  }

  public EditorCellFactory getCellFactory() {
    return getUpdateSession().getCellFactory();
  }

  /**
   * In this stub the cell only gets the node under the "builderNode" user-object key, unlike MPS,
   * which gives the cell the cell factory's current cell context.
   */
  protected void setCellContext(EditorCell cell) {
    cell.putUserObject("builderNode", getNode());
  }

  public EditorCell createCell() {
    List<SNode> children = getNode().getChildren(myLink);
    return (children.isEmpty() ? createEmptyCell() : createChildCell(children.get(0)));
  }

  protected EditorCell createChildCell(SNode child) {
    return getUpdateSession().updateChildNodeCell(child);
  }

  protected EditorCell createEmptyCell() {
    EditorCell_Constant cell = new EditorCell_Constant(myEditorContext, getNode(), "");
    cell.setDefaultText(getNoTargetText());
    return cell;
  }

  protected String getNoTargetText() {
    return "<no " + myLink.getName() + ">";
  }
}
