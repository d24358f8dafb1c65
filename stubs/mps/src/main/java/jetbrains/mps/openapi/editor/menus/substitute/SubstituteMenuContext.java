// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus.substitute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.EditorMenuTrace;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Where a substitute menu is opened: parent node, current child, link and the concept wanted.
 */
public class SubstituteMenuContext {
  private final EditorContext myEditorContext;
  private final SNode myParentNode;
  private final SNode myCurrentTargetNode;
  private final SContainmentLink myLink;
  private final SAbstractConcept myTargetConcept;
  private final EditorMenuTrace myTrace = new EditorMenuTrace();

  public SubstituteMenuContext(EditorContext editorContext, SNode parentNode, SNode currentTargetNode, SContainmentLink link, SAbstractConcept targetConcept) {
    myEditorContext = editorContext;
    myParentNode = parentNode;
    myCurrentTargetNode = currentTargetNode;
    myLink = link;
    myTargetConcept = targetConcept;
  }

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  public SNode getParentNode() {
    return myParentNode;
  }

  public SNode getCurrentTargetNode() {
    return myCurrentTargetNode;
  }

  public SContainmentLink getLink() {
    return myLink;
  }

  public SAbstractConcept getTargetConcept() {
    return myTargetConcept;
  }

  public SModel getModel() {
    return (myParentNode == null ? null : myParentNode.getModel());
  }

  public EditorMenuTrace getEditorMenuTrace() {
    return myTrace;
  }

  public Collection<EditorMenuItemCustomizer> getCustomizers() {
    return Collections.emptyList();
  }

  /**
   * The items of the menus the lookup finds in the editor aspects.
   */
  public List<SubstituteMenuItem> createItems(SubstituteMenuLookup lookup) {
    List<SubstituteMenuItem> items = new ArrayList<SubstituteMenuItem>();
    if (lookup == null) {
      return items;
    }
    for (SubstituteMenu menu : lookup.lookup(myEditorContext.getEditorAspects())) {
      items.addAll(menu.createMenuItems(this));
    }
    return items;
  }
}
