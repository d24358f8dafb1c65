// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.generator.internal;

import java.util.List;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A cell menu part with one action per parameter object; choosing one runs handleAction.
 */
public abstract class AbstractCellMenuPart_Generic_Group implements SubstituteInfoPartExt {
  public AbstractCellMenuPart_Generic_Group() {
  }

  protected abstract List<?> createParameterObjects(SNode node, EditorContext editorContext);

  protected abstract void handleAction(Object parameterObject, SNode node, SModel model, EditorContext editorContext);

  protected boolean isReferentPresentation() {
    return false;
  }

  protected EditorMenuDescriptor getEditorMenuDescriptor(Object parameterObject) {
    return null;
  }

  public List<?> getParameterObjects(SNode node, EditorContext editorContext) {
    return createParameterObjects(node, editorContext);
  }

  public void select(Object parameterObject, SNode node, EditorContext editorContext) {
    handleAction(parameterObject, node, node.getModel(), editorContext);
  }
}
