// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.editor.runtime.descriptor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.style.StyleRegistry;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Base of the generated builders that make a node's cells.
 */
public abstract class AbstractEditorBuilder implements EditorBuilderEnvironment {
  private final EditorContext myEditorContext;

  public AbstractEditorBuilder(EditorContext editorContext) {
    myEditorContext = editorContext;
  }

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  public abstract SNode getNode();

  public UpdateSession getUpdateSession() {
    return myEditorContext.getEditorComponent().getUpdater().getCurrentUpdateSession();
  }

  public EditorCellFactory getCellFactory() {
    return getUpdateSession().getCellFactory();
  }

  public StyleRegistry getStyleRegistry() {
    return StyleRegistry.getInstance();
  }

  /**
   * Marks the cell as made by this builder for its node.
   */
  protected void setCellContext(EditorCell cell) {
    cell.putUserObject("builderNode", getNode());
  }
}
