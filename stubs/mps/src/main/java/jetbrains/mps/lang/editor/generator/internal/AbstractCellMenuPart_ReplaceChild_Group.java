// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.lang.editor.generator.internal;

import java.util.List;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A cell menu part offering replacements for a child, one per parameter object.
 */
public abstract class AbstractCellMenuPart_ReplaceChild_Group implements SubstituteInfoPartExt {
  public AbstractCellMenuPart_ReplaceChild_Group() {
  }

  protected abstract List<?> createParameterObjects(SNode node, SNode currentChild, SAbstractConcept defaultChildConcept, EditorContext editorContext);

  protected boolean isCustomCreateChildNode() {
    return false;
  }

  protected SNode customCreateChildNode(Object parameterObject, SNode node, SNode currentChild, SAbstractConcept defaultChildConcept, SModel model, EditorContext editorContext) {
    return null;
  }

  protected String getMatchingText(Object parameterObject) {
    return String.valueOf(parameterObject);
  }

  protected String getDescriptionText(Object parameterObject) {
    return "";
  }

  protected EditorMenuDescriptor getEditorMenuDescriptor(Object parameterObject) {
    return null;
  }

  public List<?> getParameterObjects(SNode node, SNode currentChild, SAbstractConcept defaultChildConcept, EditorContext editorContext) {
    return createParameterObjects(node, currentChild, defaultChildConcept, editorContext);
  }

  /**
   * Puts the node made for the parameter object in place of the current child.
   */
  public SNode select(Object parameterObject, SNode node, SNode currentChild, SAbstractConcept defaultChildConcept, EditorContext editorContext) {
    SNode newChild = (isCustomCreateChildNode() ? customCreateChildNode(parameterObject, node, currentChild, defaultChildConcept, node.getModel(), editorContext) : (SNode) parameterObject);
    if (newChild != null && currentChild != null) {
      SNodeOperations.replaceWithAnother(currentChild, newChild);
    }
    return newChild;
  }
}
