// Stand-in for the JetBrains MPS host API (plain replacement, written from how this code calls it).
package jetbrains.mps.openapi.editor.menus.transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.EditorMenuTrace;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Where a transformation menu is opened: the node and the menu location (for example a side
 * transform).
 */
public class TransformationMenuContext {
  private final EditorContext myEditorContext;
  private final SNode myNode;
  private final String myMenuLocation;
  private final EditorMenuTrace myTrace = new EditorMenuTrace();

  public TransformationMenuContext(EditorContext editorContext, SNode node, String menuLocation) {
    myEditorContext = editorContext;
    myNode = node;
    myMenuLocation = menuLocation;
  }

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  public SNode getNode() {
    return myNode;
  }

  public SModel getModel() {
    return (myNode == null ? null : myNode.getModel());
  }

  public String getMenuLocation() {
    return myMenuLocation;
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
  public List<TransformationMenuItem> createItems(TransformationMenuLookup lookup) {
    List<TransformationMenuItem> items = new ArrayList<TransformationMenuItem>();
    if (lookup == null) {
      return items;
    }
    for (TransformationMenu menu : lookup.lookup(myEditorContext.getEditorAspects())) {
      items.addAll(menu.createMenuItems(this));
    }
    return items;
  }
}
