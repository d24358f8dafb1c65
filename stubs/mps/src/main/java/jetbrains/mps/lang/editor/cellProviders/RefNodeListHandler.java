// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.cellProviders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes a collection with one cell per child in the handler's link, separator cells between
 * them, or the empty cell when there is no child.
 */
public abstract class RefNodeListHandler extends AbstractCellListHandler {
  private final EditorContext myEditorContext;
  private final boolean myReverseOrder;

  public RefNodeListHandler(EditorContext editorContext, boolean reverseOrder) {
    myEditorContext = editorContext;
    myReverseOrder = reverseOrder;
  }

  public abstract SNode getNode();

  public abstract SContainmentLink getSLink();

  public abstract SAbstractConcept getChildSConcept();

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  public SContainmentLink getElementSRole() {
    return getSLink();
  }

  public UpdateSession getUpdateSession() {
    return myEditorContext.getEditorComponent().getUpdater().getCurrentUpdateSession();
  }

  public EditorCellFactory getCellFactory() {
    return getUpdateSession().getCellFactory();
  }

  /**
   * In this stub the cell only gets the list's node under the "builderNode" user-object key,
   * unlike MPS, which gives the cell the cell factory's current cell context.
   */
  protected void setCellContext(EditorCell cell) {
    cell.putUserObject("builderNode", getNode());
  }

  public EditorCell createNodeCell(SNode elementNode) {
    return getUpdateSession().updateChildNodeCell(elementNode);
  }

  protected EditorCell createEmptyCell() {
    return new EditorCell_Constant(myEditorContext, getNode(), "");
  }

  public EditorCell createSeparatorCell(SNode prevNode, SNode nextNode) {
    return null;
  }

  public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
  }

  public SNode createNodeToInsert(EditorContext editorContext) {
    return null;
  }

  public EditorCell_Collection createCells(CellLayout layout, boolean isReverseOrder) {
    EditorCell_Collection collection = new EditorCell_Collection(myEditorContext, getNode(), layout);
    List<SNode> children = new ArrayList<SNode>(getNode().getChildren(getSLink()));
    if (myReverseOrder) {
      Collections.reverse(children);
    }
    if (children.isEmpty()) {
      collection.addEditorCell(createEmptyCell());
      return collection;
    }
    SNode previous = null;
    for (SNode child : children) {
      if (previous != null) {
        EditorCell separator = createSeparatorCell(previous, child);
        if (separator != null) {
          collection.addEditorCell(separator);
        }
      }
      collection.addEditorCell(createNodeCell(child));
      previous = child;
    }
    return collection;
  }
}
